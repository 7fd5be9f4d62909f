package com.dorratec.account.me.account.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.captcha.CaptchaDialog;
import app.main.account.ui.nav.listener.OnTextChangedListener;

import com.dorratec.account.R;

/**
 * 验证码输入框 + "获取验证码" 按钮. 点击按钮先做人机验证; 请求发出后按钮进入倒计时, 结束前不能再点
 */
public class MeGetCodeView extends LinearLayout {
    private static final long COUNTDOWN_MILLIS = 60_000L;

    private final InputCodeView codeInput;
    private final TextView getCodeView;
    private CaptchaDialog.CaptchaListener captchaListener;
    private CountDownTimer timer;
    private boolean getCodeClickable;

    public MeGetCodeView(@NonNull Context context) {
        this(context, null);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        codeInput = new InputCodeView(context);
        codeInput.setBackground(null);
        addView(codeInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        getCodeView = new TextView(context);
        getCodeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        getCodeView.setText(R.string.get_verification_code);
        getCodeView.setOnClickListener(this::onGetCodeClick);
        addView(getCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        updateGetCodeState();
    }

    private void onGetCodeClick(View view) {
        if (captchaListener != null && isGetCodeEnabled()) {
            new CaptchaDialog(getContext()).show(captchaListener);
        }
    }

    private boolean isGetCodeEnabled() {
        return getCodeClickable && timer == null;
    }

    private void updateGetCodeState() {
        getCodeView.setEnabled(isGetCodeEnabled());
        getCodeView.setAlpha(isGetCodeEnabled() ? 1.0f : 0.4f);
    }

    @NonNull
    public String getCode() {
        return codeInput.getCode();
    }

    public void setCode(CharSequence code) {
        codeInput.setCode(code);
    }

    /**
     * 帐号为空时不能获取验证码
     */
    public void setGetCodeClickable(boolean clickable) {
        getCodeClickable = clickable;
        updateGetCodeState();
    }

    /**
     * 点击 "获取验证码" 并通过人机验证后的回调
     */
    public void setOnClickGetCodeListener(CaptchaDialog.CaptchaListener listener) {
        this.captchaListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        codeInput.setOnTextChangedListener(listener);
    }

    /**
     * 验证码请求已发出: 开始倒计时
     */
    public void showProgress() {
        hideProgress();
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText(millisUntilFinished / 1000L + getContext().getString(R.string.verification_code_fmt));
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        };
        timer.start();
        updateGetCodeState();
    }

    /**
     * 结束倒计时 (请求失败或页面销毁), 可以重新获取
     */
    public void hideProgress() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        getCodeView.setText(R.string.get_verification_code);
        updateGetCodeState();
    }
}
