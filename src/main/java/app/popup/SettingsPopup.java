package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.data.local.AppSettings;
import app.databinding.SortSpinnerPopupBinding;
import app.library.SpinnerAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;

import java.util.ArrayList;

/**
 * 资源库的排序弹窗，选项的 id 即 AppSettings 中保存的排序方式
 */
public class SettingsPopup extends PopupWindow {
    private LibrarySpinnerPopup.SpinnerItemListener listener;

    public SettingsPopup(Context context) {
        SortSpinnerPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_sort_spinner, null, false);
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        int sortType = AppSettings.getInstance().getSortType();
        int[] keys = new int[]{R.string.sort_by_time, R.string.sort_by_hot};
        ArrayList<SpinnerItem> itemList = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            itemList.add(new SpinnerItem(i, 0, context.getString(keys[i]), i == sortType));
        }

        binding.setSortOption(new SpinnerAdapter(itemList));
        binding.setItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemSelected(position, itemList.get(position));
            SettingsPopup.this.dismiss();
        });
    }

    public void setListener(LibrarySpinnerPopup.SpinnerItemListener listener) {
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }
}
