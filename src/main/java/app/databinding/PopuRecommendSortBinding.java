/*
 * Declares the binding type for the popu_recommend_sort layout. It holds seven view references and
 * six bindable variables: a RuleTypeAdapter, a RuleRecommendAdapter, a linear and a grid layout
 * manager, and two click listeners. A generated subclass supplies the views in constructor order
 * and implements the abstract setters, and each getter returns its field directly. The static
 * factories funnel into ViewDataBinding.bind or inflateInternal with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fragment.click.DebouncedClickListener;
import app.library.RuleRecommendAdapter;
import app.library.RuleTypeAdapter;

import com.dorratec.dj.R;

public abstract class PopuRecommendSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * These variable fields carry no m prefix; each one is null until its setter is called.
   */
  @Bindable
  public RuleTypeAdapter sortPresenter;

  @Bindable
  public RuleRecommendAdapter sortOptions;

  /**
   * One linear and one grid layout manager are held as separate variables, and nothing here ties
   * either to a particular adapter.
   */
  @Bindable
  public LinearLayoutManager linearLayoutManager;

  @Bindable
  public GridLayoutManager gridLayoutManager;

  /**
   * Two independent click listeners, each set and read on its own.
   */
  @Bindable
  public DebouncedClickListener firstViewModel;

  @Bindable
  public DebouncedClickListener secondViewModel;

  /**
   * The parameter order is the contract with the generated subclass. The four guidelines share a
   * type, so swapping any of them would compile but bind the wrong view.
   */
  public PopuRecommendSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline topGuideline,
      Guideline middleGuideline, Guideline bottomGuideline, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the generated subclass decides how a new adapter leads to rebinding.
   */
  public abstract void setSortPresenter(@Nullable RuleTypeAdapter sortPresenter);

  @Nullable
  public RuleTypeAdapter getSortPresenter() {
    return sortPresenter;
  }

  public abstract void setSortOptions(@Nullable RuleRecommendAdapter sortOptions);

  @Nullable
  public RuleRecommendAdapter getSortOptions() {
    return sortOptions;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return linearLayoutManager;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return gridLayoutManager;
  }

  public abstract void setFirstViewModel(@Nullable DebouncedClickListener firstViewModel);

  @Nullable
  public DebouncedClickListener getFirstViewModel() {
    return firstViewModel;
  }

  public abstract void setSecondViewModel(@Nullable DebouncedClickListener secondViewModel);

  @Nullable
  public DebouncedClickListener getSecondViewModel() {
    return secondViewModel;
  }

  /**
   * Binds an existing view from popu_recommend_sort using the default component.
   */
  public static PopuRecommendSortBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  public static PopuRecommendSortBinding bindView(@NonNull View view, @Nullable Object component) {
    // The generic result of bind for this layout id is narrowed to this type.
    return (PopuRecommendSortBinding) bind(component, view, R.layout.popu_recommend_sort);
  }

  @NonNull
  public static PopuRecommendSortBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuRecommendSortBinding inflateView(@NonNull LayoutInflater inflater,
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
  public static PopuRecommendSortBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to root.
    return (PopuRecommendSortBinding) inflateInternal(inflater, R.layout.popu_recommend_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopuRecommendSortBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new view gets no layout params from a
    // container.
    return (PopuRecommendSortBinding) inflateInternal(inflater, R.layout.popu_recommend_sort, null, false, component);
  }
}
