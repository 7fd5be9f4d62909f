package com.dorratec.dj;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

/**
 * 分页请求助手：同一时间只跑一个分页请求，记录请求状态（加载中、成功、失败），
 * 失败后可重试；没有失败的请求时 {@link #retry()} 重新加载第一页。
 */
public class PagingRequestHelper {

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    /**
     * 分页请求的状态；失败时带错误码（10004 表示没有数据）和信息
     */
    public static class NetworkStatus {
        public final Status status;
        public final int errorCode;
        public final String message;

        public NetworkStatus(Status status) {
            this(status, 0, null);
        }

        public NetworkStatus(Status status, int errorCode, String message) {
            this.status = status;
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    public interface Request {
        void run(Callback callback);
    }

    /**
     * 请求结束时调用且只调用一次
     */
    public final class Callback {
        private final Request request;

        private Callback(Request request) {
            this.request = request;
        }

        public void recordSuccess() {
            finish(request, new NetworkStatus(Status.SUCCESS));
        }

        public void recordFailure(int errorCode, String message) {
            finish(request, new NetworkStatus(Status.FAILED, errorCode, message));
        }
    }

    private final Executor executor;
    private final Request refreshRequest;
    private final MutableLiveData<NetworkStatus> networkStatus = new MutableLiveData<>();
    private Request failedRequest;
    private boolean running;

    /**
     * @param executor 执行请求的线程
     * @param refreshRequest 加载第一页的请求
     */
    public PagingRequestHelper(@NonNull Executor executor, @NonNull Request refreshRequest) {
        this.executor = executor;
        this.refreshRequest = refreshRequest;
    }

    public LiveData<NetworkStatus> getNetworkStatus() {
        return networkStatus;
    }

    /**
     * @return 是否开始执行（已有请求在执行时不执行）
     */
    public boolean runIfNotRunning(@NonNull Request request) {
        synchronized (this) {
            if (running) {
                return false;
            }
            running = true;
        }
        networkStatus.postValue(new NetworkStatus(Status.RUNNING));
        executor.execute(() -> request.run(new Callback(request)));
        return true;
    }

    /**
     * 重新执行失败的请求；没有失败的请求时重新加载第一页
     */
    public boolean retry() {
        Request request;
        synchronized (this) {
            request = failedRequest != null ? failedRequest : refreshRequest;
        }
        return runIfNotRunning(request);
    }

    private void finish(Request request, NetworkStatus status) {
        synchronized (this) {
            running = false;
            // 10004 表示没有（更多）数据，不是要重试的失败
            failedRequest = status.status == Status.FAILED && status.errorCode != 10004 ? request : null;
        }
        networkStatus.postValue(status);
    }
}
