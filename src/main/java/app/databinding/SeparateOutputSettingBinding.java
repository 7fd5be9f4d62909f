/*
 * Exposes the activity_separate_output_setting layout: a root LinearLayout, an ActivityTitleBar,
 * and three included sub-layouts held as their own bindings rather than as plain views. Two of
 * these are SettingSeekBarItemBinding and one is ItemSettingSwitchBinding. The bindable variable
 * activity, of type SeparateOutputSettingActivity, is passed in through the abstract setActivity,
 * and getActivity returns the stored mActivity. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.views.ActivityTitleBar;

public abstract class SeparateOutputSettingBinding extends ViewDataBinding {

    /**
     * The views inside the included row are reached through this nested binding's own fields, not
     * through fields of this class.
     */
    @NonNull
    public final SettingSeekBarItemBinding contentItem;

    @NonNull
    public final ItemSettingSwitchBinding switchItem;

    @NonNull
    public final SettingSeekBarItemBinding titleItem;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ActivityTitleBar titleBar;

    /**
     * Null until a subclass's setActivity stores it, so getActivity can return null.
     */
    @Bindable
    public com.dorratec.dj.activity.SeparateOutputSettingActivity mActivity;

    /**
     * contentItem and titleItem share a type, so swapping their arguments would compile but attach
     * each field to the other row.
     */
    public SeparateOutputSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingSeekBarItemBinding contentItem, ItemSettingSwitchBinding switchItem,
            SettingSeekBarItemBinding titleItem, LinearLayout rootLayout, ActivityTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentItem = contentItem;
        this.switchItem = switchItem;
        this.titleItem = titleItem;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(
            @Nullable com.dorratec.dj.activity.SeparateOutputSettingActivity activity);

    @Nullable
    public com.dorratec.dj.activity.SeparateOutputSettingActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static SeparateOutputSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeparateOutputSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeparateOutputSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<SeparateOutputSettingBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.activity_separate_output_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SeparateOutputSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must pass the returned root
        // to setContentView or a parent.
        return ViewDataBinding.<SeparateOutputSettingBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.activity_separate_output_setting, null, false, bindingComponent);
    }

    public static SeparateOutputSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeparateOutputSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SeparateOutputSettingBinding)bind(bindingComponent, view, com.dorratec.dj.R.layout.activity_separate_output_setting);
    }
}
