/*
 * Shows a list of rules through data binding. A click leaves only the tapped rule selected,
 * redraws every row and then reports the position and rule to an optional listener. setRules
 * replaces the whole list reference.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRuleBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.List;

public class RuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<RuleList> rules;
  private final OnRuleClickListener listener;

  public RuleAdapter(List<RuleList> rules, OnRuleClickListener listener) {
    this.rules = rules;
    this.listener = listener;
  }

  public void setRules(List<RuleList> rules) {
    this.rules = rules;
    // A full refresh is used because the new list may differ in length and content from the old
    // one.
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return rules.size();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemRuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rule, parent, false);
    RuleViewHolder holder = new RuleViewHolder(binding);
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RuleViewHolder viewHolder = (RuleViewHolder) holder;
    RuleList item = rules.get(position);
    viewHolder.getBinding().setRule(item);
    viewHolder.getBinding().setRuleState(new DebouncedClickListener() {
      @Override public void onViewClick(View view) {
        // Single selection: with three rules and a tap on index 1, the flags become false, true,
        // false.
        for (int i = 0; i < rules.size(); i++) {
          rules.get(i).setSelected(i == position);
        }
        // Every row is rebound because the previously selected row can be anywhere in the list.
        notifyDataSetChanged();
        // The listener is optional; with a null listener the selection still changes.
        if (RuleAdapter.this.listener != null) {
          RuleAdapter.this.listener.onRuleClick(position, item);
        }
      }
    });
  }

  public static class RuleViewHolder extends RecyclerView.ViewHolder {
    private final ItemRuleBinding binding;

    public RuleViewHolder(ItemRuleBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ItemRuleBinding getBinding() {
      return binding;
    }
  }

  public interface OnRuleClickListener {
    void onRuleClick(int position, RuleList ruleList);
  }
}
