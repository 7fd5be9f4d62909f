/*
 * Shows a fixed three-item list as a spinner popup with one item marked as selected. Items are
 * built from parallel drawable and string arrays, and each item's id equals its index. A click
 * reports the clicked item to the listener, rebuilds the list with only that index selected,
 * refreshes the adapter and dismisses the popup.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding.PopuLibrarySpinnerBinding;
import app.library.SpinnerAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;

import java.util.ArrayList;

/**
 * 乐库的Spinner弹窗
 */
public class LibrarySpinnerPopup extends PopupWindow {
    /**
     * May be null or set after construction, since it is read only at click time.
     */
    private SpinnerItemListener listener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public LibrarySpinnerPopup(Context context, SpinnerItem curItem) {
        PopuLibrarySpinnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_library_spinner, null, false);
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        ArrayList<SpinnerItem> itemList = new ArrayList<>();
        int[] ids = new int[]{R.drawable.icon_recommend, R.drawable.icon_zy, R.drawable.icon_bendi};
        // Must have the same length as ids, because the same loop index reads both arrays.
        int[] keys = new int[]{R.string.music_type_recommend, R.string.music_type_zy, R.string.music_type_test};
        for (int i = 0; i < ids.length; i++) {
            // With curItem null no item is selected; with a curItem whose id is 1, only the second
            // item is.
            itemList.add(new SpinnerItem(i, ids[i], context.getString(keys[i]), curItem != null && i == curItem.getId()));
        }

        SpinnerAdapter adapter = new SpinnerAdapter(itemList);
        binding.setAdapter(adapter);
        binding.setItemClickListener((parent, view, position, id) -> {
            // The listener gets the item object from before the rebuild, so its selected flag
            // still reflects the previous choice.
            if (listener != null) listener.onItemSelected(position, itemList.get(position));
            itemList.clear();
            for (int i = 0; i < ids.length; i++) {
                itemList.add(new SpinnerItem(i, ids[i],
                        context.getString(keys[i]),
                        i == position));
            }
            adapter.notifyDataSetChanged();
            LibrarySpinnerPopup.this.dismiss();
        });
    }

    public interface SpinnerItemListener {
        void onItemSelected(int position, SpinnerItem item);
    }

    public void setListener(SpinnerItemListener listener) {
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }
}
