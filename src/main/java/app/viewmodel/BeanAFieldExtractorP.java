/*
 * Stateless function that casts its input to ListLiveBinding and returns its data field, shared
 * through one INSTANCE.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

public final class BeanAFieldExtractorP implements Function {
    public static final BeanAFieldExtractorP INSTANCE = new BeanAFieldExtractorP();

    @Override
    public final Object apply(Object object) {
        return ((ListLiveBinding) object).data;
    }
}
