/*
 * Singleton Function returning a ListLiveBinding's data field. Other input types throw
 * ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class PageDataMapper implements Function {
    public static final PageDataMapper INSTANCE = new PageDataMapper();

    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).data;
    }
}
