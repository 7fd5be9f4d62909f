/*
 * Hosts a paged RecyclerView under a header that shows one main comment, with a full-screen status
 * view for loading, empty and error states; subclasses supply data, paging and view-model wiring
 * through abstract methods. Lifecycle callbacks set the order: onAttach calls initViewModel,
 * onCreate flags the first load and calls refresh, and onViewCreated builds the list, then calls
 * setupViews, setupListeners and observeViewModel. The paged list sets listEmpty, and the
 * request-status observer reads that flag to choose between the status view and the adapter's
 * footer load state. Scrolling to the last row calls the subclass's loadMore.
 */
package app.comment;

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
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import account.repository.AccountRepositoryImpl;
import app.databinding.BaseListFragBinding;
import app.fragment2.ImageLoader;
import app.library.BasePagedAdapter;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.util.LogUtil;

public abstract class BaseListFragment<T> extends Fragment {
    public BaseListFragBinding binding;
    /**
     * Written only by onListChanged and read by onPagingStateChanged; it is false until the first
     * list arrives, so early status changes go to the adapter footer. That is why
     * setupRecyclerView shows the loading view itself on the first view.
     */
    private boolean listEmpty;
    /**
     * Set in onCreate and cleared the first time setupRecyclerView runs, so the loading view
     * appears once per fragment instance, not again when the view is rebuilt from the back stack.
     */
    private boolean needsInitialLoad = false;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;
    public BasePagedAdapter<T> adapter;

    public void setStateBackground(int backgroundColor) {
        binding.statusView.setBackgroundColor(backgroundColor);
    }

    /**
     * @param mainComment Main comment data
     * @param onLikeClick Like click listener
     * @param onDeleteClick Delete click listener
     * @param onReplyClick Reply click listener
     */
    public void bindMainComment(Comment mainComment, View.OnClickListener onLikeClick, View.OnClickListener onDeleteClick, View.OnClickListener onReplyClick) {
        binding.setComment(mainComment);
        // upin == 1 selects "down.json" and any other value selects "up.json"; reply rows use the
        // same rule.
        binding.loadingAnimation.setAnimation(mainComment.getUpin() == 1 ? "down.json" : "up.json");
        ImageLoader.loadImage(binding.avatarImage, mainComment.getAvatar(), R.drawable.shape_circle_avatar_placeholder);
        // The content text doubles as the delete trigger (it receives onDeleteClick below), so it
        // is shown only when the comment's uid equals the signed-in user's id.
        binding.contentText.setVisibility(mainComment.getUid() == AccountRepositoryImpl.getInstance().getUserId() ? View.VISIBLE : View.GONE);
        // Goes through notifyListener so the like handler receives the header's root view instead
        // of the tapped view; ReplyListFragment.toggleMainLike looks up the like animation and
        // count text by id inside the view it gets.
        binding.loadingAnimation.setOnClickListener(v -> notifyListener(onLikeClick, v));
        binding.contentText.setOnClickListener(onDeleteClick);
        binding.nameText.setOnClickListener(onReplyClick);
    }

    private void notifyListener(View.OnClickListener listener, View view) {
        listener.onClick(binding.getRoot());
    }

    /**
     * With no rows, the full-screen status view shows loading, empty or error. With rows, the
     * status view is hidden and progress goes to the adapter's numeric load state. errorCode 10004
     * gets the empty view instead of the retryable error when the list is empty, and state 103
     * instead of 102 otherwise.
     */
    private void onPagingStateChanged(PagingRequestHelper.NetworkStatus status) {
        switch (status.status) {
            case RUNNING:
                if (listEmpty) {
                    binding.statusView.showLoading();
                } else {
                    adapter.setLoadState(101);
                }
                break;
            case SUCCESS:
                syncUserState();
                adapter.setLoadState(100);
                if (listEmpty) {
                    binding.statusView.showEmpty();
                } else {
                    showContent();
                }
                break;
            case FAILED:
                LogUtil.debug(status.errorCode + status.message);
                if (listEmpty) {
                    if (status.errorCode == 10004) {
                        binding.statusView.showEmpty();
                    } else {
                        binding.statusView.setOnclickScreenListener(this::retryLoad);
                        binding.statusView.showError();
                    }
                    adapter.setLoadState(100);
                } else {
                    showContent();
                    adapter.setLoadState(status.errorCode == 10004 ? 103 : 102);
                }
                break;
        }
    }

    private void showContent() {
        binding.statusView.hideAll();
    }

    /**
     * @param view Trigger view
     */
    private void retryLoad(View view) {
        // Reloads only while the latest status is FAILED with a code other than 10004, so taps on
        // the error screen after the status has moved on do nothing.
        if (getRequestStatus() != null &&
                getRequestStatus().getValue().status.equals(PagingRequestHelper.Status.FAILED) &&
                getRequestStatus().getValue().errorCode != 10004) {
            binding.statusView.showLoading();
            refresh();
        }
    }

    /**
     * The adapter is created before createLayoutManager is called because a subclass's layout
     * manager may be built from the adapter. It is kept across view recreation, since it is only
     * created when null.
     */
    private void setupRecyclerView() {
        if (needsInitialLoad) {
            needsInitialLoad = false;
            binding.statusView.showLoading();
        }
        if (adapter == null) {
            adapter = createAdapter();
        }
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        binding.recyclerView.setItemAnimator(null);
        // Both observers are tied to the view lifecycle, so they are dropped with the view and
        // added again on the next onViewCreated.
        getPagedData().observe(getViewLifecycleOwner(), this::onListChanged);
        getRequestStatus().observe(getViewLifecycleOwner(), this::onPagingStateChanged);
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads while the list can still scroll down and its last row is already visible;
                // when the list cannot scroll further, the idle check in onScrollStateChanged
                // takes over. Either path may call loadMore once per scroll event at the bottom.
                if (recyclerView.canScrollVertically(1)) {
                    if (BaseListFragment.this.isAtBottom(recyclerView)) {
                        BaseListFragment.this.loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && BaseListFragment.this.isAtBottom(recyclerView)) {
                    BaseListFragment.this.loadMore();
                }
            }
        });
        binding.backButton.setOnClickListener(v -> dispatchPrimaryClick(v));
        binding.moreButton.setOnClickListener(v -> dispatchSecondaryClick(v));
    }

    /**
     * Example: with 20 items and last visible position 19, 19 == 20 - 1 returns true.
     */
    private boolean isAtBottom(RecyclerView recyclerView) {
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        // A zero offset means the list has not scrolled, so a short list whose rows all fit on
        // screen never counts as being at the bottom.
        if (scrollOffset <= 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisiblePos;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            // Any manager that is not a LinearLayoutManager must be a StaggeredGridLayoutManager
            // here; the entry for the last span is used.
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            lastVisiblePos = staggeredLayoutManager.findLastVisibleItemPositions(null)[staggeredLayoutManager.getSpanCount() - 1];
        }
        return lastVisiblePos == recyclerView.getAdapter().getItemCount() - 1;
    }

    /**
     * Loads the next page when the list is scrolled to its last item.
     *
     * @return whether the last item is visible
     */
    public static boolean loadMoreIfAtBottom(BaseListFragment fragment, RecyclerView view) {
        if (fragment.isAtBottom(view)) {
            fragment.loadMore();
            return true;
        }
        return false;
    }

    /**
     * @param text Count text
     */
    public void setCountText(String text) {
        binding.likeText.setText(text);
    }

    /**
     * @param replyText Title text
     */
    public void setReplyText(String replyText) {
        // A null text hides the content layout; a non-null text leaves that layout's visibility as
        // it is.
        if (replyText == null) {
            binding.contentLayout.setVisibility(View.GONE);
        }
        binding.replyText.setText(replyText);
    }

    /**
     * @param title Toolbar title
     * @param showMore Whether to show more state
     */
    public void setTitleAndMode(String title, boolean showMore) {
        // showMore makes exactly one of the more and back buttons visible. A null title hides the
        // content layout, and the title is written to replyText.
        if (title == null) {
            binding.contentLayout.setVisibility(View.GONE);
        }
        binding.moreButton.setVisibility(showMore ? View.VISIBLE : View.GONE);
        binding.backButton.setVisibility(showMore ? View.GONE : View.VISIBLE);
        binding.replyText.setText(title);
    }

    /**
     * @param listener Click Listener
     */
    public void setPrimaryClickListener(View.OnClickListener listener) {
        this.primaryClickListener = listener;
    }

    /**
     * @param listener Click Listener
     */
    public void setSecondaryClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
    }

    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * @param emptyDrawable Empty layout drawable
     */
    public void setEmptyImage(int emptyDrawable) {
        binding.statusView.setEmptyImage(emptyDrawable);
    }

    /**
     * @param text Empty layout text
     */
    public void setEmptyText(String text) {
        binding.statusView.setEmptyText(text);
    }

    /**
     * @param errorDrawable Error layout drawable
     */
    public void setErrorImage(int errorDrawable) {
        binding.statusView.setErrorImage(errorDrawable);
    }

    /**
     * @param text Error layout text
     */
    public void setErrorText(String text) {
        binding.statusView.setErrorText(text);
    }

    /**
     * @param bgColor Layout background color
     */
    public void setRootBackground(int bgColor) {
        binding.emptyLayout.setBackgroundColor(bgColor);
    }

    private void onListChanged(PagedList<T> pagedList) {
        // The flag is updated before the list is submitted because later status changes use it to
        // choose between the status view and the footer.
        listEmpty = pagedList == null || pagedList.size() <= 0;
        adapter.submitList(pagedList);
        // 数据可能在请求状态之后才到（先写表再由表刷新列表），到了就收起空/加载视图
        if (!listEmpty) {
            showContent();
            // 10004 (没有更多) 先于这些行到达时，行到了再显示"没有更多"
            PagingRequestHelper.NetworkStatus status = getRequestStatus().getValue();
            if (status != null && status.errorCode == 10004) {
                adapter.setLoadState(103);
            }
        }
    }

    private void dispatchPrimaryClick(View view) {
        if (primaryClickListener != null) {
            primaryClickListener.onClick(view);
        }
    }

    private void dispatchSecondaryClick(View view) {
        if (secondaryClickListener != null) {
            secondaryClickListener.onClick(view);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreate, so the subclass's view model exists by the time onCreate calls
        // refresh.
        initViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsInitialLoad = true;
        // The first load starts before any view exists; its status reaches the UI when
        // onViewCreated attaches the observers.
        refresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_list_frag, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupViews();
        setupListeners();
        observeViewModel();
    }

    public abstract void initViewModel();

    public abstract void setupViews();

    public abstract void loadMore();

    public abstract void refresh();

    public abstract void observeViewModel();

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BasePagedAdapter<T> createAdapter();

    public abstract LiveData<PagedList<T>> getPagedData();

    public abstract LiveData<PagingRequestHelper.NetworkStatus> getRequestStatus();

    public abstract void syncUserState();
}
