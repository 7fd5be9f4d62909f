/*
 * Stateless function that casts its input to PagingResult and returns its data field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.data.local.PagingResult;

public final class LevelAFieldExtractorJ implements Function {
    public static final LevelAFieldExtractorJ INSTANCE = new LevelAFieldExtractorJ();

    @Override
    public final Object apply(Object object) {
        return ((PagingResult) object).data;
    }
}
