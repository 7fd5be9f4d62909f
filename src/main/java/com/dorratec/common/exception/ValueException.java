package com.dorratec.common.exception;

import androidx.annotation.Nullable;

/**
 * 携带一个结果值（如 PayFlowResult、PurchaseResult）的异常
 */
public class ValueException extends Exception {

    @Nullable
    private final Object value;

    public ValueException(String message, @Nullable Throwable cause, @Nullable Object value) {
        super(message, cause);
        this.value = value;
    }

    public static ValueException create(String message, Object value) {
        return new ValueException(message, null, value);
    }

    public static ValueException create(String message, Throwable cause, Object value) {
        return new ValueException(message, cause, value);
    }

    public static <T> Value<T> createValue(String message, T value) {
        return new Value<>(message, value);
    }

    /**
     * 结果值是 type 类型时返回它，否则返回 null
     */
    @Nullable
    public <T> T getValue(Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * 一个结果值及其说明
     */
    public static class Value<T> {
        private final String message;
        private final T value;

        public Value(String message, T value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }

        public T getValue() {
            return value;
        }
    }
}
