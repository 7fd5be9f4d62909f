/*
 * Builds derived LiveData whose result is a OneShotMediatorLiveData, so observers are notified of
 * a stored value once and not again when they re-attach. map feeds each source value through a
 * function, and switchMap lets the function pick an inner LiveData whose values become the result.
 * The SkippingFirst variants register the outer source through addSourceSkippingFirst, so a value
 * the source already holds at registration can be dropped. Each method is marked @MainThread
 * because the results change sources and call setValue, which LiveData requires on the main
 * thread.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataTransforms {
    private LiveDataTransforms() {
    }

    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> map(@NonNull LiveData<X> source, @NonNull final Function<X, Y> function) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X value){
                // Runs on each source dispatch, so the function also receives null source values
                // and must accept them.
                result.setValue(function.apply(value));
            }
        });
        return result;
    }

    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> mapSkippingFirst(@NonNull LiveData<X> source, @NonNull final Function<X, Y> function, boolean abandonPreValueIfExist) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        // The first source dispatch is dropped only when abandonPreValueIfExist is true and the
        // source already holds a non-null value at this point.
        result.addSourceSkippingFirst(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X value){
                result.setValue(function.apply(value));
            }
        }, abandonPreValueIfExist);
        return result;
    }

    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> switchMap(@NonNull LiveData<X> source, @NonNull final Function<X, LiveData<Y>> function) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            // Inner LiveData currently forwarding into result; this is per-registration state of
            // this observer.
            public LiveData<Y> current;

            @Override
            public void onChanged(@Nullable X value) {
                LiveData previous;
                LiveData<Y> next = function.apply(value);
                // Getting the same inner LiveData back changes nothing, so its existing
                // registration is kept.
                if ((previous = current) == next) {
                    return;
                }
                // The previous inner source is detached first so its later values can no longer
                // overwrite the result.
                if (previous != null) {
                    result.removeSource(previous);
                }
                current = next;
                // A null from the function leaves no inner source, and result keeps its last value
                // until a later non-null source emits.
                if (next != null) {
                    result.addSource(next, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }

    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> switchMapSkippingFirst(@NonNull LiveData<X> source, @NonNull final Function<X, LiveData<Y>> function, boolean abandonPreValueIfExist) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        // Skipping applies only to the outer source; inner sources are attached with plain
        // addSource, so their current value passes through.
        result.addSourceSkippingFirst(source, new Observer<X>() {
            public LiveData<Y> current;

            @Override
            public void onChanged(@Nullable X value) {
                LiveData previous;
                LiveData<Y> next = function.apply(value);
                if ((previous = current) == next) {
                    return;
                }
                if (previous != null) {
                    result.removeSource(previous);
                }
                current = next;
                if (next != null) {
                    result.addSource(next, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        }, abandonPreValueIfExist);
        return result;
    }
}
