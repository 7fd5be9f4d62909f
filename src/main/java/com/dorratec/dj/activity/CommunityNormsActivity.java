/*
 * Shows the community rules page in a WebView and picks one of three localized pages by the device
 * locale tag. onCreate chooses an HtmlUrl entry, starts a download of that page into the download
 * directory, and records the file name and the expected local path. The downloadFailed,
 * downloadSuccess and saveFailed callbacks then each load a page: the saved file when it exists,
 * otherwise a copy bundled in the app's assets. Apart from downloadSuccess's savePath, the
 * callbacks read the saveName and filePath fields, not their own arguments.
 */
package com.dorratec.dj.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.StringUtils;
import app.base.BaseActivity;
import app.databinding.ActivityCommunityNormsBinding;
import app.fragment2.BindingAdapters;
import app.fragment2.FileUtil;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import common.text.StringUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;

public class CommunityNormsActivity extends BaseActivity {
    private ActivityCommunityNormsBinding binding;
    private String saveName;
    private String filePath;

    /**
     * Each entry ties a locale tag to the remote page and to the file name used both for the
     * downloaded copy and for the bundled asset fallback.
     */
    public enum HtmlUrl{
        zh_CN("zh-CN","https://www.portal.example/community/zh_cn.html","community_zh_cn.html"),
        zh_TW("zh-TW","https://multipage.vendor.example/app/community/zh_tw.html","community_zh_tw.html"),
        en("en","https://multipage.vendor.example/app/community/en.html","community_en.html");

        private final String language;
        private final String url;
        private final String saveName;

        HtmlUrl(String language,String url,String saveName){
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

    /**
     * Logs the arguments and hands the download to the shared DownLoadHelper thread pool; the
     * outcome arrives only through the callback below.
     */
    private void downloadHtml(String url,String saveDir,String saveName){
        LogUtil.error("fileUrl="+url+" ,saveDir="+saveDir+" ,saveName="+saveName);
        DownLoadHelper.getInstance().startThreadPoolDownLoad(url, saveDir, saveName, new DownLoadHelper.OnDownloadFileCallback() {

            @Override
            public void downloadFailed(Throwable e) {
                LogUtil.debug("下载html失败");
                String url = "file:///android_asset/html/"+CommunityNormsActivity.this.saveName;
                File file = new File(filePath);
                if(StringUtils.isFileExists(file)){
                    url = "file:"+file;
                }
                binding.webView.loadUrl(url);
            }

            @Override
            public void downloadSuccess(String savePath) {
                LogUtil.debug("download success : savePath= "+savePath);
                String url = "file:///android_asset/html/"+CommunityNormsActivity.this.saveName;
                // Here the path reported by the helper is checked instead of filePath; if that
                // file is missing, the asset copy is loaded.
                File file = new File(savePath);
                if(StringUtils.isFileExists(file)){
                    url = "file:"+file;
                }
                StringUtil.concat("url=",url);
                binding.webView.loadUrl(url);
            }

            @Override
            public void saveFailed(Throwable e) {
                LogUtil.debug("保存html失败");
                String url = "file:///android_asset/html/"+CommunityNormsActivity.this.saveName;
                // Same choice as downloadFailed: a saved file at filePath wins over the asset
                // copy.
                File file = new File(filePath);
                if(StringUtils.isFileExists(file)){
                    url = "file:"+file;
                }
                binding.webView.loadUrl(url);
            }

            @Override
            public void downloadCount(int count) {

            }

            @Override
            public void downloadProgress(int percent) {

            }

            @Override
            public void cancel() {
                // Cancellation only shows a toast, and no page is loaded in this case.
                ToastUtil.show("下载Html取消");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_norms);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());
        binding.setActivity(this);
        // Lets the WebView open the downloaded file: path; asset URLs are not affected by this
        // setting.
        binding.webView.getSettings().setAllowFileAccess(true);
        String language = BindingAdapters.getLocaleTag(this);
        StringUtil.concat("language=",language);
        // Uses an exact, case-sensitive match against the tags zh-CN and zh-TW, so any other tag,
        // for example en-US, falls through to the English page.
        if(language.equals(HtmlUrl.zh_CN.getLanguage())){
            downloadHtml(HtmlUrl.zh_CN.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.zh_CN.getSaveName());
            saveName = HtmlUrl.zh_CN.getSaveName();
        }else if(language.equals(HtmlUrl.zh_TW.getLanguage())){
            saveName = HtmlUrl.zh_TW.getSaveName();
            downloadHtml(HtmlUrl.zh_TW.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.zh_TW.getSaveName());
        }else{
            saveName = HtmlUrl.en.getSaveName();
            downloadHtml(HtmlUrl.en.getUrl(), FileUtil.getDownloadDir(), HtmlUrl.en.getSaveName());
        }
        // The download directory string with saveName appended directly; this is the location the
        // failure callbacks check.
        filePath = FileUtil.getDownloadDir()+saveName;
    }
}
