/*
 * Binds the popu_list_operate layout to four Guidelines, three icons, two RelativeLayout panels
 * and a label. It also carries four bindable variables: three DebouncedClickListener slots for
 * start, center and end, and a title String. Callers get an instance from the inflate overloads or
 * from bind, all routed to ViewDataBinding helpers with R.layout.popu_list_operate, and then
 * supply the listeners and title through the abstract setters. Each getter returns its public
 * field, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;

public abstract class PopuListOperateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideBottom;

  /**
   * There are three icons but only two panel fields, so iconCenter has no RelativeLayout reference
   * of its own here.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  @NonNull
  public final TextView label;

  /**
   * The three listener fields are independent, and any of them can stay null; its getter then
   * returns null.
   */
  @Bindable
  public DebouncedClickListener mStartItem;

  @Bindable
  public DebouncedClickListener mCenterItem;

  @Bindable
  public DebouncedClickListener mEndItem;

  /**
   * A null title is allowed by setTitle's annotation, and getTitle returns it unchanged.
   */
  @Bindable
  public String mTitle;

  /**
   * The ten views after the first three arguments are stored by position; the four Guidelines and
   * three ImageViews each share a type, so their order matters.
   */
  public PopuListOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLeft, Guideline guideRight, Guideline guideTop, Guideline guideBottom,
      ImageView iconLeft, ImageView iconCenter, ImageView iconRight, RelativeLayout panelLeft,
      RelativeLayout panelRight, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.guideBottom = guideBottom;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.label = label;
  }

  /**
   * Abstract like the other three setters; how a stored listener reaches a view is up to the
   * subclass.
   */
  public abstract void setStartItem(
      @Nullable DebouncedClickListener startItem);

  public abstract void setCenterItem(
      @Nullable DebouncedClickListener centerItem);

  public abstract void setEndItem(@Nullable DebouncedClickListener endItem);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public DebouncedClickListener getStartItem() {
    return mStartItem;
  }

  @Nullable
  public DebouncedClickListener getCenterItem() {
    return mCenterItem;
  }

  @Nullable
  public DebouncedClickListener getEndItem() {
    return mEndItem;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PopuListOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuListOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuListOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuListOperateBinding>inflateInternal(inflater, R.layout.popu_list_operate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopuListOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuListOperateBinding>inflateInternal(inflater, R.layout.popu_list_operate, null, false, component);
  }

  public static PopuListOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding builds for the given view from
   * R.layout.popu_list_operate.
   */
  @Deprecated
  public static PopuListOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopuListOperateBinding)bind(component, view, R.layout.popu_list_operate);
  }
}
