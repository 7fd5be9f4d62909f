package app.lib.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * 获取 Activity 范围的 ViewModel
 */
public class ViewModelHelper {

    private ViewModelHelper() {
    }

    @NonNull
    public static ViewModelProvider of(@NonNull FragmentActivity activity) {
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }
}
