package com.dorratec.dj.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.StringUtils;
import app.fragment2.ImmersiveUi;
import app.fragment2.FileUtil;
import app.fragment2.ToastUtil;
import app.fragment2.BindingAdapters;
import app.base.BaseActivity;
import app.databinding.ActivityUserAgreementBinding;
import common.text.StringUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;

/**
 * 用户协议：按语言下载协议html，失败时显示之前下载的文件，没有则显示内置的asset
 */
public class UserAgreementActivity extends BaseActivity {

    private ActivityUserAgreementBinding binding;
    private String htmlFileName;
    private String htmlPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), getApplicationContext());
        binding.setActivity(this);

        // 允许Webview读取本地文件
        binding.webView.getSettings().setAllowFileAccess(true);

        // 判断当前语言的html下载地址以及本地存储名称
        String language = BindingAdapters.getLocaleTag(this);
        HtmlUrl htmlUrl;
        if (language.equals(HtmlUrl.zh_CN.getLanguage())) {
            htmlUrl = HtmlUrl.zh_CN;
        } else if (language.equals(HtmlUrl.zh_TW.getLanguage())) {
            htmlUrl = HtmlUrl.zh_TW;
        } else {
            htmlUrl = HtmlUrl.en;
        }
        htmlFileName = htmlUrl.getSaveName();
        htmlPath = FileUtil.getDownloadDir() + htmlFileName;
        downloadHtml(htmlUrl.getUrl(), FileUtil.getDownloadDir(), htmlFileName);
    }

    /**
     * 下载成功显示下载的文件；否则显示本地之前已存在的html文件，有则打开，无则读取asset资源
     */
    private void showHtml(String path) {
        File file = new File(path);
        final String url;
        if (StringUtils.isFileExists(file)) {
            url = StringUtil.toFileUri("file:", file);
        } else {
            url = StringUtil.startBuilder("file:///android_asset/html/").append(htmlFileName).toString();
        }
        binding.webView.loadUrl(url);
    }

    private void downloadHtml(String httpUrl, String fileSaveDir, String fileSaveName) {
        LogUtil.error(StringUtil.concatBuilder("fileUrl=", httpUrl, " ,saveDir=", fileSaveDir, " ,saveName=").append(fileSaveName).toString());
        DownLoadHelper.getInstance().startThreadPoolDownLoad(httpUrl, fileSaveDir, fileSaveName, new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void downloadProgress(int progress) {

            }

            @Override
            public void downloadSuccess(String path) {
                LogUtil.debug("download success : savePath= " + path);
                showHtml(path);
            }

            @Override
            public void downloadCount(int count) {

            }

            @Override
            public void downloadFailed(Throwable throwable) {
                LogUtil.debug("下载html失败");
                showHtml(htmlPath);
            }

            @Override
            public void saveFailed(Throwable throwable) {
                LogUtil.debug("保存html失败");
                showHtml(htmlPath);
            }

            @Override
            public void cancel() {
                ToastUtil.show("下载Html取消");
            }
        });
    }

    /**
     * 用户协议在线浏览地址枚举类
     */
    public enum HtmlUrl {
        zh_CN("zh-CN", "https://pages.vendor.example/app/userAgreement/zh_cn.html", "user_agreement_zh_cn.html"),
        zh_TW("zh-TW", "https://pages.vendor.example/app/userAgreement/zh_tw.html", "user_agreement_zh_tw.html"),
        en("en", "https://pages.vendor.example/app/userAgreement/en.html", "user_agreement_en.html");
        private final String language;
        private final String url;
        private final String saveName;

        HtmlUrl(String language, String url, String saveName) {
            this.language = language;
            this.url = url;
            this.saveName = saveName;
        }

        public String getLanguage() {
            return language;
        }

        public String getSaveName() {
            return saveName;
        }

        public String getUrl() {
            return url;
        }
    }
}
