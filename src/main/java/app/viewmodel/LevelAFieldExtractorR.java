/*
 * Stateless function that casts its input to PagingResult and returns its data field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.data.local.PagingResult;

public final class LevelAFieldExtractorR implements Function {
    public static final LevelAFieldExtractorR INSTANCE = new LevelAFieldExtractorR();

    @Override
    public final Object apply(Object object) {
        return ((PagingResult) object).data;
    }
}
