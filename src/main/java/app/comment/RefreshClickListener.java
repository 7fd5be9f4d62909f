package app.comment;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    /**
     * Dialog whose sendComment runs on each click; it is fixed once by the constructor.
     */
    public final CommentInputDialog fragment;

    public RefreshClickListener(CommentInputDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view sharing this listener triggers the same send.
        this.fragment.sendComment();
    }
}
