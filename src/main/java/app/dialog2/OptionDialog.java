/*
 * Shows a dialog that cannot be cancelled by tapping outside it, with one button per option
 * string, optional top text, an icon and bottom text, and reports the chosen index to a single
 * OptionListener. Setters store their values and apply them to views only after onCreateDialog has
 * created the binding; onResume reapplies all stored values and rebuilds the buttons. Each button
 * carries its list index as its tag, and the shared click listener reads it back, notifies the
 * listener, then dismisses. cancel reports -1 instead.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.dialog.BaseDialogFragment;
import app.fragment2.ImmersiveUi;
import app.databinding.DialogOptionsBindingBase;

import com.dorratec.dj.R;

import java.util.ArrayList;

public class OptionDialog extends BaseDialogFragment {
    public interface OptionListener {
        void onOptionSelected(int result);
    }

    private DialogOptionsBindingBase binding = null;
    private String topText = null;
    private Drawable icon = null;
    private String bottomText = null;
    private OptionListener listener = null;
    /**
     * Button i shows options.get(i) and reports i when clicked; null or empty leaves the button
     * container empty.
     */
    private ArrayList<String> options = null;

    public String getTopText() {
        return topText;
    }
    public Drawable getIcon() {
        return icon;
    }
    public String getBottomText() {
        return bottomText;
    }
    /**
     * One listener shared by all option buttons; the tag set in buildOptions identifies which one
     * was pressed, e.g. the third button reports 2.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unboxes the Integer tag stored by btn.setTag(i).
            int position = (int) view.getTag();
            notifySelected(position);
            dismiss();
        }
    };

    /**
     * Reports -1, which is never a valid option index, so the listener can tell a cancel from a
     * choice.
     */
    public void cancel() {
        notifySelected(-1);
        dismiss();
    }

    private void notifySelected(int result) {
        if (listener != null) {
            listener.onOptionSelected(result);
        }
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogOptionsBindingBase.inflateView(LayoutInflater.from(getContext()));
        binding.setData(this);
        // With the dialog not cancelable, it closes only through an option button or cancel.
        setCancelable(false);//点击屏幕不关闭
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.TransparentDialog);
        alertDialogBuilder.setView(binding.getRoot());
        AlertDialog dialog =  alertDialogBuilder.create();
        ImmersiveUi.setImmersiveFullscreen(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次都强制设置数据
        setTopText(topText);
        setIcon(icon);
        setBottomText(bottomText);
        buildOptions();
    }

    public void setTopText(String topText) {
        this.topText = topText;
        if (binding != null) {
            if (topText == null) {
                // The top text is shown in the binding's message view; the bottom text uses the
                // title view.
                binding.content.message.setVisibility(View.GONE);
            }else {
                binding.content.message.setVisibility(View.VISIBLE);
                binding.content.message.setText(topText);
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

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
        // Rebuilds the buttons right away if the binding already exists; otherwise they are built
        // in onResume.
        buildOptions();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        if (binding != null) {
            if (bottomText == null) {
                binding.content.title.setVisibility(View.GONE);
            }else {
                binding.content.title.setVisibility(View.VISIBLE);
                binding.content.title.setText(bottomText);
            }
        }
    }

    private void buildOptions() {
        if (binding == null) {
            return;
        }

        // Clearing first keeps repeated builds, from onResume and setOptions, from adding
        // duplicate buttons.
        binding.buttonContainer.removeAllViews();//remove所有
        if (options == null || options.size() == 0) {
            return;
        }
        // 依次在容器中添加按钮
        for (int i=0; i<options.size(); ++i) {
            String option = options.get(i);
            Button btn = new Button(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // A one-pixel gap above each button separates the stacked buttons.
            lp.topMargin = 1;
            btn.setLayoutParams(lp);
            btn.setBackground(getContext().getDrawable(R.drawable.bg_dialog_btn));
            btn.setTextColor(getContext().getColor(R.color.main_blue));
            float fontSize = getContext().getResources().getDimension(R.dimen.dialog_btn_text_size);
            // COMPLEX_UNIT_PX because getDimension already returns pixels; the default sp unit
            // would scale the size a second time.
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            btn.setText(option);
            btn.setTag(i);
            btn.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            btn.setOnClickListener(itemClickListener);// 按钮点击事件
            btn.setPadding(
                    btn.getPaddingLeft(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dialog_btn_padding_v),
                    btn.getPaddingRight(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dialog_btn_padding_v)
            );
            binding.buttonContainer.addView(btn);// 把按钮添加到容器中
        }
    }
}
