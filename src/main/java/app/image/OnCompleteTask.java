/*
 * Runs as an RxJava Action that calls onComplete on the CompletionCallback passed in at
 * construction, and skips the call when that callback is null.
 */
package app.image;

import io.reactivex.functions.Action;

public final class OnCompleteTask implements Action {
    public final RxHelper.CompletionCallback callback;

    public OnCompleteTask(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        RxHelper.CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
