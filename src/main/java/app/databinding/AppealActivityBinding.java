/*
 * Declares the typed binding for the activity_appeal layout. It holds final references to the
 * submit button, text input, counter, type and hint texts, image list and title bar, plus the
 * bindable view model. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the activity_appeal layout id. Overloads that take no component pass
 * DataBindingUtil's default one. setAppeal is abstract and must come from a subclass, while
 * getAppeal only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.AddImageRecyclerView;
import app.viewmodel.AppealViewModel;

public abstract class AppealActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AddImageRecyclerView imageList;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Returned as is by getAppeal, so it is null until something assigns it.
   */
  @Bindable
  public AppealViewModel mAppeal;

  /**
   * The view arguments come from the already inflated layout and are stored once in final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public AppealActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, EditText contentInput, TextView countText, TextView typeText,
      TextView hintText, AddImageRecyclerView imageList, ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.countText = countText;
    this.typeText = typeText;
    this.hintText = hintText;
    this.imageList = imageList;
    this.titleBar = titleBar;
  }

  public abstract void setAppeal(@Nullable AppealViewModel appeal);

  @Nullable
  public AppealViewModel getAppeal() {
    return mAppeal;
  }

  public static AppealActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppealActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_appeal layout; any other root fails
    // here.
    return (AppealActivityBinding)bind(component, view, R.layout.activity_appeal);
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated view is added to root, and with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppealActivityBinding)inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return (AppealActivityBinding)inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }
}
