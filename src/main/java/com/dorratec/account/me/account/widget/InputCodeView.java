package com.dorratec.account.me.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.main.account.ui.nav.listener.OnTextChangedListener;

/**
 * 验证码输入框: 只收数字, 最多 6 位
 */
public class InputCodeView extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    private OnTextChangedListener onTextChangedListener;

    public InputCodeView(@NonNull Context context) {
        this(context, null);
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener != null) {
                    onTextChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    @NonNull
    public String getCode() {
        return getText() == null ? "" : getText().toString().trim();
    }

    public void setCode(CharSequence code) {
        setText(code);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
