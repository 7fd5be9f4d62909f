/*
 * Shows a bottom panel with two horizontal lists: sights on top and the temples of the current
 * sight below. Sights come from the activity's MusicListViewModel2. The fragment observes them
 * from onCreate and requests them again on every onResume. On each delivery the first sight is
 * shown, and the temple whose id is saved in AppSettings is marked and scrolled into view. Picking
 * a temple saves its id, and the caller reads the result through getSelectedId and the dismiss
 * listener.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.viewmodel.MusicListViewModel2;
import app.library.SightAdapter;
import app.library.TempleListAdapter;
import app.databinding.DialogSightSelectBinding;
import app.data.local.AppSettings;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.Sight;
import com.dorratec.dj.network.bean.sights.TempleList;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SightSelectDialog extends DialogFragment {
    /**
     * Notified from onDismiss after being registered through setConfirmCallback.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private DialogSightSelectBinding binding;
    /**
     * Local copy of the sights last delivered. SightAdapter is built on this same list object in
     * setupSightList.
     */
    private final List<Sight> sights = new ArrayList<>();
    /**
     * Temples of the current sight. The list is cleared and refilled in place rather than
     * replaced.
     */
    private final List<TempleList> templeList = new ArrayList<>();
    private TempleListAdapter templeAdapter;
    /**
     * Temple whose id getSelectedId returns. It stays null until a temple is matched or picked.
     */
    private TempleList selectedTemple;
    private MusicListViewModel2 viewModel;
    private DismissListener dismissListener;
    /**
     * Created in onCreate so it exists before any sights arrive, because both load paths scroll
     * it.
     */
    private LinearLayoutManager templeLayoutManager;

    /**
     * Marks only the first sight as selected and shows that sight's temples. If the saved temple
     * id is 0, the first temple is picked. Otherwise the temple with the matching id is flagged.
     * If no temple matches, every temple is left unselected and selectedTemple keeps its previous
     * value. A new TempleListAdapter is attached on every delivery.
     */
    private void onSightsLoaded(List<Sight> sights) {
        this.sights.clear();
        this.sights.addAll(sights);
        for (int i = 0; i < sights.size(); ++i) {
            Sight tmp = sights.get(i);
            tmp.setSelected(i == 0);
            this.sights.set(i, tmp);
        }
        templeList.clear();
        if (!this.sights.isEmpty()) {
            templeList.addAll(this.sights.get(0).getTempleList());
        }

        // For example, with saved id 7 and temples with ids 3, 7 and 9, index 1 is flagged and
        // scrolled to the left edge.
        int templeId = AppSettings.getInstance().getSightTempleList();
        if (templeId == 0 && templeList.size() > 0) {
            selectedTemple = templeList.get(0);
            selectedTemple.setSelected(true);
            templeList.set(0, selectedTemple);
        } else {
            for (int j = 0; j < templeList.size(); ++j) {
                TempleList tmp = templeList.get(j);
                if (templeId == tmp.getId()) {
                    selectedTemple = tmp;
                    templeLayoutManager.scrollToPositionWithOffset(j, 0);
                }
                tmp.setSelected(templeId == tmp.getId());
                templeList.set(j, tmp);
            }
        }

        templeAdapter = new TempleListAdapter(
                0, templeList,
                (sightId, templePos, templeList) -> {
                    onTempleSelected(sightId, templePos, templeList);
                }
        );
        binding.secondRecyclerView.setLayoutManager(templeLayoutManager);
        binding.secondRecyclerView.setAdapter(templeAdapter);
    }

    /**
     * Saves the picked temple's id only when it differs from the stored one, and updates
     * selectedTemple in that same case.
     */
    private void onTempleSelected(int sightId, int templePos, TempleList templeList) {
        LogUtil.debug("templeList=" + templeList.toString());
        if (templeList.getId() != AppSettings.getInstance().getSightTempleList()) {
            selectedTemple = templeList;
            AppSettings.getInstance().setSightTempleList(selectedTemple.getId());
        }
    }

    /**
     * Runs on every onResume from the shared sights list, which may still be empty until the view
     * model delivers.
     */
    private void setupSightList() {
        SightAdapter sightAdapter = new SightAdapter(
                sights,
                (position, value) -> {
                    onSightSelected(position,value);
                }
        );
        binding.firstRecyclerView.setAdapter(sightAdapter);
        binding.firstRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        );
    }

    /**
     * Applies the same saved-id rule as onSightsLoaded to the tapped sight's temples, except that
     * a missing match scrolls back to the start. The existing adapter then gets the new list
     * together with the sight position.
     */
    private void onSightSelected(int position, Sight sight) {
        templeList.clear();
        templeList.addAll(sight.getTempleList());
        int templeId = AppSettings.getInstance().getSightTempleList();
        if (templeId == 0 && templeList.size() > 0) {
            selectedTemple = templeList.get(0);
            selectedTemple.setSelected(true);
            templeList.set(0, selectedTemple);
        } else {
            boolean isFind = false;
            for (int i = 0; i < templeList.size(); ++i) {
                TempleList tmp = templeList.get(i);
                if (templeId == tmp.getId()) {
                    selectedTemple = tmp;
                    isFind = true;
                    templeLayoutManager.scrollToPositionWithOffset(i,0);
                }
                tmp.setSelected(templeId == tmp.getId());
                templeList.set(i, tmp);
            }
            if (!isFind) {
                templeLayoutManager.scrollToPositionWithOffset(0,0);
            }
        }
        templeAdapter.setData(position, templeList);
    }

    /**
     * -1 means no temple has been selected yet.
     */
    public int getSelectedId() {
        if (selectedTemple != null) {
            return selectedTemple.getId();
        }
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);

        templeLayoutManager = new LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
        );
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        // LiveData delivers only while this fragment is at least started, which happens after
        // onCreateView, so binding is already set when onSightsLoaded runs.
        viewModel.getSights().observe(this, sights -> onSightsLoaded(sights));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sight_select, container, false);
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // skipped in that case.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // A transparent background and zero decor padding let the layout fill the window edge
            // to edge.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The window spans the full width and 30% of the screen height. A screen 2400 px tall
            // gives 720 px.
            int height = (int) (dm.heightPixels * 0.3f);
            window.setLayout(dm.widthPixels, height);
        }

        return binding.getRoot();
    }

    /**
     * Stores the listener fired when the dialog goes away. Passing null turns the call off.
     */
    public void setConfirmCallback(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs before the framework's own dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for fresh sights each time the dialog resumes. The result arrives through the
        // observer set up in onCreate.
        viewModel.loadSights();
        setupSightList();
    }
}
