/*
 * Shared Function that casts its input to ListLiveBinding and returns its state field. A null or
 * wrong-typed input throws.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class ListStatusMapper implements Function {
    public static final ListStatusMapper INSTANCE = new ListStatusMapper();

    // "apply" method required for Function interface
    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).state;
    }
}
