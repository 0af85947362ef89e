package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StreakDayRes;
import storage.PreferencesManager;

/**
 * The signed-in member, kept in the "member" preferences file that UserInfoSaver fills from the
 * user JSON of the backend (UserPreferences reads the same file). Every getter reads that file;
 * the several names that callers use for one value read the same key. A new install holds no
 * keys, so it has no uid and no membership of any kind. UserPrefs, UserManager and
 * AppPreferences are the same member under the names their callers use, sharing this editor.
 */
public class MemberManager {

    public static MemberManager instance;

    public final SharedPreferences preferences;

    public final SharedPreferences prefs;

    public final SharedPreferences sharedPreferences;

    public final SharedPreferences sp;

    /**
     * One editor shared by every write; a value put here is stored by the next save().
     */
    public final SharedPreferences.Editor editor;

    /**
     * The application the file was opened for; a new application (a new process, or a new test)
     * opens it again.
     */
    public final Application application;

    public MemberManager(Application application) {
        this.application = application;
        preferences = PreferencesManager.getPreferences(application, "member");
        prefs = preferences;
        sharedPreferences = preferences;
        sp = preferences;
        editor = preferences.edit();
    }

    /**
     * Another name for the member shares its file and its editor.
     */
    protected MemberManager(MemberManager member) {
        application = member.application;
        preferences = member.preferences;
        prefs = preferences;
        sharedPreferences = preferences;
        sp = preferences;
        editor = member.editor;
    }

    public static MemberManager getInstance() {
        if (instance == null || instance.application != AppContextHolder.application) {
            synchronized (MemberManager.class) {
                if (instance == null || instance.application != AppContextHolder.application) {
                    instance = new MemberManager(AppContextHolder.application);
                }
            }
        }
        return instance;
    }

    public static MemberManager get() {
        return getInstance();
    }

    public static MemberManager instance() {
        return getInstance();
    }

    // ---- saving ----

    public void save() {
        editor.apply();
    }

    public void apply() {
        save();
    }

    public void applyChanges() {
        save();
    }

    public void applyEdits() {
        save();
    }

    public void commit() {
        editor.commit();
    }

    public void saveMemberInfo() {
        save();
    }

    public void notifyMemberChanged() {
        save();
    }

    // ---- identity and login ----

    public String getUid() {
        return preferences.getString("uid", "");
    }

    public String getUserId() {
        return getUid();
    }

    public String userId() {
        return getUid();
    }

    public String getMemberId() {
        return getUid();
    }

    public String memberId() {
        return getUid();
    }

    /**
     * The per-user suffix of keys that belong to one user.
     */
    public String getUserKey() {
        return getUid();
    }

    /**
     * The identity a request needs; empty before registration.
     */
    public String getToken() {
        return getUid();
    }

    /**
     * No uid is stored: the install has not registered or the user logged out.
     */
    public boolean isLoggedOut() {
        return TextUtils.isEmpty(getUid());
    }

    public boolean isLoggedIn() {
        return !isLoggedOut();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * A registered user who has not bound an email yet.
     */
    public boolean isGuest() {
        return isLoggedIn() && TextUtils.isEmpty(getEmail());
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    /**
     * Applied at once to this file and to CommonCacheManager's, as UserPreferences.setEmail does.
     */
    public void setEmail(String email) {
        editor.putString("email", email).apply();
        CommonCacheManager.getInstance().editor.putString("email", email).apply();
    }

    public String getAccount() {
        return getEmail();
    }

    public void setAccount(String account) {
        editor.putString("email", account);
    }

    public String getLoginInfo() {
        return getEmail();
    }

    public String getNickName() {
        return preferences.getString("nick_name", "");
    }

    public String getNickname() {
        return getNickName();
    }

    public String getUserName() {
        return getNickName();
    }

    public String getMemberInfo() {
        return preferences.getString("member_info", "");
    }

    // ---- membership: every name reads the flag UserInfoSaver stores from the user JSON ----

    public int getIsSuperVip() {
        return preferences.getInt("is_super_vip", 0);
    }

    public void setIsSuperVip(int isSuperVip) {
        editor.putInt("is_super_vip", isSuperVip);
    }

    public void setSuperVip(int isSuperVip) {
        setIsSuperVip(isSuperVip);
    }

    public void setMemberStatus(int isSuperVip) {
        setIsSuperVip(isSuperVip);
    }

    public int getVipStatus() {
        return getIsSuperVip();
    }

    public int getVipType() {
        return getIsSuperVip();
    }

    public int getMemberType() {
        return getIsSuperVip();
    }

    public int getMemberStatus() {
        return getIsSuperVip();
    }

    public int getVipState() {
        return getIsSuperVip();
    }

    public int getMemberLevel() {
        return getIsSuperVip();
    }

    /**
     * The famous-coach (master) plan that FundamentalPurchaseActivity sells.
     */
    public int getFundamentalMemberState() {
        return getFamousVipStatus();
    }

    /**
     * Only the stored value 1 counts; a missing key is 0.
     */
    public boolean isVip() {
        return getIsSuperVip() == 1;
    }

    public boolean isPremium() {
        return isVip();
    }

    public boolean isPro() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isSubscribed() {
        return isVip();
    }

    /**
     * Has bought anything, a subscription now running or an order in the past.
     */
    public boolean isPurchased() {
        return preferences.getInt("is_in_subscribe", 0) == 1 || getOrderCount() > 0;
    }

    public int getOrderCount() {
        return preferences.getInt("order_count", 0);
    }

    public int getIsPlusVip() {
        return preferences.getInt("is_plus_vip", 0);
    }

    public int plusState() {
        return getIsPlusVip();
    }

    public int getPlusState() {
        return getIsPlusVip();
    }

    public int getPlusStatus() {
        return getIsPlusVip();
    }

    public int getPlusVipStatus() {
        return getIsPlusVip();
    }

    public int getPlusMemberState() {
        return getIsPlusVip();
    }

    public int getFamousVipStatus() {
        return preferences.getInt("is_famous_vip", 0);
    }

    /**
     * The e-book package that EBookPackagePurchaseActivity sells.
     */
    public int getPackageStatus() {
        return getEbookVipStatus();
    }

    public int getEbookVipStatus() {
        return preferences.getInt("is_ebook_vip", 0);
    }

    public int getEbookStatus() {
        return getEbookVipStatus();
    }

    public int getEbookVipState() {
        return getEbookVipStatus();
    }

    // ---- onboarding answers ----

    /**
     * Onboarding is done once a plan was started from it (setObProgramStarted/setProgramStarted).
     */
    public boolean isObCompleted() {
        return preferences.getBoolean("ob_program_started", false);
    }

    public void setObProgramStarted(boolean started) {
        editor.putBoolean("ob_program_started", started);
        save();
    }

    public void setProgramStarted(boolean started) {
        setObProgramStarted(started);
    }

    public void setNewUser(boolean newUser) {
        editor.putBoolean("is_new_user", newUser);
        save();
    }

    public int getGender() {
        return preferences.getInt("gender", 0);
    }

    public int gender() {
        return getGender();
    }

    public String getOBGender() {
        return String.valueOf(getGender());
    }

    public void setGender(int gender) {
        editor.putInt("gender", gender);
    }

    public int getHeight() {
        return preferences.getInt("OBHeight", 0);
    }

    public void setHeightInCm(boolean inCm) {
        editor.putInt("ob_height_unit", inCm ? 1 : 2);
    }

    public String getCurrentWeight() {
        return getWeight();
    }

    public String getWeight() {
        return preferences.getString("current_weight", "");
    }

    public String getInitialWeight() {
        return UserPreferences.getInstance().getDisplayCurrentWeight();
    }

    public String getCurrentWeightText() {
        return getWeight();
    }

    public String getGoalWeight() {
        return preferences.getString("goal_weight", "");
    }

    public String getTargetWeight() {
        return UserPreferences.getInstance().getDisplayGoalWeight();
    }

    public String getGoalWeightText() {
        return getGoalWeight();
    }

    public String getOBGoalWeight() {
        return preferences.getString("ob_goal_weight", "");
    }

    /**
     * Stored weights are kilograms; the unit only changes how they are shown.
     */
    public boolean isKgUnit() {
        return preferences.getBoolean("isKgUnit", true);
    }

    public boolean isKg() {
        return isKgUnit();
    }

    public boolean isUnitKg() {
        return isKgUnit();
    }

    public boolean isMetric() {
        return isKgUnit();
    }

    public boolean isMetricUnit() {
        return isKgUnit();
    }

    public boolean isMetricWeight() {
        return isKgUnit();
    }

    public boolean isUseKilograms() {
        return isKgUnit();
    }

    public void setKgUnit(boolean kg) {
        editor.putBoolean("isKgUnit", kg).apply();
    }

    public void setUnitKg(boolean kg) {
        setKgUnit(kg);
    }

    public void setMetricWeight(boolean kg) {
        setKgUnit(kg);
    }

    public void setUseKilograms(boolean kg) {
        setKgUnit(kg);
    }

    public void setMetricUnit(boolean kg) {
        setKgUnit(kg);
    }

    public String getOBBMI() {
        return preferences.getString("ob_bmi", "");
    }

    public String getOBMCRBMI() {
        return preferences.getString("ob_mcr_bmi", "");
    }

    public void setOBMCRBMI(String bmi) {
        editor.putString("ob_mcr_bmi", bmi);
    }

    public void setBodyShape(String shape) {
        editor.putString("current_body_shape", shape);
    }

    public void setGoalBodyShape(String shape) {
        editor.putString("target_body_shape", shape);
    }

    public String getBodyType() {
        return preferences.getString("current_body_shape", "");
    }

    public String getObGoal() {
        return preferences.getString("ob_goal", "");
    }

    public String getGoal() {
        return preferences.getString("ob_goal_id", "");
    }

    public String getUserType() {
        return preferences.getString("ob_level", "");
    }

    public int getObType() {
        return getIsSuperVip();
    }

    /**
     * The member state as the onboarding events carry it.
     */
    public String getObSource() {
        return String.valueOf(getIsSuperVip());
    }

    public String getTrackSource() {
        return getObSource();
    }

    public String getWorkoutFrequency() {
        return preferences.getString("ob_duration", "");
    }

    public String getDanceExp() {
        return preferences.getString("dance_style2", "");
    }

    public String getMotivation() {
        return preferences.getString("ob_motivation", "");
    }

    public String getCoachId() {
        return preferences.getString("coach_id", "");
    }

    /** The plan's level title, from the level answer (UserPreferences.getObLevelText). */
    public String getPlanTitle() {
        return UserPreferences.getInstance().getObLevelText();
    }

    /** The plan's goal, from the goal answer (UserPreferences.getObGoalText). */
    public String getSubTitle() {
        return UserPreferences.getInstance().getObGoalText();
    }

    public int getPlanType() {
        return preferences.getInt("plan_type", 0);
    }

    public void setNeedRefresh(boolean needRefresh) {
        editor.putBoolean("plan_need_refresh", needRefresh);
        save();
    }

    public void setTrainingState(int state) {
        editor.putInt("training_state", state);
        save();
    }

    // ---- practice record ----

    public int getTotalCalories() {
        return preferences.getInt("calories", 0);
    }

    public int getFitnessTime() {
        return getStreakDays();
    }

    public int getStreakDays() {
        return preferences.getInt("continuous_days", 0);
    }

    public int getStreakCount() {
        return getStreakDays();
    }

    /** The user/continuousDaysList answer that StreakDaySuccessCallback stores for this user, or null. */
    public StreakDayRes getStreakDayRes() {
        String json = preferences.getString("streak_days_info_" + getUserKey(), null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, StreakDayRes.class);
    }

    /**
     * Today's practice data of the user, as UserInfoSaver stores it.
     */
    public String getTodayPracticeData() {
        return preferences.getString("today_practice_data" + getUid(), null);
    }

    public String getStreakJson() {
        return getTodayPracticeData();
    }

    public String getLastPracticeJson() {
        return getTodayPracticeData();
    }

    public String getPracticeJson() {
        return getTodayPracticeData();
    }

    public String getDailyGoalJson() {
        return getTodayPracticeData();
    }

    public String getTodayTargetJson() {
        return getTodayPracticeData();
    }

    /** The days in a row that the home streak label shows. */
    public int getTrainingDays() {
        return getStreakDays();
    }

    public String getTrainingTimeJson() {
        return getTodayPracticeData();
    }

    /** The user's practice days are numbered from 1, the first practice's day. */
    public String getFirstPracticeDate() {
        return "1";
    }

    /**
     * The number of today's practice day: the days user/detail counted as practised, today's left
     * out (its practice data then shows minutes), plus one.
     */
    public String getLastPracticeDate() {
        int daysBefore = preferences.getInt("days", 0);
        try {
            if (new JSONObject(getTodayPracticeData()).optInt("min") > 0) {
                daysBefore--;
            }
        } catch (JSONException | NullPointerException e) {
            // no practice data of today: none counted
        }
        return String.valueOf(Math.max(daysBefore, 0) + 1);
    }

    public String getLastPracticeDay() {
        return getLastPracticeDate();
    }

    public String getLastCompleteDay() {
        return preferences.getString("last_complete_day", "");
    }

    public String getTailConfig() {
        return preferences.getString("tail_config", null);
    }

    /**
     * Whether the streak page was shown on the given day; markStreakShown records it.
     */
    public boolean isStreakShown(String day) {
        return day.equals(preferences.getString("streak_shown_day" + getUid(), ""));
    }

    public boolean hasShownStreak(String day) {
        return isStreakShown(day);
    }

    public void markStreakShown(String day) {
        editor.putString("streak_shown_day" + getUid(), day);
        save();
    }

    public void setStreakShown(String day) {
        markStreakShown(day);
    }

    // ---- reminders and notices ----

    public String getLocalNoticeTime() {
        return preferences.getString("local_notice_time", "19:00");
    }

    public String getReminderTime() {
        return getLocalNoticeTime();
    }

    public String getTrainTime() {
        return getLocalNoticeTime();
    }

    public String getReminderConfig() {
        return getLocalNoticeTime();
    }

    public String getLocalNoticeTimeDays() {
        return preferences.getString("local_notice_time_days", "");
    }

    public String getDailyReminderJson() {
        return getLocalNoticeTimeDays();
    }

    public String getPlanDays() {
        return preferences.getString("ob_train_week_day", "");
    }

    public void setLocalDailyReminderSwitch(int on) {
        editor.putInt("local_daily_reminder_switch", on);
        save();
    }

    public void setLocalNoticeSwitch(int on) {
        setLocalDailyReminderSwitch(on);
    }

    public void setNotPushTime(int notPush) {
        editor.putInt("near_renew_not_push", notPush);
        save();
    }

    public void setNearRenewNotPushRate(int notPush) {
        setNotPushTime(notPush);
    }

    public void setHasNewMessage(boolean hasNew) {
        editor.putBoolean("setNotifitionRedDot", hasNew);
        editor.apply();
    }

    public void setHasNewNotice(boolean hasNew) {
        setHasNewMessage(hasNew);
    }

    /**
     * Leaves the push topics of the last sync (PushTagSyncTask stores them), so the next sync's
     * list replaces them.
     */
    public void resetPushTags() {
        try {
            JSONArray tags = new JSONArray(preferences.getString("push_tag_list", "[]"));
            for (int i = 0; i < tags.length(); i++) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(tags.optString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.remove("push_tag_list");
        save();
    }

    // ---- logging out ----

    /**
     * Wipes every key of the member file, uid and membership included, and the requests' common
     * params that carry them.
     */
    public void clear() {
        editor.clear();
        save();
        http.CommonRequestParams.applyCommonParams();
    }

    public void clearUserInfo() {
        clear();
    }

    public void clearLoginData() {
        clear();
    }

    public void clearUser() {
        clear();
    }

    public void clearData() {
        clear();
    }
}
