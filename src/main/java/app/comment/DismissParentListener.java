/*
 * Click listener that dismisses the comment dialog hosting the given list fragment.
 */
package app.comment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissParentListener implements View.OnClickListener {
    public final CommentListFragment owner;

    @Override
    public final void onClick(View v) {
        // With no parent nothing happens; dismissAllowingStateLoss also works after state is
        // saved.
        DialogFragment parentFragment = (CommentDialogFragment) owner.getParentFragment();
        if (parentFragment != null) {
            parentFragment.dismissAllowingStateLoss();
        }
    }

    public DismissParentListener(CommentListFragment owner) {
        this.owner = owner;
    }
}
