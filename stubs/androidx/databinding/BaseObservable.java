/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry serves here.
 * An Observable that keeps its property-changed callbacks in a list.
 */
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    private transient CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }
        callbacks.addIfAbsent(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        CopyOnWriteArrayList<OnPropertyChangedCallback> list;
        synchronized (this) {
            list = callbacks;
        }
        if (list != null) {
            for (OnPropertyChangedCallback callback : list) {
                callback.onPropertyChanged(this, fieldId);
            }
        }
    }
}
