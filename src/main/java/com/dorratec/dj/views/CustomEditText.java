/*
 * A composite input widget that inflates a layout holding an EditText and two icons, reads styled
 * attributes for hint, hint color, input type, length limit and icon visibility, and applies them
 * in initViews. The trailing icon clears the text. Length filters trim typed or pasted input to a
 * character budget without splitting a surrogate pair. A data-binding adapter attaches a
 * TextWatcher that shows the clear icon only while text exists and passes the text and its length
 * to a SearchListener. Forwarding a click on focus depends on inputClickEnabled, which only
 * setInputClick turns on.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEditText extends LinearLayout implements View.OnFocusChangeListener {
    private EditText editText;
    private ImageView firstHandleIcon;
    private final String hint;
    private ImageView inputHandleIcon;
    private final int inputType;
    private final int maxLength;
    /**
     * When true, gaining focus calls performClick on editText so the listener given to
     * setInputClick runs; only setInputClick sets it to true.
     */
    private boolean inputClickEnabled = false;
    private final boolean firstHandleVisible;
    private final boolean inputHandleVisible;
    private final int hintColor;

    /**
     * 输入框绑定文字变化监听
     *
     * @param customEditText CustomEditText
     * @param listener       SearchListener
     */
    @BindingAdapter(value = {"onTextChangeListener"})
    public static void bindOnTextChangeListener(final CustomEditText customEditText, final SearchListener listener) {
        // Each call adds another TextWatcher, so binding the same view twice makes every change
        // notify twice.
        if (customEditText != null) {
            customEditText.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // This runs after every change and overrides the starting visibility from the
                    // inputHandleVisible attribute: the icon becomes GONE when the text is empty
                    // and VISIBLE otherwise.
                    getInputHandleIcon(customEditText).setVisibility(
                            customEditText.getText().length() > 0 ? VISIBLE : GONE);
                    if (listener != null) {
                        listener.onTextChanged2(customEditText.getText(),
                                customEditText.getText().length());
                    }
                }
            });
        }
    }

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text, this);

        // getString, getInt and the other getters take indices into the R.styleable.CustomEditText
        // array, so indices 0 to 5 follow the order of that array.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        hint = a.getString(0);
        // TYPE_NULL stands for "not given", and initViews then skips setInputType, so the layout's
        // own input type stays in place.
        inputType = a.getInt(2, EditorInfo.TYPE_NULL);
        // With no attribute the limit is 30 characters.
        maxLength = a.getInt(3, 30);
        hintColor = a.getColor(1, 0xFF000000);

        firstHandleVisible = a.getBoolean(5, false);
        inputHandleVisible = a.getBoolean(4, false);
        a.recycle();

        // initViews reads the final fields set above, so it must run after the TypedArray has been
        // read and recycled.
        initViews();
    }

    private void initViews() {
        editText = findViewById(R.id.custom_input);
        inputHandleIcon = findViewById(R.id.input_handle_icon);
        firstHandleIcon = findViewById(R.id.first_handle_icon);
        // 布局默认能见度
        setFirstHandleIconVisibility(firstHandleVisible ? VISIBLE : GONE);
        setInputHandleIconVisibility(inputHandleVisible ? VISIBLE : GONE);

        setHint(hint);
        setHintColor(hintColor);
        if (inputType != EditorInfo.TYPE_NULL) {
            setInputType(inputType);
        }

        // setFilters replaces the whole filter array, so any filters declared in the layout are
        // dropped when maxLength is positive.
        setInputMaxLength(maxLength);

        editText.setOnFocusChangeListener(this);

        // 默认不在获得焦点时触发输入框点击
        inputClickEnabled = false;

        inputHandleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空输入内容
                getEditText(CustomEditText.this)
                        .setText("");
                // After setText(""), moveCursorToEnd does nothing because the text is empty.
                moveCursorToEnd();
            }
        });
    }

    public void setInputMaxLength(int maxLength) {
        // Zero or a negative limit leaves the existing filters unchanged.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{
                    new MaxLengthFilter(maxLength)
            });
        }
    }

    public static class MaxLengthFilter implements InputFilter {

        private final int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // remaining is the room left after removing the replaced range dend minus dstart. For
            // example, with maxLength 5, dest "abcd" and nothing replaced, inserting "xyz" gives
            // remaining 1. That is less than 3, so only "x" is kept. Returning null accepts the
            // source unchanged, and returning "" rejects it.
            int remaining = maxLength - (dest.length() - (dend - dstart));
            if (remaining <= 0) {
                LogUtil.debug("已超出字数上限");
                return "";
            } else if (remaining >= end - start) {
                return null;
            } else {
                int index = remaining + start;
                // If the cut would end just after a high surrogate, it is moved back one char so
                // half of a pair is never inserted; if nothing is left, the input is rejected.
                if (Character.isHighSurrogate(source.charAt(index - 1))) {
                    --index;
                    if (index == start) {
                        return "";
                    }
                }
                return source.subSequence(start, index);
            }
        }
    }

    public void installInputFilter() {
        // This filter replaces any earlier ones, including MaxLengthFilter. It uses a fixed limit
        // of 30 no matter what maxLength is.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                Pattern p = Pattern.compile(
                        "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher m = p.matcher(source.toString());
                // If the inserted text has any of the listed ASCII or full-width punctuation
                // anywhere, the whole insertion is rejected rather than just the matching
                // characters being removed.
                if (m.find()) {
                    return "";
                }

                // The same budget logic as MaxLengthFilter, with 30 in place of maxLength.
                int remaining = 30 - (dest.length() - (dend - dstart));
                if (remaining <= 0) {
                    LogUtil.debug("已超出字数上限");
                    return "";
                } else if (remaining >= end - start) {
                    return null;
                } else {
                    int index = remaining + start;
                    if (Character.isHighSurrogate(source.charAt(index - 1))) {
                        --index;
                        if (index == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, index);
                }
            }
        };
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    public void showError(String msg, Drawable icon) {
        editText.setError(msg, icon);
    }

    public static EditText getEditText(CustomEditText customEditText) {
        return customEditText.editText;
    }

    public static ImageView getInputHandleIcon(CustomEditText customEditText) {
        return customEditText.inputHandleIcon;
    }

    public void requestInputFocus() {
        // Turning on focusable in touch mode first lets requestFocus succeed while in touch mode.
        // performClick then runs any listener set through setInputClick.
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.performClick();
    }

    public String getText() {
        return editText.getText()
                .toString();
    }

    /**
     * 将光标移动末尾
     */
    public void moveCursorToEnd() {
        Editable editable = editText.getText();
        // setSelection is skipped for empty text, where there is no end to move to.
        if (!TextUtils.isEmpty(editable)) {
            editText.setSelection(editable.length());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This checks the EditText's current focus instead of hasFocus, so it acts only when focus
        // is gained and does nothing when focus is lost.
        if (editText.isFocused()) {
            if (inputClickEnabled) {
                editText.performClick();
            }
        }
    }

    public interface SearchListener {
        void onTextChanged2(String s, int length);
    }

    public void setError(String error) {
        editText.setError(error);
    }

    public void setFirstHandleIconClick(OnClickListener onClickListener) {
        firstHandleIcon.setOnClickListener(onClickListener);
    }

    public void setFirstHandleIconIconSrc(int res) {
        firstHandleIcon.setImageResource(res);
    }

    public void setFirstHandleIconVisibility(int visibility) {
        firstHandleIcon.setVisibility(visibility);
    }

    public void setHint(int hintResId) {
        editText.setHint(hintResId);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setInputClick(OnClickListener onClickListener) {
        // Setting the listener also turns on clicking on focus, so the listener fires both on a
        // tap and when the field gains focus.
        inputClickEnabled = true;
        editText.setOnClickListener(onClickListener);
    }

    public void setInputHandleIconSrc(int resId) {
        inputHandleIcon.setImageResource(resId);
    }

    public void setInputHandleIconVisibility(int visibility) {
        inputHandleIcon.setVisibility(visibility);
    }

    public void setInputSelectAllOnFocus(boolean selectAllOnFocus) {
        editText.setSelectAllOnFocus(selectAllOnFocus);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setText(int textResId) {
        editText.setText(textResId);
        // The cursor moves to the end of the new text so that typing goes on after the existing
        // content.
        moveCursorToEnd();
    }

    public void setText(String text) {
        // A null or empty string leaves the text empty, and moveCursorToEnd then skips
        // setSelection.
        editText.setText(text);
        moveCursorToEnd();
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setTextSize(int size) {
        editText.setTextSize(size);
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }
}
