package app.image;

import e.a.v0.a_2;

public final class OnCompleteRunnable implements a_2 {
    public final DelayScheduler.CompletionCallback callback;

    public OnCompleteRunnable(DelayScheduler.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        DelayScheduler.CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
