/*
 * Displays the privacy policy in a WebView, choosing the page by the locale tag that
 * BindingAdapters reports. onCreate maps that tag to a HtmlUrl entry, starts downloading the
 * entry's page into the download directory, and records the file name and the expected local path.
 * The download callbacks then decide what the WebView loads. On success they load the saved file
 * if it exists and otherwise a bundled asset page with the same file name. On a download or save
 * failure they look first for a copy already on disk at the recorded path.
 */
package com.dorratec.dj.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.StringUtils;
import app.fragment2.ImmersiveUi;
import app.fragment2.FileUtil;
import app.fragment2.ToastUtil;
import app.fragment2.BindingAdapters;
import app.base.BaseActivity;
import app.databinding.PrivacyPolicyBinding;
import common.text.StringUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;

public class PrivacyPolicyActivity extends BaseActivity {

    private PrivacyPolicyBinding binding;
    /**
     * Name of the chosen language's page; the callbacks use it to build the bundled-asset
     * fallback.
     */
    private String htmlFileName;
    /**
     * The download directory joined to htmlFileName by plain string concatenation; the failure
     * callbacks check this path for an earlier copy.
     */
    private String htmlPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), getApplicationContext());
        binding.setActivity(this);

        // 允许Webview读取本地文件
        binding.webView.getSettings().setAllowFileAccess(true);

        // 判断当前语言的html下载地址以及本地存储名称
        String language = BindingAdapters.getLocaleTag(this);
        // Only zh-CN and zh-TW get their own page, and any other tag, for example fr-FR or plain
        // zh, falls through to the English entry. The match is exact, so the case must agree.
        StringUtil.concat("language=",language);
        if (language.equals(HtmlUrl.zh_CN.getLanguage())) {
            downloadHtml(HtmlUrl.zh_CN.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.zh_CN.getSaveName());
            htmlFileName = HtmlUrl.zh_CN.getSaveName();
        } else if (language.equals(HtmlUrl.zh_TW.getLanguage())) {
            htmlFileName = HtmlUrl.zh_TW.getSaveName();
            downloadHtml(HtmlUrl.zh_TW.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.zh_TW.getSaveName());
        } else {
            htmlFileName = HtmlUrl.en.getSaveName();
            downloadHtml(HtmlUrl.en.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.en.getSaveName());
        }

        htmlPath = FileUtil.getDownloadDir() + htmlFileName;

    }

    /**
     * 根据语言调用用户协议html
     *
     * @param httpUrl      资源url地址
     * @param fileSaveDir  资源保存目录
     * @param fileSaveName 资源保存名字
     */
    private void downloadHtml(String httpUrl, String fileSaveDir, String fileSaveName) {
        // Logs the source address, directory and file name at error level before the download
        // starts.
        LogUtil.error(StringUtil.concatBuilder("fileUrl=", httpUrl, " ,saveDir=", fileSaveDir, " ,saveName=").append(fileSaveName).toString());
        // Runs the download through DownLoadHelper's shared instance. Only success, download
        // failure and save failure load a page; progress and count are ignored, and cancel just
        // shows a toast.
        DownLoadHelper.getInstance().startThreadPoolDownLoad(httpUrl, fileSaveDir, fileSaveName, new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void downloadProgress(int progress) {

            }

            @Override
            public void downloadSuccess(String path) {
                LogUtil.debug("download success : savePath= " + path);
                // Uses the path reported by the download rather than htmlPath; if no file is found
                // there, the bundled asset page of the same name is loaded.
                File file = new File(path);
                final String url;
                if (StringUtils.isFileExists(file)) {
                    url = StringUtil.toFileUri("file:", file);
                } else {
                    url = StringUtil.startBuilder("file:///android_asset/html/").append(htmlFileName).toString();
                }
                StringUtil.concat("url=", url);
                binding.webView.loadUrl(url);
            }

            @Override
            public void downloadCount(int count) {

            }

            @Override
            public void downloadFailed(Throwable throwable) {
                LogUtil.debug("下载html失败");
                // 如果下载失败，则显示用户本地之前是否已存在的html文件，有则打开，无则读取asset资源
                File file = new File(htmlPath);
                final String url;
                if (StringUtils.isFileExists(file)) {
                    url = StringUtil.toFileUri("file:", file);
                } else {
                    url = StringUtil.startBuilder("file:///android_asset/html/").append(htmlFileName).toString();
                }
                binding.webView.loadUrl(url);
            }

            @Override
            public void saveFailed(Throwable throwable) {
                LogUtil.debug("保存html失败");
                // 如果保存失败，则显示用户本地之前是否已存在的html文件，有则打开，无则读取asset资源
                File file = new File(htmlPath);
                final String url;
                if (StringUtils.isFileExists(file)) {
                    url = StringUtil.toFileUri("file:", file);
                } else {
                    url = "file:///android_asset/html/" + htmlFileName;
                }
                binding.webView.loadUrl(url);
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
        /**
         * Each entry gives the locale tag matched in onCreate, the online address of its page, and
         * the file name used both on disk and for the asset fallback.
         */
        zh_CN("zh-CN", "https://www.policy-site.example/privacyPolicy/zh_cn.html", "privacy_policy_zh_cn.html"),
        zh_TW("zh-TW", "https://pages.vendor.example/app/privacyPolicy/zh_tw.html", "privacy_policy_zh_tw.html"),
        en("en", "https://pages.vendor.example/app/privacyPolicy/en.html", "privacy_policy_en.html");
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
