package com.dorratec.account.me.account.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.account.ui.nav.listener.OnTextChangedListener;

import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;

/**
 * 帐号输入: 手机号模式显示 "+区号" (点击选择国家/地区), 邮箱模式只有输入框
 */
public class MeNameView extends LinearLayout {
    private static final String DEFAULT_COUNTRY_CODE = "86";

    private final TextView codeView;
    private final EditText nameInput;
    private String countryCode = DEFAULT_COUNTRY_CODE;
    private boolean showCode = true;
    private OnTextChangedListener onTextChangedListener;

    public MeNameView(@NonNull Context context) {
        this(context, null);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeView);
        int textSize = ta.getInteger(R.styleable.MeView_meTextSize, 18);
        ColorStateList textColor = ta.getColorStateList(R.styleable.MeView_meTextColor);
        ColorStateList hintTextColor = ta.getColorStateList(R.styleable.MeView_meTextColorHint);
        int hintRes = ta.getResourceId(R.styleable.MeView_meTextHint, 0);
        ta.recycle();

        codeView = new TextView(context);
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        codeView.setPadding(0, 0, padding, 0);
        codeView.setOnClickListener(this::onCodeClick);
        addView(codeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        nameInput = new EditText(context);
        nameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        nameInput.setSingleLine(true);
        nameInput.setBackground(null);
        if (hintRes != 0) {
            nameInput.setHint(hintRes);
        }
        if (textColor != null) {
            codeView.setTextColor(textColor);
            nameInput.setTextColor(textColor);
        }
        if (hintTextColor != null) {
            nameInput.setHintTextColor(hintTextColor);
        }
        nameInput.addTextChangedListener(new TextWatcher() {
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
        addView(nameInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        updateMode();
    }

    private void onCodeClick(View view) {
        Activity activity = findActivity(getContext());
        if (activity != null && isEnabled() && nameInput.isEnabled()) {
            CountryChooseActivity.start(activity, false);
        }
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void updateMode() {
        codeView.setText("+" + countryCode);
        codeView.setVisibility(showCode ? VISIBLE : GONE);
        nameInput.setInputType(showCode ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * true: 手机号 (显示区号), false: 邮箱
     */
    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
        updateMode();
    }

    /**
     * 区号, 不带 "+"
     */
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = TextUtils.isEmpty(countryCode) ? DEFAULT_COUNTRY_CODE : countryCode.replace("+", "");
        updateMode();
    }

    @NonNull
    public String getName() {
        return nameInput.getText().toString().trim();
    }

    public void setName(CharSequence name) {
        nameInput.setText(name);
        if (name != null) {
            nameInput.setSelection(nameInput.length());
        }
    }

    public void setEditable(boolean editable) {
        nameInput.setEnabled(editable);
        nameInput.setFocusable(editable);
        nameInput.setFocusableInTouchMode(editable);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
