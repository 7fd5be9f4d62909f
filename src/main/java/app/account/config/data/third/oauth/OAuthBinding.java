package app.account.config.data.third.oauth;

/**
 * 绑定第三方账号 (bind/oauth) 的请求
 */
public class OAuthBinding {

    /**
     * 以 JSON 提交的请求体
     */
    public static class BindRequest {
        public final String token;

        /**
         * 平台的接口名称
         */
        public final String platform;

        /**
         * 第三方授权数据 (JSON)
         */
        public final String authData;

        public BindRequest(String token, String platform, String authData) {
            this.token = token;
            this.platform = platform;
            this.authData = authData;
        }
    }
}
