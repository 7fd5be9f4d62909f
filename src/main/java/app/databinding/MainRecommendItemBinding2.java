/*
 * Describes the item_main_recommend_list layout. It has four view fields fixed at construction,
 * plus four bindable values (three click listeners and a MusicData) whose setters a subclass
 * supplies. The getters return the current field, so a value stored through the subclass is read
 * back here. Static inflateView and bindView overloads create or attach an instance. They all
 * route to inflateInternal or bind with the same layout id, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public abstract class MainRecommendItemBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Unlike the view fields, these are public and mutable. The Bindable mark lets the data binding
   * library give each one a property id.
   */
  @Bindable
  public View.OnClickListener mOnItemClick;

  @Bindable
  public View.OnClickListener mOnPlayClick;

  @Bindable
  public View.OnClickListener mOnMoreClick;

  @Bindable
  public MusicData mMusic;

  public MainRecommendItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView coverImage, ImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.coverImage = coverImage;
    this.moreIcon = moreIcon;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored and when the views
   * rebind. The getter below reads mOnItemClick directly.
   */
  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnPlayClick(@Nullable View.OnClickListener onPlayClick);

  @Nullable
  public View.OnClickListener getOnPlayClick() {
    return mOnPlayClick;
  }

  public abstract void setOnMoreClick(@Nullable View.OnClickListener onMoreClick);

  @Nullable
  public View.OnClickListener getOnMoreClick() {
    return mOnMoreClick;
  }

  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return mMusic;
  }

  @NonNull
  public static MainRecommendItemBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRecommendItemBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is inflated standalone, and the caller places the view
    // itself.
    return (MainRecommendItemBinding2)inflateInternal(inflater, R.layout.item_main_recommend_list, null, false, component);
  }

  @NonNull
  public static MainRecommendItemBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRecommendItemBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainRecommendItemBinding2)inflateInternal(inflater, R.layout.item_main_recommend_list, root, attachToRoot, component);
  }

  /**
   * Wraps an item view that is already inflated instead of inflating a new one.
   */
  public static MainRecommendItemBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRecommendItemBinding2 bindView(@NonNull View view,
      @Nullable Object component) {
    return (MainRecommendItemBinding2)bind(component, view, R.layout.item_main_recommend_list);
  }
}
