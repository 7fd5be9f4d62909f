package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity 基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 随 Activity 销毁而取消的订阅
     */
    protected final CompositeDisposable subscriptions = new CompositeDisposable();

    public void openActivity(@NonNull Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(@NonNull Class<?> cls, @Nullable Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * 获取（或创建）本 Activity 范围的 ViewModel
     */
    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    @Override
    protected void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }
}
