/*
 * Adapts an RxJava Action to a CompletionCallback: run calls onComplete on the callback given at
 * construction, and does nothing when that callback is null.
 */
package app.image;

import io.reactivex.functions.Action;

public final class OnCompleteAction implements Action {
    public final RxHelper.CompletionCallback callback;

    public OnCompleteAction(RxHelper.CompletionCallback completionCallback) {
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
