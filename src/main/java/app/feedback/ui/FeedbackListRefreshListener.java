package app.feedback.ui;

import b.j.a.b.d.a.f_2;
import b.j.a.b.d.d.g_2;

public final class FeedbackListRefreshListener implements g_2 {

    public final BaseFeedbackListFragment fragment;

    public FeedbackListRefreshListener(BaseFeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public final void f(f_2 refreshLayout) {
        this.fragment.refresh();
    }
}
