/*
 * Shows a popup holding a HotSlideView that starts at the given value and reports picks to the
 * given listener.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding.PopuHotSetBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.HotSlideView;

public class HotSetPopup extends PopupWindow {

    public HotSetPopup(Context context, int hotValue, HotSlideView.OnHotSelectedListener listener) {
        PopuHotSetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_hot_set, null, false);
        setContentView(binding.getRoot());
        binding.hotSlideView.setHotValue(hotValue);
        binding.hotSlideView.setOnHotSelectedListener(listener);
        // Outside touch plus focus let a tap outside the popup close it. Disabled clipping lets
        // the popup extend past the screen edges.
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }
}
