/*
 * Stand-in for MobTech ShareSDK's WeChat module (cn.sharesdk.wechat), which no registry serves.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
