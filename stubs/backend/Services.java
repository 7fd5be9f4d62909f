/*
 * Stand-in for the app's backend (the service and pay servers): feedback and its follow-ups, appeals, the
 * product and firmware version lists, OSS upload/download credentials (plain, unencrypted), the prime
 * membership (nobody is a member; activation is refused) and orders (created unpaid, and they stay unpaid:
 * nothing here can pay one).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pagedOrNoData;

final class Services {

    /** Feedback deal status: 1 to be confirmed, 2 pending, 3 in progress, 4 closed. */
    private static final int TO_BE_CONFIRMED = 1;
    private static final int PENDING = 2;
    private static final int IN_PROGRESS = 3;
    private static final int CLOSED = 4;
    private static final int FEEDBACK_TOO_MANY = 10501;
    private static final int FEEDBACK_CANNOT_REVOKE = 10502;
    private static final int FEEDBACK_CANNOT_ACTIVATE = 10503;
    private static final int FEEDBACK_CANNOT_ADD = 10504;
    private static final int FEEDBACKS_PER_DAY = 5;
    private static final int ILLEGAL_PARAMS = 10010;
    private static final int PRODUCT_NOT_FOUND = 20020;

    /** The OSS bucket of the app's uploads (feedback and appeal pictures, avatars), reached through this host as a proxy. */
    static final String OSS_BUCKET = "zydjdata";

    private static final String[] FEEDBACK_FIELDS = {"name", "contact", "title", "content", "type", "platform",
            "mobileModel", "mobileOSVersion", "appVersion", "deviceModel", "images", "user_lang", "firmwareVersion",
            "advice_target"};

    private static final class Feedback {
        int id;
        int userId;
        final Map<String, String> fields = new LinkedHashMap<>();
        int frequency;
        int dealStatus = TO_BE_CONFIRMED;
        String createAt;
        String closedAt = "";
        LocalDate day;
        final JsonArray extras = new JsonArray();
    }

    private static final class Appeal {
        int id;
        int userId;
        int classify;
        String reason;
        String sourceUrls;
        int punishId;
        int approvalId;
        int status;
    }

    private static final class Order {
        String orderSN;
        int userId;
        int productId;
        String platform;
        String currency;
        String price;
        String thirdProductId;
        String productType;
        String deviceId;
    }

    /** Prime products: id, name, months, price in cents (CNY), the platform that sells it. */
    private static final Object[][] PRODUCTS = {{1, "prime_month", 1, 1800, "wxpay"},
            {2, "prime_quarter", 3, 4800, "wxpay"}, {3, "prime_year", 12, 16800, "wxpay"},
            {4, "prime_month", 1, 1800, "alipay"}, {5, "prime_month", 1, 1800, "googleplay"}};

    private final BackendServer server;
    private final Map<Integer, Feedback> feedbacks = new LinkedHashMap<>();
    private final Map<Integer, Appeal> appeals = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> cloudLogs = new ArrayList<>();
    private final Map<String, byte[]> ossObjects = new HashMap<>();
    private int nextFeedbackId = 1;
    private int nextAppealId = 1;
    private int nextOrder = 1;

    Services(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.on("site/add_feedback", this::addFeedback);
        server.on("site/feedback/update", this::updateFeedback);
        server.on("site/feedback/my/list", this::myFeedback);
        server.on("site/feedback/info", this::feedbackInfo);
        server.on("site/feedback/extra", this::addExtra);
        server.on("site/feedback/revoke", this::revoke);
        server.on("site/feedback/active", this::activate);
        server.on("POST", "appeal", this::submitAppeal);
        server.on("GET", "appeal", this::appealDetail);
        server.on("product_list", this::products);
        server.on("product_version_list", this::versions);
        server.on("sts/tokens", this::stsTokens);
        server.on("getAliyunOSSToken", r -> {
            server.accounts.requireUser(r);
            return ossToken();
        });
        server.on("getAliyunOSSTokenByUserId", r -> {
            if (server.accounts.user(r.integer("userId", 0)) == null) {
                throw fail(Accounts.RECORD_NOT_EXIST, "no such user");
            }
            return ossToken();
        });
        server.on("prime", this::prime);
        server.on("prime/update", this::activatePrime);
        server.on("share/post/cloudLog", this::cloudLog);
        server.on("product/platforms", this::productPlatforms);
        server.on("order/create", this::createOrder);
        server.on("order/status", this::orderStatus);
    }

    // ---------------------------------------------------------------- feedback

    private JsonObject feedbackJson(Feedback f) {
        JsonObject o = obj("id", f.id, "userId", f.userId);
        for (String field : FEEDBACK_FIELDS) {
            o.addProperty(field, f.fields.getOrDefault(field, ""));
        }
        o.addProperty("frequency", f.frequency);
        o.addProperty("dealStatus", f.dealStatus);
        o.addProperty("createAt", f.createAt);
        o.addProperty("closedAt", f.closedAt);
        o.addProperty("canActive", f.dealStatus == CLOSED);
        o.add("extras", f.extras);
        return o;
    }

    private Feedback ownFeedback(Accounts.User user, int id) {
        Feedback f = feedbacks.get(id);
        if (f == null || f.userId != user.id) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such feedback: " + id);
        }
        return f;
    }

    private static void readFields(Feedback f, Req r) {
        for (String field : FEEDBACK_FIELDS) {
            if (r.has(field)) {
                f.fields.put(field, r.str(field));
            }
        }
        f.frequency = r.integer("frequency", f.frequency);
    }

    private Object addFeedback(Req r) {
        int userId = r.integer("userId", 0);
        if (server.accounts.user(userId) == null) {
            throw fail(ILLEGAL_PARAMS, "unknown user: " + r.str("userId"));
        }
        if (r.text("title") == null) {
            throw fail(Accounts.INVALID_PARAMS, "title is required");
        }
        LocalDate today = LocalDate.now();
        int todays = 0;
        for (Feedback f : feedbacks.values()) {
            todays += f.userId == userId && today.equals(f.day) ? 1 : 0;
        }
        if (todays >= FEEDBACKS_PER_DAY) {
            throw fail(FEEDBACK_TOO_MANY, "no more than 5 feedbacks a day");
        }
        Feedback f = new Feedback();
        f.id = nextFeedbackId++;
        f.userId = userId;
        f.fields.put("platform", "android");
        readFields(f, r);
        f.createAt = now();
        f.day = today;
        feedbacks.put(f.id, f);
        return ok("id", f.id);
    }

    private Object updateFeedback(Req r) {
        Feedback f = ownFeedback(server.accounts.requireUser(r), r.integer("id", 0));
        if (f.dealStatus != TO_BE_CONFIRMED) {
            throw fail(FEEDBACK_CANNOT_REVOKE, "the feedback can no longer be changed");
        }
        if (r.has("title") && r.text("title") == null) {
            throw fail(Accounts.INVALID_PARAMS, "title is required");
        }
        readFields(f, r);
        return ok();
    }

    /** site/feedback/my/list(token, page, pageSize): newest first; pageSize 0 answers only the count. */
    private Object myFeedback(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        List<Feedback> mine = new ArrayList<>();
        for (Feedback f : feedbacks.values()) {
            if (f.userId == user.id) {
                mine.add(0, f);
            }
        }
        int size = r.pageSize(20);
        if (size == 0) {
            return ok("count", mine.size(), "list", new JsonArray());
        }
        JsonArray list = new JsonArray();
        for (Feedback f : page(mine, r.pageNum(), size)) {
            list.add(feedbackJson(f));
        }
        return pagedOrNoData(list, mine.size(), "list", "count");
    }

    private Object feedbackInfo(Req r) {
        Feedback f = ownFeedback(server.accounts.requireUser(r), r.integer("id", 0));
        JsonObject answer = ok();
        feedbackJson(f).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    private Object addExtra(Req r) {
        Feedback f = ownFeedback(server.accounts.requireUser(r), r.integer("feedbackId", 0));
        if (f.dealStatus == CLOSED) {
            throw fail(FEEDBACK_CANNOT_ADD, "the feedback is closed");
        }
        String content = r.str("content", "");
        String files = r.str("files", "");
        if (content.trim().isEmpty() && files.trim().isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "content or files are required");
        }
        f.extras.add(obj("content", content, "createdAt", now(), "files", files));
        return ok();
    }

    private Object revoke(Req r) {
        Feedback f = ownFeedback(server.accounts.requireUser(r), r.integer("id", 0));
        if (f.dealStatus != TO_BE_CONFIRMED) {
            throw fail(FEEDBACK_CANNOT_REVOKE, "the feedback can no longer be revoked");
        }
        // a withdrawn feedback is no longer handled: it is closed (and can be reactivated)
        f.dealStatus = CLOSED;
        f.closedAt = now();
        return ok();
    }

    private Object activate(Req r) {
        Feedback f = ownFeedback(server.accounts.requireUser(r), r.integer("feedbackId", 0));
        if (f.dealStatus != CLOSED) {
            throw fail(FEEDBACK_CANNOT_ACTIVATE, "only a closed feedback can be activated");
        }
        f.dealStatus = PENDING;
        f.closedAt = "";
        return ok();
    }

    void handleFeedback(int id) {
        feedbacks.get(id).dealStatus = IN_PROGRESS;
    }

    // ---------------------------------------------------------------- appeals

    private Object submitAppeal(Req r) {
        int userId = r.integer("userId", 0);
        if (server.accounts.user(userId) == null) {
            throw fail(ILLEGAL_PARAMS, "unknown user: " + r.str("userId"));
        }
        if (r.text("appealReason") == null) {
            throw fail(Accounts.INVALID_PARAMS, "appealReason is required");
        }
        Appeal a = new Appeal();
        a.id = nextAppealId++;
        a.userId = userId;
        a.classify = r.integer("classify", 0);
        a.reason = r.str("appealReason");
        a.sourceUrls = r.str("sourceUrls", "");
        a.punishId = r.integer("punishId", 0);
        a.approvalId = r.integer("approvalId", 0);
        appeals.put(a.id, a);
        return ok("id", a.id);
    }

    int lastAppeal(int userId) {
        int last = 0;
        for (Appeal a : appeals.values()) {
            last = a.userId == userId ? a.id : last;
        }
        return last;
    }

    /** appeal(appealId, userId, lang): status 0 under review (nobody reviews here). */
    private Object appealDetail(Req r) {
        Appeal a = appeals.get(r.integer("appealId", 0));
        if (a == null || a.userId != r.integer("userId", 0)) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such appeal");
        }
        return ok("approval", obj("id", a.approvalId, "refuse_reason", ""),
                "appeal", obj("id", a.id, "status", a.status, "classify", a.classify, "refuse_reason", "",
                        "appeal_reason", a.reason, "sourceUrls", a.sourceUrls, "punishId", a.punishId));
    }

    // ---------------------------------------------------------------- products and credentials

    private Object products(Req r) {
        JsonArray list = new JsonArray();
        list.add(obj("id", 1, "title", "ZY DJ Controller One", "code", "zy_one"));
        list.add(obj("id", 2, "title", "ZY DJ Controller Pro", "code", "zy_pro"));
        list.add(obj("id", 3, "title", "ZY DJ Mixer Mini", "code", "zy_mini"));
        return ok("count", list.size(), "list", list);
    }

    private Object versions(Req r) {
        String channel = r.str("channel", "");
        String[][] all = {{"zy_one", "1.0.2"}, {"zy_one", "1.1.0"}, {"zy_pro", "2.0.1"}, {"zy_pro", "2.1.4"},
                {"zy_pro", "2.2.0"}, {"zy_mini", "0.9.8"}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.length; i++) {
            if (all[i][0].equals(channel)) {
                list.add(obj("id", i + 1, "version", all[i][1], "channel", channel));
            }
        }
        return ok("count", list.size(), "list", list);
    }

    private static String randomKey(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(UUID.randomUUID().toString().replace("-", ""));
        }
        return sb.substring(0, length);
    }

    /** sts/tokens: plain data (ecrypt_result 0), source "oss1" for bucket zydjdata; expiration in epoch seconds. */
    private Object stsTokens(Req r) {
        long expiration = Instant.now().getEpochSecond() + 3600;
        JsonArray data = new JsonArray();
        data.add(obj("source", "oss1",
                "token", obj("expiration", expiration, "access_key_id", "STS." + randomKey(16),
                        "secret_access_key", randomKey(30), "security_token", randomKey(64),
                        "session_name", "zydj-" + randomKey(8)),
                "bucket", obj("BucketName", "zydjdata", "Endpoint", "oss-cn-shenzhen.aliyuncs.com")));
        return ok("ecrypt_result", 0, "data", data);
    }

    /** OSS objects by key (PUT/GET/HEAD http://BUCKET.ENDPOINT/KEY, sent through this host); signatures are not checked. */
    Object ossObject(Req r) {
        if (r.method.equals("PUT")) {
            ossObjects.put(r.path, r.body);
            return new BackendServer.Raw("application/xml", new byte[0]);
        }
        byte[] bytes = ossObjects.get(r.path);
        if (bytes == null) {
            throw new IllegalArgumentException("no such OSS object: " + r.path);
        }
        r.exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", crc64(bytes));
        return new BackendServer.Raw("application/octet-stream", bytes);
    }

    /** The CRC-64 (ECMA-182, reflected, as OSS reports it) of the bytes, unsigned decimal. */
    private static String crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return Long.toUnsignedString(~crc);
    }

    private static Object ossToken() {
        return ok("AccessKeyId", "STS." + randomKey(16), "AccessKeySecret", randomKey(30),
                "SecurityToken", randomKey(64), "Expiration", Instant.now().plusSeconds(3600).toString());
    }

    // ---------------------------------------------------------------- prime and orders (never paid)

    /** prime(token): the user's membership record; nobody is a member here (status 2, inactive 0). */
    private Object prime(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        return ok("id", user.id, "userId", user.id, "deviceId", 0, "periodTime", 0, "activeTime", "",
                "startTime", "", "endTime", "", "hasRenew", 0, "status", 2, "getWay", 0, "createAt", "",
                "updateAt", "", "inactive", 0, "overdueTime", 0, "isShowDialog", false);
    }

    /** prime/update(token, id): a store purchase token cannot be verified here, so activation is refused. */
    private Object activatePrime(Req r) {
        server.accounts.requireUser(r);
        throw fail(ILLEGAL_PARAMS, "the purchase cannot be verified");
    }

    private Object cloudLog(Req r) {
        server.accounts.requireUser(r);
        cloudLogs.add(obj("startedAt", r.str("startedAt", ""), "version", r.str("version", ""),
                "url", r.str("url", ""), "status", r.integer("status", 0), "duration", r.integer("duration", 0),
                "operation", r.integer("operation", 0)));
        return ok();
    }

    private static Object[] product(int id) {
        for (Object[] p : PRODUCTS) {
            if ((int) p[0] == id) {
                return p;
            }
        }
        return null;
    }

    /** product/platforms(productId, deviceInfo, channel): where a prime product can be bought. */
    private Object productPlatforms(Req r) {
        int id = r.integer("productId", r.integer("skuId", 0));
        Object[] p = product(id);
        if (p == null) {
            throw failWithData(PRODUCT_NOT_FOUND, "no such product: " + id, new JsonArray());
        }
        JsonArray data = new JsonArray();
        data.add(obj("platformProductId", id, "platform", p[4], "thirdProductType", "inapp",
                "thirdProductId", p[1]));
        return ok("data", data);
    }

    private static BackendServer.ApiError failWithData(int code, String msg, JsonArray data) {
        return new BackendServer.ApiError(code, msg, obj("data", data));
    }

    /**
     * order/create(userId, token, packageName, productId, mac, deviceId, currency, price, thirdProductId,
     * productType): an unpaid order; the WeChat parameters are issued here, so no payment can complete.
     */
    private Object createOrder(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        int userId = r.integer("userId", user.id);
        if (userId != user.id) {
            throw fail(Accounts.NO_PERMISSION, "userId is not the logged-in user");
        }
        int id = r.integer("productId", r.integer("skuId", 0));
        Object[] p = product(id);
        if (p == null) {
            throw fail(PRODUCT_NOT_FOUND, "no such product: " + id);
        }
        Order o = new Order();
        o.orderSN = String.format("ZY%d%04d", System.currentTimeMillis(), nextOrder++);
        o.userId = user.id;
        o.productId = id;
        o.platform = (String) p[4];
        o.currency = r.str("currency", "CNY");
        o.price = r.str("price", String.valueOf(p[3]));
        o.thirdProductId = r.str("thirdProductId", String.valueOf(p[1]));
        o.productType = r.str("productType", "inapp");
        o.deviceId = r.str("deviceId", "");
        orders.put(o.orderSN, o);
        String nonce = randomKey(16);
        String timeStamp = String.valueOf(Instant.now().getEpochSecond());
        String prepayId = "wx" + randomKey(28);
        String sign = Music.md5(("appid=&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=&prepayid=" + prepayId
                + "&timestamp=" + timeStamp + "&key=stand-in").getBytes(StandardCharsets.UTF_8))
                .toUpperCase();
        return ok("orderSN", o.orderSN, "thirdProductId", o.thirdProductId, "state", 0, "trade_state", "NOTPAY",
                "wxPayParams", obj("appId", "", "partnerId", "", "prepayId", prepayId, "packageValue", "Sign=WXPay",
                        "nonceStr", nonce, "timeStamp", timeStamp, "sign", sign));
    }

    /** order/status(userId, token, orderSN, platform): orders are never paid here: state 0, trade_state NOTPAY. */
    private Object orderStatus(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        String orderSN = r.first("orderSN", "orderSn", "order_sn", "orderId");
        Order o = orderSN == null ? null : orders.get(orderSN);
        JsonObject unpaid = obj("state", 0, "trade_state", "NOTPAY", "tradeState", "NOTPAY");
        if (o == null || o.userId != user.id) {
            throw new BackendServer.ApiError(Accounts.RECORD_NOT_EXIST, "no such order", unpaid);
        }
        JsonObject answer = ok("orderSN", o.orderSN, "platform", o.platform);
        unpaid.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }
}
