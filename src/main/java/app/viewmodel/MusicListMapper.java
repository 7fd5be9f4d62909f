/*
 * Singleton Function giving a ListLiveBinding's data, which MusicListViewModel passes to
 * Transformations.switchMap. Other input types throw ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class MusicListMapper implements Function {
    public static final MusicListMapper INSTANCE = new MusicListMapper();

    // 'apply' method required for the Function interface
    @Override
    public final Object apply(Object input) {
        return ((ListLiveBinding) input).data;
    }
}
