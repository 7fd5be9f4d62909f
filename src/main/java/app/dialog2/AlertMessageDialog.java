/*
 * Shows a message dialog whose title, icon, message text and two buttons each appear only when
 * their value is non-null, and reports which button was pressed. Each setter stores its value and
 * applies it to the view at once, but only after onCreateDialog has created the binding; before
 * that the value is only stored. onResume reapplies every stored value, so settings made before
 * showing take effect, and onStart then caps the height of the message scroll area. The button
 * handlers dismiss the dialog and pass true or false to the single registered ResultCallback,
 * which clearCallback removes.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialogFragment;
import app.fragment2.ImmersiveUi;
import app.databinding.DialogTraditionalBinding;

import com.dorratec.dj.R;

/**
 * 传统常见样式的对话框,标题和内容均可能没有
 */
public class AlertMessageDialog extends BaseDialogFragment {
    private static final String TAG = AlertMessageDialog.class.getSimpleName();
    /**
     * Receives true from onConfirmClick and false from onCancelClick.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * Plain-text message; it also decides whether the message view stays visible when
     * spannableMessage is null.
     */
    private String message = null;//消息内容,如果没有内容滕不显示
    /**
     * Styled message; when non-null it replaces the plain text in the same view and makes its
     * links clickable.
     */
    private SpannableString spannableMessage;
    private Drawable icon = null;
    private String cancelText = null;// 取消按钮内容,如果没有不显示
    private String confirmText = null;// 确认按钮的内容，如果没有不显示
    private String title = null;// 标题,如果没有不显示
    /**
     * Null until onCreateDialog runs; every setter checks it before touching views.
     */
    private DialogTraditionalBinding binding;
    private ResultCallback resultCallback = null;

    public String getMessage() {
        return message;
    }
    public Drawable getIcon() {
        return icon;
    }
    public String getCancelText() {
        return cancelText;
    }
    public String getConfirmText() {
        return confirmText;
    }
    public String getTitle() {
        return title;
    }

    /**
     * Dismisses only when a dialog exists and is showing, but notifies the callback with false in
     * every case.
     */
    public void onCancelClick() {
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
        notifyResult(false);
    }

    /**
     * Same order as onCancelClick: dismiss if showing, then report true even if no dialog was
     * showing.
     */
    public void onConfirmClick() {
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
        notifyResult(true);
    }

    private void notifyResult(boolean result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog");
        // The binding is created here rather than in onCreateView because its root becomes the
        // AlertDialog's custom view.
        binding = DialogTraditionalBinding.inflateView(
                LayoutInflater.from(getContext())
        );
        // Gives the layout this fragment as its data so it can read the getters.
        binding.setData(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.TransparentDialog);
        alertDialogBuilder.setView(binding.getRoot());
        AlertDialog dialog =  alertDialogBuilder.create();
        // Applied to the created dialog's window before the dialog is returned and shown.
        ImmersiveUi.setImmersiveFullscreen(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();

        // 强制设置各个属性
        setMessage(message);
        // Runs after setMessage so that a non-null styled message overrides the plain text; when
        // it is null, visibility falls back to whether message is set.
        setSpannableMessage(spannableMessage);
        setIcon(icon);
        setTitle(title);
        setConfirmText(confirmText);
        setCancelText(cancelText);
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        //重置消息滚动控件的maxHeight
        int height = (int)(getContext().getResources().getDisplayMetrics().heightPixels * 0.4);
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams)binding.content.scrollView.getLayoutParams();
        // Caps the message scroll view at 40% of the screen height, e.g. a 2000 px tall screen
        // gives 800 px, so long text scrolls instead of stretching the dialog; binding is set here
        // because onStart follows onCreateDialog.
        lp.matchConstraintMaxHeight = height;
        binding.content.scrollView.setLayoutParams(lp);
    }

    public void clearCallback() {
        resultCallback = null;
    }

    public void setSpannableMessage(SpannableString spannableMessage) {
        this.spannableMessage = spannableMessage;
        if (binding != null) {
            if (spannableMessage == null) {
                // Hides the view only when there is no plain message either, so a null styled
                // message never hides a plain one.
                binding.content.message.setVisibility(message == null ? View.GONE : View.VISIBLE);
            }else {
                binding.content.message.setVisibility(View.VISIBLE);
                binding.content.message.setText(spannableMessage);
                //设置点击红后方便设置点击后链接事件响应
                binding.content.message.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (binding != null) {
            if (message == null) {
                binding.content.message.setVisibility(View.GONE);
            }else {
                binding.content.message.setVisibility(View.VISIBLE);
                binding.content.message.setText(message);
            }
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (binding != null) {
            if (icon == null) {
                binding.content.icon.setVisibility(View.GONE);
            }else {
                binding.content.icon.setVisibility(View.VISIBLE);
                binding.content.icon.setImageDrawable(icon);
            }
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (binding != null) {
            if (cancelText == null) {
                binding.cancelButton.setVisibility(View.GONE);
            }else {
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setText(cancelText);
            }
        }
    }

    /**
     * Despite its name, registers the callback for both buttons and replaces any earlier one.
     */
    public void setConfirmListener(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setConfirmText(String text) {
        this.confirmText = text;
        Log.d(TAG, "setPositiveBtnText = " + confirmText);
        if (binding != null) {
            if (text == null) {
                binding.confirmButton.setVisibility(View.GONE);
            }else {
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.confirmButton.setText(text);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (binding != null) {
            if (title == null) {
                binding.content.title.setVisibility(View.GONE);
            }else {
                binding.content.title.setVisibility(View.VISIBLE);
                binding.content.title.setText(title);
            }
        }
    }
}
