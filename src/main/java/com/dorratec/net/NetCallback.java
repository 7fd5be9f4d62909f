/*
 * Callback that receives either a result or an error with its code and message.
 */
package com.dorratec.net;

public interface NetCallback<T> {
    void onSuccess(T v);

    void onError(Throwable t, int errCode, String msg);
}
