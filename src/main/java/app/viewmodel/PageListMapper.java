/*
 * Shared singleton Function that casts its input to ListLiveBinding and returns its data field.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class PageListMapper implements Function {
    public static final PageListMapper INSTANCE = new PageListMapper();

    @Override
    public final Object apply(Object objectListLiveBinding) {
        return ((ListLiveBinding) objectListLiveBinding).data;
    }
}
