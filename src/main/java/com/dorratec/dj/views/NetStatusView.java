/*
 * Lays a status overlay over content (progress, empty screen or error screen) and updates it each
 * time setNetWorkStatus receives a DataRequestState. Callers set it up first: setContent supplies
 * the icon and texts for the empty and network-error screens. setCanRetry and
 * setDialogProgressStatus decide whether the retry area and the progress bar may appear. On a
 * failure the view checks for local data, stores the result in cacheAvailable, and passes it to
 * the RefreshListener when the retry area is clicked.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.NetStatusViewBinding;
import app.fragment.click.DebouncedClickListener;
import app.fragment2.FileUtils;

import com.dorratec.dj.R;
import com.dorratec.dj.network.factor.DataRequestState;

public class NetStatusView extends FrameLayout {

    private NetStatusViewBinding binding;

    private int iconResId;
    private String message;
    /**
     * Becomes the error text on a network failure when retry is allowed and no local data is
     * found.
     */
    private String fallbackMessage;
    private RefreshListener refreshListener;

    private boolean canRetry;
    private boolean dialogProgressShowing;
    /**
     * Only the failure branches set this, so it stays false until the first FAIL_NET or
     * FAIL_OTHER; a click before then reports no cache.
     */
    private boolean cacheAvailable;

    public NetStatusView(@NonNull Context context) {
        this(context, null);
    }
    public NetStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_net_status, this, true);
        // The overlay starts hidden, and nothing shows until a state that makes it visible
        // arrives.
        binding.statusLayout.setVisibility(GONE);
        binding.loadingLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // With no listener set, a click does nothing.
                if (refreshListener != null)
                    refreshListener.onRefresh(cacheAvailable);
            }
        });
    }

    /**
     * These values are only stored; they appear at the next NO_DATA or FAIL_NET state, not
     * straight away.
     */
    public void setContent(int iconResId, String message, String fallbackMessage) {
        this.iconResId = iconResId;
        this.message = message;
        this.fallbackMessage = fallbackMessage;
    }

    @Override
    public void setBackgroundColor(int color){
        binding.getRoot().setBackgroundColor(color);
    }

    /**
     * 刷新时显示的按钮
     * @param canRetry 是否允许重新加载
     */
    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
        // This takes effect at once, but later states show or hide loadingLayout again; NO_DATA
        // always hides it.
        binding.loadingLayout.setVisibility(canRetry?VISIBLE:GONE);
    }

    /**
     * 管理请求过程中的加载动画
     * @param status 是否添加动画
     */
    public void setDialogProgressStatus(boolean status) {
        this.dialogProgressShowing = status;
    }

    /**
     * 请求状态变化时刷新此view
     * @param state 请求状态
     */
    public void setNetWorkStatus(DataRequestState state){
        switch (state) {
            case LOADING:
                // If the progress bar is not enabled, LOADING leaves whatever overlay was already
                // showing.
                if (dialogProgressShowing){
                    binding.statusLayout.setVisibility(VISIBLE);
                    binding.errorLayout.setVisibility(GONE);
                    binding.progressBar.setVisibility(VISIBLE);
                }
                break;
            case NO_DATA:
                binding.statusLayout.setVisibility(VISIBLE);
                binding.errorLayout.setVisibility(VISIBLE);
                binding.progressBar.setVisibility(GONE);
                binding.icon.setImageResource(iconResId);
                binding.retryText.setText(message);
                binding.loadingLayout.setVisibility(GONE);
                break;
            // FAIL_OTHER sets its load-failed texts and then falls through to FAIL_NET. When
            // canRetry is true, the FAIL_NET steps replace both retryText and messageText, so the
            // FAIL_OTHER texts stay only when retry is off.
            case FAIL_OTHER:
                binding.statusLayout.setVisibility(VISIBLE);
                binding.errorLayout.setVisibility(VISIBLE);
                binding.progressBar.setVisibility(GONE);
                binding.icon.setImageResource(R.drawable.image_wifi);
                binding.retryText.setText(R.string.load_failed);
                if (canRetry){
                    binding.loadingLayout.setVisibility(VISIBLE);
                    binding.messageText.setText(R.string.tip_refresh);
                }
                // 继续按网络错误处理
            case FAIL_NET:
                binding.statusLayout.setVisibility(VISIBLE);
                binding.errorLayout.setVisibility(VISIBLE);
                binding.progressBar.setVisibility(GONE);
                binding.icon.setImageResource(R.drawable.image_wifi);

                //是否有本地缓存数据
                cacheAvailable = FileUtils.loadLocalMusicData().size() > 0;
                if (canRetry) {
                    binding.loadingLayout.setVisibility(VISIBLE);
                    if (cacheAvailable) {
                        binding.retryText.setText(R.string.net_error_cache);
                        binding.messageText.setText(R.string.load_in_local);
                    }else {
                        binding.retryText.setText(fallbackMessage);
                        binding.messageText.setText(R.string.tip_refresh);
                    }
                } else {
                    binding.loadingLayout.setVisibility(GONE);
                }
                break;
            // Any other state hides the whole overlay, including the progress and error views
            // inside it.
            default:
                binding.statusLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置错误页面的刷新接口
     */
    public void setOnRefreshClickedListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public interface RefreshListener {
        void onRefresh(boolean cacheAvailable);
    }
}
