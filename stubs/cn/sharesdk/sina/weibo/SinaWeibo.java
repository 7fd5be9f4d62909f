/*
 * Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the SinaWeibo platform, never available here.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
