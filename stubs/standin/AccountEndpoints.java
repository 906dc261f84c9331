// Stand-in for the app's HTTP API server: the account endpoints (core/ApiService: SMS code, salt,
// login, user info, set password, log out, portrait upload, protocols, one-key login), answering
// from AccountState. A session is the token the app sends in its "token" header (lqqx/token's
// answer); logging in binds it to a user. Field names are those of the app's model classes
// (LoginResult, Salt, UserInfo, Portrait, Protocol).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

final class AccountEndpoints {
    /** The app's own code for "log in again" (error/ToastErrorHandler, ErrorLogHandler). */
    static final String RELOGIN = "30016";
    static final String WRONG_CODE = "40010";
    static final String WRONG_PASSWORD = "40011";
    static final String NO_ACCOUNT = "40012";
    static final String BAD_TOKEN = "40013";
    static final String ONE_KEY_REFUSED = "40020";

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern HASH = Pattern.compile("^[0-9a-f]{64}$");

    private AccountEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/sms", AccountEndpoints::sms);
        endpoints.put("lqqx/get-account-salt", AccountEndpoints::salt);
        endpoints.put("lqqx/login", AccountEndpoints::login);
        endpoints.put("lqqx/user-info", AccountEndpoints::userInfo);
        endpoints.put("lqqx/set-password", AccountEndpoints::setPassword);
        endpoints.put("lqqx/logout", AccountEndpoints::logout);
        endpoints.put("lqqx/upload-image", AccountEndpoints::uploadImage);
        endpoints.put("lqqx/protocol-list", AccountEndpoints::protocolList);
        endpoints.put("auth/gt-login", AccountEndpoints::gtLogin);
    }

    /** model.LoginResult: sends a new code to the mobile; verify_str names this sending. */
    static JsonElement sms(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String mobile = mobile(call);
        AccountState accounts = AccountState.get();
        AccountState.SentCode sent = accounts.sendCode(mobile);
        return loginResult(sent.verifyStr, accounts.user(mobile));
    }

    /** model.Salt: the account's salt (given before the account exists, so it stays the same). */
    static JsonElement salt(AppCall call, ServerState state, String serverUrl) throws Refusal {
        JsonObject data = new JsonObject();
        data.addProperty("salt", AccountState.get().salt(mobile(call)));
        return data;
    }

    /**
     * model.LoginResult. loginType "1": the code sent last (an unknown mobile is registered);
     * "2": code is hex SHA-256 of salt + password; both log the session in. "3": only checks the
     * code, which set-password then uses.
     */
    static JsonElement login(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String mobile = mobile(call);
        String type = call.param("loginType");
        String code = call.param("code");
        String token = sessionToken(call, state);
        AccountState accounts = AccountState.get();
        AccountState.User user;
        String verifyStr = null;
        if ("1".equals(type) || "3".equals(type)) {
            AccountState.SentCode sent = checkCode(accounts, mobile, code);
            verifyStr = sent.verifyStr;
            if ("3".equals(type)) {
                user = existing(accounts, mobile);
                return loginResult(verifyStr, user);
            }
            accounts.useCode(mobile);
            user = accounts.userFor(mobile);
        } else if ("2".equals(type)) {
            user = accounts.user(mobile);
            if (user == null || user.passwordHash == null || !user.passwordHash.equals(code)) {
                throw new Refusal(WRONG_PASSWORD, "账号或密码错误");
            }
        } else {
            throw new Refusal(Refusal.MALFORMED, "loginType is required");
        }
        accounts.openSession(token, user);
        return loginResult(verifyStr, user);
    }

    /** model.UserInfo of the session's user; a session the server does not have must log in again. */
    static JsonElement userInfo(AppCall call, ServerState state, String serverUrl) throws Refusal {
        AccountState.User user = sessionUser(call);
        JsonObject data = new JsonObject();
        synchronized (AccountState.get()) {
            data.addProperty("userId", user.userId);
            data.addProperty("riskUserId", user.riskUserId);
            data.addProperty("mobile", user.mobile);
            data.addProperty("nickName", user.nickname);
            data.addProperty("imgUrl", user.portraitUrl);
            data.addProperty("mToken", AccountState.get().webToken(call.header("token")));
        }
        data.addProperty("auth", false);
        // How many cards the user has (UserInfo.hasCredentials: "my_cards" opens the list or the add screen).
        data.addProperty("idCardNumber", String.valueOf(CardEndpoints.count(user.userId)));
        return data;
    }

    /**
     * Sets the password (already hashed with the account's salt) when code and verify_str are
     * those of the code sent last; the session is then logged in as that account.
     */
    static JsonElement setPassword(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String mobile = mobile(call);
        String password = call.param("password");
        String token = sessionToken(call, state);
        if (password == null || !HASH.matcher(password).matches()) {
            throw new Refusal(Refusal.MALFORMED, "password must be hashed");
        }
        AccountState accounts = AccountState.get();
        AccountState.SentCode sent = checkCode(accounts, mobile, call.param("code"));
        if (!sent.verifyStr.equals(call.param("verify_str"))) {
            throw new Refusal(WRONG_CODE, "验证码已失效，请重新获取");
        }
        AccountState.User user = existing(accounts, mobile);
        accounts.useCode(mobile);
        synchronized (accounts) {
            user.passwordHash = password;
        }
        accounts.openSession(token, user);
        return JsonNull.INSTANCE;
    }

    /** Ends the session and retires its token; the app fetches a new one. */
    static JsonElement logout(AppCall call, ServerState state, String serverUrl) {
        String token = call.header("token");
        if (token != null && !token.isEmpty()) {
            AccountState.get().closeSession(token);
        }
        return JsonNull.INSTANCE;
    }

    /**
     * model.Portrait: the multipart part "image" becomes the session user's portrait, served
     * under files/ and named by imgUrl from then on.
     */
    static JsonElement uploadImage(AppCall call, ServerState state, String serverUrl) throws Refusal {
        AccountState.User user = sessionUser(call);
        byte[] image = part(call, "image");
        if (image == null || !isImage(image)) {
            throw new Refusal(Refusal.MALFORMED, "image is required");
        }
        String path = StandInServer.putFile("portrait/" + user.userId + "-" + System.nanoTime(), image);
        synchronized (AccountState.get()) {
            user.portrait = image;
            user.portraitUrl = serverUrl + path;
        }
        return new JsonObject();
    }

    /** List of model.Protocol {title, url}, the pages under the web base. */
    static JsonElement protocolList(AppCall call, ServerState state, String serverUrl) {
        JsonArray data = new JsonArray();
        for (String[] protocol : AccountState.get().protocols()) {
            JsonObject item = new JsonObject();
            item.addProperty("title", protocol[0]);
            item.addProperty("url", serverUrl + StandInServer.PAGES_BASE + protocol[1]);
            data.add(item);
        }
        return data;
    }

    /**
     * One-key login: the server would check gt_token with the carrier; no carrier issues tokens
     * here, so none can be checked and every one is refused.
     */
    static JsonElement gtLogin(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String gyuid = call.param("gyuid");
        String gtToken = call.param("gt_token");
        if (gyuid == null || gyuid.isEmpty() || gtToken == null || gtToken.isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "gyuid and gt_token are required");
        }
        throw new Refusal(ONE_KEY_REFUSED, "本机号码校验失败");
    }

    private static String mobile(AppCall call) throws Refusal {
        String mobile = call.param("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new Refusal(Refusal.MALFORMED, "手机号格式不正确");
        }
        return mobile;
    }

    /** The token header, which must be one the server issued and has not retired. */
    private static String sessionToken(AppCall call, ServerState state) throws Refusal {
        String token = call.header("token");
        if (token == null || token.isEmpty() || !state.tokens().containsKey(token)
                || AccountState.get().isRetired(token)) {
            throw new Refusal(BAD_TOKEN, "登录状态异常，请稍后重试");
        }
        return token;
    }

    private static AccountState.User sessionUser(AppCall call) throws Refusal {
        AccountState.User user = AccountState.get().sessionUser(call.header("token"));
        if (user == null) {
            throw new Refusal(RELOGIN, "登录已失效，请重新登录");
        }
        return user;
    }

    private static AccountState.SentCode checkCode(AccountState accounts, String mobile, String code) throws Refusal {
        AccountState.SentCode sent = accounts.sentCode(mobile);
        if (sent == null || !sent.code.equals(code)) {
            throw new Refusal(WRONG_CODE, "验证码错误");
        }
        return sent;
    }

    private static AccountState.User existing(AccountState accounts, String mobile) throws Refusal {
        AccountState.User user = accounts.user(mobile);
        if (user == null) {
            throw new Refusal(NO_ACCOUNT, "该手机号尚未注册");
        }
        return user;
    }

    private static JsonObject loginResult(String verifyStr, AccountState.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("verify_str", verifyStr);
        data.addProperty("password", user != null && user.passwordHash != null);
        return data;
    }

    /** PNG or JPEG, by their signatures. */
    private static boolean isImage(byte[] bytes) {
        return bytes.length > 8 && ((bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G'
                || (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8);
    }

    /** The content of the named part of a multipart/form-data body, or null. */
    private static byte[] part(AppCall call, String name) {
        return AppCall.namedParts(call.header("content-type"), call.body).get(name);
    }
}
