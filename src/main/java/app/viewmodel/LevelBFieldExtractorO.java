/*
 * Stateless function that casts its input to PagingResult and returns its networkState field,
 * shared through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.data.local.PagingResult;

public final class LevelBFieldExtractorO implements Function {
    public static final LevelBFieldExtractorO INSTANCE = new LevelBFieldExtractorO();

    @Override
    public final Object apply(Object object) {
        return ((PagingResult) object).networkState;
    }
}
