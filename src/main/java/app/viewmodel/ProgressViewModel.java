/*
 * Holds five public LiveData fields for progress and for loading, saving, refreshing and empty
 * states. Each starts at 0.0f or false, so observers never get null first.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 进度条状态管理
 */
public class ProgressViewModel extends ViewModel {
    public MutableLiveData<Float>   progress          = new MutableLiveData<>(0.0f);
    public MutableLiveData<Boolean> isLoading         = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSaving          = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isRefreshing      = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty           = new MutableLiveData<>(false);
}
