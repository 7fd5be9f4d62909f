/*
 * Singleton Function that returns a ListLiveBinding's data field. Other input types throw
 * ClassCastException, and null throws NullPointerException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class DetailListMapper implements Function {
    public static final DetailListMapper INSTANCE = new DetailListMapper();

    // 'apply' method required for the Function interface
    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).data;
    }
}
