// Stand-in replacement of the app's backend written for this project: the home, plan, library, search and favourites endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * The session catalogue is data.json "sessions" plus "library" (more sessions, the filter labels,
 * the editor's picks, the plans and the challenges). Kept in memory per user (ObEndpoints.userKey):
 * favourites, practised sessions (recent first, with counts), the plans joined; the current plan
 * itself is ObEndpoints.PLANS, which the plan endpoints here change (workout days, swapped
 * sessions, finished sessions).
 */
public final class HomeEndpoints {
    public static final int ERROR_NO_PLAN = 10000420;
    public static final int ERROR_NO_SESSION = 10000421;
    /** The title of a plan built from the onboarding answers. */
    private static final String PERSONAL_PLAN = "Your personal plan";

    private final StubServer server;
    private final JsonObject library;
    private final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    static final Map<String, LinkedHashSet<Integer>> favourites = new HashMap<>();
    /** Practised sessions of each user, most recent last. */
    private final Map<String, LinkedHashSet<Integer>> recent = new HashMap<>();
    /** user -> session id -> times practised, which the session detail answers too. */
    public static final Map<String, Map<Integer, Integer>> PRACTICE_COUNTS = new HashMap<>();
    /** The days each user practised on. */
    private final Map<String, Set<LocalDate>> practiceDays = new HashMap<>();
    /** plan_id -> days with a finished session, of each plan a user has followed. */
    private final Map<String, Map<Integer, Set<Integer>>> joinedPlans = new HashMap<>();
    /** How a session is made playable (SessionEndpoints', registered after these), for the plan's sessions. */
    UnaryOperator<JsonObject> playable;

    private HomeEndpoints(StubServer server) {
        this.server = server;
        library = server.data.getAsJsonObject("library");
        JsonArray all = new JsonArray();
        all.addAll(server.data.getAsJsonArray("sessions"));
        all.addAll(library.getAsJsonArray("sessions"));
        for (JsonElement session : all) {
            sessions.put(session.getAsJsonObject().get("session_id").getAsInt(), session.getAsJsonObject());
        }
    }

    public static HomeEndpoints register(StubServer server) {
        HomeEndpoints home = new HomeEndpoints(server);
        server.register("ob/program/detail", home::programDetail);
        server.register("ob/program/changeSession", home::changeSession);
        server.register("ob/program/saveSetting", home::saveSetting);
        server.register("ob/program/planList", home::planList);
        server.register("home/category", home::category);
        server.register("practice/report", home::practiceReport);
        server.register("practice/hidden", home::hidePractice);
        server.register("user/collectList", home::collectList);
        server.register("user/updateCollect", home::updateCollect);
        server.register("session/getCollectStatus", home::collectStatus);
        server.register("class/index", home::classIndex);
        server.register("class/searchLabelList", home::searchLabelList);
        server.register("class/filter", home::filter);
        server.register("class/filterYouMayLike", home::filterYouMayLike);
        server.register("session/search", home::search);
        server.register("session/quickStart", home::quickStart);
        server.register("challenge/programList", home::challengeList);
        server.register("user/continuousDaysList", home::continuousDays);
        return home;
    }

    // ---- the plan ----

    private JsonObject planOf(StubServer.Request request) throws StubServer.ApiError {
        JsonObject plan = ObEndpoints.plan(ObEndpoints.userKey(request));
        if (plan == null) {
            throw new StubServer.ApiError(ERROR_NO_PLAN, "no plan yet: finish the onboarding first");
        }
        return plan;
    }

    /** The plan with its dates, today's day, each session's favourite flag and practice count. */
    private JsonElement programDetail(StubServer.Request request) throws StubServer.ApiError {
        String user = ObEndpoints.userKey(request);
        JsonObject plan = planOf(request);
        LocalDate start = LocalDate.parse(plan.get("start_time").getAsString());
        JsonArray days = plan.getAsJsonArray("day_list");
        long today = ChronoUnit.DAYS.between(start, LocalDate.now()) + 1;
        int planId = plan.get("plan_id").getAsInt();
        joinedPlans.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(planId, k -> new LinkedHashSet<>());
        JsonObject answer = new JsonObject();
        answer.addProperty("program_id", plan.get("program_id").getAsInt());
        answer.addProperty("plan_id", planId);
        JsonObject libraryPlan = libraryPlan(planId);
        answer.addProperty("title", libraryPlan == null ? PERSONAL_PLAN : libraryPlan.get("title").getAsString());
        answer.addProperty("current_practice_day", (int) Math.max(1, Math.min(today, days.size())));
        answer.addProperty("is_expire", today > days.size() ? 1 : 0);
        answer.addProperty("finish_count", plan.get("finish_count").getAsInt());
        List<String> planIds = new ArrayList<>();
        for (JsonElement other : library.getAsJsonArray("plans")) {
            planIds.add(other.getAsJsonObject().get("plan_id").getAsString());
        }
        answer.addProperty("new_plan_ids", String.join(",", planIds));
        JsonArray dayList = new JsonArray();
        int sessionCount = 0;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            int order = day.get("day_order").getAsInt();
            out.addProperty("day_order", order);
            out.addProperty("practice_date", start.plusDays(order - 1).toString());
            JsonArray list = new JsonArray();
            for (JsonElement session : day.getAsJsonArray("session_list")) {
                int sessionId = session.getAsJsonObject().get("session_id").getAsInt();
                JsonObject out2 = playable.apply(sessionFor(user, sessionId));
                out2.addProperty("status", finished(plan).contains(order + ":" + sessionId) ? 1 : 0);
                list.add(out2);
                sessionCount++;
            }
            out.add("session_list", list);
            dayList.add(out);
        }
        answer.addProperty("session_count", sessionCount);
        answer.add("day_list", dayList);
        return answer;
    }

    /** Swaps session_id of day day_order for the next catalogue session of the plan's level not on that day, its style first. */
    private JsonElement changeSession(StubServer.Request request) throws StubServer.ApiError {
        JsonObject plan = planOf(request);
        int level = plan.has("level_id") ? plan.get("level_id").getAsInt() : 3;
        int sessionId = number(request.param("session_id"));
        for (JsonElement element : plan.getAsJsonArray("day_list")) {
            JsonObject day = element.getAsJsonObject();
            if (day.get("day_order").getAsInt() != number(request.param("day_order"))) {
                continue;
            }
            JsonArray list = day.getAsJsonArray("session_list");
            Set<Integer> onDay = new LinkedHashSet<>();
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                int id = list.get(i).getAsJsonObject().get("session_id").getAsInt();
                onDay.add(id);
                if (id == sessionId) {
                    index = i;
                }
            }
            JsonObject current = sessions.get(sessionId);
            if (index < 0 || current == null) {
                break;
            }
            JsonObject pick = null;
            List<Integer> ids = new ArrayList<>(sessions.keySet());
            int from = ids.indexOf(sessionId);
            for (int pass = 0; pass < 2 && pick == null; pass++) {
                for (int step = 1; step < ids.size(); step++) {
                    JsonObject candidate = sessions.get(ids.get((from + step) % ids.size()));
                    boolean sameStyle = candidate.get("style_id").equals(current.get("style_id"));
                    if (candidate.get("level_id").getAsInt() <= level && !onDay.contains(candidate.get("session_id").getAsInt())
                            && (pass == 1 || sameStyle)) {
                        pick = candidate;
                        break;
                    }
                }
            }
            if (pick == null) {
                throw new StubServer.ApiError(ERROR_NO_SESSION, "no other session fits this plan");
            }
            list.set(index, pick.deepCopy());
            return sessionFor(ObEndpoints.userKey(request), pick.get("session_id").getAsInt());
        }
        throw new StubServer.ApiError(ERROR_NO_SESSION, "that session is not on that day of the plan");
    }

    /** train_week_day "1,3,5" (Monday 1 .. Sunday 7): the plan's sessions move, in their order, onto those weekdays. */
    private JsonElement saveSetting(StubServer.Request request) throws StubServer.ApiError {
        JsonObject plan = planOf(request);
        Set<Integer> weekDays = weekDaysOf(request.param("train_week_day"));
        if (weekDays.isEmpty()) {
            throw new StubServer.ApiError(ObEndpoints.ERROR_BAD_CHOICE, "train_week_day needs at least one day from 1 to 7");
        }
        trainOn(plan, weekDays);
        return new JsonObject();
    }

    /** The weekdays (1 .. 7) of a train_week_day list. */
    static Set<Integer> weekDaysOf(String trainWeekDay) {
        Set<Integer> weekDays = new LinkedHashSet<>();
        for (String day : trainWeekDay.split(",")) {
            int weekDay = number(day);
            if (weekDay >= 1 && weekDay <= 7) {
                weekDays.add(weekDay);
            }
        }
        return weekDays;
    }

    /** Lays the plan's sessions, in their order, onto those weekdays from its start, and keeps them as its train_week_day. */
    static void trainOn(JsonObject plan, Set<Integer> weekDays) {
        JsonArray days = plan.getAsJsonArray("day_list");
        List<JsonElement> queue = new ArrayList<>();
        for (JsonElement day : days) {
            for (JsonElement session : day.getAsJsonObject().getAsJsonArray("session_list")) {
                queue.add(session);
            }
        }
        LocalDate start = LocalDate.parse(plan.get("start_time").getAsString());
        int next = 0;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            JsonArray list = new JsonArray();
            boolean trains = weekDays.contains(start.plusDays(day.get("day_order").getAsInt() - 1).getDayOfWeek().getValue())
                    && !queue.isEmpty();
            if (trains) {
                list.add(queue.get(next++ % queue.size()));
            }
            day.addProperty("is_rest", trains ? 0 : 1);
            day.add("session_list", list);
        }
        plan.addProperty("train_week_day", String.join(",", weekDays.stream().map(String::valueOf).toArray(String[]::new)));
    }

    /** The plans the user has followed (the current one flagged) and the catalogue's others. */
    private JsonElement planList(StubServer.Request request) {
        String user = ObEndpoints.userKey(request);
        JsonObject plan = ObEndpoints.plan(user);
        Map<Integer, Set<Integer>> joined = joinedPlans.computeIfAbsent(user, k -> new LinkedHashMap<>());
        if (plan != null) {
            joined.computeIfAbsent(plan.get("plan_id").getAsInt(), k -> new LinkedHashSet<>());
        }
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        for (Map.Entry<Integer, Set<Integer>> entry : joined.entrySet()) {
            boolean current = plan != null && plan.get("plan_id").getAsInt() == entry.getKey();
            JsonObject item = planItem(entry.getKey(), plan, current);
            item.addProperty("practice_days", entry.getValue().size());
            mine.add(item);
        }
        for (JsonElement element : library.getAsJsonArray("plans")) {
            int planId = element.getAsJsonObject().get("plan_id").getAsInt();
            if (!joined.containsKey(planId)) {
                others.add(planItem(planId, plan, false));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("join_plan_list", mine);
        answer.add("other_plan_list", others);
        return answer;
    }

    /** "day_order:session_id" of each session the user finished in this plan, kept in the plan. */
    private static Set<String> finished(JsonObject plan) {
        Set<String> done = new LinkedHashSet<>();
        if (plan.has("finished")) {
            for (JsonElement entry : plan.getAsJsonArray("finished")) {
                done.add(entry.getAsString());
            }
        }
        return done;
    }

    private JsonObject planItem(int planId, JsonObject plan, boolean current) {
        JsonObject libraryPlan = libraryPlan(planId);
        JsonObject item = new JsonObject();
        item.addProperty("plan_id", planId);
        item.addProperty("ob_program_id", plan == null ? 0 : plan.get("program_id").getAsInt());
        item.addProperty("is_current", current ? 1 : 0);
        item.addProperty("cover_image", "");
        item.addProperty("practice_days", 0);
        if (libraryPlan != null) {
            for (String key : new String[]{"title", "desc", "body_part", "level", "total_days", "duration"}) {
                item.add(key, libraryPlan.get(key));
            }
        } else {
            int days = plan == null ? 0 : plan.getAsJsonArray("day_list").size();
            item.addProperty("title", PERSONAL_PLAN);
            item.addProperty("desc", "Built from your onboarding answers");
            item.addProperty("total_days", days);
            item.addProperty("duration", 0);
            item.addProperty("body_part", "");
            item.addProperty("level", "");
        }
        return item;
    }

    private JsonObject libraryPlan(int planId) {
        for (JsonElement element : library.getAsJsonArray("plans")) {
            if (element.getAsJsonObject().get("plan_id").getAsInt() == planId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- practice, recent sessions, favourites ----

    /** A practised session: counted, first in the recent list, and a finished day of the plan it was started from. */
    private JsonElement practiceReport(StubServer.Request request) throws StubServer.ApiError {
        String user = ObEndpoints.userKey(request);
        int sessionId = number(request.param("session_id"));
        if (!sessions.containsKey(sessionId)) {
            throw new StubServer.ApiError(ERROR_NO_SESSION, "no such session");
        }
        LinkedHashSet<Integer> practised = recent.computeIfAbsent(user, k -> new LinkedHashSet<>());
        practised.remove(sessionId);
        practised.add(sessionId);
        if (!"1".equals(request.param("is_exit"))) {
            PRACTICE_COUNTS.computeIfAbsent(user, k -> new HashMap<>()).merge(sessionId, 1, Integer::sum);
            practiceDays.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(LocalDate.now());
        }
        JsonObject plan = ObEndpoints.plan(user);
        int orderDay = number(request.param("order_day"));
        if (plan != null && !"1".equals(request.param("is_exit")) && orderDay > 0
                && number(request.param("program_id")) == plan.get("program_id").getAsInt()) {
            plan.addProperty("finish_count", plan.get("finish_count").getAsInt() + 1);
            if (!plan.has("finished")) {
                plan.add("finished", new JsonArray());
            }
            plan.getAsJsonArray("finished").add(orderDay + ":" + sessionId);
            joinedPlans.computeIfAbsent(user, k -> new LinkedHashMap<>())
                    .computeIfAbsent(plan.get("plan_id").getAsInt(), k -> new LinkedHashSet<>()).add(orderDay);
        }
        return new JsonObject();
    }

    /** RecentBean: the user's practised sessions, most recent first. */
    private JsonElement category(StubServer.Request request) {
        String user = ObEndpoints.userKey(request);
        List<Integer> practised = new ArrayList<>(recent.getOrDefault(user, new LinkedHashSet<>()));
        java.util.Collections.reverse(practised);
        JsonObject answer = new JsonObject();
        answer.add("recent_list", sessionsFor(user, practised));
        answer.add("goal_list", new JsonArray());
        answer.add("areas_list", new JsonArray());
        answer.add("banner_list", new JsonArray());
        return answer;
    }

    /** practice_ids (comma-separated session ids) leave the recent list. */
    private JsonElement hidePractice(StubServer.Request request) {
        LinkedHashSet<Integer> practised = recent.computeIfAbsent(ObEndpoints.userKey(request), k -> new LinkedHashSet<>());
        for (String id : request.param("practice_ids").split(",")) {
            practised.remove(number(id));
        }
        return new JsonObject();
    }

    private JsonElement collectList(StubServer.Request request) {
        String user = ObEndpoints.userKey(request);
        List<Integer> ids = new ArrayList<>(favourites.getOrDefault(user, new LinkedHashSet<>()));
        java.util.Collections.reverse(ids);
        JsonObject answer = new JsonObject();
        answer.add("list", sessionsFor(user, ids));
        return answer;
    }

    /** [CollectStatus]: for each of session_ids (comma-separated), whether it is one of the user's favourites. */
    private JsonElement collectStatus(StubServer.Request request) {
        Set<Integer> mine = favourites.getOrDefault(ObEndpoints.userKey(request), new LinkedHashSet<>());
        JsonArray answer = new JsonArray();
        for (String id : request.param("session_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject status = new JsonObject();
                status.addProperty("session_id", number(id));
                status.addProperty("is_collect", mine.contains(number(id)) ? 1 : 0);
                answer.add(status);
            }
        }
        return answer;
    }

    /** session_id or session_ids (comma-separated) become favourites with status 1, and stop being ones with 0. */
    private JsonElement updateCollect(StubServer.Request request) throws StubServer.ApiError {
        String ids = request.params.containsKey("session_ids") ? request.param("session_ids") : request.param("session_id");
        LinkedHashSet<Integer> mine = favourites.computeIfAbsent(ObEndpoints.userKey(request), k -> new LinkedHashSet<>());
        for (String id : ids.split(",")) {
            if (!sessions.containsKey(number(id))) {
                throw new StubServer.ApiError(ERROR_NO_SESSION, "no such session: " + id);
            }
        }
        for (String id : ids.split(",")) {
            int sessionId = number(id);
            mine.remove(sessionId);
            if ("1".equals(request.param("status"))) {
                mine.add(sessionId);
            }
        }
        return new JsonObject();
    }

    /**
     * StreakDayRes: the days in a row up to today (or yesterday, while today is still open) with a
     * practice, and this week Monday to Sunday (date_index yyyyMMdd) with practice and plan rest days.
     */
    private JsonElement continuousDays(StubServer.Request request) {
        String user = ObEndpoints.userKey(request);
        Set<LocalDate> practised = practiceDays.getOrDefault(user, new LinkedHashSet<>());
        LocalDate today = LocalDate.now();
        LocalDate day = practised.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (practised.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        JsonObject plan = ObEndpoints.plan(user);
        JsonArray week = new JsonArray();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("date_index", date.toString().replace("-", ""));
            entry.addProperty("is_practice", practised.contains(date) ? 1 : 0);
            entry.addProperty("is_rest_day", plan != null && isRestDay(plan, date) ? 1 : 0);
            week.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("continuous_days", streak);
        answer.add("list", week);
        return answer;
    }

    /** A day of the plan without a session; days outside the plan are not rest days. */
    private static boolean isRestDay(JsonObject plan, LocalDate date) {
        long order = ChronoUnit.DAYS.between(LocalDate.parse(plan.get("start_time").getAsString()), date) + 1;
        for (JsonElement element : plan.getAsJsonArray("day_list")) {
            JsonObject day = element.getAsJsonObject();
            if (day.get("day_order").getAsInt() == order) {
                return day.getAsJsonArray("session_list").size() == 0;
            }
        }
        return false;
    }

    // ---- the library ----

    /** CourseIndexBean: the editor's picks and the filter rows (level, body part, style). */
    private JsonElement classIndex(StubServer.Request request) {
        String user = ObEndpoints.userKey(request);
        JsonArray picks = new JsonArray();
        for (JsonElement element : library.getAsJsonArray("editor_choice")) {
            JsonObject pick = element.getAsJsonObject().deepCopy();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : pick.remove("session_ids").getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
            pick.add("session_list", sessionsFor(user, ids));
            picks.add(pick);
        }
        JsonObject answer = new JsonObject();
        answer.add("editor_choice_list", picks);
        answer.add("filter_list", filterRows());
        return answer;
    }

    private JsonElement searchLabelList(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.add("list", filterRows());
        return answer;
    }

    private JsonArray filterRows() {
        JsonArray rows = new JsonArray();
        for (JsonElement element : library.getAsJsonArray("labels")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("title", group.get("title"));
            row.add("type", group.get("type"));
            row.add("position", group.get("position"));
            JsonArray labels = new JsonArray();
            for (JsonElement label : group.getAsJsonArray("list")) {
                JsonObject out = new JsonObject();
                out.add("label_id", label.getAsJsonObject().get("label_id"));
                out.add("title", label.getAsJsonObject().get("title"));
                out.add("sub_title", label.getAsJsonObject().get("title"));
                out.addProperty("icon", "");
                out.addProperty("is_show", 1);
                labels.add(out);
            }
            row.add("label_list", labels);
            rows.add(row);
        }
        return rows;
    }

    /**
     * FilterBean: the sessions of label_id (0 = all) that also match search, a JSON object
     * {group type: [label ids]} (any label of a group, every group); sort_type 1 recommended (the
     * catalogue's order), 2 new (the highest session id first), 3 most popular first. label_list holds the filter groups.
     */
    private JsonElement filter(StubServer.Request request) throws StubServer.ApiError {
        String user = ObEndpoints.userKey(request);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject session : sessions.values()) {
            if (matches(session, request.param("label_id"), request.param("search"))) {
                ids.add(session.get("session_id").getAsInt());
            }
        }
        String sort = request.param("sort_type");
        if ("3".equals(sort)) {
            ids.sort(Comparator.comparingInt(this::popularity).reversed());
        } else if ("2".equals(sort)) {
            ids.sort(Comparator.reverseOrder());
        }
        JsonArray groups = new JsonArray();
        for (JsonElement element : library.getAsJsonArray("labels")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("pid", group.get("type"));
            out.add("title", group.get("title"));
            out.addProperty("is_increase_height", 0);
            JsonArray labels = new JsonArray();
            for (JsonElement label : group.getAsJsonArray("list")) {
                JsonObject item = new JsonObject();
                item.add("id", label.getAsJsonObject().get("label_id"));
                item.add("title", label.getAsJsonObject().get("title"));
                labels.add(item);
            }
            out.add("list", labels);
            groups.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("session_list", sessionsFor(user, ids));
        answer.add("label_list", groups);
        return answer;
    }

    /** YouMayLikeBean: up to four sessions outside the filter search, most popular first. */
    private JsonElement filterYouMayLike(StubServer.Request request) throws StubServer.ApiError {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject session : sessions.values()) {
            if (request.param("search").isEmpty() || !matches(session, "", request.param("search"))) {
                ids.add(session.get("session_id").getAsInt());
            }
        }
        ids.sort(Comparator.comparingInt(this::popularity).reversed());
        JsonObject answer = new JsonObject();
        answer.add("session_list", sessionsFor(ObEndpoints.userKey(request), ids.subList(0, Math.min(4, ids.size()))));
        return answer;
    }

    private boolean matches(JsonObject session, String labelId, String search) throws StubServer.ApiError {
        if (!labelId.isEmpty() && number(labelId) != 0 && !hasLabel(session, number(labelId))) {
            return false;
        }
        if (search.isEmpty()) {
            return true;
        }
        JsonObject groups;
        try {
            groups = JsonParser.parseString(search).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(ObEndpoints.ERROR_BAD_CHOICE, "search is not a JSON object of label id lists");
        }
        for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
            boolean any = false;
            for (JsonElement id : group.getValue().getAsJsonArray()) {
                any |= hasLabel(session, id.getAsInt());
            }
            if (!any && group.getValue().getAsJsonArray().size() > 0) {
                return false;
            }
        }
        return true;
    }

    private boolean hasLabel(JsonObject session, int labelId) {
        for (JsonElement group : library.getAsJsonArray("labels")) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject label = element.getAsJsonObject();
                if (label.get("label_id").getAsInt() == labelId) {
                    JsonElement value = session.get(label.get("field").getAsString());
                    return value != null && (value.isJsonArray() ? value.getAsJsonArray().contains(label.get("value"))
                            : value.getAsString().equals(label.get("value").getAsString()));
                }
            }
        }
        return false;
    }

    /** Sessions whose title, coach, body part or a label of theirs holds keyword, page (from 1) by page_size. */
    private JsonElement search(StubServer.Request request) {
        String keyword = request.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject session : sessions.values()) {
            StringBuilder text = new StringBuilder(session.get("title").getAsString());
            text.append(' ').append(session.get("coach_name")).append(' ').append(session.get("body_part_name"));
            for (JsonElement group : library.getAsJsonArray("labels")) {
                for (JsonElement label : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (hasLabel(session, label.getAsJsonObject().get("label_id").getAsInt())) {
                        text.append(' ').append(label.getAsJsonObject().get("title").getAsString());
                    }
                }
            }
            if (!keyword.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(keyword)) {
                ids.add(session.get("session_id").getAsInt());
            }
        }
        int size = Math.max(1, number(request.param("page_size"), 20));
        int from = Math.max(0, (number(request.param("page"), 1) - 1) * size);
        JsonObject answer = new JsonObject();
        answer.add("list", sessionsFor(ObEndpoints.userKey(request), ids.subList(Math.min(from, ids.size()), Math.min(from + size, ids.size()))));
        return answer;
    }

    /**
     * The quick start (maintab/presenter/QuickStartPresenter): sessions of the level in one of the
     * styles (the page's ids: 1 "random" is any style, 2 to 7 are style_id 1 to 6), in catalogue
     * order, until their minutes reach min.
     */
    private JsonElement quickStart(StubServer.Request request) {
        Set<String> styles = new HashSet<>();
        boolean anyStyle = false;
        for (String id : request.param("style").split(",")) {
            anyStyle |= number(id) == 1;
            styles.add(String.valueOf(number(id) - 1));
        }
        int minutes = number(request.param("min"));
        List<Integer> ids = new ArrayList<>();
        int total = 0;
        for (JsonObject session : sessions.values()) {
            if (total < minutes && session.get("level_id").getAsInt() == number(request.param("level"))
                    && (anyStyle || styles.contains(session.get("style_id").getAsString()))) {
                ids.add(session.get("session_id").getAsInt());
                total += session.get("duration").getAsInt();
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("session_list", sessionsFor(ObEndpoints.userKey(request), ids));
        return answer;
    }

    private JsonElement challengeList(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.add("list", library.getAsJsonArray("challenges").deepCopy());
        return answer;
    }

    // ---- helpers ----

    /** Favourites of every user and practices of every user count for a session's popularity. */
    private int popularity(int sessionId) {
        int score = 0;
        for (Set<Integer> mine : favourites.values()) {
            score += mine.contains(sessionId) ? 1 : 0;
        }
        for (Map<Integer, Integer> counts : PRACTICE_COUNTS.values()) {
            score += counts.getOrDefault(sessionId, 0);
        }
        return score;
    }

    private JsonArray sessionsFor(String user, List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            if (sessions.containsKey(id)) {
                list.add(sessionFor(user, id));
            }
        }
        return list;
    }

    /** A catalogue session as the user sees it: favourite or not, how often practised. */
    private JsonObject sessionFor(String user, int sessionId) {
        JsonObject session = sessions.get(sessionId).deepCopy();
        session.addProperty("is_collect", favourites.getOrDefault(user, new LinkedHashSet<>()).contains(sessionId) ? 1 : 0);
        session.addProperty("practice_times", PRACTICE_COUNTS.getOrDefault(user, new HashMap<>()).getOrDefault(sessionId, 0));
        session.addProperty("practice_id", sessionId);
        return session;
    }

    private static int number(String text) {
        return number(text, 0);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
