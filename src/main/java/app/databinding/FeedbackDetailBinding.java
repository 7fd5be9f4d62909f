package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.me.feedback.FeedbackDetailFragment;
import com.dorratec.dj.model.Feedback;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.StatusView;

public abstract class FeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView detailScroll;

  @NonNull
  public final TextView extrasEntry;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView imageSection;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FeedbackDetailFragment.NavigateClickHandler mNavigateClickHandler;

  @Bindable
  protected PagingRequestHelper.Status mLoadState;

  @Bindable
  protected Feedback mFeedback;

  @Bindable
  protected FeedbackSet.DealStatus mStatus;

  protected FeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ScrollView detailScroll, TextView extrasEntry,
      LinearLayout imageContainer, ImageView imageOne, TextView imageSection, ImageView imageThree,
      ImageView imageTwo, StatusView stateView, TextView statusText, TextView timeText,
      ActivityTitleBar titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.detailScroll = detailScroll;
    this.extrasEntry = extrasEntry;
    this.imageContainer = imageContainer;
    this.imageOne = imageOne;
    this.imageSection = imageSection;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.stateView = stateView;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  public abstract void setNavigateClickHandler(
      @Nullable FeedbackDetailFragment.NavigateClickHandler navigateClickHandler);

  @Nullable
  public FeedbackDetailFragment.NavigateClickHandler getNavigateClickHandler() {
    return mNavigateClickHandler;
  }

  public abstract void setLoadState(@Nullable PagingRequestHelper.Status loadState);

  @Nullable
  public PagingRequestHelper.Status getLoadState() {
    return mLoadState;
  }

  public abstract void setFeedback(@Nullable Feedback feedback);

  @Nullable
  public Feedback getFeedback() {
    return mFeedback;
  }

  public abstract void setStatus(@Nullable FeedbackSet.DealStatus status);

  @Nullable
  public FeedbackSet.DealStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailBinding>inflateInternal(inflater, R.layout.me_feedback_detail_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailBinding>inflateInternal(inflater, R.layout.me_feedback_detail_frag, null, false, component);
  }

  public static FeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackDetailBinding)bind(component, view, R.layout.me_feedback_detail_frag);
  }
}
