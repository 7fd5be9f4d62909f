/*
 * Gives typed access to the dialog_sight_select layout's guideline and its two RecyclerViews; it
 * has no bindable variables. The static inflateView overloads inflate that layout through the data
 * binding library, and bindView attaches to one already inflated. Each path uses
 * R.layout.dialog_sight_select, and the constructor only stores the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

public abstract class DialogSightSelectBinding
        extends ViewDataBinding {

    /**
     * Final references set once in the constructor; this class gives neither RecyclerView an
     * adapter or a layout manager.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    public DialogSightSelectBinding(Object bindingComponent, View root, int localFieldCount,
                                    Guideline guideline, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    /**
     * Uses the default component from DataBindingUtil and no parent.
     */
    @NonNull
    public static DialogSightSelectBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root standalone, so its XML layout
     * parameters are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static DialogSightSelectBinding inflateView(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSightSelectBinding>inflateInternal(inflater,
                R.layout.dialog_sight_select, null, false, bindingComponent);
    }

    /**
     * Variant with a parent: root supplies layout parameters, and the views join it only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogSightSelectBinding inflateView(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSightSelectBinding inflateView(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSightSelectBinding>inflateInternal(inflater,
                R.layout.dialog_sight_select, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from dialog_sight_select instead of inflating a new one,
     * using the default component.
     */
    public static DialogSightSelectBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSightSelectBinding bindView(@NonNull View root,
                                                    @Nullable Object bindingComponent) {
        return (DialogSightSelectBinding) bind(bindingComponent, root, R.layout.dialog_sight_select);
    }
}
