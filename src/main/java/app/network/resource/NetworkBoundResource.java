/*
 * Exposes one LiveData of Resource that first reflects local data and, if shouldFetch approves, a
 * network refresh. The constructor reads loadLocal once to decide; without a fetch it keeps
 * publishing local values as cache. With a fetch, local values are published as loading while
 * createCall runs. On success the response is saved on the disk executor and loadFromDb values are
 * then published as success; on error local values are republished as error. The constructor calls
 * loadLocal and its hooks, so subclass fields are not yet initialized when they run.
 */
package app.network.resource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.image.ExecutorManager;

import com.dorratec.dj.network.Resource.Resource;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import java.util.Objects;

import retrofit2.Call;

/**
 * 通用的 网络请求数据资源类
 * 先读本地服务，再请求网络数据
 */
public abstract class NetworkBoundResource<ResultType, RequestType extends BaseEntity> {

    /**
     * The only LiveData handed to observers; sources are attached and detached on it as the phases
     * change.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final ExecutorManager executors;

    public int fetchMode = 1;

    /**
     * Called after an error, once local data is reattached; does nothing by default.
     */
    public void onFetchFailed(Throwable throwable) {

    }

    /**
     * When true, each dispatch detaches its source after one value; the default false keeps
     * following database changes.
     */
    @MainThread
    public boolean shouldRemoveSource() {
        return false;
    }

    @MainThread
    public NetworkBoundResource(ExecutorManager executors) {
        this(executors, null);
    }

    @MainThread
    public NetworkBoundResource(ExecutorManager executors, CallbackHolder<RequestType> callback) {
        this.executors = executors;
        // Runs during construction, before any subclass constructor body.
        LiveData<ResultType> localData = loadLocal();
        result.addSource(localData, data -> {
            // Removed first because MediatorLiveData throws when the same source is added again
            // with a different observer; both branches re-add it.
            result.removeSource(localData);
            if (shouldFetch(data)) {
                fetchFromNetwork(localData, callback);
            } else {
                result.addSource(localData, newData -> {
                    if (shouldRemoveSource()) {
                        result.removeSource(localData);
                    }
                    setResultValue(Resource.cache(newData));
                });
            }
        });
    }

    @MainThread
    private void setResultValue(Resource<ResultType> newValue) {
        // Relies on Resource.equals to skip an equal value, so observers are not notified twice
        // for it.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(LiveData<ResultType> localSource, @Nullable CallbackHolder<RequestType> callback) {
        if (callback == null) {
            // DefaultCallback is used when no holder was passed to the constructor.
            callback = new DefaultCallback<>();
        }
        callback.setCallback(new NetCallback<RequestType>() {

            @Override
            public void onSuccess(RequestType response) {
                // Stops local values from being republished as loading after the response arrives.
                result.removeSource(localSource);
                executors.getDiskIO().execute(() -> saveNetworkResult(response));
            }

            private void saveNetworkResult(RequestType item) {
                NetworkBoundResource.this.saveCallResult(item);
                // Returns to the main thread because MediatorLiveData.addSource must be called
                // there.
                executors.getMainThread().execute(this::loadAfterSave);
            }

            private void loadAfterSave() {
                // A fresh loadFromDb LiveData, so the saved network result is what gets published.
                LiveData<ResultType> newLocalData = loadFromDb();
                result.addSource(newLocalData, data -> dispatchNetworkSuccess(newLocalData, data));
            }

            private void dispatchNetworkSuccess(LiveData<ResultType> data, ResultType newData) {
                if (shouldRemoveSource()) {
                    result.removeSource(data);
                }
                setResultValue(Resource.success(newData));
            }

            @Override
            public void onError(Throwable t, int code, String message) {
                result.removeSource(localSource);
                // Detach then re-add, for the same duplicate-observer rule as in the constructor.
                result.addSource(localSource, data -> dispatchError(localSource, data));
                onFetchFailed(t);
            }

            private void dispatchError(LiveData<ResultType> data, ResultType newData) {
                if (shouldRemoveSource()) {
                    result.removeSource(data);
                }
                setResultValue(Resource.error("", newData));
            }
        });
        // Attached before enqueue so local data shows as loading while the request is pending.
        result.addSource(localSource, data -> dispatchSuccess(localSource, data));
        Call<RequestType> call = createCall();
        call.enqueue(callback);
    }

    private void dispatchSuccess(LiveData<ResultType> data, ResultType newData) {
        if (shouldRemoveSource()) {
            result.removeSource(data);
        }
        setResultValue(Resource.loading(newData));
    }


    public LiveData<Resource<ResultType>> getResultLiveData() {
        return result;
    }

    /**
     * 加载本地获取的数据
     */
    @MainThread
    @NonNull
    public LiveData<ResultType> loadLocal() {
        // Defaults to loadFromDb; override to start from a different local source.
        return loadFromDb();
    }

    // Called to save the result of the API response into the database.
    @WorkerThread
    public abstract void saveCallResult(@NonNull RequestType item);

    // Called with the data in the database to decide whether it should be
    // fetched from the network.
    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    // Called to get the cached data from the database.
    @MainThread
    @NonNull
    public abstract LiveData<ResultType> loadFromDb();

    // Called to create the API call.
    @MainThread
    @NonNull
    public abstract Call<RequestType> createCall();

}
