/*
 * Holds typed references to the views of the activity_setting layout and a bindable
 * SettingActivity variable. The views include six item bindings and one title-item binding from
 * included layouts. Callers get an instance from a static inflateView overload, which inflates the
 * layout, or from bindView, which attaches to a view tree that is already inflated. Each of these
 * paths ends in the data binding library with R.layout.activity_setting. The constructor only
 * stores what it is given, so the view references stay fixed for the life of the binding. The
 * activity variable is left to the abstract setActivity.
 */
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

    /**
     * Bindings of included layouts, so their inner views are reached through these objects rather
     * than directly from this class; each is passed in by the constructor and never reassigned.
     */
    @NonNull
    public final ItemSettingContentBinding includeItemA;
    @NonNull
    public final ItemSettingContentBinding includeItemB;
    @NonNull
    public final ItemSettingContentBinding includeItemC;
    @NonNull
    public final ItemSettingContentBinding includeItemD;
    @NonNull
    public final ItemSettingContentBinding includeItemE;
    @NonNull
    public final ItemSettingContentBinding includeItemF;
    @NonNull
    public final ItemSettingUserInfoLeftImgBinding includeTitleItem;
    /**
     * Bindable variable returned by getActivity; the constructor does not set it, so it is null
     * until something assigns it.
     */
    @Bindable
    public SettingActivity activity;
    @NonNull
    public final View rootBackground;
    @NonNull
    public final ActivityTitleBar titleBar;

    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
                                  ItemSettingContentBinding includeItemA, ItemSettingContentBinding includeItemB,
                                  ItemSettingContentBinding includeItemC, ItemSettingContentBinding includeItemD,
                                  ItemSettingContentBinding includeItemE, ItemSettingContentBinding includeItemF,
                                  ItemSettingUserInfoLeftImgBinding includeTitleItem, View rootBackground,
                                  ActivityTitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.includeItemA = includeItemA;
        this.includeItemB = includeItemB;
        this.includeItemC = includeItemC;
        this.includeItemD = includeItemD;
        this.includeItemE = includeItemE;
        this.includeItemF = includeItemF;
        this.includeTitleItem = includeTitleItem;
        this.rootBackground = rootBackground;
        this.titleBar = titleBar;
    }

    /**
     * Shortcut that uses DataBindingUtil.getDefaultComponent, which is null unless a default
     * component was installed, and inflates without a parent.
     */
    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the inflated root is standalone, so the layout
     * parameters on its XML root are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater,
                R.layout.activity_setting, null, false, bindingComponent);
    }

    /**
     * Here root supplies layout parameters for the inflated views, which are added to root only
     * when attachToRoot is true.
     */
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

    /**
     * Binds a view tree already inflated from activity_setting instead of inflating a new one,
     * using the default component.
     */
    public static ActivitySettingBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bindView(@NonNull View root,
                                                  @Nullable Object bindingComponent) {
        return (ActivitySettingBinding) bind(bindingComponent, root, R.layout.activity_setting);
    }

    /**
     * Implemented by a subclass; the getter below returns only what the activity field currently
     * holds.
     */
    public abstract void setActivity(@Nullable SettingActivity Activity);

    @Nullable
    public SettingActivity getActivity() {
        return this.activity;
    }
}
