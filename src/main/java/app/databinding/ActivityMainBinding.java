/*
 * Typed view holder for the activity_main layout: it keeps final references to a frame container,
 * three guidelines, a radio group with two buttons, a seekbar row and a divider, plus one bindable
 * MainActivity variable. Callers obtain instances through the static inflate and bind overloads,
 * which all delegate to the data binding library with R.layout.activity_main and cast the result.
 * A concrete subclass supplies setActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.views.TouchSeekbar;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final LinearLayout seekbarLayout;

    @NonNull
    public final TouchSeekbar seekbar;

    @NonNull
    public final View divider;

    @Bindable
    public MainActivity mActivity;

    /**
     * The first three arguments go to ViewDataBinding; the rest are the layout's views, stored
     * unchanged. Arguments of the same type, such as the three guidelines or two radio buttons,
     * are matched only by position.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, Guideline guidelineLeft, Guideline guidelineCenter, Guideline guidelineRight, LinearLayout typeLayout, RadioGroup radioGroup, RadioButton radioFirst, RadioButton radioSecond, LinearLayout seekbarLayout, TouchSeekbar seekbar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineRight = guidelineRight;
        this.typeLayout = typeLayout;
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.seekbarLayout = seekbarLayout;
        this.seekbar = seekbar;
        this.divider = divider;
    }

    /**
     * Declared abstract so callers can set the variable through this type while the concrete
     * subclass provides the behaviour.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one; root and
        // attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with root null and attachToRoot false, so the
        // returned root view is detached and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates R.layout.activity_main and
        // builds the binding, and the cast narrows the library's base type to this class.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_main instead of inflating a new one.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
