// Stand-in replacement of the app's backend written for this project: the account endpoints (email, password, one-time code, merge, delete).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Accounts are the users of UserEndpoints with an email. Passwords arrive and are kept as the MD5
 * the app sends; emails arrive AES-encrypted (is_encrypt=1, iv) under the setting "crypto.emailKey"
 * (a system property, default as in the app's tools.CryptoUtils). A one-time code lasts ten minutes; the mails the real backend
 * would send (code, new password) are printed on the server's console.
 */
public final class AccountEndpoints {
    /** Error codes the app tells apart. */
    public static final int ERROR_MERGE_GUEST = 10000001;
    public static final int ERROR_NO_ACCOUNT = 10000002;
    public static final int ERROR_EMAIL_TAKEN = 10000003;
    public static final int ERROR_CODE_WRONG = 10000005;
    public static final int ERROR_CODE_EXPIRED = 10000006;
    /** Error codes the app only shows. */
    public static final int ERROR_BAD_PASSWORD = 10000007;
    public static final int ERROR_BAD_INPUT = 10000008;

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    private final Map<String, JsonObject> usersByUid;
    private final Function<JsonObject, JsonObject> answerOf;
    private final Map<String, String> passwordByUid = new HashMap<>();
    private final Map<String, String[]> codeByEmail = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private AccountEndpoints(Map<String, JsonObject> usersByUid, Function<JsonObject, JsonObject> answerOf) {
        this.usersByUid = usersByUid;
        this.answerOf = answerOf;
        for (JsonObject user : usersByUid.values()) {
            if (user.has("password")) {
                passwordByUid.put(user.get("uid").getAsString(), user.remove("password").getAsString());
            }
        }
    }

    /** usersByUid: the users of UserEndpoints; answerOf: how a user is answered (unpaid). */
    public static void register(StubServer server, Map<String, JsonObject> usersByUid, Function<JsonObject, JsonObject> answerOf) {
        AccountEndpoints accounts = new AccountEndpoints(usersByUid, answerOf);
        server.register("user/setEmailPassword", accounts::setEmailPassword);
        server.register("user/mergeAccount", accounts::mergeAccount);
        server.register("user/sendOTPCode", accounts::sendOtpCode);
        server.register("user/otpLogin", accounts::otpLogin);
        server.register("user/resetPassword", accounts::resetPassword);
        server.register("user/changePassword", accounts::changePassword);
        server.register("user/updateEmail", accounts::updateEmail);
        server.register("user/updateProfile", accounts::updateProfile);
        server.register("user/deleteAccount", accounts::deleteAccount);
    }

    /** Sign up, or add an email and password to the current (guest) user. */
    private JsonElement setEmailPassword(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = current(request);
        String email = email(request);
        String password = request.param("password");
        if (password.isEmpty() || !password.equals(request.param("re_password"))) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "The passwords do not match");
        }
        checkEmailFree(email, user);
        user.addProperty("email", email);
        user.addProperty("has_password", 1);
        passwordByUid.put(uid(user), password);
        return answerOf.apply(user);
    }

    /**
     * Log in to the account of the email with its password or a one-time code. A guest with practice
     * results of its own is asked first (10000001) whether to merge them; with is_merge_account=1 they
     * move to the account and the guest is removed.
     */
    private JsonElement mergeAccount(StubServer.Request request) throws StubServer.ApiError {
        String email = email(request);
        String code = request.param("code");
        if (!code.isEmpty()) {
            checkCode(email, code);
        }
        JsonObject account = accountOf(email);
        if (code.isEmpty() && !request.param("password").equals(passwordByUid.get(uid(account)))) {
            throw new StubServer.ApiError(ERROR_BAD_PASSWORD, "Incorrect email or password");
        }
        JsonObject guest = currentOrNull(request);
        boolean guestToMerge = guest != null && guest != account && guest.get("email").getAsString().isEmpty();
        List<JsonObject> guestPractices = ProgressEndpoints.practices.getOrDefault(ObEndpoints.userKey(request), List.of());
        if (guestToMerge && "0".equals(request.param("is_merge_account"))
                && guestPractices.stream().anyMatch(practice -> practice.get("is_exit").getAsInt() != 1)) {
            throw new StubServer.ApiError(ERROR_MERGE_GUEST, "This device has progress as a guest. Merge it into the account?");
        }
        if (!code.isEmpty()) {
            codeByEmail.remove(email);
        }
        if (guestToMerge && "1".equals(request.param("is_merge_account"))) {
            List<JsonObject> merged = ProgressEndpoints.practices.computeIfAbsent(account.get("sid").getAsString(), k -> new ArrayList<>());
            merged.addAll(guestPractices);
            ProgressEndpoints.practices.remove(ObEndpoints.userKey(request));
            merged.sort(Comparator.comparingLong(practice -> practice.get("practice_time").getAsLong()));
            usersByUid.remove(uid(guest));
        }
        return answerOf.apply(account);
    }

    /** A new six-digit code for the email, "mailed" to the console. */
    private JsonElement sendOtpCode(StubServer.Request request) throws StubServer.ApiError {
        String email = email(request);
        String code = String.format("%06d", random.nextInt(1000000));
        codeByEmail.put(email, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("mail to " + email + ": your log in code is " + code);
        return new JsonObject();
    }

    private JsonElement otpLogin(StubServer.Request request) throws StubServer.ApiError {
        String email = email(request);
        checkCode(email, request.param("code"));
        JsonObject account = accountOf(email);
        codeByEmail.remove(email);
        return answerOf.apply(account);
    }

    /** A new password for the account, "mailed" to the console. */
    private JsonElement resetPassword(StubServer.Request request) throws StubServer.ApiError {
        String email = email(request);
        JsonObject account = accountOf(email);
        String password = Long.toString(random.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
        passwordByUid.put(uid(account), StubServer.md5(password));
        account.addProperty("has_password", 1);
        System.out.println("mail to " + email + ": your new password is " + password);
        return new JsonObject();
    }

    private JsonElement changePassword(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = current(request);
        if (!request.param("old_password").equals(passwordByUid.get(uid(user)))) {
            throw new StubServer.ApiError(ERROR_BAD_PASSWORD, "The old password is incorrect");
        }
        String password = request.param("password");
        if (password.isEmpty() || !password.equals(request.param("re_password"))) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "The new passwords do not match");
        }
        passwordByUid.put(uid(user), password);
        user.addProperty("has_password", 1);
        return new JsonObject();
    }

    /** The new email is confirmed at once: update_email_info turns to status 1. */
    private JsonElement updateEmail(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = current(request);
        String email = email(request);
        checkEmailFree(email, user);
        user.addProperty("email", email);
        JsonObject info = new JsonObject();
        info.addProperty("status", 1);
        info.addProperty("email", email);
        user.add("update_email_info", info);
        return new JsonObject();
    }

    /** nickname, and email, avatar, gender and age when given. */
    private JsonElement updateProfile(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = current(request);
        if (!request.param("email").isEmpty()) {
            String email = email(request);
            checkEmailFree(email, user);
            user.addProperty("email", email);
        }
        if (request.params.containsKey("nickname")) {
            user.addProperty("nick_name", request.param("nickname"));
        }
        if (!request.param("avatar").isEmpty()) {
            user.addProperty("avatar", request.param("avatar"));
        }
        if (request.param("gender").matches("\\d+")) {
            user.addProperty("gender", Integer.parseInt(request.param("gender")));
        }
        if (request.param("age").matches("\\d+")) { // where the app reads it back on user/detail
            user.getAsJsonObject("last_ob_choice").addProperty("ob_age", request.param("age"));
        }
        return new JsonObject();
    }

    private JsonElement deleteAccount(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = current(request);
        usersByUid.remove(uid(user));
        passwordByUid.remove(uid(user));
        codeByEmail.remove(user.get("email").getAsString());
        return new JsonObject();
    }

    /** The user of the request's sid, else of its uid. */
    private JsonObject current(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = currentOrNull(request);
        if (user == null) {
            throw new StubServer.ApiError(ERROR_NO_ACCOUNT, "Please log in again");
        }
        return user;
    }

    private JsonObject currentOrNull(StubServer.Request request) {
        String sid = request.param("sid");
        for (JsonObject user : usersByUid.values()) {
            if (!sid.isEmpty() && sid.equals(user.get("sid").getAsString())) {
                return user;
            }
        }
        return usersByUid.get(request.param("uid"));
    }

    private JsonObject accountOf(String email) throws StubServer.ApiError {
        for (JsonObject user : usersByUid.values()) {
            if (email.equalsIgnoreCase(user.get("email").getAsString())) {
                return user;
            }
        }
        throw new StubServer.ApiError(ERROR_NO_ACCOUNT, "There is no account with this email");
    }

    private void checkEmailFree(String email, JsonObject owner) throws StubServer.ApiError {
        for (JsonObject user : usersByUid.values()) {
            if (user != owner && email.equalsIgnoreCase(user.get("email").getAsString())) {
                throw new StubServer.ApiError(ERROR_EMAIL_TAKEN, "This email is already used by another account");
            }
        }
    }

    private void checkCode(String email, String code) throws StubServer.ApiError {
        String[] sent = codeByEmail.get(email);
        if (sent == null || !sent[0].equals(code)) {
            throw new StubServer.ApiError(ERROR_CODE_WRONG, "Wrong code, please try again");
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            throw new StubServer.ApiError(ERROR_CODE_EXPIRED, "The code has expired, please get a new one");
        }
    }

    private static String uid(JsonObject user) {
        return user.get("uid").getAsString();
    }

    /** The request's email: AES/CBC/PKCS5Padding over Base64 with the given iv when is_encrypt=1. */
    private String email(StubServer.Request request) throws StubServer.ApiError {
        String email = request.param("email");
        if ("1".equals(request.param("is_encrypt")) && !request.param("iv").isEmpty()) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] key = System.getProperty("crypto.emailKey", "YOUR_EMAIL_KEY16").getBytes(StandardCharsets.UTF_8);
                byte[] iv = request.param("iv").getBytes(StandardCharsets.UTF_8);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                email = new String(cipher.doFinal(Base64.getDecoder().decode(email)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new StubServer.ApiError(ERROR_BAD_INPUT, "The email could not be read");
            }
        }
        email = email.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "Please enter a valid email");
        }
        return email;
    }
}
