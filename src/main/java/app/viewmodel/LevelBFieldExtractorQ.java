/*
 * Stateless function that casts its input to PagingResult and returns its networkState field,
 * shared through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.data.local.PagingResult;

public final class LevelBFieldExtractorQ implements Function {
    public static final LevelBFieldExtractorQ INSTANCE = new LevelBFieldExtractorQ();

    @Override
    public final Object apply(Object object) {
        return ((PagingResult) object).networkState;
    }
}
