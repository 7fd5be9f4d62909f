/*
 * Stateless singleton Function that maps a ListLiveBinding to its data field, returning the
 * field's value as a plain Object.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

/**
 * Function 实现：提取 ListLiveBinding 的数据字段
 */
public final class PageDataMapper2 implements Function {
    
    /**
     * 单例实例
     */
    public static final PageDataMapper2 INSTANCE = new PageDataMapper2();
    
    @Override
    public final Object apply(Object input) {
        // The unchecked cast throws ClassCastException for other input types, and null input
        // throws NullPointerException on field access.
        return ((ListLiveBinding) input).data;
    }
}
