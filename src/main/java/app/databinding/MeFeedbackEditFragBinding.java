/*
 * Declares the binding type for the me_feedback_edit_frag layout. It holds references to the title
 * bar, the text inputs, the image list, the scroll container and the display texts, plus two
 * bindable variables: a click handler and a FeedbackViewModel. A generated subclass passes the
 * views in constructor order and implements the abstract setters, while the getters return the
 * stored fields. The static bindView and inflateView factories all end in ViewDataBinding.bind or
 * inflateInternal with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FeedbackViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackEditFragment;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.AddImageRecyclerView;
import com.dorratec.dj.views.ScrollEditText;

public abstract class MeFeedbackEditFragBinding extends ViewDataBinding {
  /**
   * This and the following twelve view references are final and assigned once in the constructor.
   */
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ScrollEditText bodyEdit;

  @NonNull
  public final ScrollEditText contactEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AddImageRecyclerView imageList;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView adviceTypeText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView versionText;

  /**
   * Handler of the fragment's nested EditClickHandler type; it is null until setHandler is called.
   */
  @Bindable
  public FeedbackEditFragment.EditClickHandler mHandler;

  /**
   * The view model for the form; it is null until setViewModel is called.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * The parameter order is the contract with the generated subclass. contentEdit, emailEdit and
   * phoneEdit share a type, as do bodyEdit and contactEdit and the text views, so a swapped pair
   * would compile and bind the wrong views.
   */
  public MeFeedbackEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar, EditText contentEdit, ScrollEditText bodyEdit,
      ScrollEditText contactEdit, EditText emailEdit, EditText phoneEdit,
      AddImageRecyclerView imageList, ScrollView scrollContainer, TextView adviceTypeText,
      TextView rateText, TextView submitText, TextView productText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentEdit = contentEdit;
    this.bodyEdit = bodyEdit;
    this.contactEdit = contactEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.imageList = imageList;
    this.scrollContainer = scrollContainer;
    this.adviceTypeText = adviceTypeText;
    this.rateText = rateText;
    this.submitText = submitText;
    this.productText = productText;
    this.versionText = versionText;
  }

  /**
   * Abstract, so the generated subclass decides how storing a handler schedules rebinding.
   */
  public abstract void setHandler(@Nullable FeedbackEditFragment.EditClickHandler handler);

  @Nullable
  public FeedbackEditFragment.EditClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing view from me_feedback_edit_frag using the default component.
   */
  public static MeFeedbackEditFragBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  public static MeFeedbackEditFragBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The generic result of bind for this layout id is narrowed to this type.
    return (MeFeedbackEditFragBinding) bind(component, view, R.layout.me_feedback_edit_frag);
  }

  @NonNull
  public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  @NonNull
  public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeFeedbackEditFragBinding) inflateInternal(inflater, R.layout.me_feedback_edit_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params come from a container.
    return (MeFeedbackEditFragBinding) inflateInternal(inflater, R.layout.me_feedback_edit_frag, null, false, component);
  }
}
