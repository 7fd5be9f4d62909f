/*
 * Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the Facebook platform, never available here.
 */
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
    public static final String NAME = "Facebook";

    @Override
    public String getName() {
        return NAME;
    }
}
