/*
 * Stateless function that casts its input to ListLiveBinding and returns its data field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class BeanAFieldExtractorY implements Function {
    public static final BeanAFieldExtractorY INSTANCE = new BeanAFieldExtractorY();

    @Override
    public final Object apply(Object object) {
        return ((ListLiveBinding) object).data;
    }
}
