/*
 * Generic base for paged list screens. Subclasses supply the view model, layout manager,
 * decoration, adapter, item LiveData and request-state LiveData; the base wires them into a
 * RecyclerView and a network status view. Request states update the status view and the adapter,
 * and the last state is cached so scrolling to the final item asks for the next page only after a
 * successful load. Empty and error content must be set through setEmptyState and setCanRetry
 * before onViewCreated finishes applying them.
 */
package app.player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.BaseListFragmentBinding;
import app.library.BaseStateAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * T is the item type shared by the adapter, the items LiveData and submitList.
 */
public abstract class BaseListFragment <T> extends Fragment {
    public BaseListFragmentBinding binding;
    public BaseStateAdapter<T> adapter;
    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract RecyclerView.ItemDecoration createItemDecoration();
    public abstract void onInitViewModel();
    public abstract void setupEmptyView();
    public abstract LiveData<List<T>> getItems();
    public abstract void loadMore();
    public abstract LiveData<DataRequestState> getRequestStateLiveData();
    public abstract BaseStateAdapter<T> createAdapter();
    public abstract void onNetConnected();
    public abstract void onNetDisconnected();
    /**
     * Empty-view content applied to netStatusView in onViewCreated; values set after that point
     * are not pushed to the view.
     */
    private int emptyIcon;
    private String emptyText;
    private String errorText;

    /**
     * Last state from getRequestStateLiveData, read by the scroll listener to allow load-more only
     * after SUCCESS.
     */
    private DataRequestState requestState;
    private boolean canRetry;

    private void updateNetStatus(DataRequestState state) {
        LogUtil.debug("DataRequestState=" + state + ",count=" + this.adapter.getItemCount());
        // The progress indicator is enabled only while the adapter has no items, so later page
        // loads do not cover a filled list.
        this.binding.netStatusView.setDialogProgressStatus(this.adapter.getItemCount() == 0);
        this.binding.netStatusView.setNetWorkStatus(state);
        this.adapter.setLoadState(state);
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    /**
     * Call from setupEmptyView or earlier; onViewCreated reads these fields right after
     * setupEmptyView returns.
     */
    public void setEmptyState(int emptyIcon, String emptyText, String errorText) {
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs in onAttach so subclass view models exist before onViewCreated asks for their
        // LiveData.
        onInitViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.base_library_list_fragemnt, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupEmptyView runs first so any setEmptyState it calls is in place when the content is
        // applied below.
        setupEmptyView();
        setupList();
        setupListeners();
        this.binding.netStatusView.setContent(this.emptyIcon, this.emptyText, this.errorText);
        this.binding.netStatusView.setCanRetry(this.canRetry);
    }

    private void setupList() {
        // The adapter survives view recreation; only the RecyclerView, layout manager and
        // decoration are rebuilt.
        if (this.adapter == null) {
            this.adapter = createAdapter();
        }
        this.binding.recyclerView.setLayoutManager(createLayoutManager());
        this.binding.recyclerView.setAdapter(this.adapter);
        RecyclerView.ItemDecoration createItemDecoration = createItemDecoration();
        if (createItemDecoration != null) {
            this.binding.recyclerView.addItemDecoration(createItemDecoration);
        }
        // Item animations are turned off for this list.
        this.binding.recyclerView.setItemAnimator(null);
        getItems().observe(getViewLifecycleOwner(), new SubmitListObserver(this));
        getRequestStateLiveData().observe(getViewLifecycleOwner(), state -> {
            this.requestState = state;
            updateNetStatus(state);
        });
    }

    private void setupListeners() {
        this.binding.netStatusView.setOnRefreshClickedListener(new NetStatusListener(this));
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles after a successful load, checks whether the last item is
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && BaseListFragment.this.requestState == DataRequestState.SUCCESS) {
                    BaseListFragment.this.checkLoadMore(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is true while the list can still move down.
                if (recyclerView.canScrollVertically(1) && BaseListFragment.this.requestState == DataRequestState.SUCCESS) {
                    BaseListFragment.this.checkLoadMore(recyclerView);
                }
            }
        });
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // An offset of 0 means the list sits at its very top, and no page is requested then.
        if (computeVerticalScrollOffset > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int findLastVisibleItemPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                findLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                findLastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // For a staggered grid the last span's entry is taken; e.g. with 2 spans and
                // positions {18, 19} the value is 19.
                findLastVisibleItemPosition = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[staggeredGridLayoutManager.getSpanCount() - 1];
            }
            // Fires only when the last visible position is the final adapter item, e.g. position
            // 19 of 20 items.
            if (findLastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                loadMore();
            }
        }
    }

    public void submitList(List<T> list) {
        this.adapter.submitList(list);
    }

    /**
     * Lets the host forward connectivity changes to the subclass hooks.
     */
    public void dispatchNetStatusChange(boolean connected) {
        if (connected) {
            onNetConnected();
        } else {
            onNetDisconnected();
        }
    }

}
