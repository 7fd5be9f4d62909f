/*
 * Gives typed access to the input_phone_number layout: a plain View, an EditText, an ImageView and
 * a TextView, with no bindable variables. The login and register bindings in this package hold it
 * as an include field. It can also be created on its own through inflateView or bindView, which
 * all go to the data binding library with R.layout.input_phone_number.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class InputPhoneNumberBinding
        extends ViewDataBinding {

    /**
     * Typed only as View, so a caller needs a cast to use anything specific to a widget subclass.
     */
    @NonNull
    public final View view;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView regionText;

    /**
     * Stores the four views exactly as passed.
     */
    public InputPhoneNumberBinding(Object bindingComponent, View root, int localFieldCount,
                                   View view, EditText editText, ImageView clearButton, TextView regionText) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.editText = editText;
        this.clearButton = clearButton;
        this.regionText = regionText;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static InputPhoneNumberBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root standalone, so its XML layout
     * parameters are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static InputPhoneNumberBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputPhoneNumberBinding>inflateInternal(inflater,
                R.layout.input_phone_number, null, false, bindingComponent);
    }

    /**
     * Variant with a parent: root supplies layout parameters, and the views join it only when
     * attachToRoot is true.
     */
    @NonNull
    public static InputPhoneNumberBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputPhoneNumberBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputPhoneNumberBinding>inflateInternal(inflater,
                R.layout.input_phone_number, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from input_phone_number, using the default component.
     */
    public static InputPhoneNumberBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputPhoneNumberBinding bindView(@NonNull View root,
                                                   @Nullable Object bindingComponent) {
        return (InputPhoneNumberBinding) bind(bindingComponent, root, R.layout.input_phone_number);
    }
}
