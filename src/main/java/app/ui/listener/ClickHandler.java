package app.ui.listener;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickHandler(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }


    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

}
