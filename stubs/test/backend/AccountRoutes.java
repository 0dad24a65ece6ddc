/*
 * Stands in for the account endpoints of the app's HTTP backend (part of Backend): log in, guest
 * accounts, sign up and password reset with e-mail codes, user info, log out, cancel, and the
 * agreement pages.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountRoutes implements Backend.Routes {

    static final int NO_ACCOUNT = 3000;
    static final int WRONG_PASSWORD = 3001;
    static final int ALREADY_REGISTERED = 3002;
    static final int WRONG_CODE = 3003;
    static final int NO_CODE = 3004;
    static final int MISSING_FIELD = 3005;
    static final int NOT_LOGGED_IN = 1001;

    private final Random random = new Random();

    @Override
    public void register(Backend b) {
        b.route("POST", "base/login/token", r -> login(b, r));
        b.route("POST", "base/commonRegister/sendVerifyCode", r -> sendCode(b, r.param("email"), false));
        b.route("POST", "base/commonRegister/sendRegisterVerifyCode", r -> sendCode(b, r.param("email"), true));
        b.route("POST", "base/commonUser/sendVerifyCode", r ->
                b.caller(r) == null ? notLoggedIn() : sendCode(b, r.param("email"), true));
        b.route("POST", "base/commonRegister/registerByEmail", r -> registerByEmail(b, r));
        b.route("POST", "base/commonRegister/registerByGuest", r -> registerByGuest(b, r));
        b.route("POST", "base/commonRegister/resetPassword", r -> resetPassword(b, r));
        b.route("POST", "base/logout/token", r -> logout(b, r));
        b.route("POST", "base/commonUser/cancel", r -> cancel(b, r));
        b.route("GET", "base/commonUser/getUserInfo", r -> {
            Backend.Account account = b.caller(r);
            return account == null ? notLoggedIn() : Backend.ok(userInfo(account));
        });
        b.route("POST", "base/commonUser/updateUserInfo", r -> updateUserInfo(b, r));
        b.route("GET", "acme/acmeManagement/h5", r -> Backend.ok(b.baseUrl() + "acme/acmeManagement/page?systemType="
                + r.param("systemType") + "&lang=" + r.param("lang")));
        b.route("GET", "acme/acmeManagement/page", r -> "<html><body><h1>Document " + r.param("systemType")
                + " (" + r.param("lang") + ")</h1></body></html>");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> notLoggedIn() {
        return Backend.reply(NOT_LOGGED_IN, "not logged in");
    }

    private Object login(Backend b, Backend.Request r) {
        String email = r.param("username");
        String password = r.param("password");
        if (blank(email) || blank(password)) {
            return Backend.reply(MISSING_FIELD, "username and password are required");
        }
        Backend.Account account = b.accounts.get(email);
        if (account == null || account.guest != "true".equals(r.param("isGuest"))) {
            return Backend.reply(NO_ACCOUNT, "no such account");
        }
        if (!account.password.equals(password)) {
            return Backend.reply(WRONG_PASSWORD, "wrong password");
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", b.issueToken(account));
        token.put("token_type", "bearer");
        token.put("scope", "all");
        token.put("openid", account.userId);
        token.put("expires_in", 7 * 24 * 3600);
        return Backend.ok(token);
    }

    private Object sendCode(Backend b, String email, boolean forNewAddress) {
        if (blank(email) || !email.contains("@")) {
            return Backend.reply(MISSING_FIELD, "a valid e-mail is required");
        }
        boolean known = b.accounts.containsKey(email);
        if (forNewAddress && known) {
            return Backend.reply(ALREADY_REGISTERED, "e-mail already registered");
        }
        if (!forNewAddress && !known) {
            return Backend.reply(NO_ACCOUNT, "no such account");
        }
        // No e-mail is sent in this stub, unlike the real backend, which e-mails the code. Here
        // the six-digit code is only stored in Backend.codes, where it replaces any earlier code
        // for the address. A test must read it from there before it calls registerByEmail,
        // resetPassword or updateUserInfo.
        b.codes.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return Backend.reply(0, "code sent");
    }

    /** Checks and uses up the code issued to the address; 0 when it matches. */
    private static int useCode(Backend b, String email, String code) {
        String issued = b.codes.get(email);
        if (issued == null) {
            return NO_CODE;
        }
        if (!issued.equals(code)) {
            return WRONG_CODE;
        }
        b.codes.remove(email);
        return 0;
    }

    static final class RegisterBody {
        String email;
        String name;
        String password;
        String code;
        String projectType;
    }

    private Object registerByEmail(Backend b, Backend.Request r) {
        RegisterBody body = r.json(RegisterBody.class);
        if (body == null || blank(body.email) || blank(body.name) || blank(body.password) || blank(body.code)) {
            return Backend.reply(MISSING_FIELD, "email, name, password and code are required");
        }
        if (b.accounts.containsKey(body.email)) {
            return Backend.reply(ALREADY_REGISTERED, "e-mail already registered");
        }
        int check = useCode(b, body.email, body.code);
        if (check != 0) {
            return Backend.reply(check, "wrong verification code");
        }
        Backend.Account account = new Backend.Account(newUserId(), body.email, body.name, body.password, false);
        b.accounts.put(account.email, account);
        Map<String, Object> data = userInfo(account);
        data.put("password", account.password);
        return Backend.ok(data);
    }

    private Object registerByGuest(Backend b, Backend.Request r) {
        String id = r.param("email");
        if (blank(id)) {
            return Backend.reply(MISSING_FIELD, "device id is required");
        }
        Backend.Account account = b.accounts.get(id);
        if (account != null && !account.guest) {
            return Backend.reply(ALREADY_REGISTERED, "e-mail already registered");
        }
        if (account == null) {
            String password = UUID.randomUUID().toString().substring(0, 12);
            account = new Backend.Account(newUserId(), id, "Guest", password, true);
            b.accounts.put(id, account);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("password", account.password);
        return Backend.ok(data);
    }

    private Object resetPassword(Backend b, Backend.Request r) {
        String email = r.param("email");
        String password = r.param("password");
        if (blank(email) || blank(password) || blank(r.param("code"))) {
            return Backend.reply(MISSING_FIELD, "code, email and password are required");
        }
        Backend.Account account = b.accounts.get(email);
        if (account == null) {
            return Backend.reply(NO_ACCOUNT, "no such account");
        }
        int check = useCode(b, email, r.param("code"));
        if (check != 0) {
            return Backend.reply(check, "wrong verification code");
        }
        account.password = password;
        b.tokens.values().removeIf(email::equals);
        return Backend.reply(0, "password reset");
    }

    private Object logout(Backend b, Backend.Request r) {
        String token = r.param("token");
        if (blank(token) || b.tokens.remove(token) == null) {
            return notLoggedIn();
        }
        return Backend.reply(0, "logged out");
    }

    private Object cancel(Backend b, Backend.Request r) {
        Backend.Account account = b.caller(r);
        if (account == null) {
            return notLoggedIn();
        }
        b.accounts.remove(account.email);
        b.tokens.values().removeIf(account.email::equals);
        return Backend.reply(0, "account cancelled");
    }

    private Object updateUserInfo(Backend b, Backend.Request r) {
        Backend.Account account = b.caller(r);
        if (account == null) {
            return notLoggedIn();
        }
        String email = r.param("email");
        if (!blank(email) && !email.equals(account.email)) {
            if (b.accounts.containsKey(email)) {
                return Backend.reply(ALREADY_REGISTERED, "e-mail already registered");
            }
            int check = useCode(b, email, r.param("code"));
            if (check != 0) {
                return Backend.reply(check, "wrong verification code");
            }
            b.accounts.remove(account.email);
            String old = account.email;
            account.email = email;
            b.accounts.put(email, account);
            b.tokens.replaceAll((token, owner) -> owner.equals(old) ? email : owner);
        }
        if (!blank(r.param("name"))) {
            account.name = r.param("name");
        }
        if (!blank(r.param("password"))) {
            account.password = r.param("password");
        }
        if (!blank(r.param("avatar"))) {
            account.avatar = r.param("avatar");
        }
        return Backend.reply(0, "updated");
    }

    private String newUserId() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    static Map<String, Object> userInfo(Backend.Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.userId);
        data.put("userName", account.name);
        data.put("nickName", account.name);
        data.put("email", account.email);
        data.put("avatar", account.avatar);
        data.put("userType", account.guest ? "guest" : "user");
        return data;
    }
}
