/*
 * Shared Function that casts its input to ListLiveBinding and hands back its state field. A null
 * or wrong-typed input throws.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class StateOfResultMapper implements Function {
    public static final StateOfResultMapper INSTANCE = new StateOfResultMapper();

    // 'apply' method required for the Function interface
    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).state;
    }
}
