/*
 * Shows a list of Sight items as data-bound rows and keeps at most one of them selected. Each
 * row's click handler sets the selected flag on the tapped item and clears it on every other item.
 * It then redraws all rows and passes the position and item to the optional listener. setSights
 * swaps the whole list and redraws.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSightBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.Sight;

import java.util.List;

public class SightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Read by getItemCount, onBindViewHolder and each row's click handler, so it must not be null;
   * setSights replaces it rather than copying.
   */
  private List<Sight> sights;
  private final OnSightClickListener listener;

  public SightAdapter(List<Sight> sights, OnSightClickListener listener) {
    this.sights = sights;
    this.listener = listener;
  }

  public void setSights(List<Sight> sights) {
    this.sights = sights;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return sights.size();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false leaves attaching to the RecyclerView, which adds the row itself; parent only
    // supplies layout params.
    ItemSightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sight, parent, false);
    SightViewHolder holder = new SightViewHolder(binding);
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SightViewHolder viewHolder = (SightViewHolder) holder;
    Sight item = sights.get(position);
    viewHolder.getBinding().setSight(item);
    viewHolder.getBinding().setSightState(new DebouncedClickListener() {
      @Override public void onViewClick(View view) {
        // Sets the flag from the index, so tapping position 2 of 4 leaves only index 2 selected,
        // even if another was before.
        for (int i = 0; i < sights.size(); i++) {
          sights.get(i).setSelected(i == position);
        }
        // Every row is redrawn so the row that lost its selection is bound again with its cleared
        // flag.
        notifyDataSetChanged();
        if (SightAdapter.this.listener != null) {
          SightAdapter.this.listener.onSightClick(position, item);
        }
      }
    });
  }

  public static class SightViewHolder extends RecyclerView.ViewHolder {
    private final ItemSightBinding binding;

    public SightViewHolder(ItemSightBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ItemSightBinding getBinding() {
      return binding;
    }
  }

  public interface OnSightClickListener {
    void onSightClick(int position, Sight sight);
  }
}
