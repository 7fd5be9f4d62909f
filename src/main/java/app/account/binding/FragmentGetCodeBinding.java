/*
 * Defines the typed view holder for the get-code account screen layout. It exposes the layout's
 * widgets as final fields and holds the bindable view model and click handler. Static factories
 * either inflate R.layout.me_account_get_code_frag or wrap a view tree that was already inflated
 * from it. FragmentGetCodeBindingImpl implements the two setters and writes the values onto the
 * views.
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
import app.account.getcode.GetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.MeGetCodeView;
import com.dorratec.account.me.account.widget.MeNameView;

/**
 * Abstract so that setting the view model or presenter can also schedule a rebind; the getters
 * here only return the stored fields.
 */
public abstract class FragmentGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final CheckBox checkBoxRemember;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MeNameView mnvName;

  @NonNull
  public final MeGetCodeView mpvGetCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The shown code assigns this only through setViewModel, which flags it for rebinding; writing
   * the field directly would leave the views unchanged until some other rebind happens.
   */
  @Bindable
  public AccountViewModel mViewModel;

  /**
   * Read once per binding pass to build the click listeners, so a new handler reaches the views
   * only after setPresenter schedules that pass.
   */
  @Bindable
  public GetCodeFragment.ClickHandler mPresenter;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The widget arguments
   * are stored unchanged, so callers must pass the views from the inflated layout in this exact
   * order.
   */
  public FragmentGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxTerms, CheckBox checkBoxRemember, CheckBox checkBoxAgree, ImageView ivBack,
      ImageView ivTitle, MeNameView mnvName, MeGetCodeView mpvGetCode, TextView tvSubmit,
      TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTerms = checkBoxTerms;
    this.checkBoxRemember = checkBoxRemember;
    this.checkBoxAgree = checkBoxAgree;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.mnvName = mnvName;
    this.mpvGetCode = mpvGetCode;
    this.tvSubmit = tvSubmit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable GetCodeFragment.ClickHandler presenter);

  @Nullable
  public GetCodeFragment.ClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a detached instance with the default binding component; the caller must attach the
   * root view itself.
   */
  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal returns the base ViewDataBinding, so the cast relies on this layout id
    // producing this binding type.
    return (FragmentGetCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_get_code_frag, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentGetCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_get_code_frag, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from the layout instead of inflating a new one.
   */
  public static FragmentGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCodeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentGetCodeBinding)bind(_bindingComponent, view, R.layout.me_account_get_code_frag);
  }
}
