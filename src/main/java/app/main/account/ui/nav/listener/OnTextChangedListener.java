package app.main.account.ui.nav.listener;

/**
 * 输入框文本变化 (afterTextChanged) 的回调
 */
public interface OnTextChangedListener {
    void onTextChanged(String text);
}
