/*
 * Holds the display state of the web login page as LiveData: a status value that starts at
 * STATUS_NONE, plus loading, empty and retry flags with no initial value.
 */
package app.vip.prime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUtils;

import com.dorratec.dj.views.StatusView;

/**
 * WebLogin 的 ViewModel
 * <p>
 * 主要对页面布局展示处理
 */
public class WebLoginViewModel extends ViewModel {

    private MutableLiveData<StatusView.Status> statusLiveData = new MutableLiveData<>(StatusView.Status.STATUS_NONE);
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyVisibleLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> retryVisibleLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getRetryVisibleLiveData() {
        return retryVisibleLiveData;
    }

    public MutableLiveData<Boolean> getEmptyVisibleLiveData() {
        return emptyVisibleLiveData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingLiveData;
    }

    /**
     * An unset loading value counts as false, so callers get a plain boolean even before anything
     * has been written.
     */
    public boolean isLoading() {
        if (loadingLiveData != null && loadingLiveData.getValue() != null) {
            return loadingLiveData.getValue();
        }
        return false;
    }

    public MutableLiveData<StatusView.Status> getStatus() {
        return statusLiveData;
    }

    /**
     * Retry and empty visibility go through LiveDataUtils.postValueSafe and status through
     * postValue, but setLoading uses setValueSafe, so keep this split in mind when changing which
     * thread calls them.
     */
    public void setRetryVisible(boolean visible) {
        LiveDataUtils.postValueSafe(retryVisibleLiveData, visible);
    }

    public void setEmptyVisible(boolean visible) {
        LiveDataUtils.postValueSafe(emptyVisibleLiveData, visible);
    }

    public void setLoading(boolean visible) {
        LiveDataUtils.setValueSafe(loadingLiveData, visible);
    }

    public void setStatus(StatusView.Status status) {
        statusLiveData.postValue(status);
    }
}
