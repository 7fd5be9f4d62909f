/*
 * Typed view holder for the dlialog_edit_input layout: a constraint root with a CustomEditText
 * field, five guidelines, a button row, a dialog container, and title, confirm and cancel texts.
 * It declares no binding variables. The inflate and bind factories delegate to the data binding
 * library with that layout resource and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.CustomEditText;

public abstract class DialogEditInputBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomEditText inputField;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * confirmText and cancelText share a type, and so do the five guidelines. Their argument order
     * here alone decides which view each field refers to.
     */
    public DialogEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CustomEditText inputField, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter, LinearLayout buttonLayout, RelativeLayout dialogLayout, TextView titleText, TextView confirmText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.buttonLayout = buttonLayout;
        this.dialogLayout = dialogLayout;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards root and attachToRoot untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses root null and attachToRoot false, so the dialog view is created without a parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is dlialog_edit_input, and the bind overload below uses the same id.
        // Both must name the same layout, or a view produced by inflate could not be bound by
        // bind.
        return (DialogEditInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlialog_edit_input, root, attachToRoot, component);
    }

    public static DialogEditInputBinding bind(@NonNull View view) {
        // Supplies the default binding component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view from the same layout instead of inflating it again.
        return (DialogEditInputBinding) bind(component, view, R.layout.dlialog_edit_input);
    }
}
