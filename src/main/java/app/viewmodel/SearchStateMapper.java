/*
 * Singleton Function returning a ListLiveBinding's state field. Other input types throw
 * ClassCastException, and null throws NullPointerException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class SearchStateMapper implements Function {
    public static final SearchStateMapper INSTANCE = new SearchStateMapper();

    // 'apply' method required for the Function interface
    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).state;
    }
}
