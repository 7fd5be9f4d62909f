/*
 * Binds the fragment_bottom_list_dialog_large layout: a root linear layout, a title text and an
 * action text. It also carries two bindable variables, a BottomListDialog.ItemClickHandler and a
 * Boolean selection state. The getters read the m-prefixed fields directly, while the setters are
 * abstract, so the concrete subclass decides how a new value reaches the views. Inflate and bind
 * go through ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.BottomListDialog;

import com.dorratec.dj.R;

public abstract class FragmentBottomListDialogLargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  /**
   * Both variables start null and stay null until their setter or a direct field write changes
   * them, so both getters may return null.
   */
  @Bindable
  public BottomListDialog.ItemClickHandler mSelectedItem;

  @Bindable
  public Boolean mSelectedState;

  public FragmentBottomListDialogLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  /**
   * Abstract; the concrete binding supplies it. Writing the public field directly skips this
   * method.
   */
  public abstract void setSelectedItem(@Nullable BottomListDialog.ItemClickHandler selectedItem);

  @Nullable
  public BottomListDialog.ItemClickHandler getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * Takes a boxed Boolean, so null is a valid value alongside true and false.
   */
  public abstract void setSelectedState(@Nullable Boolean selectedState);

  @Nullable
  public Boolean getSelectedState() {
    return mSelectedState;
  }

  @NonNull
  public static FragmentBottomListDialogLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListDialogLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentBottomListDialogLargeBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_dialog_large, null, false, component);
  }

  @NonNull
  public static FragmentBottomListDialogLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListDialogLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomListDialogLargeBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_dialog_large, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListDialogLargeBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomListDialogLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomListDialogLargeBinding)bind(component, view, R.layout.fragment_bottom_list_dialog_large);
  }
}
