/*
 * Binds the item_main_recommend layout, a single entry made of cover, avatar, play and more
 * images, lyrics and wave views, two Lottie animations, text views and six guidelines. Ten
 * bindable values are declared: a checked flag, the MusicData, two plain View.OnClickListeners and
 * six SafeClickListener handlers. Each value is handed in through an abstract setter and read back
 * through a getter that returns its field. Each setter's parameter is named after the field read
 * by the getter declared next to it; for example, setOnPlayClick takes moreHandler and
 * getMoreHandler follows it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.DbWaveView;
import com.dorratec.dj.views.LrcView;

import app.listener.SafeClickListener;

public abstract class MainRecommendItemBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so besides true and false it can hold null, a third state that any expression
   * using it will see.
   */
  @Bindable
  public Boolean checked;

  /**
   * Each SafeClickListener handler is a separate field with its own setter and getter, so the
   * layout can route clicks on different views to different handlers.
   */
  @Bindable
  public SafeClickListener playHandler;

  @Bindable
  public SafeClickListener titleHandler;

  @Bindable
  public MusicData music;

  @Bindable
  public SafeClickListener avatarHandler;

  @Bindable
  public View.OnClickListener itemClickListener;

  /**
   * Its type is View.OnClickListener, so whoever receives it gets the onClick(View) callback, the
   * same one used by itemClickListener.
   */
  @Bindable
  public View.OnClickListener itemLongClickListener;

  @Bindable
  public SafeClickListener followHandler;

  @Bindable
  public SafeClickListener coverHandler;

  @Bindable
  public SafeClickListener moreHandler;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LrcView lyricsView;

  @NonNull
  public final TextView titleText;

  /**
   * The six Guideline fields are ConstraintLayout helpers that only position other views. They are
   * held here like any view with an id and carry no data.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEdge;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final DbWaveView waveView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView moreImage;

  /**
   * Nineteen views are passed in, in a different order from the field declarations; each is stored
   * once in its final field after super runs. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  public MainRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DbWaveView waveView, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineCenter, Guideline guidelineBottom, Guideline guidelineEdge,
      ImageView coverImage, ImageView avatarImage, ImageView playImage, ImageView moreImage,
      LinearLayout infoLayout, LrcView lyricsView, LottieAnimationView animationView,
      LottieAnimationView loadingAnimation, TextView titleText, TextView artistText, TextView countText,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveView = waveView;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEdge = guidelineEdge;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.playImage = playImage;
    this.moreImage = moreImage;
    this.infoLayout = infoLayout;
    this.lyricsView = lyricsView;
    this.animationView = animationView;
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.artistText = artistText;
    this.countText = countText;
    this.durationText = durationText;
  }

  /**
   * Abstract; the concrete binding decides how the flag reaches the views, and null is allowed.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  /**
   * The setter name refers to comments while its parameter is playHandler, the field that
   * getPlayHandler returns.
   */
  public abstract void setOnCommentClick(@Nullable SafeClickListener playHandler);

  @Nullable
  public SafeClickListener getPlayHandler() {
    return playHandler;
  }

  /**
   * Parameter titleHandler matches the field returned by getTitleHandler.
   */
  public abstract void setOnCoverClick(@Nullable SafeClickListener titleHandler);

  @Nullable
  public SafeClickListener getTitleHandler() {
    return titleHandler;
  }

  /**
   * Supplies the MusicData that the item's views display; getMusic returns the field as stored,
   * including null.
   */
  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return music;
  }

  /**
   * Parameter avatarHandler matches the field returned by getAvatarHandler.
   */
  public abstract void setOnLikeClick(@Nullable SafeClickListener avatarHandler);

  @Nullable
  public SafeClickListener getAvatarHandler() {
    return avatarHandler;
  }

  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener;
  }

  public abstract void setItemLongClickListener(@Nullable View.OnClickListener itemLongClickListener);

  @Nullable
  public View.OnClickListener getItemLongClickListener() {
    return itemLongClickListener;
  }

  /**
   * Parameter followHandler matches the field returned by getFollowHandler.
   */
  public abstract void setOnTabClick(@Nullable SafeClickListener followHandler);

  @Nullable
  public SafeClickListener getFollowHandler() {
    return followHandler;
  }

  /**
   * Parameter coverHandler matches the field returned by getCoverHandler.
   */
  public abstract void setOnBottomClick(@Nullable SafeClickListener coverHandler);

  @Nullable
  public SafeClickListener getCoverHandler() {
    return coverHandler;
  }

  public abstract void setOnPlayClick(@Nullable SafeClickListener moreHandler);

  @Nullable
  public SafeClickListener getMoreHandler() {
    return moreHandler;
  }

  @NonNull
  public static MainRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's XML layout params are not resolved, so a list adapter
    // would normally use the overload that takes a parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRecommendItemBinding>inflateInternal(inflater, R.layout.item_main_recommend, null, false, component);
  }

  @NonNull
  public static MainRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_main_recommend selects what the library inflates and which binding it
    // builds.
    return ViewDataBinding.<MainRecommendItemBinding>inflateInternal(inflater, R.layout.item_main_recommend, root, attachToRoot, component);
  }

  public static MainRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_main_recommend.
    return (MainRecommendItemBinding)bind(component, view, R.layout.item_main_recommend);
  }
}
