/*
 * Shares a ShareInfo to a third-party platform through ShareSDK and reports the outcome to a
 * ShareCallback. share maps the ThirdPlatform to a platform name and checks that the client is
 * valid and the network is up. doShare then builds the share parameters and registers the single
 * listener. Listener events post messages to handler, which forwards them to the current callback
 * on the handler's thread. One instance holds callback and shareInfo, so a new share replaces the
 * callback of any share still pending.
 */
package app.main.share;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.annotation.Nullable;

import app.core.AppContextHolder;
import app.fragment2.ToastUtil;
import app.image.NetworkUtil;
import app.image.ResourceUtils;
import app.image.StringUtils;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.dj.R;
import com.dorratec.dj.model.ShareInfo;
import com.dorratec.dj.util.LogUtil;

import java.util.HashMap;

public class ShareHelper {

    private static final int MSG_SHARE_ERROR = 1001;
    private static final int MSG_SHARE_COMPLETE = 1002;
    private static final int MSG_SHARE_CANCEL = 1003;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ShareHelper instance = null;
    private ShareCallback callback;
    private ShareInfo shareInfo;
    /**
     * Each event only posts a message and logs; callback delivery is left to handler.
     */
    private final PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform plat, int action) {
            handler.obtainMessage(MSG_SHARE_CANCEL).sendToTarget();
            LogUtil.info("share onCancel"+action);
        }

        @Override
        public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
            handler.obtainMessage(MSG_SHARE_COMPLETE).sendToTarget();
            LogUtil.info("share onComplete  "+action+res.toString());
        }

        @Override
        public void onError(Platform plat, int action, Throwable t) {
            String errorText = getLocalizedString(R.string.shared_failed);
            // The failure text is resolved here and carried in msg.obj, while the success text is
            // resolved only when the message is handled.
            handler.obtainMessage(MSG_SHARE_ERROR, errorText).sendToTarget();
            LogUtil.info("share onError"+action+t.toString());
        }
    };
    /**
     * Built without an explicit Looper, this handler binds to the looper of the thread that
     * creates the singleton. The first getInstance call must therefore come from a thread with a
     * looper, such as the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive while callback is null are dropped.
            if (callback != null) {
                switch (msg.what) {
                    case MSG_SHARE_ERROR:
                        callback.onError2((String) msg.obj);
                        break;
                    case MSG_SHARE_CANCEL:
                        callback.onCancel2();
                        break;
                    case MSG_SHARE_COMPLETE:
                        callback.onComplete2(getLocalizedString(R.string.share_success));
                        break;
                    default:
                        break;
                }
            }
            return false;
        }
    });

    private ShareHelper() {
    }

    private void doShare(final Platform platform, ShareInfo shareInfo, ShareCallback callback) {
        this.callback = callback;
        Platform.ShareParams sp = buildShareParams(platform, shareInfo);
        platform.setPlatformActionListener(platformListener);
        platform.share(sp);
    }

    private Platform.ShareParams buildShareParams(final Platform platform,
                                                  ShareInfo shareInfo) {
        Platform.ShareParams shareParams = new Platform.ShareParams();

        // 设置分享的图标，图标是本地图标则传入 imagePath, 如 sd卡里面读取的 否则传入 imageUrl
        if (!TextUtils.isEmpty(shareInfo.getSmallImgUrl())) {
            if (Patterns.WEB_URL.matcher(shareInfo.getSmallImgUrl()).matches()) {
                shareParams.setImageUrl(shareInfo.getSmallImgUrl());
            } else {
                shareParams.setImagePath(shareInfo.getSmallImgUrl());
            }
        }

        // Blank content becomes a single space and is written back into shareInfo, so the caller's
        // object changes.
        if (TextUtils.isEmpty(shareInfo.getShareContent())) {
            shareInfo.setShareContent(" ");
        }
        shareParams.setTitle(shareInfo.getShareContent());
        shareParams.setTitleUrl(shareInfo.getPostUrl());
        // For SinaWeibo, the post URL is appended to the formatted text and the url field is
        // cleared. Other platforms get the app name as text and the post URL as url.
        if (platform.getName().equals(SinaWeibo.NAME)) {
            shareParams.setText(getLocalizedString(R.string.weibo_share_content, shareInfo.getShareContent()) + " " + shareInfo.getPostUrl());
            shareParams.setUrl(null);
        } else {
            shareParams.setText(getLocalizedString(R.string.share_app_name));
            shareParams.setUrl(shareInfo.getPostUrl());
        }
        shareParams.setSite(getLocalizedString(R.string.share_app_name));
        shareParams.setSiteUrl(shareInfo.getPostUrl());
        // On the share path, this.shareInfo is the same object as the parameter, because share
        // sets it before doShare runs.
        Log.d("share onError", "generateShareParams: " + this.shareInfo.getFileUrl());
        shareParams.setShareType(4);
        return shareParams;
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    @Nullable
    public static String getPlatformName(ThirdPlatform thirdPlatform) {
        String platformName = null;
        switch (thirdPlatform) {
            case WE_CHAT:
                platformName = Wechat.NAME;
                break;
            case MOMENT:
                platformName = WechatMoments.NAME;
                break;
            case WEIBO:
                platformName = SinaWeibo.NAME;
                break;
            case QQ:
                platformName = QQ.NAME;
                break;
            case QQ_ZONE:
                platformName = QZone.NAME;
                break;
            case FACEBOOK:
                platformName = Facebook.NAME;
                break;
            case TWITTER:
                platformName = Twitter.NAME;
                break;
            default:
                break;
        }
        return platformName;
    }

    /**
     * Resources come from the context held by AppContextHolder, so callers need no context of
     * their own.
     */
    public static String getLocalizedString(int resId, Object... formatArgs) {
        Resources res = AppContextHolder.getInstance().getContext().getResources();
        return ResourceUtils.getFormattedString(res, resId, formatArgs);
    }

    /**
     * True when the lowercased extension contains mp4; for example, clip.MP4 gives true. An empty
     * URL or an empty extension gives false.
     */
    private boolean isMp4Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String extension = StringUtils.getExtension(url).toLowerCase();
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        return extension.contains("mp4");
    }

    /**
     * An unmapped platform does nothing. A missing or invalid client calls onError2 at once,
     * naming the platform's app. With no network a toast is shown and the callback is not called.
     * Otherwise the result arrives later through handler.
     */
    public void share(ThirdPlatform thirdPlatform, ShareInfo shareInfo, ShareCallback callback) {
        this.shareInfo = shareInfo;
        this.callback = callback;
        String platformName = getPlatformName(thirdPlatform);
        if (!TextUtils.isEmpty(platformName)) {
            Platform p = ShareSDK.getPlatform(platformName);
            if (p != null && p.isClientValid()) {
                if (NetworkUtil.isConnected(AppContextHolder.getInstance().getApplication())) {
                    doShare(p, shareInfo, callback);
                } else {
                    ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
                }
            } else {
                callback.onError2(getLocalizedString(R.string.share_app_uninstalled,
                        getLocalizedString(thirdPlatform.getAppName())));
            }
        }

    }

    /**
     * Results arrive on the handler's thread, except the uninstalled-client error, which share
     * reports synchronously on the caller's thread.
     */
    public interface ShareCallback {

        void onError2(String error);

        void onComplete2(String message);

        /**
         * The no-op default lets implementers handle only errors and successes.
         */
        default void onCancel2(){}
    }

}
