package app.account.config.data.third.oauth;

/**
 * 第三方平台上的用户资料 (如 Facebook Graph 的 me?fields=picture)
 */
public class OAuthUser {

    /**
     * fields 查询的返回
     */
    public static class FieldsResult {
        public String id;

        public String name;

        public Picture picture;

        /**
         * 头像地址, 没有时为 null
         */
        public String getPictureUrl() {
            return picture != null && picture.data != null ? picture.data.url : null;
        }
    }

    public static class Picture {
        public PictureData data;
    }

    public static class PictureData {
        public String url;
    }
}
