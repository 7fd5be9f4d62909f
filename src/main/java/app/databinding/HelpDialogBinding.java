/*
 * Holds the views of the help dialog, four guidelines, a left and right icon, a title and a
 * content text, together with the HelpDialog instance bound to them. Every inflate or bind
 * overload ends in one call with R.layout.dialog_help, and the overloads without a component
 * argument supply DataBindingUtil's default component. setHelpModel is abstract: a concrete
 * subclass stores the value in mHelpModel and applies it to the layout, while getHelpModel returns
 * the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.dialog2.HelpDialog;

public abstract class HelpDialogBinding extends ViewDataBinding {
  /**
   * The four guidelines come first in the constructor's parameter list, ahead of the icons and
   * texts.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  /**
   * The two icons are exposed so the dialog can set their images or click handling directly.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  /**
   * Final like every view field here, so it refers to the same TextView for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView contentText;

  @Bindable
  public HelpDialog mHelpModel;

  public HelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
      Guideline guidelineFour, ImageView iconLeft, ImageView iconRight, TextView titleText,
      TextView contentText) {
    // Views are assigned after the superclass records the root. Their order must match the
    // parameter order exactly, because all four guidelines and both TextViews share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setHelpModel(@Nullable HelpDialog helpModel);

  @Nullable
  public HelpDialog getHelpModel() {
    return mHelpModel;
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent in this call; false only borrows parent's layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Shared end point of the inflate chain; only parent and attach differ between the two routes
    // into it.
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.dialog_help, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, bindingComponent);
  }

  public static HelpDialogBinding bind(@NonNull View view) {
    // Maps an existing view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HelpDialogBinding)bind(bindingComponent, view, R.layout.dialog_help);
  }
}
