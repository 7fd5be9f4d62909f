/*
 * Handles messages passed in through ShareSDK's WechatHandlerActivity base class. A get-message
 * request opens this app's launch activity. A show-message request shows the extInfo of an
 * attached WXAppExtendObject in a toast. A null message or any other payload is ignored.
 */
package com.dorratec.cama.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // This asks for the app's own package, so it returns the same activity that the
            // launcher opens.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
        }

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            WXMediaMessage.IMediaObject mediaObject = wxMediaMessage.mediaObject;
            // instanceof is already false for null, so the explicit null check adds nothing.
            if (mediaObject != null && (mediaObject instanceof WXAppExtendObject)) {
                Toast.makeText(this, ((WXAppExtendObject) mediaObject).extInfo, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
