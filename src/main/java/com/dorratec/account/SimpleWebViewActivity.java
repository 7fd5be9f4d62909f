/*
 * Shows one web page in a WebView under a title bar, with the title and address passed as intent
 * extras. The static launchers put both extras into the intent. openAgreement first turns an
 * agreement address into a local file name and chooses between a cached copy, a bundled asset or
 * the live address before it launches. onCreate builds the binding first, and only then do the
 * setup steps read the extras.
 */
package com.dorratec.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.binding.SimpleWebViewActivityBinding;
import app.fragment2.FileUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.base.BaseActivity;
import app.filter.ResourceHelper;

import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;

public class SimpleWebViewActivity extends BaseActivity {
    /**
     * The launchers write these extra keys and the setup methods read them, so both sides must use
     * the same keys.
     */
    private static final String titleKey = "title";
    private static final String urlKey = "url";
    private SimpleWebViewActivityBinding binding;

    private void setupTitleBar() {
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceHelper.getColor(this, R.color.com_color_white));
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);

        String title = getIntent().getStringExtra(titleKey);
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
    }

    private void setupWebView() {
        String url = getIntent().getStringExtra(urlKey);
        // A missing extra becomes an empty string, so loadUrl never gets null.
        if (url == null) {
            url = "";
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, SimpleWebViewActivity.class);
        intent.putExtra(titleKey,  title);
        intent.putExtra(urlKey,  url);

        context.startActivity(intent);
    }

    /**
     * 以新任务方式启动 WebView
     */
    public static void startInNewTask(Context context, String title, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(titleKey,  title);
        intent.putExtra(urlKey,  url);

        // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application or service
        // context rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * 打开协议
     * @param url 协议链接地址
     */
    public static void openAgreement(Context context, String title, String url) {
        // The configured prefix is stripped, slashes become underscores and ".html" is added; for
        // example, a remainder of "privacy/v1" gives "privacy_v1.html".
        String fileName = url.replace(ResourceHelper.getStringFromContext(context, R.string.base_agreement_uri), "") // 协议路径前缀
                .replace("/","_") + ".html";

        // 无网络时从本地文件或 assets 中加载
        if (!NetworkUtil.isConnected(context)) {
            // 在本地目录下查找协议文件
            File file = new File(FileUtil.getCacheDir().getAbsolutePath(), fileName);
            if (StringUtils.isFileExists(file)) {
                url = "file:" + file;
            } else {
                url = "file:///android_asset/" + fileName;
            }
        } else {
            // 下载协议文件到本地目录
            DownLoadHelper.getInstance().startDownLoad(url, FileUtil.getCacheDir().getAbsolutePath(), fileName, new DownLoadHelper.OnDownloadCallback() {
                @Override
                public void downloadSuccess(String file) {
                }

                @Override
                public void downloadProgress(int progress) {
                }

                @Override
                public void downloadFailed(Throwable ex) {
                }
            });
        }

        SimpleWebViewActivity.startInNewTask(context, title,  url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the setup methods run, because both of them use it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.simple_webview_act, null, false);
        // The layout calls this presenter's onBackClick from its back control.
        binding.setPresenter(new WebViewActions());

        setContentView(binding.getRoot());

        setupTitleBar();
        setupWebView();
    }

    public class WebViewActions {
        public void onBackClick(View view) {
            ActivityCompat.finishAfterTransition(SimpleWebViewActivity.this);
        }
    }
}
