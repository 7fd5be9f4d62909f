/*
 * Declares the abstract binding for the set_private_set_new_pass_frag layout: five view
 * references, two @Bindable variables (an AccountBindViewModel and a SetNewPassPresenter) and the
 * usual inflate and bind factories. The setters are abstract. SetNewPassFragmentBindingImpl
 * implements them by storing the value, setting a dirty bit and requesting a rebind, after which
 * executeBindings reads these fields. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.bind.AccountBindViewModel;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.MePassView;
import com.dorratec.account.set.privacy.SetNewPassFragment;

public abstract class SetNewPassFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MePassView passFirstView;
    @NonNull
    public final MePassView passSecondView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    /**
     * Public so the subclass can assign it. Writing it directly skips the dirty bit and rebind
     * request that setViewModel performs in SetNewPassFragmentBindingImpl, so the views would keep
     * showing the old state.
     */
    @Bindable
    public AccountBindViewModel mViewModel;
    /**
     * Registered under BR.handler by setVariable in the implementation, not under a name matching
     * this field.
     */
    @Bindable
    public SetNewPassFragment.SetNewPassPresenter mPresenter;

    public SetNewPassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, MePassView passFirstView, MePassView passSecondView,
        TextView titleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.passFirstView = passFirstView;
        this.passSecondView = passSecondView;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

    @Nullable
    public AccountBindViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable SetNewPassFragment.SetNewPassPresenter presenter);

    @Nullable
    public SetNewPassFragment.SetNewPassPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    @Deprecated
    public static SetNewPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates set_private_set_new_pass_frag and casts the result. Passing a parent with
        // attachToRoot false still lets its layout params apply without adding the view.
        return (SetNewPassFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_private_set_new_pass_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetNewPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetNewPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetNewPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SetNewPassFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_private_set_new_pass_frag, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view tree that was already inflated from
     * set_private_set_new_pass_frag, using the default component.
     */
    public static SetNewPassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetNewPassFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SetNewPassFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.set_private_set_new_pass_frag);
    }
}
