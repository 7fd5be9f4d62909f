/*
 * Declares the abstract binding for the me_acoount_set_pass_frag layout. It holds nine views (two
 * check boxes, two image views, two MePassView fields and three text views) plus two @Bindable
 * variables, an AccountViewModel and a SetPassPresenter. Their setters are abstract, so any
 * reaction to a change is left to a subclass; the getters just return the stored fields. The
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.nav.AccountViewModel;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.MePassView;

public abstract class SetPassFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final MePassView passFirstView;
    @NonNull
    public final MePassView passSecondView;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    /**
     * Public for a subclass to assign. setViewModel is where a subclass can react to a new value,
     * and a direct write to this field bypasses it.
     */
    @Bindable
    public AccountViewModel mViewModel;
    @Bindable
    public com.dorratec.account.me.account.SetPassFragment.SetPassPresenter mPresenter;

    public SetPassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBoxFirst, CheckBox checkBoxSecond, ImageView imageViewFirst,
        ImageView imageViewSecond, MePassView passFirstView, MePassView passSecondView,
        TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
        // The view references are set once here and never reassigned, since every one is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.passFirstView = passFirstView;
        this.passSecondView = passSecondView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable com.dorratec.account.me.account.SetPassFragment.SetPassPresenter presenter);

    @Nullable
    public com.dorratec.account.me.account.SetPassFragment.SetPassPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    @Deprecated
    public static SetPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller's root supplies layout params without the view being
        // added; with true, the inflated tree is added to root.
        return (SetPassFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_acoount_set_pass_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached to any tree.
        return (SetPassFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_acoount_set_pass_frag, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from me_acoount_set_pass_frag, using the default component.
     */
    public static SetPassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetPassFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SetPassFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.me_acoount_set_pass_frag);
    }
}
