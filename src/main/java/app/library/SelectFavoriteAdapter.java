package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.n.m.f.c_2;
import b.d.a.r.h_2;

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
      int index = (int) v.getTag();
      if (index < favorites.size()) {
        final RuleList favorite = favorites.get(index);
        favorite.setSelected(!favorite.isSelected());
        notifyItemChanged(index);
        if (listener != null) {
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
    return selectMode ? (this.favorites != null ? this.favorites.size() : 0) : 0;
  }

  @NonNull
  @Override
  public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (this.inflater == null) {
      this.inflater = LayoutInflater.from(parent.getContext());
    }
    View view = this.inflater.inflate(R.layout.item_select_favorite, parent, false);
    FavoriteViewHolder holder = new FavoriteViewHolder(view);
    holder.itemView.setOnClickListener(this.clickListener);

    String ratio = "w, 1.2";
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
    return (position + 1) / 2 % 2;
  }

  @Override
  public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
    if (favorites != null && position < favorites.size()) {
      RuleList favorite = favorites.get(position);
      holder.title.setText(favorite.getName());
      h_2 options =
          h_2.Y0(new b.d.a.n.m.d.b0(2)).q().E0(Priority.HIGH);
      if (favorite.isSelected()) {
        b.d.a.b_2
            .E(holder.background.getContext())
            .m(favorite.getPresslogo())
            .n(options)
            .M1(c_2.r())
            .q1(holder.background);
      } else {
        b.d.a.b_2
            .E(holder.background.getContext())
            .m(favorite.getLogo())
            .n(options)
            .M1(c_2.r())
            .q1(holder.background);
      }
      holder.background.setImageLevel(favorite.isSelected() ? 1 : 0);
      holder.checkIcon.setVisibility(favorite.isSelected() ? View.VISIBLE : View.INVISIBLE);
      holder.itemView.setTag(position);
    }
  }

  public void setSelectMode(boolean isSelectMode) {
    this.selectMode = isSelectMode;
    if (isSelectMode) {
      notifyItemRangeChanged(0, favorites.size());
    } else {
      notifyItemRangeRemoved(0, favorites.size());
    }
  }
}
