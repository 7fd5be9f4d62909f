/*
 * Declares the binding base for the activity_library layout: three views fixed at construction and
 * one bindable LibraryActivity reference. Each inflate overload ends in inflateInternal with
 * R.layout.activity_library, and the two shorter forms pass DataBindingUtil's default component.
 * bind looks up the binding of an existing view tree under the same layout id. Subclasses supply
 * setLibraryActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.LibraryActivity;

public abstract class LibraryActivityBinding extends ViewDataBinding {
  /**
   * These view references are set once by the constructor and cannot be swapped later.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final FragmentContainerView fragmentFirst;

  @NonNull
  public final FragmentContainerView fragmentSecond;

  /**
   * Bindable, so property-change notifications can refer to it; null until something assigns it.
   */
  @Bindable
  public LibraryActivity mLibraryActivity;

  public LibraryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, FragmentContainerView fragmentFirst,
      FragmentContainerView fragmentSecond) {
    // _localFieldCount tells the base how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.fragmentFirst = fragmentFirst;
    this.fragmentSecond = fragmentSecond;
  }

  public abstract void setLibraryActivity(@Nullable LibraryActivity libraryActivity);

  @Nullable
  public LibraryActivity getLibraryActivity() {
    return mLibraryActivity;
  }

  @NonNull
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot false the
    // inflated root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryActivityBinding>inflateInternal(inflater, R.layout.activity_library, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibraryActivityBinding>inflateInternal(inflater, R.layout.activity_library, null, false, component);
  }

  public static LibraryActivityBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_library tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding found must belong to this layout.
    return (LibraryActivityBinding)bind(component, view, R.layout.activity_library);
  }
}
