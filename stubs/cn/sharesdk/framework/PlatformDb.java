/*
 * Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the authorization data of a
 * platform. Nothing ever authorizes here, so it stays empty.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;
    private String userName;
    private String userIcon;
    private String userGender;
    private long expiresTime;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    boolean isValid() {
        return token != null && !token.isEmpty();
    }

    void removeAccount() {
        userId = null;
        token = null;
        userName = null;
        userIcon = null;
        userGender = null;
        expiresTime = 0;
    }
}
