package lib.app.main.me.account.prime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.databinding.BaseWebViewBinding;
import app.vip.prime.AppConfig;
import app.vip.prime.WebLoginViewModel;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.component.widget.JSWebView;
import com.dorratec.dj.views.StatusView;

/**
 * 承载 H5 页面的 Fragment：标题栏、加载状态、JS 交互
 * <p>
 * 子类给出页面地址 {@link #getPrimeUrl()}、JS 接口 {@link #createJsBridge()} 和当前用户 {@link #getUserInfo()}
 */
public abstract class BaseWebFragment extends Fragment {

    public JSWebView webView;
    protected BaseWebViewBinding binding;
    protected WebLoginViewModel webState;
    @Nullable
    private JSWebView.JsInterface jsBridge;
    private boolean pageFailed;

    public abstract String getPrimeUrl();

    public abstract JSWebView.JsInterface createJsBridge();

    @Nullable
    public abstract UserInfo getUserInfo();

    /**
     * 页面加载完成：把当前用户信息传给网页
     */
    public void onPageFinished(WebView view, String url) {
        webState.setLoading(false);
        if (!pageFailed) {
            webState.setStatus(StatusView.Status.STATUS_NONE);
        }
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            webView.sendEvent(AppConfig.WebAction.USER_INFO, new Gson().toJson(userInfo));
        }
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    public boolean shouldEnableRefresh() {
        return true;
    }

    public boolean shouldEnableZoom() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BaseWebViewBinding.inflate(inflater, container, false);
        webState = new ViewModelProvider(this).get(WebLoginViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setWebStateValue(webState);
        webView = binding.webView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.frameLayout.setVisibility(shouldShowTitleBar() ? View.VISIBLE : View.GONE);
        binding.imageView.setOnClickListener(v -> onBackClick());
        binding.statusView.setOnClickListener(v -> {
            if (shouldEnableRefresh()) {
                pageFailed = false;
                webState.setStatus(StatusView.Status.STATUS_LOADING);
                webView.reload();
            }
        });
        webState.getStatus().observe(getViewLifecycleOwner(), status -> {
            binding.statusView.setVisibility(status == StatusView.Status.STATUS_NONE ? View.GONE : View.VISIBLE);
            if (status == StatusView.Status.STATUS_LOADING) {
                binding.statusView.showLoading();
            } else if (status == StatusView.Status.STATUS_ERROR) {
                binding.statusView.showError();
            } else {
                binding.statusView.hideAll();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(shouldEnableZoom());
        settings.setBuiltInZoomControls(shouldEnableZoom());
        settings.setDisplayZoomControls(false);
        jsBridge = createJsBridge();
        if (jsBridge != null) {
            webView.addJavascriptInterface(jsBridge, jsBridge.getNamespace());
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BaseWebFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    pageFailed = true;
                    webState.setStatus(StatusView.Status.STATUS_ERROR);
                }
            }
        });
        webState.setLoading(true);
        webState.setStatus(StatusView.Status.STATUS_LOADING);
        webView.loadUrl(getPrimeUrl());
    }

    private void onBackClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (jsBridge != null) {
            webView.removeJavascriptInterface(jsBridge.getNamespace());
        }
        webView.destroy();
        super.onDestroyView();
    }
}
