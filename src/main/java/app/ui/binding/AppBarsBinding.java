/*
 * Abstract data-binding holder for the app-bar layout R.layout.zyui_appbars. It keeps final
 * references to the bar's row, title, right text and three icons, plus the bindable dark flag. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and either one hands back the concrete subclass. That subclass implements setDark and
 * applies the flag to the views, so callers inflate or bind once and then call setDark whenever
 * the theme should change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.R;

public abstract class AppBarsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.ImageView rightSecondImage;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Read by getDark and by the subclass when it rebinds; assigning it directly skips setDark, so
     * the views are not refreshed.
     */
    @Bindable
    public boolean dark;
    public boolean getDark() {
        return dark;
    }
    public abstract void setDark(boolean dark);

    /**
     * Receives views already located in the inflated layout and stores them unchanged;
     * _localFieldCount tells ViewDataBinding how many observable fields it should track.
     */
    public AppBarsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView ivLeft,
        android.widget.ImageView ivRight,
        android.widget.ImageView ivRight2,
        android.widget.LinearLayout rlTitleBar,
        android.widget.TextView tvRight,
        android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = ivLeft;
        this.rightImage = ivRight;
        this.rightSecondImage = ivRight2;
        this.titleBar = rlTitleBar;
        this.rightText = tvRight;
        this.titleText = tvTitle;
    }

    @Deprecated
    @NonNull
    public static AppBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarsBinding>inflateInternal(inflater, R.layout.zyui_appbars, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppBarsBinding>inflateInternal(inflater, R.layout.zyui_appbars, null, false, component);
    }

    public static AppBarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, and the cast assumes that view was inflated from
        // R.layout.zyui_appbars.
        return (AppBarsBinding)bind(component, view, R.layout.zyui_appbars);
    }
}
