/*
 * Stateless singleton Function that maps a PagingResult to its networkState field, so one shared
 * INSTANCE can serve every caller.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.data.local.PagingResult;

/**
 * Function 实现：提取 PagingResult 的第二个字段
 */
public final class FieldBFunction implements Function {
    
    /**
     * 单例实例
     */
    public static final FieldBFunction INSTANCE = new FieldBFunction();
    
    @Override
    public final Object apply(Object input) {
        // Any input that is not a PagingResult throws ClassCastException, and a null input throws
        // NullPointerException.
        return ((PagingResult) input).networkState;
    }
}
