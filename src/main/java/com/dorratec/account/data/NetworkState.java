package com.dorratec.account.data;

/**
 * 一次网络请求的状态: 进行中 / 成功 / 失败, 以及返回码和提示
 */
public class NetworkState {

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public final Status status;

    public final int code;

    public final String message;

    public NetworkState(Status status) {
        this(status, 0, null);
    }

    public NetworkState(Status status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }
}
