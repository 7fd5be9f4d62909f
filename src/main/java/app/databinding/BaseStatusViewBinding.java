/*
 * Gives typed access to the views of the base_status_view layout and to two bindable status-icon
 * variables. The views are a status text, a frame container, a linear layout, a progress bar, and
 * empty, error and loading texts. Instances come from the static inflateView and bindView
 * factories, which resolve through the data binding library with R.layout.base_status_view. The
 * view fields are set once in the constructor. The two icon fields are not touched by the
 * constructor: subclasses implement setIcon and setIconAlt, while getIcon and getIconAlt return
 * the fields as they stand.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class BaseStatusViewBinding
        extends ViewDataBinding {

    /**
     * Holds an ObservableField wrapper rather than a Drawable, so both the field and the value
     * inside the wrapper can be null; getIconAlt returns null until the field is assigned.
     */
    @Bindable
    public ObservableField<Drawable> mStatusIconAlt;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView loadingText;
    /**
     * Same shape as mStatusIconAlt, read back by getIcon.
     */
    @Bindable
    public ObservableField<Drawable> mStatusIcon;

    public BaseStatusViewBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView statusText, FrameLayout statusContainer, LinearLayout statusLayout,
                                 ProgressBar progressBar, TextView emptyText, TextView errorText,
                                 TextView loadingText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.statusContainer = statusContainer;
        this.statusLayout = statusLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.loadingText = loadingText;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates with no parent.
     */
    @NonNull
    public static BaseStatusViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root standalone, so its XML layout
     * parameters are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static BaseStatusViewBinding inflateView(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseStatusViewBinding>inflateInternal(inflater,
                R.layout.base_status_view, null, false, bindingComponent);
    }

    /**
     * Variant with a parent: root supplies layout parameters, and the views are added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static BaseStatusViewBinding inflateView(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseStatusViewBinding inflateView(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseStatusViewBinding>inflateInternal(inflater, R.layout.base_status_view,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from base_status_view instead of inflating a new one.
     */
    public static BaseStatusViewBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseStatusViewBinding bindView(@NonNull View root,
                                                 @Nullable Object bindingComponent) {
        return (BaseStatusViewBinding) bind(bindingComponent, root, R.layout.base_status_view);
    }

    /**
     * Abstract setter for the alternate icon field; getIconAlt below returns only the stored
     * reference.
     */
    public abstract void setIconAlt(@Nullable ObservableField<Drawable> StatusIconAlt);

    @Nullable
    public ObservableField<Drawable> getIconAlt() {
        return this.mStatusIconAlt;
    }

    public abstract void setIcon(@Nullable ObservableField<Drawable> StatusIcon);

    @Nullable
    public ObservableField<Drawable> getIcon() {
        return this.mStatusIcon;
    }
}
