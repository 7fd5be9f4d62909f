/*
 * Holds the views of the favorite-type selection screen, a confirm button, title and hint texts, a
 * type list and four guidelines, plus the FavoriteTypeModel bound to them. Every static inflate or
 * bind overload resolves to one call that passes R.layout.fragment_select_favorite_type, using
 * DataBindingUtil's default component when none is given. setFavoriteModel is abstract: a concrete
 * subclass stores the model in mFavoriteModel and applies it to the views, and getFavoriteModel
 * only reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

import app.player.FavoriteTypeModel;

public abstract class FavoriteTypeBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the button passed to the constructor for the life of the binding. The same
   * holds for every view field below.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * The four guidelines are exposed next to the visible views and fill constructor slots three to
   * six.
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
   * The type list is exposed so the caller can set its adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView hintText;

  @Bindable
  public FavoriteTypeModel mFavoriteModel;

  public FavoriteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, Guideline guidelineOne, Guideline guidelineTwo,
      Guideline guidelineThree, Guideline guidelineFour, RecyclerView typeList, TextView hintText) {
    // The superclass records the root and local field count before the views are stored. A
    // subclass must pass the views in exactly the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.typeList = typeList;
    this.hintText = hintText;
  }

  public abstract void setFavoriteModel(@Nullable FavoriteTypeModel favoriteModel);

  @Nullable
  public FavoriteTypeModel getFavoriteModel() {
    return mFavoriteModel;
  }

  @NonNull
  public static FavoriteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately. False uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The single end point for the inflating overloads, so the layout id lives in two places, here
    // and below.
    return ViewDataBinding.<FavoriteTypeBinding>inflateInternal(inflater, R.layout.fragment_select_favorite_type, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FavoriteTypeBinding>inflateInternal(inflater, R.layout.fragment_select_favorite_type, null, false, bindingComponent);
  }

  public static FavoriteTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FavoriteTypeBinding)bind(bindingComponent, view, R.layout.fragment_select_favorite_type);
  }
}
