/*
 * Declares the typed view references and the barrages variable for the item_barrage_list layout,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_barrage_list, taking the default binding
 * component when none is given. Every bind overload ends in ViewDataBinding's bind with the same
 * layout id. The class is abstract: the instance returned by those factories is a concrete
 * subclass, which supplies setBarrages and passes the views into the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Barrage;

import java.util.ArrayList;

public abstract class ItemBarrageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barrageActionLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout barrageAvatarLayout;

  @NonNull
  public final ConstraintLayout barrageBadgeLayout;

  @NonNull
  public final ConstraintLayout barrageBubbleLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout barrageContentLayout;

  @NonNull
  public final ConstraintLayout barrageExtraLayout;

  @NonNull
  public final ConstraintLayout barrageFooterLayout;

  @NonNull
  public final ConstraintLayout barrageRootLayout;

  @NonNull
  public final ConstraintLayout barrageTimeLayout;

  @NonNull
  public final ConstraintLayout barrageTitleLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout barrageStatusLayout;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView extraTextOne;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

  @NonNull
  public final TextView labelText12;

  @NonNull
  public final TextView extraTextThree;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView extraTextFour;

  @NonNull
  public final TextView extraTextTwo;

  @NonNull
  public final ImageView vipImage;

  /**
   * The value last handed to the binding through setBarrages, read back by getBarrages. It is null
   * until set.
   */
  @Bindable
  public ArrayList<Barrage> mBarrages;

  /**
   * The parameters are grouped by view type and do not follow the field declaration order. A
   * caller must pass views in exactly this order: many parameters share a type, such as 11
   * ConstraintLayouts and 17 TextViews, so swapping two of them still compiles but wires the wrong
   * view to a field. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  public ItemBarrageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barrageActionLayout, ConstraintLayout barrageAvatarLayout,
      ConstraintLayout barrageBadgeLayout, ConstraintLayout barrageBubbleLayout,
      ConstraintLayout barrageContentLayout, ConstraintLayout barrageExtraLayout,
      ConstraintLayout barrageFooterLayout, ConstraintLayout barrageRootLayout,
      ConstraintLayout barrageTimeLayout, ConstraintLayout barrageTitleLayout,
      ConstraintLayout barrageStatusLayout, ImageView arrowImage, ImageView closeImage,
      ImageView iconImage, ImageView likeImage, ImageView moreImage, ImageView shareImage,
      ImageView pictureImage, ImageView genderImage, ImageView levelImage,
      ImageView avatarImage, ImageView vipImage, TextView countText, TextView labelText1,
      TextView labelText2, TextView labelText3, TextView contentText, TextView labelText4,
      TextView labelText5, TextView labelText6, TextView labelText7, TextView labelText8,
      TextView labelText9, TextView extraTextOne, TextView labelText10, TextView labelText11,
      TextView labelText12, TextView extraTextThree, TextView nameText, TextView timeText,
      TextView extraTextFour, TextView extraTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here from the matching parameter, and all are final, so the view
    // references cannot change after construction.
    this.barrageActionLayout = barrageActionLayout;
    this.arrowImage = arrowImage;
    this.barrageAvatarLayout = barrageAvatarLayout;
    this.barrageBadgeLayout = barrageBadgeLayout;
    this.barrageBubbleLayout = barrageBubbleLayout;
    this.closeImage = closeImage;
    this.barrageContentLayout = barrageContentLayout;
    this.barrageExtraLayout = barrageExtraLayout;
    this.barrageFooterLayout = barrageFooterLayout;
    this.barrageRootLayout = barrageRootLayout;
    this.barrageTimeLayout = barrageTimeLayout;
    this.barrageTitleLayout = barrageTitleLayout;
    this.iconImage = iconImage;
    this.likeImage = likeImage;
    this.moreImage = moreImage;
    this.shareImage = shareImage;
    this.barrageStatusLayout = barrageStatusLayout;
    this.pictureImage = pictureImage;
    this.countText = countText;
    this.genderImage = genderImage;
    this.levelImage = levelImage;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.contentText = contentText;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.extraTextOne = extraTextOne;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.extraTextThree = extraTextThree;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.extraTextFour = extraTextFour;
    this.extraTextTwo = extraTextTwo;
    this.vipImage = vipImage;
  }

  /**
   * Abstract, so the concrete binding decides how the list is stored and applied. The getter below
   * only returns mBarrages.
   */
  public abstract void setBarrages(@Nullable ArrayList<Barrage> Barrages);

  @Nullable
  public ArrayList<Barrage> getBarrages() {
    return mBarrages;
  }

  @NonNull
  public static ItemBarrageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBarrageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates; the generic type only
    // shapes the returned reference.
    return ViewDataBinding.<ItemBarrageListBinding>inflateInternal(inflater, R.layout.item_barrage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBarrageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but it fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBarrageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the root view is returned unattached, and a
    // caller must add it to a parent itself.
    return ViewDataBinding.<ItemBarrageListBinding>inflateInternal(inflater, R.layout.item_barrage_list, null, false, component);
  }

  public static ItemBarrageListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBarrageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for item_barrage_list is a subclass of this
    // type.
    return (ItemBarrageListBinding)bind(component, view, R.layout.item_barrage_list);
  }
}
