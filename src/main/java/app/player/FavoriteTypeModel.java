/*
 * Lets the user pick favorites from the second entry of the activity-scoped rule data, shown in a
 * two-column staggered grid. The adapter reports each toggle to a listener that records the chosen
 * positions and enables confirm at three or more. submitSelection turns those positions into rule
 * lists for the shared view model. onCreate must obtain the view model before onCreateView builds
 * the adapter, and onResume and onPause switch the adapter's select mode on and off.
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

import app.databinding.FavoriteTypeBinding;
import app.image.DensityUtils;
import app.library.GridSpacingDecoration;
import app.library.SelectFavoriteAdapter;
import app.viewmodel.RuleViewModel;

import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import java.util.ArrayList;
import java.util.HashSet;

public class FavoriteTypeModel extends Fragment {
    private static final String TAG = FavoriteTypeModel.class.getSimpleName();
    /**
     * Adapter positions currently selected; being a set, selecting the same position twice counts
     * once.
     */
    private HashSet<Integer> selectedItems = new HashSet<>();
    private FavoriteTypeBinding binding = null;
    private RuleViewModel viewModel = null;

    private SelectFavoriteAdapter adapter;
    private SelectFavoriteAdapter.OnFavoriteSelectListener listener = new SelectFavoriteAdapter.OnFavoriteSelectListener() {
        @Override
        public void onFavoriteSelect(int position, boolean isSelectedItem) {
            Log.d(TAG, "item " + position + " " + (isSelectedItem ? "selected" : "cancel selected"));
            if (isSelectedItem) {
                selectedItems.add(position);
            } else {
                // Removes by value, since a HashSet has no remove by index; for example, picks 0,
                // 4 and 7 followed by dropping 4 leave a size of 2.
                selectedItems.remove(position);
            }
            // Confirm is only possible once at least three favorites are picked.
            binding.confirmButton.setEnabled(selectedItems.size() >= 3);
        }
    };

    public void submitSelection() {
        ArrayList<RuleList> ruleLists = new ArrayList<>();
        // Iterates in the set's own order, not the order of picking, so the appended rule lists
        // follow that order.
        for (int pos : selectedItems) {
            // Index 1 is the same list given to the adapter, so each stored position maps to the
            // item the user tapped.
            ruleLists.add(viewModel.getRuleDataList().get(1).getRuleList().get(pos));
        }
        viewModel.appendRuleLists(ruleLists);
        viewModel.incrementCounter();
    }

    @Override
    public void onPause() {
        adapter.setSelectMode(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setSelectMode(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Scoped to the activity, so other fragments of that activity share this RuleViewModel and
        // see the appended lists.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        getActivity().getApplication())).get(RuleViewModel.class);
    }

    @Override
    public void onDestroy() {
        adapter.clearListener();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // The binding is kept across view recreation, so the grid and adapter are built once and
        // selectedItems stays in step with them.
        if (binding == null) {
            binding = FavoriteTypeBinding.inflate(inflater, container, false);
            binding.setFavoriteModel(this);
            // Nothing is selected yet, so confirm starts disabled.
            binding.confirmButton.setEnabled(false);
            adapter = new SelectFavoriteAdapter();
            adapter.setFavorites(viewModel.getRuleDataList().get(1).getRuleList());
            adapter.setListener(listener);

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);

            binding.typeList.setLayoutManager(layoutManager);
            GridSpacingDecoration itemDecoration = new GridSpacingDecoration(
                    DensityUtils.dpToPx(getActivity(), 15.0F),
                    true, 2);
            binding.typeList.addItemDecoration(itemDecoration);
            binding.typeList.setAdapter(adapter);

            binding.confirmButton.setEnabled(false);
        }

        return binding.getRoot();
    }

}
