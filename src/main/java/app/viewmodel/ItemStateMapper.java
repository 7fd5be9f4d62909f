/*
 * Stateless singleton Function that maps a ListLiveBinding to its state field, so one shared
 * INSTANCE can serve every caller.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.paging.list.ListLiveBinding;

/**
 * Function 实现：提取 ListLiveBinding 的状态字段
 */
public final class ItemStateMapper implements Function {
    
    /**
     * 单例实例
     */
    public static final ItemStateMapper INSTANCE = new ItemStateMapper();
    
    @Override
    public final Object apply(Object input) {
        // Any input that is not a ListLiveBinding throws ClassCastException, and a null input
        // throws NullPointerException.
        return ((ListLiveBinding) input).state;
    }
}
