/*
 * Click listener that hands every click, with the clicked view, to AddImageRecyclerView's
 * onAddButtonClick, so the recycler view owns the add action.
 */
package app.ui.dialog;

import android.view.View;

import com.dorratec.dj.views.AddImageRecyclerView;

public final class AddImageClickListener implements View.OnClickListener {
    public final AddImageRecyclerView recyclerView;

    public AddImageClickListener(AddImageRecyclerView addImageRecyclerView) {
        this.recyclerView = addImageRecyclerView;
    }

    @Override
    public final void onClick(View view) {
        this.recyclerView.onAddButtonClick(view);
    }
}
