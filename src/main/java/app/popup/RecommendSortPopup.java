/*
 * Shows a sort panel with a list of rule types, a list of rule lists, a reset button and a dismiss
 * button. setRules and setRuleLists build the adapters and bind them through data binding, and
 * each pick goes to RecommendSortListener. Picks and reset leave the popup open; only the first
 * button dismisses it.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PopuRecommendSortBinding;
import app.fragment.click.DebouncedClickListener;
import app.library.RuleRecommendAdapter;
import app.library.RuleTypeAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.List;

/**
 * 推荐播放的排序选择
 */
public class RecommendSortPopup extends PopupWindow {

    private final PopuRecommendSortBinding binding;
    private RuleRecommendAdapter adapter;
    private RecommendSortListener listener;
    /**
     * Passed to each RuleRecommendAdapter that setRuleLists creates.
     */
    private final int layoutMode;

    public RecommendSortPopup(int layoutMode, Context context) {
        this.layoutMode = layoutMode;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_recommend_sort, null, false);

        setContentView(binding.getRoot());
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        // Both managers go to the binding: a horizontal linear one and a two-column grid.
        binding.setLinearLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.setGridLayoutManager(new GridLayoutManager(context, 2));

        // 设置按钮功能块
        binding.setSecondViewModel(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) listener.onReset();
            }
        });
        binding.setFirstViewModel(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                RecommendSortPopup.this.dismiss();
            }
        });
    }

    public void setRules(List<RuleData> rules) {
        // Each call builds a new adapter, so the rules passed last are the ones shown. Picks
        // report only the RuleData, without its position.
        RuleTypeAdapter ruleTypeAdapter = new RuleTypeAdapter(rules, (position, rule) -> {
            if (listener != null) listener.onRulePicked(rule);
        });
        binding.setSortPresenter(ruleTypeAdapter);
    }

    public interface RecommendSortListener {
        void onReset();

        void onRulePicked(RuleData rule);

        void onListPicked(int position, RuleList rule);
    }

    public void setListener(RecommendSortListener listener) {
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }

    public void setRuleLists(List<RuleList> ruleLists) {
        if (adapter != null) adapter.setRuleList(ruleLists);
        // A new adapter replaces the previous one on every call. It captures layoutMode and
        // forwards each pick with its position.
        adapter = new RuleRecommendAdapter(layoutMode, ruleLists, (position, ruleList) -> {
            if (listener != null) listener.onListPicked(position, ruleList);
        });
        binding.setSortOptions(adapter);
    }
}
