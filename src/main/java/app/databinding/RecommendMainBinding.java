/*
 * Holds the recommend screen's frame container and a bound LinearLayoutManager. The inflate and
 * bind overloads all end in a call that passes R.layout.fragment_main_recommend_main, with
 * DataBindingUtil's default component filled in when none is given. setRecyclerLayoutManager is
 * abstract: a concrete subclass stores the manager in mRecyclerLayoutManager and applies it, and
 * the getter returns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.dj.R;

public abstract class RecommendMainBinding extends ViewDataBinding {
  /**
   * The frame is exposed so other views can be placed into it by code.
   */
  @NonNull
  public final FrameLayout containerFrame;

  @Bindable
  public LinearLayoutManager mRecyclerLayoutManager;

  public RecommendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame) {
    // The superclass records the root first; then the single view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
  }

  public abstract void setRecyclerLayoutManager(@Nullable LinearLayoutManager recyclerLayoutManager);

  @Nullable
  public LinearLayoutManager getRecyclerLayoutManager() {
    return mRecyclerLayoutManager;
  }

  @NonNull
  public static RecommendMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately. Otherwise parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Common end point of the inflate overloads for this layout.
    return ViewDataBinding.<RecommendMainBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendMainBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_main, null, false, bindingComponent);
  }

  public static RecommendMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It maps that view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RecommendMainBinding)bind(bindingComponent, view, R.layout.fragment_main_recommend_main);
  }
}
