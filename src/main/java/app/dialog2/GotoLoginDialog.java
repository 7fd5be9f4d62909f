package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.databinding.GotoLoginDialogBinding;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

/**
 * 提示登录的对话框，点击登录后由调用方打开登录界面
 */
public class GotoLoginDialog extends DialogFragment {

    public interface LoginRedirectListener {
        void onLoginRedirect();
    }

    private final LoginRedirectListener listener;

    public GotoLoginDialog() {
        this(null);
    }

    public GotoLoginDialog(LoginRedirectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        GotoLoginDialogBinding binding = GotoLoginDialogBinding.inflate(LayoutInflater.from(getContext()));
        binding.loginButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLoginRedirect();
            }
        });
        binding.iconImage.setOnClickListener(v -> dismiss());
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
                .setView(binding.getRoot())
                .create();
        ImmersiveUi.setImmersiveFullscreen(dialog.getWindow());
        return dialog;
    }
}
