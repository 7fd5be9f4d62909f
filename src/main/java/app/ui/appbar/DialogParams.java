/*
 * Holds every setting of the confirm dialog and moves it in two steps. applyTo copies a builder's
 * values into a new DialogBuilder fragment through its setters, and later bind writes the
 * fragment's copy onto the ConfirmBinding views. Optional values are copied only when set, so
 * unset ones keep the fragment's defaults. bind decides what is visible from the mix of title,
 * message and showInput.
 */
package app.ui.appbar;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import app.ui.binding.ConfirmBinding;
import app.filter.ResourceHelper;
import app.listener.DialogFragmentCallback;
import app.image.ResourceUtils;

import com.dorratec.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * {@link DialogBuilder} 的参数
 *
 */
public final class DialogParams {

    /**
     * A negative inputMaxLength removes the length filter and the counter. Zero still installs a
     * LengthFilter that accepts no characters.
     */
    public static final int MAX_INPUT_LENGTH = 20;

    /**
     * 标题
     */
    public String title;
    /**
     * 标题是否粗体样式
     */
    public boolean titleBold;
    /**
     * 消息文本
     */
    public String message;
    /**
     * 取消按钮 文本是否是粗体样式
     */
    public boolean messageBold;

    /**
     * This blocks cancelling by a touch outside the dialog, and DialogBuilder.onStart applies it.
     */
    public boolean noCancel;
    /**
     * 是否使用输入框
     */
    public boolean showInput;
    /**
     * 输入提示文本
     */
    public String hint;
    /**
     * 输入的文本
     */
    public String inputText;
    /**
     * 输入限制
     */
    public List<InputFilter> inputFilters = new ArrayList<>();
    /**
     * 输入的最大长度
     */
    public int inputMaxLength = MAX_INPUT_LENGTH;

    /**
     * This makes the whole dialog not cancelable through DialogBuilder.disableCancel.
     */
    public boolean notCancelable;

    public int rotation = DialogBuilder.UNSET;
    public int width = DialogBuilder.UNSET;
    public int height = DialogBuilder.UNSET;
    /**
     * 确定按钮 文本
     */
    public String negativeText;
    /**
     * 确定按钮 文本是否是粗体样式
     */
    public boolean negativeBold;
    /**
     * 确定按钮 监听
     */
    public DialogFragmentCallback negativeListener;
    /**
     * 取消按钮 监听
     */
    public DialogFragmentCallback positiveListener;
    /**
     * 取消按钮 文本
     */
    public String positiveText;
    /**
     * 点击按钮后是否不关闭弹窗
     */
    public boolean keepOpen;
    /**
     * 文本是否居中
     */
    public boolean textCenter;

    /**
     * Runs with the binding after bind, so it can adjust views last.
     */
    public Consumer<ConfirmBinding> inputCallback;

    public boolean darkMode;

    private void applyPositiveColor(ConfirmBinding binding) {
        int color = ResourceHelper.getColor(binding.getRoot().getContext(), R.color.dialog_color_positive);
        binding.positiveButton.setTextColor(color);
    }

    public void applyTo(DialogBuilder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // Hint and input text are copied only when the input is enabled; otherwise they are
        // dropped.
        if (showInput) {
            builder.setShowInput(true);
            builder.setHint(hint);
            builder.setInputText(inputText);
        }
        if (notCancelable) {
            builder.disableCancel();
        }
        // Text and listener are copied only as a pair, so text without a listener leaves that
        // button unset.
        if (positiveText != null && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null && negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (noCancel) {
            builder.setNoCancel();
        }
        if (keepOpen) {
            builder.setKeepOpen();
        }
        builder.setTextCenter(textCenter);
        builder.setSize(width, height);
        if (DialogBuilder.UNSET != rotation) {
            builder.setRotation(rotation);
        }
        builder.setTitleBold(titleBold);
        builder.setMessageBold(messageBold);
        builder.setNegativeBold(negativeBold);
        builder.setInputCallback(inputCallback);
        builder.setInputFilters(inputFilters);
        builder.setInputMaxLength(inputMaxLength);
        builder.setDarkMode(darkMode);
    }

    public boolean hasMaxLength() {
        return inputMaxLength >= 0;
    }

    public void bind(ConfirmBinding binding) {
        applyPositiveColor(binding);
        binding.setDarkMode(darkMode);
        // The length filter comes first, then the custom filters in the order they were added. For
        // example, a limit of 20 plus one custom filter gives two filters. If the list ends up
        // empty, the EditText keeps its existing filters.
        List<InputFilter> filterList = new ArrayList<>();
        if (hasMaxLength()) {
            filterList.add(new InputFilter.LengthFilter(inputMaxLength));
        }
        filterList.addAll(inputFilters);
        if (filterList.size() > 0) {
            InputFilter[] filters = filterList.toArray(new InputFilter[filterList.size()]);
            binding.inputEdit.setFilters(filters);
        }

        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        // An empty title leaves titleText's visibility as it already was.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTypeface(titleBold ? boldTypeface : normalTypeface);
        }
        binding.titleText.setGravity(textCenter ? Gravity.CENTER : Gravity.START);
        binding.messageText.setGravity(!textCenter ? Gravity.START : Gravity.CENTER);
        // The message stays hidden whenever the input is shown, even if a message is set.
        binding.messageText.setVisibility(!showInput && !TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);

        binding.inputEdit.setVisibility(showInput ? View.VISIBLE : View.GONE);
        binding.numInputText.setVisibility(showInput ? View.VISIBLE : View.GONE);
        if (!showInput && !TextUtils.isEmpty(message)) {
            binding.messageText.setText(message);
        }
        if (showInput) {
            binding.inputEdit.setHint(hint);
            binding.inputEdit.setText(inputText);
            String text = binding.inputEdit.getText().toString().trim();
            boolean disable = TextUtils.isEmpty(text);
            binding.inputClearView.setVisibility(disable ? View.GONE : View.VISIBLE);
            // For example, prefilled "abc" with a limit of 20 shows "3/20". Typing afterwards
            // updates the counter through ClickProxy.onInputChanged.
            if (inputMaxLength > 0 && !disable) {
                binding.numInputText.setText(text.length() + "/" + inputMaxLength);
            } else {
                binding.numInputText.setText("");
            }
            // This overrides the colour from applyPositiveColor, so empty prefilled text gets the
            // unable colour.
            @ColorRes int positiveColor = disable ? R.color.dialog_color_positive_unable : R.color.dialog_color_positive;
            binding.positiveButton.setTextColor(ResourceUtils.getColor(binding.positiveButton, positiveColor));
        }
        // The container's top margin is dropped when no title sits above it or when nothing would
        // show inside it.
        if (TextUtils.isEmpty(title) ||
                (TextUtils.isEmpty(message) && !showInput)) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.messageContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.messageContainer.setLayoutParams(layoutParams);

        }
        // negativeText and negativeBold style the layout's positiveButton view. positiveText,
        // styled by messageBold, goes on negativeButton, and only this step makes that button
        // visible.
        if (negativeText != null) {
            binding.positiveButton.setText(negativeText);
            binding.positiveButton.setTypeface(negativeBold ? boldTypeface : normalTypeface);
        }
        if (positiveText != null && positiveListener != null) {
            binding.negativeButton.setVisibility(View.VISIBLE);
            binding.negativeButton.setText(positiveText);
            binding.negativeButton.setTypeface(messageBold ? boldTypeface : normalTypeface);
        }
    }
}
