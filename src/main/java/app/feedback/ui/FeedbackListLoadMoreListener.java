package app.feedback.ui;

import b.j.a.b.d.a.f_2;
import b.j.a.b.d.d.e_2;

public final class FeedbackListLoadMoreListener implements e_2 {

    public final BaseFeedbackListFragment fragment;

    public FeedbackListLoadMoreListener(BaseFeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public final void l(f_2 refreshLayout) {
        this.fragment.loadMore();
    }
}
