// Stand-in replacement of the app's backend written for this project: streaks, statistics, weights, badges and weekly tasks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Keeps each user's practice days (minutes, kcal, sessions), as practice/report records them, with
 * the daily goal and the weights, and computes the streak, statistics, badges and weekly tasks from them.
 */
public final class ProgressEndpoints {
    public static final int ERROR_BAD_INPUT = 10000440;
    static final float MIN_WEIGHT_KG = 19f;
    static final float MAX_WEIGHT_KG = 250f;
    /** The weekly tasks: dances to complete this week, one row each. */
    static final int[] WEEKLY_TASK_COUNTS = {1, 3, 5};
    /** Badge ladders by badge type: 1 sessions, 2 days in a row, 3 kcal in total, 5 minutes in total. */
    static final Map<Integer, int[]> BADGES = new TreeMap<>(Map.of(
            1, new int[]{1, 5, 10, 20, 50},
            2, new int[]{2, 3, 7, 14, 30},
            3, new int[]{100, 500, 1000, 5000},
            5, new int[]{30, 100, 300, 1000}));
    private static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Per user: the practice results as practice/report sends them, oldest first: {minutes, calories, is_exit, practice_time (epoch seconds)}; AccountEndpoints moves a merged guest's. */
    static final Map<String, List<JsonObject>> practices = new HashMap<>();
    /** Per user: day to weight in kg. */
    private final Map<String, NavigableMap<LocalDate, Float>> weights = new HashMap<>();
    private final Map<String, Float> targetWeights = new HashMap<>();
    /** Per user: {kcal, min}. */
    private final Map<String, int[]> goals = new HashMap<>();
    private final Map<String, LocalDate> weeklyShares = new HashMap<>();
    /** Per user: when user/commonUserStatistic was first reported. */
    private final Map<String, Instant> statisticReports = new HashMap<>();
    private final StubServer.Endpoint report;

    private ProgressEndpoints(StubServer.Endpoint report) {
        this.report = report;
    }

    /** report, detail: the practice/report and user/detail endpoints registered before, which these answer after. */
    public static void register(StubServer server, StubServer.Endpoint report, StubServer.Endpoint detail) {
        ProgressEndpoints progress = new ProgressEndpoints(report);
        progress.seed(server.data.getAsJsonArray("users"));
        server.register("practice/report", progress::practiceReport);
        server.register("user/continuousDaysList", progress::continuousDays);
        server.register("user/practiceLog", progress::practiceLog);
        server.register("user/practiceRecord", progress::practiceRecord);
        server.register("user/setDailyGoal", progress::setDailyGoal);
        server.register("weight/record", progress::recordWeight);
        server.register("weight/history", progress::weightHistory);
        server.register("user/newBadgeList", progress::badgeList);
        server.register("user/weeklyTaskDetail", progress::weeklyTaskDetail);
        server.register("user/weeklyTaskShareReport", progress::weeklyTaskShare);
        server.register("user/commonUserStatistic", progress::commonUserStatistic);
        server.register("user/detail", request -> progress.userDetail(detail.answer(request).getAsJsonObject(), request));
    }

    /** The practice results data.json gives its users ({days_ago, minutes, calories} each), dated that many days before now. */
    private void seed(JsonArray users) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement user : users) {
            JsonObject account = user.getAsJsonObject();
            for (JsonElement seeded : account.has("practices") ? account.getAsJsonArray("practices") : new JsonArray()) {
                JsonObject practice = seeded.getAsJsonObject().deepCopy();
                practice.addProperty("is_exit", 0);
                practice.addProperty("practice_time", now - practice.remove("days_ago").getAsLong() * 86_400);
                practices.computeIfAbsent(account.get("sid").getAsString(), k -> new ArrayList<>()).add(practice);
            }
        }
    }

    /** The user's totals, streak and today's practice against the daily goal, from the recorded practice, and the last weight and target recorded, else those the questionnaire answered. */
    private JsonElement userDetail(JsonObject user, StubServer.Request request) {
        NavigableMap<LocalDate, int[]> days = practiceOf(request);
        int[] sum = new int[3];
        for (int[] totals : days.values()) {
            sum[0] += totals[0];
            sum[1] += totals[1];
            sum[2] += totals[2];
        }
        user.addProperty("minutes", sum[0]);
        user.addProperty("calories", sum[1]);
        user.addProperty("days", days.size());
        user.addProperty("practice_weight_loss_condition", days.size());
        user.addProperty("continuous_days", streak(days));
        int[] today = days.getOrDefault(LocalDate.now(), new int[3]);
        int[] goal = goalOf(request);
        JsonObject practice = new JsonObject();
        practice.addProperty("min", today[0]);
        practice.addProperty("kcal", today[1]);
        practice.addProperty("target_min", goal[1]);
        practice.addProperty("target_kcal", goal[0]);
        user.addProperty("today_practice_data", practice.toString());
        NavigableMap<LocalDate, Float> recorded = weights.getOrDefault(ObEndpoints.userKey(request), new TreeMap<>());
        JsonObject answered = user.getAsJsonObject("last_ob_choice");
        if (!recorded.isEmpty()) {
            user.addProperty("weight", String.valueOf(recorded.lastEntry().getValue()));
        } else if (answered.has("ob_current_weight")) {
            user.add("weight", answered.get("ob_current_weight"));
        }
        if (targetWeights.containsKey(ObEndpoints.userKey(request))) {
            user.addProperty("target_weight", String.valueOf(targetWeights.get(ObEndpoints.userKey(request))));
        } else if (answered.has("ob_target_weight")) {
            user.add("target_weight", answered.get("ob_target_weight"));
        }
        return user;
    }

    /** The session part's answer first; then the result joins the user's list. */
    private JsonElement practiceReport(StubServer.Request request) throws StubServer.ApiError {
        JsonElement answer = report != null ? report.answer(request) : new JsonObject();
        JsonObject practice = new JsonObject();
        practice.addProperty("minutes", Math.round(decimal(request.param("minutes"))));
        practice.addProperty("calories", Math.round(decimal(request.param("calories"))));
        practice.addProperty("is_exit", "1".equals(request.param("is_exit")) ? 1 : 0);
        String time = request.param("practice_time");
        practice.addProperty("practice_time", time.matches("\\d+") ? Long.parseLong(time) : System.currentTimeMillis() / 1000);
        practices.computeIfAbsent(ObEndpoints.userKey(request), k -> new ArrayList<>()).add(practice);
        return answer;
    }

    /** Day to {minutes, kcal, sessions} of the user's practice results, a session quit midway left out. */
    private NavigableMap<LocalDate, int[]> practiceOf(StubServer.Request request) {
        NavigableMap<LocalDate, int[]> days = new TreeMap<>();
        for (JsonObject practice : practices.getOrDefault(ObEndpoints.userKey(request), List.of())) {
            if (practice.get("is_exit").getAsInt() != 1) {
                LocalDate day = Instant.ofEpochSecond(practice.get("practice_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                int[] totals = days.computeIfAbsent(day, k -> new int[3]);
                totals[0] += practice.get("minutes").getAsInt();
                totals[1] += practice.get("calories").getAsInt();
                totals[2]++;
            }
        }
        return days;
    }

    /** Days in a row up to today (or up to yesterday while today is not practised yet). */
    private static int streak(NavigableMap<LocalDate, int[]> days) {
        LocalDate day = LocalDate.now();
        if (!days.containsKey(day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (days.containsKey(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static int longestStreak(NavigableMap<LocalDate, int[]> days) {
        int best = 0;
        int run = 0;
        LocalDate previous = null;
        for (LocalDate day : days.keySet()) {
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            best = Math.max(best, run);
            previous = day;
        }
        return best;
    }

    /** StreakDayRes: the current streak and this week's days, Monday to Sunday. */
    private JsonElement continuousDays(StubServer.Request request) {
        NavigableMap<LocalDate, int[]> days = practiceOf(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("continuous_days", streak(days));
        JsonArray list = new JsonArray();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("date_index", day.format(COMPACT));
            item.addProperty("is_practice", days.containsKey(day) ? 1 : 0);
            item.addProperty("is_rest_day", 0);
            list.add(item);
        }
        answer.add("list", list);
        return answer;
    }

    /** DailyGoalRingBean list: the practised days between start_date and end_date, with the goal. */
    private JsonElement practiceLog(StubServer.Request request) throws StubServer.ApiError {
        LocalDate start = date(request, "start_date");
        LocalDate end = date(request, "end_date");
        if (end.isBefore(start)) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "bad date range");
        }
        int[] goal = goalOf(request);
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, int[]> entry : practiceOf(request).subMap(start, true, end, true).entrySet()) {
            LocalDate day = entry.getKey();
            JsonObject item = new JsonObject();
            item.addProperty("day", String.format("%d.%02d.%d", day.getYear(), day.getMonthValue(), day.getDayOfMonth())); // as the month screen writes its days: month padded, day not
            item.addProperty("min", entry.getValue()[0]);
            item.addProperty("kcal", entry.getValue()[1]);
            item.addProperty("target_min", goal[1]);
            item.addProperty("target_kcal", goal[0]);
            list.add(item);
        }
        return listOf(list);
    }

    /** StatsData list: one entry for every day between start_date and end_date, zero when not practised. */
    private JsonElement practiceRecord(StubServer.Request request) throws StubServer.ApiError {
        LocalDate start = date(request, "start_date");
        LocalDate end = date(request, "end_date");
        if (end.isBefore(start) || end.isAfter(start.plusYears(1))) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "bad date range");
        }
        NavigableMap<LocalDate, int[]> days = practiceOf(request);
        int[] goal = goalOf(request);
        JsonArray list = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            int[] totals = days.getOrDefault(day, new int[3]);
            JsonObject item = new JsonObject();
            item.addProperty("date_index", day.toString());
            item.addProperty("minutes", totals[0]);
            item.addProperty("kcal", totals[1]);
            item.addProperty("minProgress", goal[1] > 0 ? Math.min(100, totals[0] * 100 / goal[1]) : 0);
            item.addProperty("kcalProgress", goal[0] > 0 ? Math.min(100, totals[1] * 100 / goal[0]) : 0);
            list.add(item);
        }
        return listOf(list);
    }

    private int[] goalOf(StubServer.Request request) {
        return goals.getOrDefault(ObEndpoints.userKey(request), new int[]{300, 30});
    }

    /** kcal or min (the goal editor sends one of them, a positive whole number); the other part of the goal stays. */
    private JsonElement setDailyGoal(StubServer.Request request) throws StubServer.ApiError {
        String kcal = request.param("kcal");
        String min = request.param("min");
        if (kcal.isEmpty() == min.isEmpty() || !(kcal + min).matches("[1-9]\\d{0,4}")) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "daily goal needs kcal or min");
        }
        int[] goal = goalOf(request).clone();
        goal[kcal.isEmpty() ? 1 : 0] = Integer.parseInt(kcal + min);
        goals.put(ObEndpoints.userKey(request), goal);
        return new JsonObject();
    }

    /** weight and target_weight (kg, each optional, 19 to 250) on date_index (yyyyMMdd, else today). */
    private JsonElement recordWeight(StubServer.Request request) throws StubServer.ApiError {
        String user = ObEndpoints.userKey(request);
        String weight = request.param("weight");
        String target = request.param("target_weight");
        if (weight.isEmpty() && target.isEmpty()) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "no weight");
        }
        LocalDate day = LocalDate.now();
        if (!request.param("date_index").isEmpty()) {
            try {
                day = LocalDate.parse(request.param("date_index"), COMPACT);
            } catch (DateTimeParseException e) {
                throw new StubServer.ApiError(ERROR_BAD_INPUT, "bad date_index");
            }
        }
        if (day.isAfter(LocalDate.now())) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "date in the future");
        }
        float kg = weight.isEmpty() ? 0 : kilograms(weight);
        float targetKg = target.isEmpty() ? 0 : kilograms(target);
        if (kg > 0) {
            weights.computeIfAbsent(user, k -> new TreeMap<>()).put(day, kg);
        }
        if (targetKg > 0) {
            targetWeights.put(user, targetKg);
        }
        return new JsonObject();
    }

    private static float kilograms(String text) throws StubServer.ApiError {
        float kg = decimal(text);
        if (!(kg >= MIN_WEIGHT_KG && kg <= MAX_WEIGHT_KG)) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "weight out of range");
        }
        return kg;
    }

    /** UserWeightInfo list: every day from the first weight to the last, 0 on days without one. */
    private JsonElement weightHistory(StubServer.Request request) {
        NavigableMap<LocalDate, Float> recorded = weights.getOrDefault(ObEndpoints.userKey(request), new TreeMap<>());
        JsonArray list = new JsonArray();
        if (!recorded.isEmpty()) {
            for (LocalDate day = recorded.firstKey(); !day.isAfter(recorded.lastKey()); day = day.plusDays(1)) {
                JsonObject item = new JsonObject();
                item.addProperty("year", day.getYear());
                item.addProperty("date", day.getMonthValue() + "." + day.getDayOfMonth());
                item.addProperty("weight", recorded.getOrDefault(day, 0f));
                list.add(item);
            }
        }
        JsonObject answer = listOf(list).getAsJsonObject();
        answer.addProperty("target_weight", targetWeights.getOrDefault(ObEndpoints.userKey(request), 0f));
        return answer;
    }

    /** Badge list: each step of each ladder, status 1 once the user's totals reach it. */
    private JsonElement badgeList(StubServer.Request request) {
        NavigableMap<LocalDate, int[]> days = practiceOf(request);
        int minutes = 0;
        int kcal = 0;
        int sessions = 0;
        LocalDate firstDay = days.isEmpty() ? null : days.firstKey();
        for (int[] totals : days.values()) {
            minutes += totals[0];
            kcal += totals[1];
            sessions += totals[2];
        }
        Map<Integer, Integer> reached = Map.of(1, sessions, 2, longestStreak(days), 3, kcal, 5, minutes);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, int[]> ladder : BADGES.entrySet()) {
            int type = ladder.getKey();
            int value = reached.get(type);
            int obtained = 0;
            for (int step : ladder.getValue()) {
                obtained += value >= step ? 1 : 0;
            }
            for (int i = 0; i < ladder.getValue().length; i++) {
                int step = ladder.getValue()[i];
                JsonObject badge = new JsonObject();
                badge.addProperty("badge_id", type * 100 + i + 1);
                badge.addProperty("badge_type", type);
                badge.addProperty("badge_value", step);
                badge.addProperty("obtain_count", obtained);
                badge.addProperty("total_count", ladder.getValue().length);
                badge.addProperty("status", value >= step ? 1 : 0);
                badge.addProperty("is_pop", 0);
                badge.addProperty("create_time", value >= step && firstDay != null
                        ? firstDay.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() : 0);
                list.add(badge);
            }
        }
        return listOf(list);
    }

    /** WeeklyTaskDetail for this week (Monday to Sunday): dances done against each task, a reward once all are done. */
    private JsonElement weeklyTaskDetail(StubServer.Request request) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int done = 0;
        for (int[] totals : practiceOf(request).subMap(monday, true, monday.plusDays(6), true).values()) {
            done += totals[2];
        }
        JsonObject answer = new JsonObject();
        ZoneId zone = ZoneId.systemDefault();
        answer.addProperty("start_time", monday.atStartOfDay(zone).toEpochSecond());
        answer.addProperty("end_time", monday.plusDays(7).atStartOfDay(zone).toEpochSecond());
        JsonArray tasks = new JsonArray();
        boolean complete = true;
        for (int i = 0; i < WEEKLY_TASK_COUNTS.length; i++) {
            JsonObject task = new JsonObject();
            task.addProperty("id", i + 1);
            task.addProperty("total_count", WEEKLY_TASK_COUNTS[i]);
            task.addProperty("complete_count", Math.min(done, WEEKLY_TASK_COUNTS[i]));
            complete &= done >= WEEKLY_TASK_COUNTS[i];
            tasks.add(task);
        }
        answer.add("task_list", tasks);
        answer.addProperty("is_complete", complete ? 1 : 0);
        answer.addProperty("reward_type", complete ? 1 : 0);
        answer.addProperty("is_share", monday.equals(weeklyShares.get(ObEndpoints.userKey(request))) ? 1 : 0);
        return answer;
    }

    /** Counts the week's report as shared. */
    private JsonElement weeklyTaskShare(StubServer.Request request) {
        weeklyShares.put(ObEndpoints.userKey(request), LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
        return new JsonObject();
    }

    /** The app's one-time statistic report: notes when the user first sent it. */
    private JsonElement commonUserStatistic(StubServer.Request request) {
        statisticReports.putIfAbsent(ObEndpoints.userKey(request), Instant.now());
        return new JsonObject();
    }

    private static JsonElement listOf(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A yyyy-MM-dd parameter (single-digit month and day allowed). */
    private static LocalDate date(StubServer.Request request, String name) throws StubServer.ApiError {
        try {
            return LocalDate.parse(request.param(name), DASHED);
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(ERROR_BAD_INPUT, "bad " + name);
        }
    }

    private static float decimal(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
