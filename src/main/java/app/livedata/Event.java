/*
 * Wraps a value for one-time consumption: the first getContentIfNotHandled call returns it and
 * sets the handled flag, later calls get null, and peekContent ignores the flag.
 */
package app.livedata;

import javax.annotation.Nullable;

public class Event<T> {
    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public static <T> Event<T> of(T value) {
        return new Event(value);
    }

    @Nullable
    public T getContentIfNotHandled() {
        if (handled) return null;
        handled = true;
        return content;
    }

    public boolean hasBeenHandled() {
        return handled;
    }

    @Nullable
    public T peekContent() {
        return content;
    }
}
