/*
 * Stateless function that casts its input to ListLiveBinding and returns its state field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class BeanBFieldExtractorV implements Function {
    public static final BeanBFieldExtractorV INSTANCE = new BeanBFieldExtractorV();

    @Override
    public final Object apply(Object object) {
        return ((ListLiveBinding) object).state;
    }
}
