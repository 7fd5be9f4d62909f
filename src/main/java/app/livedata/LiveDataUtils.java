/*
 * Helpers that write to MutableLiveData from any thread and detach mediator sources. On the main
 * thread both write paths call setValue directly; off it, setValueSafe queues a PostValueRunnable
 * on the main executor, while postValueSafe uses LiveData.postValue, which keeps only the latest
 * of several posts made before the main thread handles them. The IfChanged variants compare with
 * the current value first and skip equal writes.
 */
package app.livedata;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ExecutorManager;

import java.util.Objects;
import java.util.Optional;

public class LiveDataUtils {
    public static void removeSource(MediatorLiveData mediatorLiveData, LiveData liveData, LiveData liveData2) {
        mediatorLiveData.removeSource(liveData);
    }

    // Hands the value to the main executor, where it is set synchronously.
    private static <T> void postValueAsync(MutableLiveData<T> liveData, T value) {
        ExecutorManager.getInstance().getMainThread().execute(PostValueRunnable.of(liveData, value));
    }

    public static void removeSourceIfNotNull(@NonNull MediatorLiveData mediatorLiveData, @Nullable LiveData liveData) {
        // Returns quietly when either argument is null.
        if (mediatorLiveData == null) {
            return;
        }
        Optional.ofNullable(liveData).ifPresent(new SourceRemover(mediatorLiveData, liveData));
    }

    public static <T> boolean setValueIfChanged(MutableLiveData<T> mutableLiveData, T value) {
        // Objects.equals treats two nulls as equal, so writing null over null returns false; e.g.
        // current value 5 and new value 5 gives false and no write.
        if (mutableLiveData == null || Objects.equals(value, mutableLiveData.getValue())) {
            return false;
        }
        LiveDataUtils.setValueSafe(mutableLiveData, value);
        // True means a write was issued, which off the main thread lands later through the
        // executor.
        return true;
    }

    public static <T> void setValueSafe(MutableLiveData<T> mutableLiveData, T value) {
        if (mutableLiveData == null) {
            return;
        }
        // LiveData.setValue must run on the main thread, so the current thread is compared with
        // the main looper's thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mutableLiveData.setValue(value);
        } else {
            // Unlike postValue, each call here gets its own setValue on the main thread, so rapid
            // writes are not merged.
            LiveDataUtils.postValueAsync(mutableLiveData, value);
        }
    }

    public static <T> boolean postValueIfChanged(MutableLiveData<T> mutableLiveData, T value) {
        if (mutableLiveData == null || Objects.equals(value, mutableLiveData.getValue())) {
            return false;
        }
        LiveDataUtils.postValueSafe(mutableLiveData, value);
        return true;
    }

    public static <T> void postValueSafe(MutableLiveData<T> mutableLiveData, T value) {
        if (mutableLiveData == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mutableLiveData.setValue(value);
        } else {
            mutableLiveData.postValue(value);
        }
    }

    /**
     * Runnable performing one setValue with the captured value; it must be executed on the main
     * thread because setValue checks for it.
     */
    public static class PostValueRunnable<T>
    implements Runnable {
        private final MutableLiveData<T> liveData;
        private final T data;

        private PostValueRunnable(@NonNull MutableLiveData<T> liveData, T data) {
            this.liveData = liveData;
            this.data = data;
        }

        public static <T> PostValueRunnable<T> of(@NonNull MutableLiveData<T> liveData, T data) {
            return new PostValueRunnable(liveData, data);
        }

        @Override
        public void run() {
            this.liveData.setValue(this.data);
        }
    }
}
