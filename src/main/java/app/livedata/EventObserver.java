/*
 * Unwraps Event values from LiveData and passes each content to the listener at most once, because
 * the handled flag lives on the shared Event.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public class EventObserver<T> implements Observer<Event<T>> {
    private final Listener<T> listener;

    public EventObserver(Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Event<T> value) {
        if (value == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        T contentIfNotHandled = value.getContentIfNotHandled();
        // Skips both already-handled events and null content.
        if (contentIfNotHandled != null) {
            listener.onEvent(contentIfNotHandled);
        }
    }

    public interface Listener<T> {
        void onEvent(T content);
    }
}
