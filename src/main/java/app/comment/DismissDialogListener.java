/*
 * Click listener that dismisses the CommentDialogFragment it was built with, whatever view was
 * tapped.
 */
package app.comment;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final CommentDialogFragment dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogListener(CommentDialogFragment dialog) {
        this.dialog = dialog;
    }
}
