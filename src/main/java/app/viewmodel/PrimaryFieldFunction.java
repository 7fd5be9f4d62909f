/*
 * Maps a ListLiveBinding to its state field through one shared instance.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class PrimaryFieldFunction
        implements Function {
    public static final PrimaryFieldFunction INSTANCE = new PrimaryFieldFunction();

    @Override
    public final Object apply(Object obj) {
        // Non-ListLiveBinding input throws ClassCastException; null throws NullPointerException.
        return ((ListLiveBinding) obj).state;
    }
}
