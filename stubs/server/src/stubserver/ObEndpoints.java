// Stand-in replacement of the app's backend written for this project: the onboarding endpoints (answers, plan start, coach mini-onboarding) and the banner's class page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * Kept in memory per user (the request's sid, else its uid): the onboarding answers, the plan built
 * from them and the coach mini-onboarding. Plans and coach lists are picked from the catalogue of
 * data.json "sessions" by the answers' level, dance style, body part and duration.
 */
public final class ObEndpoints {
    public static final int ERROR_BAD_CHOICE = 10000400;
    public static final int ERROR_NO_MINI_OB = 10000410;
    public static final int ERROR_NO_BANNER_CLASS = 10000411;
    /** Plan length and training days of a week. */
    private static final int PLAN_DAYS = 28;
    private static final int TRAIN_DAYS_A_WEEK = 4;
    /** The coaches of the coach questionnaire's question 2, in the order of its options. */
    private static final String[] COACHES = {"Ellie", "Josh", "Karina", "Tricia"};
    /** Their coach ids, as the app's recommendation screen keys each coach's picture and introduction. */
    private static final int[] COACH_IDS = {49, 52, 50, 70};

    private final StubServer server;
    /** The last ob/updateUserChoice fields of each user. */
    private final Map<String, JsonObject> answers = new LinkedHashMap<>();
    /** The current plan of each user, for the plan endpoints that read it. */
    public static final Map<String, JsonObject> PLANS = new LinkedHashMap<>();
    /** The plan of a seeded account (data.json "ob_answers", by sid) that has none yet, built from its answers; null for others. */
    private static Function<String, JsonObject> seededPlan = user -> null;
    private final Map<String, JsonObject> miniObs = new LinkedHashMap<>();
    private int nextProgramId = 1;

    /** How a session is made playable (SessionEndpoints'), for the coach's sessions. */
    private final UnaryOperator<JsonObject> playable;

    private ObEndpoints(StubServer server, UnaryOperator<JsonObject> playable) {
        this.server = server;
        this.playable = playable;
    }

    /** detail: the user/detail endpoint registered before, whose answer this completes; playable: SessionEndpoints'. */
    public static void register(StubServer server, StubServer.Endpoint detail, UnaryOperator<JsonObject> playable) {
        ObEndpoints ob = new ObEndpoints(server, playable);
        JsonObject seeded = server.data.getAsJsonObject("ob_answers");
        seededPlan = user -> seeded.has(user) ? ob.planOf(seeded.getAsJsonObject(user), "") : null;
        server.register("ob/updateUserChoice", ob::updateUserChoice);
        server.register("ob/program/start", ob::startProgram);
        server.register("class/miniOb/start", ob::startMiniOb);
        server.register("class/miniOb/detail", ob::miniObDetail);
        server.register("class/operateBannerDetail", ob::bannerClassDetail);
        server.register("user/detail", request -> ob.lastObChoice(detail.answer(request).getAsJsonObject(), request));
    }

    /** The user's current plan; the seeded accounts have been onboarded, so each has the plan of its answers. */
    public static JsonObject plan(String user) {
        return PLANS.computeIfAbsent(user, seededPlan);
    }

    public static String userKey(StubServer.Request request) {
        String sid = request.param("sid");
        return sid.isEmpty() ? "uid:" + request.param("uid") : sid;
    }

    /** Stores the fields sent (each optional) over the user's earlier answers and answers them all. */
    private JsonElement updateUserChoice(StubServer.Request request) {
        JsonObject stored = answers.computeIfAbsent(userKey(request), k -> new JsonObject());
        for (String field : new String[]{"style", "gender", "height_first", "height_last", "height_unit",
                "current_weight", "target_weight", "level", "body_part", "target"}) {
            if (request.params.containsKey(field)) {
                stored.addProperty(field, request.param(field));
            }
        }
        return stored.deepCopy();
    }

    /** user/detail's last_ob_choice holds the user's stored answers, each as ob_ and its field name (style as ob_dance_style). */
    private JsonElement lastObChoice(JsonObject user, StubServer.Request request) {
        JsonObject choice = user.has("last_ob_choice") ? user.getAsJsonObject("last_ob_choice") : new JsonObject();
        for (Map.Entry<String, JsonElement> field : answers.getOrDefault(userKey(request), new JsonObject()).entrySet()) {
            choice.add(field.getKey().equals("style") ? "ob_dance_style" : "ob_" + field.getKey(), field.getValue());
        }
        user.add("last_ob_choice", choice);
        return user;
    }

    /**
     * choice (a JSON list of {question_id, option_id}) builds a new plan; is_same=1 restarts the
     * current plan from today; ob_program_id / plan_id choose the plan of that id. Each is laid on the user's workout days.
     */
    private JsonElement startProgram(StubServer.Request request) throws StubServer.ApiError {
        String key = userKey(request);
        JsonObject current = plan(key);
        JsonObject answersOfPlan;
        if (!request.param("choice").isEmpty()) {
            answersOfPlan = choicesOf(request.param("choice"));
        } else if (current != null) {
            answersOfPlan = current.getAsJsonObject("choice_content");
        } else {
            throw new StubServer.ApiError(ERROR_BAD_CHOICE, "no answers to build a plan from");
        }
        boolean restart = "1".equals(request.param("is_same")) && current != null && request.param("plan_id").isEmpty();
        JsonObject plan = planOf(answersOfPlan, restart ? current.get("plan_id").getAsString() : request.param("plan_id"));
        if (restart) {
            plan.addProperty("program_id", current.get("program_id").getAsInt());
        }
        if (current != null && current.has("train_week_day")) {
            HomeEndpoints.trainOn(plan, HomeEndpoints.weekDaysOf(current.get("train_week_day").getAsString()));
        }
        PLANS.put(key, plan);
        return plan;
    }

    /** question_id -> option_id of a choice list, later entries winning. */
    private static JsonObject choicesOf(String choice) throws StubServer.ApiError {
        JsonObject byQuestion = new JsonObject();
        try {
            for (JsonElement entry : JsonParser.parseString(choice).getAsJsonArray()) {
                JsonObject answer = entry.getAsJsonObject();
                byQuestion.addProperty(answer.get("question_id").getAsString(),
                        answer.has("option_id") && !answer.get("option_id").isJsonNull() ? answer.get("option_id").getAsString() : "");
            }
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(ERROR_BAD_CHOICE, "choice is not a list of {question_id, option_id}");
        }
        return byQuestion;
    }

    private static String answer(JsonObject answers, String questionId) {
        return answers.has(questionId) ? answers.get(questionId).getAsString() : "";
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.split(",")[0].trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * The onboarding answers are keyed 7 gender, 10 level, 11 dance styles, 12 ten-minute steps of a session,
     * 21 injured areas (4 none), 6 goal weight, 2 BMI. A plan of PLAN_DAYS days trains TRAIN_DAYS_A_WEEK days a week.
     * A plan_id of data.json's library plans takes that plan's level, style, session length and days instead.
     */
    private JsonObject planOf(JsonObject answers, String planId) {
        JsonObject library = null;
        for (JsonElement element : server.data.getAsJsonObject("library").getAsJsonArray("plans")) {
            if (element.getAsJsonObject().get("plan_id").getAsString().equals(planId)) {
                library = element.getAsJsonObject();
            }
        }
        int level = library != null ? library.get("level_id").getAsInt() : Math.max(1, Math.min(3, number(answer(answers, "10"), 1)));
        String styles = library != null ? library.get("style_id").getAsString() : answer(answers, "11");
        int minutes = library != null ? library.get("duration").getAsInt() : number(answer(answers, "12"), 0) * 10;
        int planDays = library != null ? library.get("total_days").getAsInt() : PLAN_DAYS;
        List<JsonObject> sessions = pick(level, styles, minutes, answer(answers, "21"));
        JsonObject plan = new JsonObject();
        plan.addProperty("program_id", nextProgramId++);
        plan.addProperty("plan_id", planId.isEmpty() ? level : number(planId, level));
        plan.addProperty("level_id", level);
        plan.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        plan.addProperty("finish_count", 0);
        plan.add("choice_content", answers.deepCopy());
        JsonArray days = new JsonArray();
        int trainingDay = 0;
        for (int day = 1; day <= planDays; day++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("day_order", day);
            JsonArray list = new JsonArray();
            boolean trains = (day - 1) % 7 < TRAIN_DAYS_A_WEEK && !sessions.isEmpty();
            if (trains) {
                list.add(sessions.get(trainingDay++ % sessions.size()).deepCopy());
            }
            entry.addProperty("is_rest", trains ? 0 : 1);
            entry.add("session_list", list);
            days.add(entry);
        }
        plan.add("day_list", days);
        return plan;
    }

    /**
     * Sessions of the catalogue at or under the level, liked styles and not straining an injured area
     * first, then the rest; a session longer than the minutes asked goes last.
     */
    private List<JsonObject> pick(int level, String styles, int minutes, String injured) {
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        JsonArray catalogue = server.data.has("sessions") ? server.data.getAsJsonArray("sessions") : new JsonArray();
        for (JsonElement element : catalogue) {
            JsonObject session = element.getAsJsonObject();
            if (session.get("level_id").getAsInt() > level) {
                continue;
            }
            boolean liked = styles.isEmpty() || listed(styles, session.get("style_id").getAsString());
            // Injured area 4 is "none"; 1 lower back and 3 belly are strained by belly sessions (body part 1), 2 knees by legs (3).
            String part = session.has("body_part_id") ? session.get("body_part_id").getAsString() : "";
            boolean strains = part.equals("1") && (listed(injured, "1") || listed(injured, "3")) || part.equals("3") && listed(injured, "2");
            boolean fits = minutes <= 0 || session.get("duration").getAsInt() <= minutes;
            (liked && !strains && fits ? first : rest).add(session);
        }
        first.addAll(rest);
        return first;
    }

    private static boolean listed(String list, String id) {
        for (String item : list.split(",")) {
            if (item.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * choice (the coach questionnaire: 1 dance style, 2 the coach the user liked, 3 ten-minute steps
     * of a session) recommends a coach and the sessions of theirs that fit; is_collect=1 /
     * is_share=1 mark the user's recommendation.
     */
    private JsonElement startMiniOb(StubServer.Request request) throws StubServer.ApiError {
        String key = userKey(request);
        JsonObject miniOb = miniObs.get(key);
        if (!request.param("choice").isEmpty()) {
            JsonObject answers = choicesOf(request.param("choice"));
            miniOb = coachRecommendation(answers, request.param("choice"));
            miniObs.put(key, miniOb);
        } else if (miniOb == null) {
            throw new StubServer.ApiError(ERROR_NO_MINI_OB, "no coach recommendation yet");
        }
        if (request.params.containsKey("is_collect")) {
            miniOb.addProperty("is_collect", number(request.param("is_collect"), 0));
        }
        if (request.params.containsKey("is_share")) {
            miniOb.addProperty("is_share", number(request.param("is_share"), 0));
        }
        return miniOb.deepCopy();
    }

    private JsonElement miniObDetail(StubServer.Request request) throws StubServer.ApiError {
        JsonObject miniOb = miniObs.get(userKey(request));
        if (miniOb == null) {
            throw new StubServer.ApiError(ERROR_NO_MINI_OB, "no coach recommendation yet");
        }
        return miniOb.deepCopy();
    }

    /** The banner's class of data.json "banner_classes" by id, in the coach recommendation's form: its catalogue sessions, playable. */
    private JsonElement bannerClassDetail(StubServer.Request request) throws StubServer.ApiError {
        for (JsonElement element : server.data.getAsJsonArray("banner_classes")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.get("id").getAsString().equals(request.param("id").trim())) {
                JsonObject detail = banner.deepCopy();
                detail.remove("session_ids");
                detail.addProperty("is_collect", 0);
                detail.addProperty("is_share", 0);
                JsonArray list = new JsonArray();
                for (JsonElement id : banner.getAsJsonArray("session_ids")) {
                    for (JsonElement session : server.data.getAsJsonArray("sessions")) {
                        if (session.getAsJsonObject().get("session_id").equals(id)) {
                            list.add(playable.apply(session.getAsJsonObject()));
                        }
                    }
                }
                detail.add("session_list", list);
                return detail;
            }
        }
        throw new StubServer.ApiError(ERROR_NO_BANNER_CLASS, "no such banner class");
    }

    private JsonObject coachRecommendation(JsonObject answers, String choice) {
        List<JsonObject> sessions = pick(3, answer(answers, "1"), number(answer(answers, "3"), 0) * 10, "");
        Map<String, List<JsonObject>> byCoach = new LinkedHashMap<>();
        for (JsonObject session : sessions) {
            byCoach.computeIfAbsent(session.getAsJsonArray("coach_name").get(0).getAsString(), k -> new ArrayList<>()).add(session);
        }
        int liked = number(answer(answers, "2"), 0) - 1;
        String coach = liked >= 0 && liked < COACHES.length && byCoach.containsKey(COACHES[liked]) ? COACHES[liked] : "";
        for (Map.Entry<String, List<JsonObject>> entry : byCoach.entrySet()) {
            if (coach.isEmpty()) {
                coach = entry.getKey();
            }
        }
        // The sessions that fit come first in each coach's list; the first three make the picks.
        List<JsonObject> picks = byCoach.getOrDefault(coach, new ArrayList<>());
        picks = picks.subList(0, Math.min(3, picks.size()));
        JsonObject miniOb = new JsonObject();
        miniOb.addProperty("title", coach.isEmpty() ? "" : coach + "'s picks for you");
        miniOb.addProperty("desc", picks.size() + " sessions picked from your answers");
        miniOb.addProperty("cover_image", "");
        miniOb.addProperty("coach_name", coach);
        int index = java.util.Arrays.asList(COACHES).indexOf(coach);
        miniOb.addProperty("coach_id", index < 0 ? 0 : COACH_IDS[index]);
        miniOb.addProperty("is_collect", 0);
        miniOb.addProperty("is_share", 0);
        miniOb.add("choice_content", JsonParser.parseString(choice));
        JsonArray list = new JsonArray();
        for (JsonObject session : picks) {
            list.add(playable.apply(session));
        }
        miniOb.add("session_list", list);
        return miniOb;
    }
}
