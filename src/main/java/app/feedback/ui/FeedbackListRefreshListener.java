/*
 * Forwards the refresh layout's pull-to-refresh event to the list fragment's refresh method. The
 * layout passed in is not used.
 */
package app.feedback.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FeedbackListRefreshListener implements OnRefreshListener {

    public final BaseFeedbackListFragment fragment;

    public FeedbackListRefreshListener(BaseFeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.refresh();
    }
}
