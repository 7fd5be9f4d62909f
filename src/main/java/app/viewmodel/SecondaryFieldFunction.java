/*
 * Reads a ListLiveBinding's state field through one reusable instance.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class SecondaryFieldFunction
        implements Function {
    public static final SecondaryFieldFunction INSTANCE = new SecondaryFieldFunction();

    @Override
    public final Object apply(Object obj) {
        // Other types fail the cast; null fails at field access.
        return ((ListLiveBinding) obj).state;
    }
}
