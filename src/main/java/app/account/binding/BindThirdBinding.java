/*
 * Declares the data-binding class for the set_private_bind_third_frag layout. It exposes four
 * views of that layout as final fields and holds two bindable variables, a ThirdClickHandler and
 * an AccountBindViewModel, whose setters a concrete subclass implements. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, so callers get a typed binding without
 * naming the layout themselves.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.bind.AccountBindViewModel;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.BindThirdFragment;
import com.dorratec.account.widget.StatusView;

public abstract class BindThirdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titlebar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView titleCenter;

    /**
     * Returned as is by getListener; in BindThirdBindingImpl, setListener assigns it, marks the
     * listener dirty and requests a rebind.
     */
    @Bindable
    public BindThirdFragment.ThirdClickHandler mListener;
    @Bindable
    public AccountBindViewModel mViewModel;

    public BindThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titlebar,
            ImageView backButton, StatusView statusView, TextView titleCenter) {
        // _localFieldCount tells the base class how many observable sources the subclass will
        // track; BindThirdBindingImpl passes 4, one for each platform LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.backButton = backButton;
        this.statusView = statusView;
        this.titleCenter = titleCenter;
    }

    public abstract void setListener(@Nullable BindThirdFragment.ThirdClickHandler listener);

    @Nullable
    public BindThirdFragment.ThirdClickHandler getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

    @Nullable
    public AccountBindViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BindThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the app-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The same layout id is written here, in the two-argument inflate and in bind; all three
        // must name the same layout, or the returned binding will not match the views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.set_private_bind_third_frag, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static BindThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the inflated root is not added to any
        // ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.set_private_bind_third_frag, null, false, component);
    }

    public static BindThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view comes from
        // set_private_bind_third_frag.
        return (BindThirdBinding)bind(component, view, R.layout.set_private_bind_third_frag);
    }
}
