/*
 * Runs a paged list screen with pull-to-refresh, a status view and a title bar, leaving the
 * adapter, layout manager, decoration and two LiveData streams (the paged list and its request
 * status) to subclasses. Lifecycle fixes the order: initData on attach, refresh on create, then on
 * view creation initViews, RecyclerView setup with both observers, and listeners. The observers
 * keep listEmpty in step with the list and choose between full-screen loading, empty or error
 * views and the adapter's footer load state. Scrolling to the last item calls loadMore.
 */
package app.feedback.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.BaseFeedbackListFragBinding;
import app.fragment.BindingFragment;
import app.library.BasePagedAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;

public abstract class BaseFeedbackListFragment<T> extends BindingFragment {

    public BasePagedAdapter<T> adapter;
    public BaseFeedbackListFragBinding binding2;
    /**
     * Set in onCreate and cleared by the first setupRecyclerView, so only the first view shows the
     * loading screen up front; a view rebuilt after onDestroyView does not.
     */
    private boolean firstLoad = false;
    /**
     * Starts true, so any status that arrives before the first rows uses the full-screen views;
     * onPagingStateChanged reads it to pick full screen or footer.
     */
    private boolean listEmpty = true;

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    @Override
    @NonNull
    public int getLayoutId() {
        return R.layout.base_feedback_list_frag;
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BasePagedAdapter<T> createAdapter();

    public abstract void initData();

    public abstract void initViews();

    public abstract void loadMore();

    public abstract void refresh();

    private void setupListeners() {
        this.binding2.refreshLayout.setOnRefreshListener(new FeedbackListRefreshListener(this));
        this.binding2.refreshLayout.setOnLoadMoreListener(new FeedbackListLoadMoreListener(this));
        this.binding2.statusView.setOnClickErrorListener(new PagingErrorClickListener(this));
        // onScrolled checks only while the list can still scroll down, and the idle state covers a
        // scroll that stops at the very bottom, so the end is checked either way.
        this.binding2.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BaseFeedbackListFragment.checkScrollEnd(BaseFeedbackListFragment.this, recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.canScrollVertically(1)) {
                    BaseFeedbackListFragment.checkScrollEnd(BaseFeedbackListFragment.this, recyclerView);
                }
            }
        });
    }

    private void onRetryEvent(View v) {
        this.binding2.statusView.showLoading();
        refresh();
    }

    public void onRetryClick(View v) {
        this.binding2.statusView.showLoading();
        refresh();
    }

    private void onRefreshEvent(RefreshLayout ignored) {
        refresh();
    }

    public void onRefresh(RefreshLayout ignored) {
        refresh();
    }

    private void onLoadMoreEvent(RefreshLayout ignored) {
        loadMore();
    }

    public void onLoadMore(RefreshLayout ignored) {
        loadMore();
    }

    /**
     * The action code is ignored; the listener always receives the title bar as its view.
     */
    private void onTitleBarButtonClick(View.OnClickListener onClickListener, int action) {
        onClickListener.onClick(this.binding2.titleBar);
    }

    private void onErrorRetryClick(View v) {
        // Retries only after a failure whose code is not 10004; a 10004 on an empty list is shown
        // as empty, so tapping it sends no request.
        if (getPagingStateLiveData() != null
                && ((PagingRequestHelper.NetworkStatus) getPagingStateLiveData().getValue()).status.equals(PagingRequestHelper.Status.FAILED)
                && ((PagingRequestHelper.NetworkStatus) getPagingStateLiveData().getValue()).errorCode != 10004) {
            this.binding2.statusView.showLoading();
            refresh();
        }
    }

    private void setupRecyclerView() {
        if (this.firstLoad) {
            this.firstLoad = false;
            this.binding2.statusView.showLoading();
        }
        // initViews runs before this, so a subclass may set adapter there; otherwise createAdapter
        // supplies one, and onDestroyView's reset makes each new view build its own.
        if (this.adapter == null) {
            this.adapter = createAdapter();
        }
        this.binding2.recyclerView.setLayoutManager(createLayoutManager());
        this.binding2.recyclerView.setAdapter(this.adapter);
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            this.binding2.recyclerView.addItemDecoration(decoration);
        }
        // With no item animator, new pages and footer state changes redraw without animation.
        this.binding2.recyclerView.setItemAnimator(null);
        // Both observers are bound to the view lifecycle, so they stop with the view and are added
        // again on the next onViewCreated.
        getPagedListLiveData().observe(getViewLifecycleOwner(), pagedList -> onPagedListChanged(pagedList));
        getPagingStateLiveData().observe(getViewLifecycleOwner(), networkStatus -> onPagingStateChanged(networkStatus));
        this.binding2.refreshLayout.setEnableRefresh(true);
        // The load-more gesture stays off; further pages come from the scroll listener calling
        // loadMore().
        this.binding2.refreshLayout.setEnableLoadMore(false);
    }

    private void onPagingStateChanged(PagingRequestHelper.NetworkStatus networkStatus) {
        switch (networkStatus.status) {
            case RUNNING:
                // The full-screen loading view replaces only an empty list; with rows shown, just
                // the footer state changes.
                this.adapter.setLoadState(101);
                if (this.listEmpty) {
                    this.binding2.statusView.showLoading();
                    return;
                }
                return;
            case SUCCESS:
                // Both spinners are stopped, since a success can end either a refresh or a
                // load-more.
                this.binding2.refreshLayout.finishRefresh();
                this.binding2.refreshLayout.finishLoadMore();
                this.adapter.setLoadState(100);
                if (this.listEmpty) {
                    this.binding2.statusView.showEmpty();
                    return;
                } else {
                    hideLoading();
                    return;
                }
            case FAILED:
                LogUtil.debug(networkStatus.errorCode + networkStatus.message);
                // Only the refresh spinner is stopped here; with rows shown, the load-more spinner
                // is ended further down.
                this.binding2.refreshLayout.finishRefresh();
                this.adapter.setLoadState(102);
                if (this.listEmpty) {
                    if (networkStatus.errorCode == 10004) {
                        // a short last page (10004) can come before its rows: no request failed, so no error footer
                        this.adapter.setLoadState(100);
                        this.binding2.statusView.showEmpty();
                        return;
                    } else {
                        // Tapping the error screen goes through onErrorRetryClick, which re-reads
                        // the current status before retrying.
                        this.binding2.statusView.setOnclickScreenListener(view -> onErrorRetryClick(view));
                        this.binding2.statusView.showError();
                        return;
                    }
                } else {
                    hideLoading();
                    // With rows shown, 10004 marks the end: load-more reports no more data and the
                    // footer gets 103, while other codes mark load-more as failed and keep the
                    // error footer 102.
                    if (networkStatus.errorCode == 10004) {
                        this.binding2.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        this.binding2.refreshLayout.finishLoadMore(false);
                    }
                    this.adapter.setLoadState(networkStatus.errorCode == 10004 ? 103 : 102);
                    return;
                }
            default:
                return;
        }
    }

    private void onPagedListChanged(PagedList<T> pagedList) {
        boolean empty = false;
        // A null list and a list of size 0 both count as empty.
        if (pagedList == null || pagedList.size() <= 0) {
            empty = true;
        }
        // Updated before the next status arrives, so onPagingStateChanged decides against the
        // current list.
        this.listEmpty = empty;
        this.adapter.submitList(pagedList);
        if (!empty) {
            hideLoading();
            // the short last page (10004) that came before these rows: now the footer tells that no more follow
            PagingRequestHelper.NetworkStatus status = getPagingStateLiveData().getValue();
            if (status != null && status.errorCode == 10004) {
                this.adapter.setLoadState(103);
            }
        }
    }

    /**
     * Entry point for the scroll listener, which ignores the returned flag.
     */
    public static boolean checkScrollEnd(BaseFeedbackListFragment fragment, RecyclerView recyclerView) {
        return fragment.isLastItemVisible(recyclerView);
    }

    // Loads the next page once the last item has been scrolled into view.
    private boolean isLastItemVisible(RecyclerView recyclerView) {
        int offset = recyclerView.computeVerticalScrollOffset();
        // Offset 0 means the list sits at its top, as when a short list fits on screen, so no page
        // is requested then.
        if (offset > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // For a staggered grid the last span's entry is used, e.g. with 3 spans the entry
                // at index 2.
                lastPosition = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[staggeredGridLayoutManager.getSpanCount() - 1];
            }
            // Example: with 20 items, a last visible position of 19 equals 20 - 1, so loadMore()
            // runs; at 18 nothing happens.
            if (lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                loadMore();
                return true;
            }
        }
        return false;
    }

    private void hideLoading() {
        this.binding2.statusView.hideAll();
    }

    public abstract LiveData<PagedList<T>> getPagedListLiveData();

    public abstract LiveData<PagingRequestHelper.NetworkStatus> getPagingStateLiveData();

    /**
     * These setters read binding2, which is set in onBindingCreated, so they work only after the
     * binding exists.
     */
    public void setEmptyImage(int emptyImage) {
        this.binding2.statusView.setEmptyImage(emptyImage);
    }

    public void setEmptyText(String emptyText) {
        this.binding2.statusView.setEmptyText(emptyText);
    }

    public void setTitle(String title) {
        this.binding2.titleBar.setTitle(title);
    }

    public void setTitleBarVisible(boolean visible) {
        this.binding2.titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarButtonListener(View.OnClickListener onClickListener) {
        // The button action is dropped; the listener gets the title bar as its view.
        this.binding2.titleBar.setOnButtonClickListener(action -> onClickListener.onClick(this.binding2.titleBar));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // Kept as the typed binding that every other method reads through binding2.
        this.binding2 = (BaseFeedbackListFragBinding) binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach comes before onCreate, so whatever initData prepares is in place before the
        // first refresh().
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.firstLoad = true;
        // The first request starts before any view exists; LiveData hands its latest value to the
        // observers that setupRecyclerView adds later.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter lets the next view build a new one in setupRecyclerView.
        this.adapter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first, then setupRecyclerView attaches adapter, layout manager and
        // observers, then the listeners, whose scroll check reads that layout manager and adapter.
        initViews();
        setupRecyclerView();
        setupListeners();
    }
}
