/*
 * Shows rule categories and keeps one chosen at a time. A tap sets the chose flag on the tapped
 * entry only, redraws every row and then hands the entry to an optional listener. The list is
 * fixed at construction and changed only in place, so a caller holding the same list sees the new
 * flags.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRuleRecommendTypeBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleData;

import java.util.List;

public class RuleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Final and without a setter; the count and the rows always follow this one list object.
   */
  private final List<RuleData> ruleTypes;
  private final OnRuleTypeClickListener listener;

  public RuleTypeAdapter(List<RuleData> ruleTypes, OnRuleTypeClickListener listener) {
    this.ruleTypes = ruleTypes;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return ruleTypes.size();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemRuleRecommendTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rule_recommend_type, parent, false);
    RuleTypeViewHolder holder = new RuleTypeViewHolder(binding);
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RuleTypeViewHolder viewHolder = (RuleTypeViewHolder) holder;
    RuleData item = ruleTypes.get(position);
    viewHolder.getBinding().setRuleData(item);
    viewHolder.getBinding().setViewModel(new DebouncedClickListener() {
      @Override public void onViewClick(View view) {
        // With four categories and a tap on index 2, the flags become false, false, true, false.
        for (int i = 0; i < ruleTypes.size(); i++) {
          ruleTypes.get(i).setChose(i == position);
        }
        // A full refresh redraws both the newly chosen row and the row that lost the flag.
        notifyDataSetChanged();
        // The listener is optional; the chose flag changes even without one.
        if (RuleTypeAdapter.this.listener != null) {
          RuleTypeAdapter.this.listener.onRuleTypeClick(position, item);
        }
      }
    });
  }

  public static class RuleTypeViewHolder extends RecyclerView.ViewHolder {
    private final ItemRuleRecommendTypeBinding binding;

    public RuleTypeViewHolder(ItemRuleRecommendTypeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ItemRuleRecommendTypeBinding getBinding() {
      return binding;
    }
  }

  public interface OnRuleTypeClickListener {
    void onRuleTypeClick(int position, RuleData ruleData);
  }
}
