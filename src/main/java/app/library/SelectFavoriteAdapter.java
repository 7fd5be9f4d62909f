/*
 * Shows a list of favorite tiles only while select mode is on, and lets the user toggle each
 * tile's selected flag. A tap reads the tile's position from its view tag, flips the flag, rebinds
 * that tile and tells the registered listener. Binding loads the pressed logo or the plain logo
 * through Glide depending on the flag. The tile shapes alternate by view type. setFavorites must
 * be called before setSelectMode, because setSelectMode reads the list size.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.List;

public class SelectFavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

  private static final String TAG = "d0";
  private LayoutInflater inflater = null;
  private List<RuleList> favorites;
  private boolean selectMode = false;
  private OnFavoriteSelectListener listener = null;

  public interface OnFavoriteSelectListener {
    void onFavoriteSelect(int index, boolean isSelectedMode);
  }

  private View.OnClickListener clickListener = new View.OnClickListener() {

    @Override public void onClick(View v) {
      // The tag is the position stored by onBindViewHolder, so a tile must be bound before it can
      // be clicked. The size check skips clicks whose stored position is past the end of the
      // current list.
      int index = (int) v.getTag();
      if (index < favorites.size()) {
        final RuleList favorite = favorites.get(index);
        favorite.setSelected(!favorite.isSelected());
        notifyItemChanged(index);
        if (listener != null) {
          // The second argument is the item's new selected state after the toggle.
          listener.onFavoriteSelect(index, favorite.isSelected());
        }
      }
    }
  };

  public void clearListener() {
    listener = null;
  }

  public void setFavorites(List<RuleList> favorites) {
    this.favorites = favorites;
    notifyDataSetChanged();
  }

  public void setListener(OnFavoriteSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Returning zero while select mode is off hides every tile without clearing the list; a null
    // list also counts as empty.
    return selectMode ? (this.favorites != null ? this.favorites.size() : 0) : 0;
  }

  @NonNull
  @Override
  public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The inflater is created from the first parent's context and reused for later tiles.
    if (this.inflater == null) {
      this.inflater = LayoutInflater.from(parent.getContext());
    }
    View view = this.inflater.inflate(R.layout.item_select_favorite, parent, false);
    FavoriteViewHolder holder = new FavoriteViewHolder(view);
    holder.itemView.setOnClickListener(this.clickListener);

    String ratio = "w, 1.2";
    // The view type comes from getItemViewType: type 1 gets the taller 1.5 ratio and type 0 keeps
    // 1.2.
    if (viewType == 1) {
      ratio = "w, 1.5";
    }
    ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) holder.background.getLayoutParams();
    llp.dimensionRatio = ratio;
    holder.background.setLayoutParams(llp);
    return holder;
  }

  // Alternates the two tile shapes in pairs: 0, 1, 1, 0, 0, 1, 1, ...
  @Override
  public int getItemViewType(int position) {
    // Position 2 gives 3 / 2 = 1 and 1 % 2 = 1, so type 1; position 3 gives 4 / 2 = 2 and 2 % 2 =
    // 0, so type 0.
    return (position + 1) / 2 % 2;
  }

  @Override
  public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
    if (favorites != null && position < favorites.size()) {
      RuleList favorite = favorites.get(position);
      holder.title.setText(favorite.getName());
      RequestOptions options =
          RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(2)).centerInside().priority(Priority.HIGH);
      if (favorite.isSelected()) {
        com.bumptech.glide.Glide
            .with(holder.background.getContext())
            .load(favorite.getPresslogo())
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.background);
      } else {
        com.bumptech.glide.Glide
            .with(holder.background.getContext())
            .load(favorite.getLogo())
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.background);
      }
      // Level 1 marks a selected tile and level 0 an unselected one, so a level-aware drawable can
      // follow the selected state.
      holder.background.setImageLevel(favorite.isSelected() ? 1 : 0);
      holder.checkIcon.setVisibility(favorite.isSelected() ? View.VISIBLE : View.INVISIBLE);
      // Recycled holders get their tag reset on each bind, so the click handler always reads the
      // current position.
      holder.itemView.setTag(position);
    }
  }

  public void setSelectMode(boolean isSelectMode) {
    this.selectMode = isSelectMode;
    if (isSelectMode) {
      // These counts match what getItemCount returns after the flag changes, so the RecyclerView
      // inserts or removes the whole list.
      notifyItemRangeInserted(0, favorites.size());
    } else {
      notifyItemRangeRemoved(0, favorites.size());
    }
  }
}
