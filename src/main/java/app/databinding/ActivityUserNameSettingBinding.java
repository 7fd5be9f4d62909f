/*
 * Typed view holder for the activity_user_name_setting layout, keeping final references to a name
 * field, clear and back icons, a root layout, a title bar, a hint text and a bottom view. It
 * declares no binding variables. Callers obtain it through the static inflate and bind factories,
 * which pass R.layout.activity_user_name_setting to the data binding library and cast what comes
 * back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivityUserNameSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ActivityTitleBar titleBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View bottomView;

    /**
     * Arguments after the first three are the layout's views in a fixed order. Swapping two of the
     * same type, such as clearIcon and backIcon, would silently point each field at the other
     * view.
     */
    public ActivityUserNameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, ImageView clearIcon, ImageView backIcon, LinearLayout rootLayout, ActivityTitleBar titleBar, TextView hintText, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.bottomView = bottomView;
    }

    @NonNull
    public static ActivityUserNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; root and attachToRoot are forwarded untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the layout is inflated standalone, and its root
        // is not added to any parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the common end point of the inflate overloads. The cast narrows the library's
        // base binding type to this class.
        return (ActivityUserNameSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_name_setting, root, attachToRoot, component);
    }

    public static ActivityUserNameSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserNameSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of creating a new one.
        return (ActivityUserNameSettingBinding) bind(component, view, R.layout.activity_user_name_setting);
    }
}
