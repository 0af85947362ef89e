// Stand-in replacement of the app's backend written for this project: the session detail, play, evaluation and casting-code endpoints, and the session video over loopback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * Sessions come from data.json "sessions", "library.sessions" and "themed.sessions". Every session plays the one
 * placeholder video of stubs/server/video, served by a second loopback listener (the API answers
 * only JSON envelopes). Evaluations and casting codes are kept in memory per user.
 */
public final class SessionEndpoints {
    public static final int ERROR_NO_SESSION = 10000421;
    public static final int ERROR_BAD_SCORE = 10000430;
    private static final String VIDEO = "placeholder.mp4";

    private final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    /** user -> evaluations of that user, in the order given: {session_id, program_id, score (1-3), content}. */
    public static final Map<String, List<JsonObject>> EVALUATIONS = new HashMap<>();
    /**
     * user -> practice results as practice/report sends them, oldest first: {session_id, minutes, calories,
     * is_exit (1 = quit midway), program_id, order_day, practice_time (epoch seconds), time (epoch seconds received)}.
     */
    public static final Map<String, List<JsonObject>> PRACTICES = new HashMap<>();
    /** casting code -> what the TV is to play. */
    private final Map<String, JsonObject> castCodes = new HashMap<>();
    private final String videoUrl;
    /** data.json "library.labels": a coach's id is the label_id of the label whose coach_name is theirs, which class/filter takes as that coach's sessions. */
    private final JsonArray labels;
    private final StubServer.Endpoint report;

    private SessionEndpoints(StubServer server, String videoUrl, StubServer.Endpoint report) {
        this.videoUrl = videoUrl;
        this.report = report;
        labels = server.data.getAsJsonObject("library").getAsJsonArray("labels");
        JsonArray all = new JsonArray();
        all.addAll(server.data.getAsJsonArray("sessions"));
        all.addAll(server.data.getAsJsonObject("library").getAsJsonArray("sessions"));
        all.addAll(server.data.getAsJsonObject("themed").getAsJsonArray("sessions"));
        for (JsonElement session : all) {
            sessions.put(session.getAsJsonObject().get("session_id").getAsInt(), session.getAsJsonObject());
        }
    }

    /** report: the practice/report endpoint registered before, which this one answers after; answers how a session is made playable. */
    public static UnaryOperator<JsonObject> register(StubServer server, StubServer.Endpoint report) throws IOException {
        SessionEndpoints session = new SessionEndpoints(server, StubServer.serveFolder("video", "video/mp4") + "video/" + VIDEO, report);
        server.register("session/detail", session::detail);
        server.register("session/recommendPlaySession", session::recommendPlaySession);
        server.register("session/quit_midway/recommendSession", session::quitMidwayRecommend);
        server.register("session/addSessionEvaluate", session::addEvaluate);
        server.register("session/getMiracastCode", session::miracastCode);
        server.register("practice/report", session::practiceReport);
        return session::playable;
    }

    private JsonObject sessionOf(String id) throws StubServer.ApiError {
        JsonObject session = sessions.get(number(id));
        if (session == null) {
            throw new StubServer.ApiError(ERROR_NO_SESSION, "no such session");
        }
        return session;
    }

    /** SessionDetailBean: the catalogue entry with its video links (all the placeholder video), the user's practice count, whether a favourite, and nearby sessions. */
    private JsonElement detail(StubServer.Request request) throws StubServer.ApiError {
        JsonObject detail = playable(sessionOf(request.param("session_id")));
        detail.addProperty("practice_time", HomeEndpoints.PRACTICE_COUNTS.getOrDefault(ObEndpoints.userKey(request), Map.of())
                .getOrDefault(detail.get("session_id").getAsInt(), 0));
        detail.addProperty("is_collect", HomeEndpoints.favourites.getOrDefault(ObEndpoints.userKey(request), new LinkedHashSet<>())
                .contains(detail.get("session_id").getAsInt()) ? 1 : 0);
        JsonArray recommend = new JsonArray();
        for (JsonObject other : sameStyleFirst(detail, new HashSet<>())) {
            if (recommend.size() < 3) {
                recommend.add(playable(other));
            }
        }
        detail.add("recommend_list", recommend);
        JsonArray bodyParts = new JsonArray();
        for (JsonElement name : detail.getAsJsonArray("body_part_name")) {
            JsonObject part = new JsonObject();
            part.addProperty("label_id", number(detail.get("body_part_id").getAsString()));
            part.add("title", name);
            bodyParts.add(part);
        }
        detail.add("body_part", bodyParts);
        JsonArray coaches = new JsonArray();
        for (JsonElement name : detail.getAsJsonArray("coach_name")) {
            JsonObject coach = new JsonObject();
            coach.add("name", name);
            for (JsonElement group : labels) {
                for (JsonElement label : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (label.getAsJsonObject().get("field").getAsString().equals("coach_name") && label.getAsJsonObject().get("value").equals(name)) {
                        coach.add("id", label.getAsJsonObject().get("label_id"));
                    }
                }
            }
            JsonArray coached = new JsonArray();
            for (JsonObject other : sessions.values()) {
                if (other.getAsJsonArray("coach_name").contains(name)) {
                    coached.add(playable(other));
                }
            }
            coach.add("session_list", coached);
            coaches.add(coach);
        }
        detail.add("coach_list", coaches);
        detail.add("new_song_lists", new JsonArray());
        detail.add("copyright_song_lists", new JsonArray());
        return detail;
    }

    /**
     * RecommendListBean: the next session to play, not one of session_ids nor session_id, same style first. The player
     * starts it without a gate and every user here is unpaid, so members-only sessions are left out.
     */
    private JsonElement recommendPlaySession(StubServer.Request request) throws StubServer.ApiError {
        JsonObject current = sessionOf(request.param("session_id"));
        Set<Integer> played = new HashSet<>();
        for (String id : request.param("session_ids").split(",")) {
            played.add(number(id));
        }
        for (JsonObject session : sessions.values()) {
            if (session.get("is_vip").getAsInt() == 1 && session.get("is_trial").getAsInt() == 0) {
                played.add(session.get("session_id").getAsInt());
            }
        }
        List<JsonObject> next = sameStyleFirst(current, played);
        return next.isEmpty() ? new JsonObject() : playable(next.get(0));
    }

    /** RecommendSessionList: shorter sessions and sessions of the same style as the one quit. */
    private JsonElement quitMidwayRecommend(StubServer.Request request) throws StubServer.ApiError {
        JsonObject quit = sessionOf(request.param("session_id"));
        JsonArray shorter = new JsonArray();
        JsonArray sameStyle = new JsonArray();
        for (JsonObject other : sameStyleFirst(quit, new HashSet<>())) {
            if (other.get("duration").getAsInt() < quit.get("duration").getAsInt()) {
                shorter.add(playable(other));
            } else if (other.get("style_id").getAsString().equals(quit.get("style_id").getAsString())) {
                sameStyle.add(playable(other));
            }
        }
        JsonArray list = new JsonArray();
        list.add(category("Shorter sessions", shorter));
        list.add(category("More of this style", sameStyle));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** Keeps the user's score (1-3) and words on each session named (session_id: one id, or several comma-joined after a continuous play). */
    private JsonElement addEvaluate(StubServer.Request request) throws StubServer.ApiError {
        List<JsonObject> named = new ArrayList<>();
        for (String id : request.param("session_id").split(",")) {
            named.add(sessionOf(id));
        }
        int score = number(request.param("score"));
        if (score < 1 || score > 3) {
            throw new StubServer.ApiError(ERROR_BAD_SCORE, "score must be 1 to 3");
        }
        for (JsonObject session : named) {
            JsonObject evaluation = new JsonObject();
            evaluation.add("session_id", session.get("session_id"));
            evaluation.addProperty("program_id", request.param("program_id"));
            evaluation.addProperty("score", score);
            evaluation.addProperty("content", request.param("content"));
            EVALUATIONS.computeIfAbsent(ObEndpoints.userKey(request), k -> new ArrayList<>()).add(evaluation);
        }
        return new JsonObject();
    }

    /** The answer of the practice/report registered before (the plan's); the result joins the user's list. */
    private JsonElement practiceReport(StubServer.Request request) throws StubServer.ApiError {
        JsonElement answer = report != null ? report.answer(request) : new JsonObject();
        JsonObject practice = new JsonObject();
        for (String key : new String[]{"session_id", "minutes", "calories", "is_exit", "program_id", "order_day"}) {
            practice.addProperty(key, number(request.param(key)));
        }
        long now = System.currentTimeMillis() / 1000;
        String time = request.param("practice_time");
        practice.addProperty("practice_time", time.matches("\\d+") ? Long.parseLong(time) : now);
        practice.addProperty("time", now);
        PRACTICES.computeIfAbsent(ObEndpoints.userKey(request), k -> new ArrayList<>()).add(practice);
        return answer;
    }

    /** {code}: a six-digit code a TV app exchanges for the session's video (video_type 2 = the copyright-music version). */
    private JsonElement miracastCode(StubServer.Request request) throws StubServer.ApiError {
        JsonObject session = sessionOf(request.param("session_id"));
        String code = String.format("%06d", 100000 + castCodes.size() * 7919 % 900000);
        JsonObject target = new JsonObject();
        target.add("session_id", session.get("session_id"));
        target.addProperty("video_type", number(request.param("video_type")));
        target.addProperty("user", ObEndpoints.userKey(request));
        castCodes.put(code, target);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    /** The other sessions, those of the same style first, leaving out the given ids. */
    private List<JsonObject> sameStyleFirst(JsonObject session, Set<Integer> leaveOut) {
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        String style = session.get("style_id").getAsString();
        for (JsonObject other : sessions.values()) {
            int id = other.get("session_id").getAsInt();
            if (id != session.get("session_id").getAsInt() && !leaveOut.contains(id)) {
                (other.get("style_id").getAsString().equals(style) ? same : others).add(other);
            }
        }
        same.addAll(others);
        return same;
    }

    private JsonObject playable(JsonObject session) {
        JsonObject copy = session.deepCopy();
        for (String key : new String[]{"video_url", "pre_video_url", "copyright_music_video_url"}) {
            copy.addProperty(key, videoUrl);
        }
        copy.addProperty("copyright_music_title", "the original songs");
        copy.addProperty("h265_video_url", "");
        copy.addProperty("m3u8_url", "");
        if (!copy.has("play_type")) {
            copy.addProperty("play_type", 1);
        }
        return copy;
    }

    private static JsonObject category(String title, JsonArray sessions) {
        JsonObject category = new JsonObject();
        category.addProperty("category_title", title);
        category.add("session_list", sessions);
        return category;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
