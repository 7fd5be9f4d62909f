/*
 * Lets the user pick entries from the first RuleData's rule list, shown in a two-column staggered
 * grid, and hands the chosen entries to the activity-scoped RuleViewModel. The adapter reports
 * each toggle to selectionListener, which keeps a set of selected positions and enables the
 * confirm button once at least three are held. submitSelectedRules, which the layout reaches
 * through setFavoriteStyle, maps those positions back to rule entries, stores them and advances
 * the view model's counter. onCreate must run before onCreateView, because the view model supplies
 * the list the adapter shows.
 */
package app.player;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.viewmodel.RuleViewModel;
import app.library.GridSpacingDecoration;
import app.library.SelectFavoriteAdapter;
import app.databinding.SelectFavoriteStyleFragmentBinding;
import app.image.DensityUtils;

import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.ArrayList;
import java.util.HashSet;

public class RuleSelectFragment extends Fragment {

    private static final String TAG = RuleSelectFragment.class.getSimpleName();

    private SelectFavoriteStyleFragmentBinding binding = null;
    /**
     * Holds indexes into the list given to the adapter; as a set, a position selected twice counts
     * once, and iteration order is unspecified.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private SelectFavoriteAdapter adapter;

    private RuleViewModel viewModel = null;
    /**
     * Resolves each position against the same list the adapter shows, so the positions only stay
     * meaningful while that list is unchanged; an empty set still submits an empty list and
     * advances the counter.
     */
    public void submitSelectedRules() {
        ArrayList<RuleList> favoriteStyles = new ArrayList<>();
        for (Integer position : selectedPositions) {
            favoriteStyles.add(viewModel.getRuleDataList().get(0).getRuleList().get(position));
        }
        viewModel.addRuleLists(favoriteStyles);
        viewModel.incrementCounter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // The activity is the owner, so VideoGuideFragment receives this same RuleViewModel
        // instance and shares its state.
        viewModel = new ViewModelProvider(
                getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(RuleViewModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // The binding outlives view recreation, so inflation and adapter setup run once per
        // fragment instance, and later calls return the same root.
        if (binding == null) {
            binding = SelectFavoriteStyleFragmentBinding.inflate(inflater, container, false);
            binding.setFavoriteStyle(this);
            // Starts disabled and stays so until selectionListener counts three selections.
            binding.confirmButton.setEnabled(false);

            adapter = new SelectFavoriteAdapter();
            adapter.setFavorites(viewModel.getRuleDataList().get(0).getRuleList());
            adapter.setListener(selectionListener);

            // GAP_HANDLING_NONE stops the manager from moving items between the two columns to
            // fill gaps.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.styleList.setLayoutManager(manager);
            // Turns 15 dp into pixels for this screen; the 2 matches the span count of the layout
            // manager.
            GridSpacingDecoration decoration =
                    new GridSpacingDecoration(DensityUtils.dpToPx(getActivity(), 15f),true,2);
            binding.styleList.addItemDecoration(decoration);
            binding.styleList.setAdapter(adapter);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the fragment's listener from the adapter so it no longer receives callbacks
        // after destruction.
        adapter.clearListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Selection is possible only while the fragment is resumed; onResume turns it back on.
        adapter.setSelectMode(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setSelectMode(true);
    }

    private SelectFavoriteAdapter.OnFavoriteSelectListener selectionListener =
            new SelectFavoriteAdapter.OnFavoriteSelectListener() {
                @Override
                public void onFavoriteSelect(int position, boolean isSelected) {
                    Log.d(TAG, "item " + position + " " + (isSelected ? "selected" : "cancel selected"));
                    if (isSelected) {
                        selectedPositions.add(position);
                    } else {
                        selectedPositions.remove(position);
                    }

                    // At least three styles must be chosen before confirming.
                    binding.confirmButton.setEnabled(selectedPositions.size() >= 3);
                }
            };
}
