package com.dorratec.account.data.me;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorratec.account.R;

/**
 * 第三方平台: 登录/绑定使用的接口名称, 显示名称, 以及对应的 ShareSDK 平台
 */
public enum ThirdPlatform {
    WE_CHAT("wechat", R.string.account_platform_wechat, false),
    MOMENT("wechat_moments", R.string.account_platform_moments, false),
    QQ("qq", R.string.account_platform_qq, false),
    QQ_ZONE("qzone", R.string.account_platform_qzone, false),
    WEIBO("weibo", R.string.account_platform_weibo, true),
    FACEBOOK("facebook", R.string.account_platform_facebook, true),
    TWITTER("twitter", R.string.account_platform_twitter, true);

    private final String apiName;
    @StringRes
    private final int appName;
    private final boolean webLogin;

    ThirdPlatform(String apiName, @StringRes int appName, boolean webLogin) {
        this.apiName = apiName;
        this.appName = appName;
        this.webLogin = webLogin;
    }

    /**
     * 服务器接口使用的平台名称
     */
    public String getApiName() {
        return apiName;
    }

    /**
     * 平台 (客户端) 的显示名称
     */
    @StringRes
    public int getAppName() {
        return appName;
    }

    /**
     * 没有安装客户端时是否可以通过网页授权
     */
    public boolean isWebLogin() {
        return webLogin;
    }

    /**
     * 对应的 ShareSDK 平台名称
     */
    @Nullable
    public static String getShareSDKPlatformFromThird(ThirdPlatform platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WE_CHAT:
                return Wechat.NAME;
            case MOMENT:
                return WechatMoments.NAME;
            case QQ:
                return cn.sharesdk.tencent.qq.QQ.NAME;
            case QQ_ZONE:
                return QZone.NAME;
            case WEIBO:
                return SinaWeibo.NAME;
            case FACEBOOK:
                return Facebook.NAME;
            case TWITTER:
                return Twitter.NAME;
            default:
                return null;
        }
    }

    /**
     * 分享面板的类型名称 (wx, wxGroup, weibo, qq, Qzone) 转为平台
     */
    @Nullable
    public static ThirdPlatform shareTypeToPlatformName(String shareType) {
        if (shareType == null) {
            return null;
        }
        switch (shareType) {
            case "wx":
                return WE_CHAT;
            case "wxGroup":
                return MOMENT;
            case "weibo":
                return WEIBO;
            case "qq":
                return QQ;
            case "Qzone":
                return QQ_ZONE;
            default:
                return null;
        }
    }
}
