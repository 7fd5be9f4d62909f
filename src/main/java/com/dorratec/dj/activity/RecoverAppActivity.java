/*
 * Settings screen with three rows that reset parts of the app: clearing the cache directory,
 * restoring app settings, and deleting the locally stored music records. Each row is guarded by a
 * confirmation dialog. onCreate binds the layout, labels the rows, wires their clicks, and then
 * shows the current cache size in the cache row. Each click builds a cancelable dialog whose
 * confirm action does the work, and only the cache action refreshes the displayed size afterwards.
 */
package com.dorratec.dj.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.fragment2.ImmersiveUi;
import app.fragment2.FileUtil;
import app.fragment2.FileUtils;
import app.base.BaseActivity;
import app.databinding.RecoverAppBinding;
import app.data.local.AppSettings;
import app.ui.appbar.DialogBuilder;

import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;

import java.io.File;

/**
 * 设置页面中恢复App的功能页
 */
public class RecoverAppActivity extends BaseActivity {
    private RecoverAppBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recover_app);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), getApplicationContext());
        binding.setRecoverAppActivity(this);

        initViews();
        refreshCacheSize();
    }

    private void initViews() {
        // The three rows share one included layout and all of them hide the left icon; only the
        // cache row shows firstLabel, which refreshCacheSize fills in.
        binding.firstContent.fourthLabel.setText(getString(R.string.reset_clear_cache));
        binding.firstContent.leftIcon.setVisibility(View.GONE);
        binding.firstContent.firstLabel.setVisibility(View.VISIBLE);
        binding.thirdContent.fourthLabel.setText(getString(R.string.reset_recover_app));
        binding.thirdContent.leftIcon.setVisibility(View.GONE);
        binding.secondContent.fourthLabel.setText(getString(R.string.reset_clear_native));
        binding.secondContent.leftIcon.setVisibility(View.GONE);

        binding.firstContent.getRoot().setOnClickListener(this::onClearCacheClick);
        binding.thirdContent.getRoot().setOnClickListener(this::onRecoverAppClick);
        binding.secondContent.getRoot().setOnClickListener(this::onClearNativeClick);
    }
    /**
     * 用Dialog-fragment 确定是否要清除缓存
     */
    private void onClearCacheClick(View view) {
        // 如果不需要执行任何操作，可以用 setNegativeButton(fragment -> {})
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        // The dialog can be cancelled with back or an outside tap, and the empty cancel listener
        // means cancelling runs no action of its own; only confirm calls confirmClearCache.
        builder.setCancelable(true)
                .setTitle(getString(R.string.dialog_tip))
                .setCanceledOnTouchOutside(true)
                .setMessage(getString(R.string.dialog_message_sure_clear_cache))
                .setOnConfirmListener(this::confirmClearCache)
                .setOnCancelListener(dialog -> {
                })
                .show(getSupportFragmentManager());
    }

    private void confirmClearCache(DialogFragment dialogFragment) {
        // The size label is refreshed only when deletePath reports success, so after a failure it
        // keeps showing the old figure.
        File file = FileUtil.getCacheDir();
        if (FileUtils.deletePath(file.getPath())) {
            refreshCacheSize();
        }
    }

    private void onRecoverAppClick(View view) {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.setCancelable(true)
                .setTitle(getString(R.string.dialog_tip))
                .setCanceledOnTouchOutside(true)
                .setMessage(getString(R.string.dialog_message_sure_recover_app))
                .setOnConfirmListener(dialog -> {
                    // Settings are reset in place; the screen stays open and nothing on it is
                    // refreshed.
                    AppSettings.getInstance().resetSettings();
                })
                .setOnCancelListener(dialog -> {
                })
                .show(getSupportFragmentManager());

    }

    /**
     * 重置设置选项中的清除本地数据
     */
    private void onClearNativeClick(View view) {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.setCancelable(true)
                .setTitle(getString(R.string.dialog_tip))
                .setCanceledOnTouchOutside(true)
                .setMessage(getString(R.string.dialog_message_sure_clear_native))
                .setOnConfirmListener(this::clearNativeData)
                .setOnCancelListener(dialog -> {
                })
                .show(getSupportFragmentManager());
    }

    private void clearNativeData(DialogFragment dialogFragment) {
        // Deletes every row in the local music table through the shared database instance; the
        // cache and the settings are left untouched.
        AppDataBase db = AppDataBase.getInstance(this);
        db.localMusicDao().deleteAll();
    }

    private void refreshCacheSize() {
        // Measures the cache directory whether it is a file or a folder, then formats the byte
        // count with 2 passed as the precision argument.
        long cacheSize = FileUtils.getFileOrDirSize(FileUtil.getCacheDir());
        binding.firstContent.firstLabel.setText(FileUtils.formatFileSize(cacheSize, 2));
    }

}
