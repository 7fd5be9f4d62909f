package com.dorratec.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;

/**
 * 与网页 JS 交互的 WebView：开启 JS，原生通过 {@link #sendEvent} 调用网页的方法，
 * 网页通过 {@link JsInterface} 命名空间调用原生方法
 */
public class JSWebView extends WebView {

    private static final Gson GSON = new Gson();

    public JSWebView(Context context) {
        super(context);
        init();
    }

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 调用网页的 JS 方法 action，参数按 JSON 传入
     */
    public void sendEvent(String action, Object... args) {
        StringBuilder script = new StringBuilder(action).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(GSON.toJson(args[i]));
        }
        script.append(')');
        post(() -> evaluateJavascript(script.toString(), null));
    }

    /**
     * 注册给网页调用的原生对象，网页中以 window.[namespace] 访问
     */
    public interface JsInterface {
        String getNamespace();
    }
}
