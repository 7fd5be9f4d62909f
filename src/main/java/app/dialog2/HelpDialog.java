package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.dialog.BaseDialogFragment;
import app.databinding.HelpDialogBinding;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

/**
 * 功能介绍页的帮助弹窗：标题、图示和说明文字，左上角返回关闭
 */
public class HelpDialog extends BaseDialogFragment {
    private HelpDialogBinding binding = null;
    private String title = null;
    private String subtitle = null;
    private Drawable icon = null;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = HelpDialogBinding.inflate(LayoutInflater.from(getContext()));
        binding.setHelpModel(this);
        binding.iconLeft.setOnClickListener(v -> dismiss());
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.TransparentDialog);
        alertDialogBuilder.setView(binding.getRoot());
        AlertDialog dialog = alertDialogBuilder.create();
        ImmersiveUi.setImmersiveFullscreen(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 标题显示在顶部(tv_dialog_title)，说明文字显示在图示下方(tv_dialog_detail)
        binding.contentText.setText(subtitle);
        binding.titleText.setText(title);
        binding.iconRight.setImageDrawable(icon);
    }

    public static class HelpDialogBuilder {
        private String title;
        private String subtitle;
        private Drawable icon;

        public HelpDialogBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public HelpDialogBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public HelpDialogBuilder withIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public HelpDialog build() {
            HelpDialog dialog = new HelpDialog();
            dialog.title = title;
            dialog.subtitle = subtitle;
            dialog.icon = icon;
            return dialog;
        }
    }
}
