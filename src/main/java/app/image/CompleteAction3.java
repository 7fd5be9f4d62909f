package app.image;

import e.a.v0.a_2;

public final class CompleteAction3 implements a_2 {
    public final RxHelper.CompletionCallback callback;

    public CompleteAction3(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
