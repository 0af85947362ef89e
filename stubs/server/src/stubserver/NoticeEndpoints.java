// Stand-in replacement of the app's backend written for this project: notices, push tokens, feedback, rating and operator content.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notice inbox of data.json "notices" (each with its current_time, seconds), the FCM tokens,
 * the feedback and ratings received, the once-per-user review voucher, and the operator's floating
 * banner ("operation_banner") and pop-up dialogs ("dialog_banners") of data.json, their images the files of
 * stubs/server/banner served on loopback.
 */
public final class NoticeEndpoints {
    public static final int ERROR_EMPTY_FIELD = 10000002;
    public static final int ERROR_VOUCHER_GRANTED = 10000006;

    private final StubServer server;
    private final String bannerUrl;
    private final Map<String, String> fcmTokenByUid = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final Map<String, JsonObject> voucherByUid = new HashMap<>();

    private NoticeEndpoints(StubServer server, String bannerUrl) {
        this.server = server;
        this.bannerUrl = bannerUrl;
    }

    public static void register(StubServer server) throws IOException {
        NoticeEndpoints notices = new NoticeEndpoints(server, StubServer.serveFolder("banner", "image/png"));
        server.register("user/bindFcmToken", notices::bindFcmToken);
        server.register("user/noticeList", notices::noticeList);
        server.register("user/submitFeedback", notices::submitFeedback);
        server.register("user/rateUs", notices::rateUs);
        server.register("user/goodReputation", notices::goodReputation);
        server.register("share/getOperationBanner", notices::operationBanner);
        server.register("home/getDialogBannerList", notices::dialogBannerList);
    }

    private JsonElement bindFcmToken(StubServer.Request request) throws StubServer.ApiError {
        fcmTokenByUid.put(request.param("uid"), required(request, "token"));
        return new JsonObject();
    }

    /** The notices newer than last_time, newest first, so the first one's current_time is the next cursor. */
    private JsonElement noticeList(StubServer.Request request) {
        long lastTime = request.param("last_time").isEmpty() ? 0 : Long.parseLong(request.param("last_time"));
        List<JsonObject> newer = new ArrayList<>();
        JsonArray notices = server.data.has("notices") ? server.data.getAsJsonArray("notices") : new JsonArray();
        for (JsonElement notice : notices) {
            if (notice.getAsJsonObject().get("current_time").getAsLong() > lastTime) {
                newer.add(notice.getAsJsonObject());
            }
        }
        newer.sort((a, b) -> Long.compare(b.get("current_time").getAsLong(), a.get("current_time").getAsLong()));
        JsonArray answer = new JsonArray();
        newer.forEach(answer::add);
        return answer;
    }

    private JsonElement submitFeedback(StubServer.Request request) throws StubServer.ApiError {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("uid", request.param("uid"));
        feedback.addProperty("content", required(request, "content"));
        feedback.addProperty("email", request.param("email"));
        feedback.addProperty("nickname", request.param("nickname"));
        feedback.addProperty("suggestion", request.param("suggestion"));
        feedbacks.add(feedback);
        System.out.println("feedback #" + feedbacks.size() + ": " + feedback);
        return new JsonObject();
    }

    private JsonElement rateUs(StubServer.Request request) throws StubServer.ApiError {
        int star;
        try {
            star = Integer.parseInt(required(request, "star"));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(ERROR_EMPTY_FIELD, "star is not a number");
        }
        if (star < 1 || star > 5) {
            throw new StubServer.ApiError(ERROR_EMPTY_FIELD, "star must be 1 to 5");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("uid", request.param("uid"));
        rating.addProperty("star", star);
        rating.addProperty("content", request.param("content"));
        ratings.add(rating);
        System.out.println("rating #" + ratings.size() + ": " + rating);
        return new JsonObject();
    }

    /** One voucher a user for leaving a review; a second claim is refused. */
    private JsonElement goodReputation(StubServer.Request request) throws StubServer.ApiError {
        String uid = request.param("uid");
        if (voucherByUid.containsKey(uid)) {
            throw new StubServer.ApiError(ERROR_VOUCHER_GRANTED, "voucher already granted");
        }
        JsonObject voucher = new JsonObject();
        voucher.addProperty("code", StubServer.md5("voucher:" + uid).substring(0, 10).toUpperCase());
        voucher.addProperty("status", 1);
        voucherByUid.put(uid, voucher);
        return voucher;
    }

    /** The banner, its image on this server. */
    private JsonElement operationBanner(StubServer.Request request) {
        if (!server.data.has("operation_banner")) {
            return new JsonObject();
        }
        JsonObject banner = server.data.getAsJsonObject("operation_banner").deepCopy();
        banner.addProperty("image", bannerUrl + banner.get("image").getAsString());
        return banner;
    }

    /** The dialogs with the MD5 of their list; a client that already holds that MD5 gets an empty list. */
    private JsonElement dialogBannerList(StubServer.Request request) {
        JsonArray dialogs = server.data.has("dialog_banners") ? server.data.getAsJsonArray("dialog_banners").deepCopy() : new JsonArray();
        for (JsonElement dialog : dialogs) {
            JsonObject object = dialog.getAsJsonObject();
            object.addProperty("phone_image", bannerUrl + object.get("phone_image").getAsString());
        }
        String md5 = StubServer.md5(dialogs.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("md5_str", md5);
        answer.add("list", md5.equals(request.param("md5str")) ? new JsonArray() : dialogs);
        return answer;
    }

    private static String required(StubServer.Request request, String name) throws StubServer.ApiError {
        String value = request.param(name).trim();
        if (value.isEmpty()) {
            throw new StubServer.ApiError(ERROR_EMPTY_FIELD, name + " is empty");
        }
        return value;
    }
}
