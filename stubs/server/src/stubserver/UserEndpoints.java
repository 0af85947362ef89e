// Stand-in replacement of the app's backend written for this project: the user/* endpoints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Users are kept in memory by uid, seeded from data.json "users"; every membership field is answered unpaid. */
public final class UserEndpoints {
    public static final int ERROR_NO_USER = 10000099;

    private final StubServer server;
    private final Map<String, JsonObject> usersByUid = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid;

    private UserEndpoints(StubServer server) {
        this.server = server;
        nextUid = server.data.get("next_uid").getAsLong();
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            JsonObject stored = user.getAsJsonObject().deepCopy();
            stored.remove("practices"); // ProgressEndpoints keeps them
            usersByUid.put(stored.get("uid").getAsString(), stored);
        }
    }

    public static void register(StubServer server) {
        UserEndpoints users = new UserEndpoints(server);
        server.register("user/register", users::register);
        server.register("user/detail", users::detail);
        AccountEndpoints.register(server, users.usersByUid, UserEndpoints::answerOf);
    }

    /**
     * A new guest: a new uid and sid, the defaults of data.json "user_defaults", the gender asked for. A device that
     * registers again under its session (after an onboarding) keeps its account, with the gender asked for.
     */
    private JsonElement register(StubServer.Request request) {
        String gender = request.param("gender");
        for (JsonObject known : usersByUid.values()) {
            if (!request.param("sid").isEmpty() && request.param("sid").equals(known.get("sid").getAsString())) {
                if (gender.matches("\\d+")) known.addProperty("gender", Integer.parseInt(gender));
                JsonObject answer = answerOf(known);
                answer.addProperty("is_web_user", 0);
                return answer;
            }
        }
        JsonObject user = server.data.getAsJsonObject("user_defaults").deepCopy();
        String uid = String.valueOf(nextUid++);
        byte[] sid = new byte[16];
        random.nextBytes(sid);
        user.addProperty("uid", uid);
        user.addProperty("sid", StubServer.md5(uid + ":" + new java.math.BigInteger(1, sid)));
        user.addProperty("nick_name", "Guest " + uid);
        user.addProperty("register_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        user.addProperty("gender", gender.matches("\\d+") ? Integer.parseInt(gender) : 0);
        usersByUid.put(uid, user);
        JsonObject answer = answerOf(user);
        answer.addProperty("is_web_user", 0);
        return answer;
    }

    /** The user of the request's sid, else of its uid. */
    private JsonElement detail(StubServer.Request request) throws StubServer.ApiError {
        return answerOf(userOf(request));
    }

    public JsonObject userOf(StubServer.Request request) throws StubServer.ApiError {
        String sid = request.param("sid");
        if (!sid.isEmpty()) {
            for (JsonObject user : usersByUid.values()) {
                if (sid.equals(user.get("sid").getAsString())) {
                    return user;
                }
            }
        }
        JsonObject user = usersByUid.get(request.param("uid"));
        if (user == null) {
            throw new StubServer.ApiError(ERROR_NO_USER, "no such user");
        }
        return user;
    }

    /** A copy of the user with every purchase and subscription state unpaid. */
    private static JsonObject answerOf(JsonObject user) {
        JsonObject answer = user.deepCopy();
        for (String flag : new String[]{"is_super_vip", "is_plus_vip", "is_famous_vip", "is_ebook_vip", "is_in_subscribe", "order_count"}) {
            answer.addProperty(flag, 0);
        }
        for (String end : new String[]{"vip_end_time", "plus_vip_end_time", "famous_vip_end_time", "ebook_vip_end_time"}) {
            answer.addProperty(end, "");
        }
        return answer;
    }
}
