/*
 * MutableLiveData that notifies observers of each set value once: setValue raises a pending flag,
 * and the observer wrapper delivers only when it can clear that flag, so re-attachment or a
 * lifecycle restart does not replay the stored value.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneShotLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer observer, Object value) {
        if (this.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @MainThread
    public void clearValue() {
        this.setValue(null);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // With several observers, whichever wrapper runs first clears the flag and the rest
        // receive nothing.
        if (this.hasActiveObservers()) {
            util.log.Logger.warn("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, x -> dispatchIfPending(observer, x));
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
