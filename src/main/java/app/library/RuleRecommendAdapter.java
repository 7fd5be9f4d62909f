/*
 * Lists recommended rules through data binding and passes each tap to an optional listener with
 * the row's position and rule. Unlike the plain rule list, it changes no selection state. Every
 * row also receives the same style value given at construction.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRuleRecommendBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.List;

public class RuleRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<RuleList> ruleList;
  /**
   * Fixed for the adapter's lifetime and handed unchanged to each row's binding.
   */
  private final int style;
  private final OnRuleClickListener listener;

  public RuleRecommendAdapter(int style, List<RuleList> ruleList, OnRuleClickListener listener) {
    this.style = style;
    this.ruleList = ruleList;
    this.listener = listener;
  }

  /**
   * Replaces the list reference and redraws all rows; the list must not be null, because the item
   * count reads its size.
   */
  public void setRuleList(List<RuleList> ruleList) {
    this.ruleList = ruleList;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return ruleList.size();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemRuleRecommendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rule_recommend, parent, false);
    RuleViewHolder holder = new RuleViewHolder(binding);
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RuleViewHolder viewHolder = (RuleViewHolder) holder;
    RuleList item = ruleList.get(position);
    viewHolder.getBinding().setRule(item);
    // The binding variable named position receives the style, not the row index, so every row gets
    // the same value.
    viewHolder.getBinding().setPosition(style);
    viewHolder.getBinding().setClickListener(new DebouncedClickListener() {
      @Override public void onViewClick(View view) {
        if (RuleRecommendAdapter.this.listener != null) {
          // The position and item are the ones captured when this row was last bound.
          RuleRecommendAdapter.this.listener.onRuleClick(position, item);
        }
      }
    });
  }

  public static class RuleViewHolder extends RecyclerView.ViewHolder {
    private final ItemRuleRecommendBinding binding;

    public RuleViewHolder(ItemRuleRecommendBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ItemRuleRecommendBinding getBinding() {
      return binding;
    }
  }

  public interface OnRuleClickListener {
    void onRuleClick(int position, RuleList ruleList);
  }
}
