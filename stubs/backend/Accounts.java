/*
 * Stand-in for the app's backend (the account server): users, passwords, tokens, verification codes, phone,
 * e-mail and third-party bindings, profiles, visitor accounts and push/device reports, all kept in memory.
 * The verification codes it sends are written to the log and readable with BackendServer.lastCode(account).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

final class Accounts {

    /** Error codes the app maps (com.dorratec.net.ErrorCode, ApiCallback). */
    static final int INVALID_PARAMS = 10004;
    static final int NO_PERMISSION = 10002;
    static final int RECORD_NOT_EXIST = 10009;
    static final int LOGIN_REQUIRED = 10125;
    static final int TOKEN_NOT_EXIST = 10142;
    static final int EMAIL_INVALID = 125;
    static final int MOBILE_INVALID = 127;
    static final int ACCOUNT_EXISTS = 202;
    static final int CANNOT_UNBIND = 207;
    static final int HAD_BIND = 208;
    static final int WRONG_ACCOUNT_OR_PASSWORD = 210;
    static final int NOT_REGISTERED = 211;
    static final int NULL_PASSWORD = 201;
    static final int WRONG_PASSWORD_FORMAT = 10124;
    static final int NO_UNIONID = 10127;
    static final int NICKNAME_EXISTS = 10180;
    /** Punished users: 10184 posting banned (on posting), 10185 account disabled (on every logged-in request). */
    static final int POSTING_BANNED = 10184;
    static final int ACCOUNT_DISABLED = 10185;
    static final int WRONG_CODE = 603;

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    static final class User {
        int id;
        String mobile = "";
        String mail = "";
        String password;
        String nickname;
        String avatar = "";
        int sex;
        String country = "";
        String introduction = "";
        int adnotification;
        String imei;
        String deviceId = "";
        String deviceType = "";
        String lang = "";
        String pushInstallation = "";
        final List<Binding> bindings = new ArrayList<>();
        /** The moderators' punishment {id, punish: "1" posting ban | "2" disabled, forever, punish_endtime}, or null. */
        JsonObject punish;
    }

    static final class Binding {
        int id;
        String platform;
        String openId;
        String nickname;
    }

    private static final class Code {
        String code;
        long expires;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> vtokens = new HashMap<>();
    private final Map<String, Integer> webSessions = new HashMap<>();
    private int nextUserId = 10001;
    private int nextBindId = 1;

    Accounts(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.on("create/visitor", this::createVisitor);
        server.on("login_by_imei", this::loginByImei);
        server.on("profile", this::profile);
        server.on("profile/update", this::updateProfile);
        server.on("register", this::registerAccount);
        server.on("login", this::login);
        server.on("quick/login", this::quickLogin);
        server.on("sforeignlogin", this::foreignLogin);
        server.on("bind/oauth/list", this::listOAuth);
        server.on("bind/oauth", this::bindOAuth);
        server.on("unbind/oauth", this::unbindOAuth);
        server.on("gt/register", r -> ok("success", 1, "gt", "stand-in", "challenge",
                UUID.randomUUID().toString().replace("-", ""), "new_captcha", true));
        server.on("sendvcode", this::sendCode);
        server.on("requestPasswordReset", this::requestPasswordReset);
        server.on("bind", this::bind);
        server.on("unbind_verifyvcode", this::verifyUnbindCode);
        server.on("verifyvcode_inner", this::verifyCodeInner);
        server.on("unbind_email_or_mobile", this::unbindEmailOrMobile);
        server.on("logout", this::logout);
        server.on("resetpassword", this::resetPassword);
        server.on("user/update", this::updateDevice);
        server.on("bindLeanCloudInstallation", this::bindPush);
        server.on("unbindLeanCloudInstallation", this::unbindPush);
        server.on("initpassword", this::initPassword);
        server.on("site/smlogin", this::siteSmLogin);
    }

    // ---------------------------------------------------------------- shared with the other areas

    /** The user of the request's token (field "token", else header "x-zy-token"); relogin errcodes otherwise. */
    User requireUser(Req r) {
        String token = r.text("token");
        if (token == null) {
            token = r.header("x-zy-token");
        }
        if (token == null || token.trim().isEmpty()) {
            throw fail(LOGIN_REQUIRED, "login required");
        }
        Integer uid = tokens.get(token.trim());
        if (uid == null || !users.containsKey(uid)) {
            throw fail(TOKEN_NOT_EXIST, "token does not exist");
        }
        User user = users.get(uid);
        if (punished(user, "2")) {
            throw new BackendServer.ApiError(ACCOUNT_DISABLED, "the account is disabled", obj("punish", user.punish));
        }
        return user;
    }

    private int nextPunishId = 1;

    /** The moderators punish a user (kind 1 bans posting, 2 disables the account), for some days or forever. */
    void punish(int userId, int kind, boolean forever, int days) {
        users.get(userId).punish = obj("id", String.valueOf(nextPunishId++), "punish", String.valueOf(kind),
                "forever", forever ? "1" : "0", "punish_endtime",
                BackendServer.time(java.time.Instant.now().plus(java.time.Duration.ofDays(days))));
    }

    boolean punished(User user, String kind) {
        if (user.punish == null || !kind.equals(user.punish.get("punish").getAsString())) {
            return false;
        }
        return "1".equals(user.punish.get("forever").getAsString())
                || BackendServer.time(java.time.Instant.now()).compareTo(user.punish.get("punish_endtime").getAsString()) < 0;
    }

    User user(int id) {
        return users.get(id);
    }

    String lastCode(String account) {
        String key = normalize(account);
        for (Map.Entry<String, String> entry : lastCodes.entrySet()) {
            if (same(entry.getKey(), key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts and codes

    /** One spelling for an account: e-mails in lower case, phones without blanks/dashes ("+8613800000000"). */
    static String normalize(String account) {
        if (account == null) {
            return "";
        }
        String s = account.trim();
        if (s.contains("@")) {
            return s.toLowerCase();
        }
        s = s.replaceAll("[\\s\\-()]", "");
        while (s.startsWith("++")) {
            s = s.substring(1);
        }
        return s;
    }

    /** Same account: equal, or one is the other with a "+country" prefix. */
    static boolean same(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        String longer = a.length() > b.length() ? a : b;
        String shorter = longer == a ? b : a;
        return longer.startsWith("+") && !shorter.startsWith("+") && shorter.matches("\\d{5,}")
                && longer.endsWith(shorter) && longer.length() - shorter.length() <= 5;
    }

    static boolean isEmail(String account) {
        return account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean isPhone(String account) {
        return account.matches("\\+?\\d{5,20}");
    }

    private String checkedAccount(String raw) {
        String account = normalize(raw);
        if (account.contains("@")) {
            if (!isEmail(account)) {
                throw fail(EMAIL_INVALID, "invalid e-mail");
            }
        } else if (!isPhone(account)) {
            throw fail(MOBILE_INVALID, "invalid phone number");
        }
        return account;
    }

    private User findByAccount(String account) {
        for (User user : users.values()) {
            if (same(normalize(user.mobile), account) || same(normalize(user.mail), account)) {
                return user;
            }
        }
        return null;
    }

    private void issueCode(String account) {
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        codes.put(account, code);
        lastCodes.put(account, code.code);
        BackendServer.log("verification code for " + account + ": " + code.code);
    }

    /** Checks and uses up the code sent to an account. */
    private void consumeCode(String account, String given) {
        if (given == null || given.trim().isEmpty()) {
            throw fail(WRONG_CODE, "verification code is wrong");
        }
        for (Map.Entry<String, Code> entry : codes.entrySet()) {
            Code code = entry.getValue();
            if (same(entry.getKey(), account) && code.code.equals(given.trim())
                    && code.expires > System.currentTimeMillis()) {
                codes.remove(entry.getKey());
                return;
            }
        }
        throw fail(WRONG_CODE, "verification code is wrong");
    }

    private static boolean flag(String value) {
        return value != null && (value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes"));
    }

    private static void checkPassword(String password) {
        if (password == null || password.isEmpty()) {
            throw fail(NULL_PASSWORD, "password is empty");
        }
        if (password.length() < 6 || password.length() > 64 || password.matches(".*\\s.*")) {
            throw fail(WRONG_PASSWORD_FORMAT, "password format is wrong");
        }
    }

    private User newUser(String nickname) {
        User user = new User();
        user.id = nextUserId++;
        user.nickname = nickname == null || nickname.trim().isEmpty() ? "DJ" + user.id : nickname.trim();
        users.put(user.id, user);
        server.social.systemMessage(user.id, "Welcome", "Welcome to ZY DJ, " + user.nickname + "!");
        return user;
    }

    private User newUserWithAccount(String account) {
        User user = newUser(null);
        if (account.contains("@")) {
            user.mail = account;
        } else {
            user.mobile = account;
        }
        return user;
    }

    private JsonObject session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return userInfo(user, token);
    }

    /** The UserInfo shape: {errcode, errmsg, id, token, mobile, mail, nickname, avatar, sex, ...}. */
    JsonObject userInfo(User user, String token) {
        return ok("id", user.id, "token", token, "mobile", user.mobile, "mail", user.mail,
                "nickname", user.nickname, "avatar", user.avatar, "sex", user.sex, "country", user.country,
                "introduction", user.introduction, "adnotification", user.adnotification);
    }

    private static String tokenOf(Req r) {
        String token = r.text("token");
        return token != null ? token.trim() : r.header("x-zy-token");
    }

    // ---------------------------------------------------------------- routes

    private Object createVisitor(Req r) {
        String imei = r.text("imei");
        if (imei == null) {
            throw fail(INVALID_PARAMS, "imei is required");
        }
        User user = null;
        for (User u : users.values()) {
            if (imei.equals(u.imei)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser("Visitor" + nextUserId);
            user.imei = imei;
        }
        JsonObject answer = session(user);
        answer.addProperty("visitor", 1);
        answer.addProperty("imei", imei);
        return answer;
    }

    private Object loginByImei(Req r) {
        String imei = r.text("imei");
        for (User user : users.values()) {
            if (imei != null && imei.equals(user.imei)) {
                return session(user);
            }
        }
        throw fail(NOT_REGISTERED, "no visitor account for this device");
    }

    private Object profile(Req r) {
        User user = requireUser(r);
        int userId = r.integer("userId", user.id);
        if (userId != user.id) {
            throw fail(NO_PERMISSION, "not your profile");
        }
        return userInfo(user, tokenOf(r));
    }

    private Object updateProfile(Req r) {
        User user = requireUser(r);
        String nickname = r.text("nickname");
        if (nickname != null) {
            for (User other : users.values()) {
                if (other != user && other.nickname.equalsIgnoreCase(nickname.trim())) {
                    throw fail(NICKNAME_EXISTS, "nickname exists");
                }
            }
            user.nickname = nickname.trim();
        }
        if (r.has("avatar")) {
            user.avatar = r.str("avatar");
        }
        user.sex = r.integer("sex", user.sex);
        if (r.has("country")) {
            user.country = r.str("country");
        }
        if (r.has("introduction")) {
            user.introduction = r.str("introduction");
        }
        if (r.has("adnotification")) {
            user.adnotification = r.integer("adnotification", user.adnotification);
        }
        return ok();
    }

    private Object registerAccount(Req r) {
        String account = checkedAccount(r.str("username"));
        if (findByAccount(account) != null) {
            throw fail(ACCOUNT_EXISTS, "account exists");
        }
        String vtoken = r.text("vtoken");
        String verified = vtoken == null ? null : vtokens.get(vtoken);
        if (verified == null || !same(verified, account)) {
            throw fail(WRONG_CODE, "the account was not verified");
        }
        String password = r.str("password");
        checkPassword(password);
        vtokens.remove(vtoken);
        User user = newUserWithAccount(account);
        user.password = password;
        user.adnotification = r.integer("adnotification", 0);
        return ok("id", user.id);
    }

    private Object login(Req r) {
        String account = normalize(r.str("username"));
        if (account.isEmpty()) {
            throw fail(200, "account is empty");
        }
        User user = findByAccount(account);
        if (user == null) {
            throw fail(NOT_REGISTERED, "account does not exist");
        }
        String password = r.str("password");
        if (password == null || password.isEmpty()) {
            throw fail(NULL_PASSWORD, "password is empty");
        }
        if (user.password == null || !user.password.equals(password)) {
            throw fail(WRONG_ACCOUNT_OR_PASSWORD, "account or password is wrong");
        }
        return session(user);
    }

    /** Log in by SMS/e-mail code; an account that does not exist yet is created. */
    private Object quickLogin(Req r) {
        String account = checkedAccount(r.first("phone", "to", "username"));
        consumeCode(account, r.str("vcode"));
        User user = findByAccount(account);
        if (user == null) {
            user = newUserWithAccount(account);
        }
        return session(user);
    }

    /** The third party's user id and profile from authData (a JSON object, or a plain id). */
    private static JsonObject authData(Req r) {
        String raw = r.str("authData");
        JsonObject data = new JsonObject();
        if (raw != null) {
            try {
                JsonElement element = JsonParser.parseString(raw);
                if (element.isJsonObject()) {
                    data = element.getAsJsonObject();
                } else if (element.isJsonPrimitive()) {
                    data.addProperty("uid", element.getAsString());
                }
            } catch (RuntimeException e) {
                data.addProperty("uid", raw);
            }
        }
        JsonObject body = r.json();
        if (body != null) {
            for (String key : new String[]{"uid", "openid", "unionid", "nickName", "nickname", "iconUrl"}) {
                if (!data.has(key) && body.has(key)) {
                    data.add(key, body.get(key));
                }
            }
        }
        return data;
    }

    private static String field(JsonObject data, String... names) {
        for (String name : names) {
            if (data.has(name) && !data.get(name).isJsonNull()) {
                String value = data.get(name).isJsonPrimitive() ? data.get(name).getAsString() : data.get(name).toString();
                if (!value.trim().isEmpty()) {
                    return value.trim();
                }
            }
        }
        return null;
    }

    private Binding findBinding(String platform, String openId) {
        for (User user : users.values()) {
            for (Binding binding : user.bindings) {
                if (binding.platform.equalsIgnoreCase(platform) && binding.openId.equals(openId)) {
                    return binding;
                }
            }
        }
        return null;
    }

    private User ownerOf(Binding binding) {
        for (User user : users.values()) {
            if (user.bindings.contains(binding)) {
                return user;
            }
        }
        return null;
    }

    private Binding addBinding(User user, String platform, String openId, String nickname) {
        user.bindings.removeIf(b -> b.platform.equalsIgnoreCase(platform));
        Binding binding = new Binding();
        binding.id = nextBindId++;
        binding.platform = platform;
        binding.openId = openId;
        binding.nickname = nickname == null ? "" : nickname;
        user.bindings.add(binding);
        return binding;
    }

    private Object foreignLogin(Req r) {
        String platform = r.text("platform");
        if (platform == null) {
            throw fail(INVALID_PARAMS, "platform is required");
        }
        JsonObject data = authData(r);
        String openId = field(data, "uid", "unionid", "openid", "userId", "id");
        if (openId == null) {
            throw fail(NO_UNIONID, "no third-party user id");
        }
        Binding binding = findBinding(platform, openId);
        User user;
        if (binding != null) {
            user = ownerOf(binding);
        } else {
            String nickname = field(data, "nickName", "nickname", "name");
            user = newUser(nickname != null && !nicknameTaken(nickname) ? nickname : null);
            String icon = field(data, "iconUrl", "icon", "avatar");
            user.avatar = icon == null ? "" : icon;
            String sex = field(data, "sex", "gender");
            if (sex != null && sex.matches("\\d+")) {
                user.sex = Integer.parseInt(sex);
            }
            addBinding(user, platform, openId, nickname);
        }
        return session(user);
    }

    private boolean nicknameTaken(String nickname) {
        for (User user : users.values()) {
            if (user.nickname.equalsIgnoreCase(nickname.trim())) {
                return true;
            }
        }
        return false;
    }

    private Object listOAuth(Req r) {
        User user = requireUser(r);
        JsonArray list = new JsonArray();
        for (Binding binding : user.bindings) {
            list.add(obj("id", binding.id, "platform", binding.platform, "nickname", binding.nickname));
        }
        return ok("count", list.size(), "list", list);
    }

    private Object bindOAuth(Req r) {
        User user = requireUser(r);
        String platform = r.text("platform");
        JsonObject data = authData(r);
        String openId = field(data, "uid", "unionid", "openid", "userId", "id");
        if (platform == null || openId == null) {
            throw fail(INVALID_PARAMS, "platform and third-party user id are required");
        }
        Binding existing = findBinding(platform, openId);
        if (existing != null && ownerOf(existing) != user) {
            throw fail(HAD_BIND, "this account is bound to another user");
        }
        Binding binding = addBinding(user, platform, openId, field(data, "nickName", "nickname", "name"));
        return ok("id", binding.id);
    }

    private Object unbindOAuth(Req r) {
        User user = requireUser(r);
        int bindId = r.integer("bindId", -1);
        Binding binding = null;
        for (Binding b : user.bindings) {
            if (b.id == bindId) {
                binding = b;
            }
        }
        if (binding == null) {
            throw fail(RECORD_NOT_EXIST, "no such binding");
        }
        if (user.mobile.isEmpty() && user.mail.isEmpty() && user.bindings.size() == 1) {
            throw fail(CANNOT_UNBIND, "the only way to log in cannot be unbound");
        }
        user.bindings.remove(binding);
        return ok();
    }

    private Object sendCode(Req r) {
        String account = checkedAccount(r.str("to"));
        if (flag(r.str("checkExist")) && findByAccount(account) != null) {
            throw fail(ACCOUNT_EXISTS, "account exists");
        }
        issueCode(account);
        return ok();
    }

    private Object requestPasswordReset(Req r) {
        String account = checkedAccount(r.str("to"));
        if (findByAccount(account) == null) {
            throw fail(NOT_REGISTERED, "account does not exist");
        }
        issueCode(account);
        return ok();
    }

    private Object bind(Req r) {
        User user = requireUser(r);
        String account = checkedAccount(r.str("to"));
        User holder = findByAccount(account);
        if (holder != null && holder != user) {
            throw fail(ACCOUNT_EXISTS, "account is bound to another user");
        }
        consumeCode(account, r.str("vcode"));
        if (account.contains("@")) {
            user.mail = account;
        } else {
            user.mobile = account;
        }
        return ok();
    }

    private Object verifyUnbindCode(Req r) {
        String account = checkedAccount(r.str("to"));
        consumeCode(account, r.str("vcode"));
        return ok();
    }

    /** Checks a code and answers a one-time vtoken for register / reset password. */
    private Object verifyCodeInner(Req r) {
        String account = checkedAccount(r.str("to"));
        if (flag(r.str("checkExist")) && findByAccount(account) != null) {
            throw fail(ACCOUNT_EXISTS, "account exists");
        }
        consumeCode(account, r.str("vcode"));
        String vtoken = UUID.randomUUID().toString().replace("-", "");
        vtokens.put(vtoken, account);
        return ok("vtoken", vtoken);
    }

    private Object unbindEmailOrMobile(Req r) {
        User user = requireUser(r);
        String type = r.str("unbindType", "").toLowerCase();
        boolean mail = type.contains("mail") || type.equals("2");
        boolean mobile = !mail && (type.contains("mobile") || type.contains("phone") || type.equals("1"));
        if (!mail && !mobile) {
            throw fail(INVALID_PARAMS, "unbindType must be mobile or email");
        }
        String other = mail ? user.mobile : user.mail;
        if ((mail ? user.mail : user.mobile).isEmpty()) {
            throw fail(RECORD_NOT_EXIST, "nothing bound");
        }
        if (other.isEmpty() && user.bindings.isEmpty()) {
            throw fail(CANNOT_UNBIND, "the only way to log in cannot be unbound");
        }
        if (mail) {
            user.mail = "";
        } else {
            user.mobile = "";
        }
        return ok();
    }

    private Object logout(Req r) {
        requireUser(r);
        tokens.remove(tokenOf(r));
        return ok();
    }

    private Object resetPassword(Req r) {
        String account = checkedAccount(r.str("username"));
        String vtoken = r.text("vtoken");
        String verified = vtoken == null ? null : vtokens.get(vtoken);
        if (verified == null || !same(verified, account)) {
            throw fail(WRONG_CODE, "the account was not verified");
        }
        User user = findByAccount(account);
        if (user == null) {
            throw fail(NOT_REGISTERED, "account does not exist");
        }
        String password = r.str("password");
        checkPassword(password);
        vtokens.remove(vtoken);
        user.password = password;
        return ok();
    }

    private Object updateDevice(Req r) {
        User user = requireUser(r);
        user.deviceType = r.str("deviceType", user.deviceType);
        user.deviceId = r.str("deviceId", user.deviceId);
        user.lang = r.str("lang", user.lang);
        return ok();
    }

    private Object bindPush(Req r) {
        User user = requireUser(r);
        user.pushInstallation = r.str("deviceId", "");
        user.lang = r.str("lang", user.lang);
        return ok();
    }

    private Object unbindPush(Req r) {
        User user = requireUser(r);
        if (user.pushInstallation.equals(r.str("deviceId", ""))) {
            user.pushInstallation = "";
        }
        return ok();
    }

    private Object initPassword(Req r) {
        User user = requireUser(r);
        String password = r.str("password");
        checkPassword(password);
        user.password = password;
        return ok();
    }

    /** Confirms a web session (sid) for the logged-in user. */
    private Object siteSmLogin(Req r) {
        User user = requireUser(r);
        String sid = r.text("sid");
        if (sid == null) {
            throw fail(INVALID_PARAMS, "sid is required");
        }
        webSessions.put(sid, user.id);
        return ok();
    }
}
