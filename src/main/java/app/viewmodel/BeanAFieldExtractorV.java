/*
 * Stateless function that casts its input to ListLiveBinding and returns its data field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class BeanAFieldExtractorV implements Function {
    public static final BeanAFieldExtractorV INSTANCE = new BeanAFieldExtractorV();

    @Override
    public final Object apply(Object object) {
        return ((ListLiveBinding) object).data;
    }
}
