/*
 * Forwards the refresh layout's load-more event to the list fragment's loadMore method. The layout
 * passed in is not used.
 */
package app.feedback.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FeedbackListLoadMoreListener implements OnLoadMoreListener {

    public final BaseFeedbackListFragment fragment;

    public FeedbackListLoadMoreListener(BaseFeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadMore();
    }
}
