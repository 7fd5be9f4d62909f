/*
 * Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the Twitter platform, never available here.
 */
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {
    public static final String NAME = "Twitter";

    @Override
    public String getName() {
        return NAME;
    }
}
