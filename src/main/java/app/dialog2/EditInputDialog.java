package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogEditInputBinding;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

/**
 * 输入名称的对话框（新建、重命名歌单），名称为空时不能确认
 */
public class EditInputDialog extends DialogFragment {

    public interface InputConfirmListener {
        void onConfirm(String text);
    }

    private final int mode;
    private final String title;
    private final String hint;
    private final InputConfirmListener listener;

    public EditInputDialog() {
        this(0, null, null, null);
    }

    public EditInputDialog(int mode, String title, String hint, InputConfirmListener listener) {
        this.mode = mode;
        this.title = title;
        this.hint = hint;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogEditInputBinding binding = DialogEditInputBinding.inflate(LayoutInflater.from(getContext()));
        binding.titleText.setText(title);
        binding.inputField.setHint(hint);
        binding.confirmText.setText(R.string.confirm);
        binding.cancelText.setText(R.string.cancel);
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.confirmText.setOnClickListener(v -> {
            String name = binding.inputField.getText().trim();
            if (name.isEmpty()) {
                binding.inputField.setError(hint);
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(name);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
                .setView(binding.getRoot())
                .create();
        ImmersiveUi.setImmersiveFullscreen(dialog.getWindow());
        return dialog;
    }
}
