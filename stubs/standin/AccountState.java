// Stand-in for the app's HTTP API server: what it knows about accounts, in memory (users with
// their salt and salted password, the codes it sent, the sessions it opened). The account
// endpoints (AccountEndpoints) answer from it; tests read and change it through the public methods.
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountState {

    /** One account. The password is kept as the client sends it: hex SHA-256 of salt + password. */
    static final class User {
        final String userId;
        final String riskUserId;
        final String mobile;
        String passwordHash;
        String nickname;
        String portraitUrl;
        byte[] portrait;

        User(String userId, String riskUserId, String mobile) {
            this.userId = userId;
            this.riskUserId = riskUserId;
            this.mobile = mobile;
        }
    }

    /** The last code sent to a mobile, with the verify_str its answer carried. */
    static final class SentCode {
        final String code;
        final String verifyStr;

        SentCode(String code, String verifyStr) {
            this.code = code;
            this.verifyStr = verifyStr;
        }
    }

    private static final AccountState INSTANCE = new AccountState();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> salts = new HashMap<>();
    private final Map<String, SentCode> codes = new HashMap<>();
    /** Session token (the app's token header) to the user it is logged in as. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> retiredTokens = new HashSet<>();
    /** Session token to the web token issued with it (user-info's mToken, which the SDK sends). */
    private final Map<String, String> webTokens = new HashMap<>();
    private final List<String[]> protocols = new ArrayList<>();
    private int nextUser = 1;

    private AccountState() {
        protocols.add(new String[]{"《用户协议》", "protocol/user"});
        protocols.add(new String[]{"《隐私政策》", "protocol/privacy"});
    }

    /** The running server's accounts. */
    public static AccountState get() {
        return INSTANCE;
    }

    /** Adds an account with a password (hashed with its salt as the app does); returns its userId. */
    public synchronized String addUser(String mobile, String password, String nickname) {
        User user = userFor(mobile);
        user.passwordHash = password == null ? null : hash(salt(mobile), password);
        user.nickname = nickname;
        return user.userId;
    }

    /** The last code the server sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        SentCode sent = codes.get(mobile);
        return sent == null ? null : sent.code;
    }

    /** The mobile a session token is logged in as, or null. */
    public synchronized String loggedIn(String token) {
        User user = sessionUser(token);
        return user == null ? null : user.mobile;
    }

    /** Ends every session of this mobile on the server side (e.g. logged in elsewhere). */
    public synchronized void endSessions(String mobile) {
        User user = users.get(mobile);
        if (user != null) {
            sessions.values().removeIf(user.userId::equals);
        }
    }

    /** The portrait bytes last uploaded for this mobile, or null. */
    public synchronized byte[] portrait(String mobile) {
        User user = users.get(mobile);
        return user == null ? null : user.portrait;
    }

    /** The protocols lqqx/protocol-list answers, as {title, path under the web base}. */
    public synchronized void setProtocols(List<String[]> newProtocols) {
        protocols.clear();
        protocols.addAll(newProtocols);
    }

    synchronized List<String[]> protocols() {
        return new ArrayList<>(protocols);
    }

    synchronized User user(String mobile) {
        return users.get(mobile);
    }

    /** The account of a mobile, made on first use (an SMS login registers). */
    synchronized User userFor(String mobile) {
        User user = users.get(mobile);
        if (user == null) {
            int n = nextUser++;
            user = new User("u" + n, "r" + n, mobile);
            users.put(mobile, user);
        }
        return user;
    }

    /** The salt of a mobile's account, made on first ask so that it stays the same. */
    synchronized String salt(String mobile) {
        String salt = salts.get(mobile);
        if (salt == null) {
            salt = randomHex(8);
            salts.put(mobile, salt);
        }
        return salt;
    }

    synchronized SentCode sendCode(String mobile) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(RANDOM.nextInt(10));
        }
        SentCode sent = new SentCode(code.toString(), randomHex(16));
        codes.put(mobile, sent);
        return sent;
    }

    synchronized SentCode sentCode(String mobile) {
        return codes.get(mobile);
    }

    synchronized void useCode(String mobile) {
        codes.remove(mobile);
    }

    synchronized boolean isRetired(String token) {
        return retiredTokens.contains(token);
    }

    synchronized void openSession(String token, User user) {
        sessions.put(token, user.userId);
        webTokens.put(token, randomHex(16));
    }

    /** The web token issued with a session that is still open, or null. */
    synchronized String webToken(String token) {
        return token != null && sessions.containsKey(token) ? webTokens.get(token) : null;
    }

    /** Whether a web token was issued with a session that is still open. */
    synchronized boolean isLiveWebToken(String webToken) {
        for (Map.Entry<String, String> issued : webTokens.entrySet()) {
            if (issued.getValue().equals(webToken) && sessions.containsKey(issued.getKey())) {
                return true;
            }
        }
        return false;
    }

    /** The user a session token is logged in as, or null. */
    synchronized User sessionUser(String token) {
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            return null;
        }
        for (User user : users.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** Forgets the session, its web token and the token it ran under. */
    synchronized void closeSession(String token) {
        sessions.remove(token);
        webTokens.remove(token);
        retiredTokens.add(token);
    }

    /** As the app's PasswordEncoder: lower-case hex SHA-256 of salt + password, UTF-8. */
    static String hash(String salt, String password) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
