/*
 * Central constants for the membership screens: a platform tag, the base address, page addresses
 * built from it, and the event names exchanged with the web page. The page addresses are joined to
 * BASE_URL when the class is initialised, and the dialog listeners pass the WebAction names to the
 * web view's sendEvent.
 */
package app.vip.prime;

public class AppConfig {

    public static final String PLATFORM = "appAndroid";

    public static final String BASE_URL = "https://web-test.example/";

    /**
     * Each page address is BASE_URL plus a path, so changing BASE_URL moves every page at once;
     * PrimeWebViewModel picks three of them by page index.
     */
    public static final class Url {

        public static final String INDEX = BASE_URL + "index";

        public static final String SPECIFICATION = BASE_URL + "specification";

        public static final String GET_PRIME = BASE_URL + "getPrime2";

        public static final String PRIME_ING = BASE_URL + "primeIng2";

        public static final String PRIME = BASE_URL + "prime";

        public static final String PRIME_RENEWED = BASE_URL + "primeRenewed";
    }

    public static final class WebAction {

        /**
         * 退出登录
         */
        public static String LOGOUT = "webLogout";

        public static String USER_INFO = "webUserInfo";

        public static String ALERT = "webAlert";

        public static String SCHOOL = "webSchool";

        public static String PRIME_STATUS = "webPrimeStatus";

        public static String USER_PUNISH = "webUserPunish";

        public static String USER_VERSION = "webUserVersion";

        public static String PRIME_INFO = "webPrimeInfo";

        public static String GET_ARRAY = "webGetArray";

        /**
         * 前往超级会员
         */
        public static String GO_PRIME = "webGoPrime";

        public static String REFRESH = "webRefresh";

        public static String REQUEST = "webRequest";

    }
}
