/*
 * Adapts an RxJava completion action to the callback's onComplete, and does nothing when the
 * callback is null.
 */
package app.image;

import io.reactivex.functions.Action;

public final class CompleteAction2 implements Action {
    public final RxHelper.CompletionCallback callback;

    public CompleteAction2(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
