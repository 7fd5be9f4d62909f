package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.SettingActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivitySettingBinding
        extends ViewDataBinding {

    @NonNull
    public final ItemSettingContentBinding firstSettingItem;
    @NonNull
    public final ItemSettingContentBinding secondSettingItem;
    @NonNull
    public final ItemSettingContentBinding thirdSettingItem;
    @NonNull
    public final ItemSettingContentBinding fourthSettingItem;
    @NonNull
    public final ItemSettingContentBinding fifthSettingItem;
    @NonNull
    public final ItemSettingContentBinding sixthSettingItem;
    @NonNull
    public final ItemSettingUserInfoLeftImgBinding includeTitleItem;
    @Bindable
    public SettingActivity activity;
    @NonNull
    public final View rootBackground;
    @NonNull
    public final ActivityTitleBar titleBar;

    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
                                  ItemSettingContentBinding firstSettingItem, ItemSettingContentBinding secondSettingItem,
                                  ItemSettingContentBinding thirdSettingItem, ItemSettingContentBinding fourthSettingItem,
                                  ItemSettingContentBinding fifthSettingItem, ItemSettingContentBinding sixthSettingItem,
                                  ItemSettingUserInfoLeftImgBinding includeTitleItem, View rootBackground,
                                  ActivityTitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.firstSettingItem = firstSettingItem;
        this.secondSettingItem = secondSettingItem;
        this.thirdSettingItem = thirdSettingItem;
        this.fourthSettingItem = fourthSettingItem;
        this.fifthSettingItem = fifthSettingItem;
        this.sixthSettingItem = sixthSettingItem;
        this.includeTitleItem = includeTitleItem;
        this.rootBackground = rootBackground;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater,
                R.layout.activity_setting, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bindView(@NonNull View root,
                                                  @Nullable Object bindingComponent) {
        return (ActivitySettingBinding) bind(bindingComponent, root, R.layout.activity_setting);
    }

    public abstract void setActivity(@Nullable SettingActivity Activity);

    @Nullable
    public SettingActivity getActivity() {
        return this.activity;
    }
}
