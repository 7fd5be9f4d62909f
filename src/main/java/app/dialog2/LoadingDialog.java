package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogLoadingBinding;

/**
 * 加载中对话框，可显示下载进度（百分比）
 */
public class LoadingDialog extends DialogFragment {
    private final boolean cancelable;
    private DialogLoadingBinding binding;
    private int progress;

    public LoadingDialog() {
        this(true);
    }

    public LoadingDialog(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLoadingBinding.inflateView(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        updateProgress(progress);
        return binding.getRoot();
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        if (binding != null) {
            binding.progressBar.setProgress(progress);
            binding.setMessage(progress + "%");
        }
    }
}
