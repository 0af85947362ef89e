// Stand-in replacement of the app's backend written for this project: the themed content (music tab, master classes, stretch zone, new challenges).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * Built from data.json "themed" (its own sessions, the music categories, the famous-coach plans
 * and the stretch-zone categories), naming sessions by id from "sessions", "library.sessions" and
 * "themed.sessions".
 */
public final class FlutterContentEndpoints {
    public static final int ERROR_NO_PLAN = 10000430;

    private final JsonObject themed;
    private final JsonObject library;
    private final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    private final UnaryOperator<JsonObject> playable;
    private final String cover;

    private FlutterContentEndpoints(StubServer server, UnaryOperator<JsonObject> playable, String cover) {
        this.playable = playable;
        this.cover = cover;
        themed = server.data.getAsJsonObject("themed");
        library = server.data.getAsJsonObject("library");
        JsonArray all = new JsonArray();
        all.addAll(server.data.getAsJsonArray("sessions"));
        all.addAll(library.getAsJsonArray("sessions"));
        all.addAll(themed.getAsJsonArray("sessions"));
        for (JsonElement session : all) {
            sessions.put(session.getAsJsonObject().get("session_id").getAsInt(), session.getAsJsonObject());
        }
    }

    public static void register(StubServer server, UnaryOperator<JsonObject> playable) throws IOException {
        FlutterContentEndpoints content = new FlutterContentEndpoints(server, playable, StubServer.serveFolder("banner", "image/png") + "banner/cover.png");
        server.register("session/musicList", content::musicList);
        server.register("share/famousPlanList", content::famousPlanList);
        server.register("share/famousPlanDetail", content::famousPlanDetail);
        server.register("share/stretchZoneList", content::stretchZoneList);
        server.register("newChallenge/list", content::newChallengeList);
    }

    /** The music categories (categoryName, sessionList), the trending sessions and the editor's pick (with its portrait video fields). */
    private JsonElement musicList(StubServer.Request request) {
        JsonObject music = themed.getAsJsonObject("music");
        JsonArray list = new JsonArray();
        for (JsonElement element : music.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("categoryName", category.get("category_name").getAsString());
            out.add("sessionList", sessionsOf(category.getAsJsonArray("session_ids"), 0));
            list.add(out);
        }
        JsonObject pick = music.getAsJsonObject("editor_choice");
        JsonObject editorChoice = new JsonObject();
        editorChoice.addProperty("id", pick.get("id").getAsInt());
        editorChoice.addProperty("title", pick.get("title").getAsString());
        JsonArray picks = sessionsOf(pick.getAsJsonArray("session_ids"), 0);
        for (JsonElement element : picks) {
            // the editor's pick plays as a portrait video feed: the session's video, title and coaches, its
            // covers the plain placeholder of stubs/server/banner
            JsonObject session = element.getAsJsonObject();
            session.add("portrait_video_url", session.get("video_url"));
            session.addProperty("portrait_video_cover_image", cover);
            session.addProperty("portrait_video_music_cover_image", cover);
            session.add("portrait_video_music_title", session.get("title"));
            session.add("portrait_video_text", session.get("coach_name"));
            session.add("portrait_video_session_id", session.get("session_id"));
        }
        editorChoice.add("session_list", picks);
        JsonArray editorChoiceList = new JsonArray();
        editorChoiceList.add(editorChoice);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("treading_list", sessionsOf(music.getAsJsonArray("trending_session_ids"), 0));
        answer.add("editor_choice_list", editorChoiceList);
        return answer;
    }

    /** Every famous-coach plan as a list row; class_sum is its number of sessions. */
    private JsonElement famousPlanList(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : themed.getAsJsonArray("famous_plans")) {
            JsonObject plan = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("plan_id", plan.get("plan_id").getAsInt());
            item.addProperty("plan_name", plan.get("plan_name").getAsString());
            item.addProperty("plan_label", plan.get("plan_label").getAsString());
            item.addProperty("plan_list_image", plan.get("plan_list_image").getAsString());
            item.addProperty("teacher_name", plan.get("teacher_name").getAsString());
            item.addProperty("teacher_avatar", plan.get("teacher_avatar").getAsString());
            item.addProperty("teacher_introduction", plan.get("teacher_introduction").getAsString());
            item.addProperty("class_sum", plan.getAsJsonArray("session_ids").size());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The plan named by plan_id with its sessions, each marked with the plan's id. */
    private JsonElement famousPlanDetail(StubServer.Request request) throws StubServer.ApiError {
        String planId = request.param("plan_id");
        for (JsonElement element : themed.getAsJsonArray("famous_plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("plan_id").getAsString().equals(planId)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("id", plan.get("plan_id").getAsInt());
                detail.addProperty("course_introduce", plan.get("course_introduce").getAsString());
                detail.addProperty("course_image", plan.get("course_image").getAsString());
                detail.addProperty("teacher_introduction", plan.get("teacher_introduction").getAsString());
                detail.addProperty("plan_list_image", plan.get("plan_list_image").getAsString());
                detail.addProperty("plan_video", plan.get("plan_video").getAsString());
                detail.addProperty("teacher_avatar", plan.get("teacher_avatar").getAsString());
                detail.addProperty("teacher_name", plan.get("teacher_name").getAsString());
                detail.add("list", sessionsOf(plan.getAsJsonArray("session_ids"), plan.get("plan_id").getAsInt()));
                return detail;
            }
        }
        throw new StubServer.ApiError(ERROR_NO_PLAN, "no such famous plan: " + planId);
    }

    /** "All" (every stretch session, once each) first, then the stretch-zone categories in order. */
    private JsonElement stretchZoneList(StubServer.Request request) {
        JsonArray zones = new JsonArray();
        Set<JsonElement> allIds = new LinkedHashSet<>();
        for (JsonElement element : themed.getAsJsonArray("stretch_zone")) {
            JsonObject zone = element.getAsJsonObject();
            zone.getAsJsonArray("session_ids").forEach(allIds::add);
            JsonObject out = new JsonObject();
            out.addProperty("title", zone.get("title").getAsString());
            out.add("session_list", sessionsOf(zone.getAsJsonArray("session_ids"), 0));
            zones.add(out);
        }
        JsonArray ids = new JsonArray();
        allIds.forEach(ids::add);
        JsonObject all = new JsonObject();
        all.addProperty("title", "All");
        all.add("session_list", sessionsOf(ids, 0));
        JsonArray category = new JsonArray();
        category.add(all);
        category.addAll(zones);
        JsonObject answer = new JsonObject();
        answer.add("category", category);
        return answer;
    }

    /** The challenges of the library catalogue. */
    private JsonElement newChallengeList(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.add("list", library.getAsJsonArray("challenges").deepCopy());
        return answer;
    }

    /** Playable copies of the sessions with these ids, in order; a famous plan id, when not 0, is set on each. */
    private JsonArray sessionsOf(JsonArray ids, int famousPlanId) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject session = sessions.get(id.getAsInt());
            if (session != null) {
                JsonObject copy = playable.apply(session);
                if (famousPlanId != 0) {
                    copy.addProperty("famous_plan_id", famousPlanId);
                }
                out.add(copy);
            }
        }
        return out;
    }
}
