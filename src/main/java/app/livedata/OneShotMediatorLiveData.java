/*
 * MediatorLiveData with the same once-only delivery as OneShotLiveData, plus two ways to silence
 * values: suppressNext makes the next setValue store without notifying, and addSourceSkippingFirst
 * can drop the first dispatch from a source that already holds a value when added.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneShotMediatorLiveData<T> extends MediatorLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private boolean skipNext = false;

    private void dispatchIfPending(Observer observer, Object value) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    // The next setValue stores the value without notifying observers.
    public void suppressNext() {
        skipNext = true;
    }

    @MainThread
    public <S> void addSourceSkippingFirst(@NonNull LiveData<S> source, @NonNull final Observer<? super S> observer, boolean abandonPreValueIfExist) {
        // Decided at registration: e.g. abandonPreValueIfExist true and a source holding 7 skips
        // the first dispatch, normally that 7 once the mediator is active, while a null current
        // value skips nothing.
        boolean skipFirstValue = abandonPreValueIfExist && source.getValue() != null;
        super.addSource(source, new Observer<S>() {
            public boolean first = true;

            @Override
            public void onChanged(S s) {
                if (first) {
                    this.first = false;
                    if (skipFirstValue) return;
                }
                observer.onChanged(s);
            }
        });
    }

    @MainThread
    public void clearValue() {
        this.setValue(null);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, x -> dispatchIfPending(observer, x));
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        // A suppressed set also clears any earlier pending value that has not yet been delivered.
        pending.set(!skipNext);
        // Suppression covers exactly one setValue.
        skipNext = false;
        super.setValue(value);
    }
}
