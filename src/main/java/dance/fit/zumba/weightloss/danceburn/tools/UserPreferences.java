/*
 * Reads and writes the current user's profile and settings in the member preferences file: uid,
 * VIP flags, onboarding answers, weights, units, reminder settings and per-user flags. Getters
 * read prefs directly with fixed defaults, while setters share one editor. setObBmi,
 * setCurrentBodyShape, setTargetBodyShape and setSuperVip only stage their change until save or
 * apply runs. Several keys embed the uid, so they point at different values after login or logout.
 * Weight getters treat the stored string as kilograms and convert it to pounds when the unit flag
 * is off.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import dance.fit.zumba.weightloss.danceburn.R;
import java.util.Arrays;
import java.util.List;

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ColorExtensions;
import app.boot.App;
import o3.PreferencesManager;
import org.json.JSONArray;

public final class UserPreferences {

    /**
     * getInstance replaces it whenever the holder's application object differs from the one it was
     * built with.
     */
    public static UserPreferences instance;

    public final SharedPreferences prefs;
    /**
     * preferences and sharedPreferences refer to the same object as prefs.
     */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    /**
     * One editor serves every setter, so edits staged by any setter are committed by the next
     * save, apply or editor.apply call.
     */
    public final SharedPreferences.Editor editor;
    private final Application application;

    /**
     * Built on first use from the application, and then reused while the application stays the same.
     */
    public static UserPreferences getInstance() {
        // The application objects are compared by reference, so a different Application object
        // yields a new instance over the same file.
        if (instance == null || instance.application != app.AppContextHolder.application) {
            instance = new UserPreferences(app.AppContextHolder.application);
        }
        return instance;
    }

    public UserPreferences(Application application) {
        // The PreferencesManager object is discarded; only its static getPreferences is used.
        new PreferencesManager();
        this.application = application;
        prefs = PreferencesManager.getPreferences(application, "member");
        preferences = prefs;
        sharedPreferences = prefs;
        editor = prefs.edit();
    }

    public final int getContinuousDays() {
        return prefs.getInt("continuous_days", 0);
    }

    public final void setLocalDailyReminderSwitch(int n) {
        // Committed right away through save.
        editor.putInt("local_daily_reminder_switch", n);
        save();
    }

    public final String getObCurrentWeight() {
        // Defaults to the string "66.8" when no value is stored.
        return prefs.getString("ob_current_weight", "66.8");
    }

    /**
     * Returns the stored goal text when there is one. Otherwise it builds labels from the
     * comma-separated goal ids, e.g. "3,5" gives the tone-up and boost-energy labels joined by a
     * comma. With no ids either, it falls back to the lose-weight label.
     */
    public final String getObGoalText() {
        String string = prefs.getString("ob_goal", "");
        if (TextUtils.isEmpty(string)) {
            String id = getObGoalId();
            if (!TextUtils.isEmpty(id)) {
                try {
                    List asList = Arrays.asList(id.split(","));
                    for (int i = 0; i < asList.size(); i++) {
                        string = string + getGoalLabel((String)asList.get(i));
                        if (asList.size() - 1 != i) {
                            string = string + ",";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If a lookup throws partway, the labels built before the failure are returned.
                return string;
            }
            string = App.instance.getString(R.string.goal_label_lose_weight);
        }
        return string;
    }

    public final void markSessionStreak(String str) {
        // The key is str + "_session_streak_" + uid, e.g. "abc" with uid 42 gives
        // "abc_session_streak_42". hasSessionStreak reads the same key, defaulting to false.
        editor.putBoolean(new StringBuilder(str).append("_session_streak_").append(getUid()).toString(), true);
        save();
    }

    public final boolean hasSessionStreak(String str) {
        return prefs.getBoolean(new StringBuilder(str).append("_session_streak_").append(getUid()).toString(), false);
    }

    public final String getObGoalId() {
        return prefs.getString("ob_goal_id", "");
    }

    public final void setResetScGuideTitle(boolean z) {
        // The uid follows the prefix directly, with no separator.
        editor.putBoolean("reset_sc_guide_pratice_dialog_title" + getUid(), z);
        save();
    }

    public final String getObGoalWeight() {
        return prefs.getString("ob_goal_weight", "0");
    }

    public final void setObBmi(String str) {
        // Only staged on the editor; nothing is written until save or apply runs.
        editor.putString("ob_bmi", str);
    }

    public final void setCurrentBodyShape(String str) {
        // Staged only, like setObBmi.
        editor.putString("current_body_shape", str);
    }

    public final void setTargetBodyShape(String str) {
        // Staged only, like setObBmi.
        editor.putString("target_body_shape", str);
    }

    public final String getUid() {
        return prefs.getString("uid", "");
    }

    // 唯一id
    public final String getUniqueId() {
        // Falls back to the uid when no unique id is stored, so the result is empty only when both
        // values are empty.
        String uniqueId = prefs.getString("unique_id", "");
        if(TextUtils.isEmpty(uniqueId)){
            return getUid();
        }
        return uniqueId;
    }

    public final int getEbookVip() {
        // VIP flags are stored as ints. isSuperVip and OperationDialogManager's ebook check both
        // treat 1 as set.
        return prefs.getInt("is_ebook_vip", 0);
    }

    public final int getFamousVip() {
        return prefs.getInt("is_famous_vip", 0);
    }

    public final int getPlusVip() {
        return prefs.getInt("is_plus_vip", 0);
    }

    public final int getSuperVip() {
        return prefs.getInt("is_super_vip", 0);
    }

    public final boolean isSuperVip() {
        return getSuperVip() == 1;
    }

    public final String getEmail() {
        return prefs.getString("email", "");
    }

    public final void setEmail(String email) {
        // Writes the email both to this file and to CommonCacheManager's preferences, applying
        // each right away.
        editor.putString("email", email).apply();
        CommonCacheManager.getInstance().editor.putString("email", email).apply();
    }

    public final int getGender() {
        return prefs.getInt("gender", 0);
    }

    public final String getGenderName() {
        // 1 maps to female and 2 to male; every other value, including the default 0, maps to
        // non-binary.
        int gender = getGender();
        String str = "non-binary";
        if (gender == 1) {
            str = "female";
        } else if (gender == 2) {
            str = "male";
        }
        return str;
    }

    /**
     * "2" gives intermediate and "3" advanced; anything else, including the empty default, gives
     * beginner.
     */
    public final String getObLevelText() {
        String string = prefs.getString("ob_level", "");
        String string2 = App.instance.getString(R.string.ob_level_beginner);
        if (string.equals("2")) {
            string2 = App.instance.getString(R.string.ob_level_intermediate);
        } else if (string.equals("3")) {
            string2 = App.instance.getString(R.string.ob_level_advanced);
        }
        return string2;
    }

    public final int getObHeight() {
        return prefs.getInt("OBHeight", 0);
    }

    public final String getObHeightFirst() {
        return prefs.getString("ob_height_first", "");
    }

    public final boolean isKgUnit() {
        // Defaults to true, so kilograms are used until the flag is set to false.
        return prefs.getBoolean("isKgUnit", true);
    }

    public final void setKgUnit(boolean z) {
        editor.putBoolean("isKgUnit", z).apply();
    }

    /**
     * An empty value or "0" (the default) returns an empty string. In pound mode the kilogram
     * string goes through ColorExtensions.kgToLb before "lb" is appended.
     */
    public final String getObGoalWeightWithUnit() {
        String text = getObGoalWeight();
        if(!TextUtils.isEmpty(text) && !text.equals("0")){
            if (isKgUnit()) {
                return text + "kg";
            } else {
                String unit = ColorExtensions.kgToLb(text);
                return unit + "lb";
            }
        }
        return "";
    }

    public final String getGoalWeight() {
        return prefs.getString("goal_weight", "");
    }

    public final String getCurrentWeight() {
        return prefs.getString("current_weight", "");
    }

    /**
     * Same rule as getObGoalWeightWithUnit, applied to current_weight.
     */
    public final String getCurrentWeightWithUnit() {
        String text = getCurrentWeight();
        if(!TextUtils.isEmpty(text) && !text.equals("0")){
            if (isKgUnit()) {
                return text + "kg";
            } else {
                String unit = ColorExtensions.kgToLb(text);
                return unit + "lb";
            }
        }
        return "";
    }

    /**
     * Like getCurrentWeightWithUnit but without a unit suffix, and it returns "-" where that
     * method returns an empty string.
     */
    public final String getDisplayCurrentWeight() {
        String text = getCurrentWeight();
        if(!TextUtils.isEmpty(text) && !text.equals("0")){
            if (isKgUnit()) {
                return text;
            } else {
                return ColorExtensions.kgToLb(text);
            }
        }
        return "-";
    }

    /**
     * The goal_weight counterpart of getDisplayCurrentWeight, returning "-" for an empty value or
     * "0".
     */
    public final String getDisplayGoalWeight() {
        String weight = getGoalWeight();
        if(!TextUtils.isEmpty(weight) && !weight.equals("0")){
            if (isKgUnit()) {
                return weight;
            } else {
                return ColorExtensions.kgToLb(weight);
            }
        }

        return "-";
    }

    /**
     * Differs from getObGoalWeightWithUnit only in reading goal_weight instead of ob_goal_weight.
     */
    public final String getGoalWeightWithUnit() {
        String weight = getGoalWeight();
        if(!TextUtils.isEmpty(weight) && !weight.equals("0")){
            if (isKgUnit()) {
                return weight + "kg";
            } else {
                String unit = ColorExtensions.kgToLb(weight);
                return unit + "lb";
            }
        }
        return "";
    }

    // 获取goal对应的文案
    public static String getGoalLabel(String id) {
        // Ids "2" to "5" each select their own string resource; any other id, including an empty
        // one, keeps this lose-weight label.
        String string = App.instance.getString(R.string.goal_label_lose_weight);
        if(id.equals("2")){
            string = App.instance.getString(R.string.price_unit_per_week);
        }else if(id.equals("3")){
            string = App.instance.getString(R.string.goal_label_tone_up);
        }else  if(id.equals("4")){
            string = App.instance.getString(R.string.goal_label_reduce_fat);
        }else if (id.equals("5")){
            string = App.instance.getString(R.string.goal_label_boost_energy);
        }
        return string;
    }

    public final boolean isUidEmpty() {
        // An empty uid is the logged-out state, and isLogin returns its negation.
        return TextUtils.isEmpty(getUid());
    }

    public final void setNotificationRedDot(boolean isShow) {
        editor.putBoolean("setNotifitionRedDot", isShow);
        editor.apply();
    }

    public final String getNickName() {
        return prefs.getString("nick_name", "");
    }

    public final String getLocalNoticeTime() {
        // Defaults to "19:00" when no reminder time is stored.
        return prefs.getString("local_notice_time", "19:00");
    }

    public final String getLocalNoticeDays() {
        return prefs.getString("local_notice_time_days", "");
    }

    public final int getOrderCount() {
        return prefs.getInt("order_count", 0);
    }

    public final void setVipLadderRecommendConfig(String str) {
        editor.putString("vip_ladder_recommend_config", str);
        save();
    }

    public final void setSuperVip(int n) {
        // Staged only; call save or apply to persist it.
        editor.putInt("is_super_vip", n);
    }

    /**
     * apply writes to disk asynchronously, while reads through prefs see the new values at once.
     */
    public final void save() {
        editor.apply();
    }

    /**
     * Same effect as save.
     */
    public final void apply() {
        save();
    }

    public final boolean isLogin() {
        return !isUidEmpty();
    }

    public final String getLocalNoticeTimeDays() {
        return getLocalNoticeDays();
    }

    public final String getTodayPracticeData() {
        // The key is the prefix with the uid appended; null when nothing is stored.
        return prefs.getString("today_practice_data" + getUid(), null);
    }

    public final void clearAll() {
        // Clears every key in the member file, including uid, so the user reads as logged out from
        // then on.
        editor.clear();
        save();
        // After the clear, the common request parameters are applied again, and the cached
        // operation dialogs are emptied as well.
        http.CommonRequestParams.applyCommonParams();
        // 清除弹窗消息
        OperationDialogManager.getInstance().clearOperationDialogData();
    }

    // 重新同步上一次的push tags
    public final void syncPushTags() {
        // Only a stored array other than "[]" is replayed, with each entry subscribed again as a
        // Firebase Messaging topic.
        String lastSyncTagList = prefs.getString("push_tag_list", "[]");
        if(!TextUtils.isEmpty(lastSyncTagList) && !lastSyncTagList.equals("[]")){
            try {
                // Malformed JSON lands in the catch and subscribes nothing.
                JSONArray arr = new JSONArray(lastSyncTagList);
                for(int i = 0; i < arr.length(); i++){
                    FirebaseMessaging.getInstance().subscribeToTopic(arr.optString(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The labels of comma-separated goal ids ("2,5"), joined with commas, for the Flutter bridge. */
    public static String getObGoalName(String ids) {
        StringBuilder names = new StringBuilder();
        // Unlike getObGoalText, an empty ids string still yields one label: "".split(",") gives
        // [""], which maps to the lose-weight label.
        for (String id : ids.split(",")) {
            if (names.length() > 0) {
                names.append(",");
            }
            names.append(getGoalLabel(id));
        }
        return names.toString();
    }
}
