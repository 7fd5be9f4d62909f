/*
 * Passes the index picked in a feedback option dialog to the edit fragment's view model as the
 * selected rate. The fragment is reached through the owning click handler.
 */
package app.feedback.ui;

import app.ui.dialog.FeedbackOptionDialog;

import com.dorratec.dj.me.feedback.FeedbackEditFragment;

public final class FeedbackEditTagListener implements FeedbackOptionDialog.FeedbackOptionDialogListener {

    public final FeedbackEditFragment.EditClickHandler owner;

    public FeedbackEditTagListener(FeedbackEditFragment.EditClickHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onSelect(int selected) {
        // The index is forwarded unchanged, with no range check here.
        FeedbackEditFragment.getViewModel(this.owner.fragment).selectRate(selected);
    }
}
