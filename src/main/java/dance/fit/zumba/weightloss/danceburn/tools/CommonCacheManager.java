/*
 * Keeps one cache object for each running Application: getInstance reopens the "common" file
 * whenever AppContextHolder holds a different application. Subclasses copy its file and editor, so
 * all of their writes go through one editor. Membership, purchase and login questions are passed
 * on to MemberManager, and per-user entries append MemberManager's uid to their key. Some setters
 * call save() at once; the start-up config setters and setGoalSkipped only put into the editor and
 * wait for a later save(), apply() or commit(). Lists and the A/B groups fall back to empty values
 * on missing or unreadable JSON, while the weekly task detail falls back to null.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Abt;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.WeeklyTaskDetail;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import storage.PreferencesManager;
import util.AppConfig;

/**
 * The device-wide cache in the "common" preferences file: the start-up config of the backend
 * (flags, A/B groups as Abt under "app_abt_rate"), counters and shown-once marks. Membership and
 * purchase questions are answered by MemberManager from the stored user JSON, so each has one
 * source; the names callers use for them are kept here. VipManager and PreferenceHelper are this
 * cache under the names their callers use, sharing this editor.
 */
public class CommonCacheManager {

    /**
     * The cached object, which getInstance swaps out once AppContextHolder.application is no
     * longer the application it was opened for.
     */
    public static CommonCacheManager instance;

    public final SharedPreferences preferences;

    /**
     * The same object as preferences, held under another name. Both constructors set all three
     * names to it.
     */
    public final SharedPreferences prefs;

    public final SharedPreferences sharedPreferences;

    /**
     * One editor shared by every write; a value put here is stored by the next save().
     */
    public final SharedPreferences.Editor editor;

    /**
     * The application the file was opened for; a new application (a new process, or a new test)
     * opens it again.
     */
    public final Application application;

    /**
     * Opens the "common" file through PreferencesManager and creates the single editor that every
     * write in this object uses.
     */
    public CommonCacheManager(Application application) {
        this.application = application;
        preferences = PreferencesManager.getPreferences(application, "common");
        prefs = preferences;
        sharedPreferences = preferences;
        editor = preferences.edit();
    }

    /**
     * Used by subclasses: reuses the given cache's application, file and editor. A value put
     * through a subclass and a value put here are therefore stored by the same save().
     */
    protected CommonCacheManager(CommonCacheManager cache) {
        application = cache.application;
        preferences = cache.preferences;
        prefs = preferences;
        sharedPreferences = preferences;
        editor = cache.editor;
    }

    public static CommonCacheManager getInstance() {
        // The outer test skips the lock once an object for the current application exists. The
        // inner test stops two threads that both saw a mismatch from each opening the file.
        if (instance == null || instance.application != AppContextHolder.application) {
            synchronized (CommonCacheManager.class) {
                if (instance == null || instance.application != AppContextHolder.application) {
                    instance = new CommonCacheManager(AppContextHolder.application);
                }
            }
        }
        return instance;
    }

    public static CommonCacheManager get() {
        return getInstance();
    }

    public static CommonCacheManager instance() {
        return getInstance();
    }

    /**
     * Uses the editor's asynchronous apply(), so the call returns before the file is written.
     * apply() and applyChanges() both end here.
     */
    public void save() {
        editor.apply();
    }

    public void apply() {
        save();
    }

    public void applyChanges() {
        save();
    }

    /**
     * Writes synchronously and blocks until the file is written; the boolean result is not
     * returned.
     */
    public void commit() {
        editor.commit();
    }

    /**
     * Per-user keys end with this uid, so each account on the device gets its own entries.
     */
    private static String uid() {
        return MemberManager.getInstance().getUid();
    }

    // ---- membership, answered by MemberManager ----

    public boolean isVip() {
        return MemberManager.getInstance().isVip();
    }

    public boolean isPremium() {
        return isVip();
    }

    public boolean isVipUser() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isLifetime() {
        return isVip();
    }

    public boolean isPlusMember() {
        // Only a stored value of 1 counts as a plus member; any other value answers false.
        return MemberManager.getInstance().getIsPlusVip() == 1;
    }

    public boolean hasPremiumPlan() {
        // As with the plus check, only 1 counts as holding the plan.
        return MemberManager.getInstance().getFamousVipStatus() == 1;
    }

    /**
     * Has bought before (a running subscription or any order); such a user is offered no free
     * trial.
     */
    public boolean isPurchased() {
        return MemberManager.getInstance().isPurchased();
    }

    public boolean hasPurchased() {
        return isPurchased();
    }

    public boolean isPurchasedUser() {
        return isPurchased();
    }

    public boolean hasPurchaseRecord() {
        return isPurchased();
    }

    public boolean hasPurchaseHistory() {
        return isPurchased();
    }

    public boolean isPaidUser() {
        return isPurchased();
    }

    public boolean isReturningUser() {
        return isPurchased();
    }

    public boolean isSubscribed() {
        return isPurchased();
    }

    public boolean isSubscriber() {
        return isPurchased();
    }

    public boolean hasSubscription() {
        return isPurchased();
    }

    /**
     * A trial is an order too, so the trial questions read the same record.
     */
    public boolean isTrialUser() {
        return isPurchased();
    }

    public boolean hasTrialRecord() {
        return isPurchased();
    }

    public boolean hasTrialHistory() {
        return isPurchased();
    }

    public boolean isTrialEnabled() {
        return isPurchased();
    }

    public boolean isTrialConfigured() {
        return isPurchased();
    }

    public boolean isFreeTrialUser() {
        return isPurchased();
    }

    public boolean isFreeTrialGroup() {
        return isPurchased();
    }

    public boolean isVipTrial() {
        return isPurchased();
    }

    public boolean isLoggedIn() {
        return MemberManager.getInstance().isLoggedIn();
    }

    /**
     * Logging out forgets the uid; logging in is done by storing the user JSON.
     */
    public void setLoggedIn(boolean loggedIn) {
        // Only false writes anything here; true leaves the stored uid as it is.
        if (!loggedIn) {
            MemberManager.getInstance().editor.remove("uid");
            MemberManager.getInstance().save();
        }
    }

    public boolean hasCompletedOb() {
        return MemberManager.getInstance().isObCompleted();
    }

    public boolean isNewUser() {
        return MemberManager.getInstance().preferences.getBoolean("is_new_user", false);
    }

    public boolean isNewUserOb() {
        return isNewUser();
    }

    public boolean isImperial() {
        // Imperial exactly when MemberManager does not report kg as the unit.
        return !MemberManager.getInstance().isKgUnit();
    }

    // ---- start-up config of the backend ----

    public String getGaid() {
        return preferences.getString("gaid", "");
    }

    /**
     * The A/B groups last stored under "app_abt_rate"; all groups are 0 before the first fetch.
     */
    public Abt getAbt() {
        // A missing key reads "", which skips parsing. A parse failure is printed and also ends in
        // a new Abt, so callers always get an object.
        String json = preferences.getString("app_abt_rate", "");
        Abt abt = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                abt = new Gson().fromJson(json, Abt.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return abt == null ? new Abt() : abt;
    }

    public Abt getConfig() {
        return getAbt();
    }

    public Abt getAppConfig() {
        return getAbt();
    }

    public void setObPaySkuStyle(int style) {
        // Like the other start-up config setters down to setIncentivePraiseDepartureSecond, this
        // only puts the value. Reads still see the old value until a later save() or commit() on
        // the shared editor.
        editor.putInt("ob_pay_sku_style", style);
    }

    public void setObClickAction(int action) {
        editor.putInt("ob_click_action", action);
    }

    public void setCountryCode(int countryCode) {
        editor.putInt("country_code", countryCode);
    }

    public void setObCloseButtonPlan(int plan) {
        editor.putInt("ob_close_button_plan", plan);
    }

    public void setObCloseButtonDelaySecond(int second) {
        editor.putInt("ob_close_button_delay_second", second);
    }

    public void setCompleteTrialConfig(String config) {
        editor.putString("complete_trial_config", config);
    }

    public void setGoogleFit(int show) {
        editor.putInt("isShowGoogleFit", show);
    }

    public void setExamineStatus(int status) {
        editor.putInt("examine_status", status);
    }

    public void setObVersionCheck(int check) {
        editor.putInt("ob_version_check", check);
    }

    public void setOtherVersionCheck(int check) {
        editor.putInt("other_version_check", check);
    }

    public void setObPayPageStyleRate(int rate) {
        editor.putInt("ob_pay_page_style_rate", rate);
    }

    public void setIncentivePraiseDepartureSecond(int second) {
        editor.putInt("incentive_praise_departure_second", second);
    }

    /**
     * The paywall's price style from the start-up config: 1 full price first, 2 monthly price first.
     */
    public boolean isShowFullPriceFirst() {
        // A missing key reads 0, which matches neither style, so both price checks answer false
        // until the config has been stored and saved.
        return preferences.getInt("ob_pay_sku_style", 0) == 1;
    }

    public boolean isShowMonthPriceFirst() {
        return preferences.getInt("ob_pay_sku_style", 0) == 2;
    }

    public boolean isEuropeCountryInitialized() {
        return preferences.getBoolean("europe_country_initialized", false);
    }

    public void setEuropeCountryInitialized() {
        // Written and saved at once, unlike the start-up config setters above.
        editor.putBoolean("europe_country_initialized", true);
        save();
    }

    public void setEuropeCountry(boolean europeCountry) {
        editor.putBoolean("is_europe_country", europeCountry);
        save();
    }

    // ---- app-review ("compliance") mode: the onboarding pages and the rest are checked apart ----

    public boolean isGoogleAudit() {
        // Each audit check treats a stored 1 as on. A missing key reads 0, meaning off.
        return preferences.getInt("ob_version_check", 0) == 1;
    }

    public boolean isAuditMode() {
        return isGoogleAudit();
    }

    /**
     * Read from the value setExamineStatus puts, which covers the checks that are not on the
     * onboarding pages.
     */
    public boolean isPartialGoogleAudit() {
        return preferences.getInt("examine_status", 0) == 1;
    }

    public boolean isBottomButtonAudit() {
        return isPartialGoogleAudit();
    }

    public boolean isVersionCheckPending() {
        return isPartialGoogleAudit();
    }

    public boolean isInVersionCheck() {
        // Read from the value setOtherVersionCheck puts. All four hiding checks below follow this
        // one flag.
        return preferences.getInt("other_version_check", 0) == 1;
    }

    public boolean isRestrictedMode() {
        return isInVersionCheck();
    }

    public boolean isGiftCardHidden() {
        return isInVersionCheck();
    }

    public boolean isRedemptionCodeHidden() {
        return isInVersionCheck();
    }

    public boolean isMasterListHidden() {
        return isInVersionCheck();
    }

    // ---- onboarding choices ----

    public void setGoalSkipped(boolean skipped) {
        // Not saved here, so isUseDefaultTitle sees the change only after a later save() or
        // commit().
        editor.putBoolean("is_skip_goal", skipped);
    }

    /**
     * With the goal question skipped, the paywall titles use the default goal.
     */
    public boolean isUseDefaultTitle() {
        return preferences.getBoolean("is_skip_goal", false);
    }

    public boolean useDefaultTitle() {
        return isUseDefaultTitle();
    }

    public boolean isDefaultFlow() {
        // Style rate 0, which is also the value when the key is missing, is the default flow.
        return preferences.getInt("local_ob_process_style_rate", 0) == 0;
    }

    public boolean isDefaultMode() {
        return isDefaultFlow();
    }

    public boolean isPurchaseTextEnabled() {
        return isVip();
    }

    public boolean isNoWarmUp() {
        return preferences.getBoolean("no_warm_up", false);
    }

    public boolean isChallengeFinished() {
        // Per-user flag that is false until something writes it under this uid.
        return preferences.getBoolean("challenge_finished_" + uid(), false);
    }

    public void setWebObUserInfoShown(boolean shown) {
        editor.putBoolean("web_ob_user_info_shown", shown);
        save();
    }

    public void setForcePurchaseChecked(boolean checked) {
        editor.putBoolean("force_purchase_checked", checked);
        save();
    }

    public void setClosedGuideType(String type) {
        editor.putString("closed_guide_type", type);
        save();
    }

    /**
     * The user's plan reminder switch, read back under "is_open_plan_reminder_" and the uid.
     */
    public void setPlanReminderOpen(boolean open) {
        editor.putBoolean("is_open_plan_reminder_" + uid(), open);
        save();
    }

    /**
     * The bind-email prompt was closed: the profile tab shows it on the first visit only.
     */
    public void markDismissed() {
        editor.putBoolean("is_first_time_enter_profile_" + uid(), false);
        save();
    }

    public void clearCache() {
        // Clearing here only dismisses the bind-email prompt; no other entry is removed.
        markDismissed();
    }

    // ---- counters of the notification permission prompt ----

    public int getNotificationRequestCount() {
        return preferences.getInt("notification_request_count", 0);
    }

    public void increaseNotificationRequestCount() {
        // Reads the current count first, so a stored 2 becomes 3. A missing key counts as 0 and
        // becomes 1; the result is saved at once.
        editor.putInt("notification_request_count", getNotificationRequestCount() + 1);
        save();
    }

    /**
     * Every getter and increment below reads or raises the same counter, so a prompt counted under
     * any of these names raises all of them.
     */
    public int getShowCount() {
        return getNotificationRequestCount();
    }

    public void markDialogShown() {
        increaseNotificationRequestCount();
    }

    public int getPermissionDenyCount() {
        return getNotificationRequestCount();
    }

    public void recordPermissionPrompt() {
        increaseNotificationRequestCount();
    }

    public int getNotifyAuthorizeShowCount() {
        return getNotificationRequestCount();
    }

    public void addNotifyAuthorizeShowCount() {
        increaseNotificationRequestCount();
    }

    public int getNoticePermissionCount() {
        return getNotificationRequestCount();
    }

    public void addNoticePermissionCount() {
        increaseNotificationRequestCount();
    }

    public int getAppOpenCount() {
        return getNotificationRequestCount();
    }

    public void incrementAuthPrompt() {
        increaseNotificationRequestCount();
    }

    public int getPopStretchCount() {
        // Per-user count that reads 0 until something writes the key.
        return preferences.getInt("pop_stretch_count_" + uid(), 0);
    }

    // ---- shown-once marks of redeem offers and pop-ups, by type ----

    public boolean isPopupShown(int type) {
        // The key joins type and uid: type 3 gives popup_shown_3_ followed by the uid, so each
        // type has its own mark.
        return preferences.getBoolean("popup_shown_" + type + "_" + uid(), false);
    }

    public void setPopupShown(int type) {
        // This only ever sets true; no method in this class clears a pop-up mark.
        editor.putBoolean("popup_shown_" + type + "_" + uid(), true);
        save();
    }

    /**
     * The redeem and dialog names share the pop-up mark for the same type, so skipping redeem
     * offer 3 also reads as redeem offer 3 shown.
     */
    public boolean isRedeemSkipped(int type) {
        return isPopupShown(type);
    }

    public void setRedeemSkipped(int type) {
        setPopupShown(type);
    }

    public boolean isRedeemShown(int type) {
        return isPopupShown(type);
    }

    public void markRedeemShown(int type) {
        setPopupShown(type);
    }

    public void setDialogShown(int type) {
        setPopupShown(type);
    }

    // ---- weekly tasks ----

    public WeeklyTaskDetail getWeeklyTaskDetail() {
        // Unlike the lists, a detail that is absent or unreadable gives null, so callers must
        // check for it.
        String json = preferences.getString("set_weekly_task_detail_" + uid(), "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, WeeklyTaskDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isTaskRewarded(int index) {
        // Keyed by task index and uid: index 2 and index 3 are separate flags, both false until
        // set.
        return preferences.getBoolean("weekly_task_rewarded_" + index + "_" + uid(), false);
    }

    public void setTaskRewarded(int index, boolean rewarded) {
        editor.putBoolean("weekly_task_rewarded_" + index + "_" + uid(), rewarded);
        save();
    }

    public void setWeeklyTaskPopupShown(int index, boolean shown) {
        // Writes the same flag as setTaskRewarded, so marking a task's pop-up as shown also reads
        // as that task being rewarded.
        setTaskRewarded(index, shown);
    }

    // ---- lists ----

    private <T> ArrayList<T> readList(String key, TypeToken<ArrayList<T>> type) {
        // Gson builds the list from the TypeToken's full generic type, so elements come back as T
        // rather than as generic maps. A missing key, bad JSON or JSON null each give a new empty
        // list.
        String json = preferences.getString(key, "");
        ArrayList<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = new Gson().fromJson(json, type.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<T>() : list;
    }

    private void writeList(String key, List<?> list) {
        // Replaces the whole stored list with the JSON of the given one and saves at once;
        // appending means reading, changing and writing back.
        editor.putString(key, new Gson().toJson(list));
        save();
    }

    public ArrayList<Integer> getReadChallengeIds() {
        // The anonymous TypeToken subclass keeps ArrayList<Integer> available to Gson at runtime.
        return readList("read_challenge_ids_" + uid(), new TypeToken<ArrayList<Integer>>() {
        });
    }

    public void saveReadChallengeIds(List<Integer> ids) {
        writeList("read_challenge_ids_" + uid(), ids);
    }

    public ArrayList<Integer> getViewedChallengeIds() {
        return readList("viewed_challenge_ids_" + uid(), new TypeToken<ArrayList<Integer>>() {
        });
    }

    public void saveViewedChallengeIds(List<Integer> ids) {
        writeList("viewed_challenge_ids_" + uid(), ids);
    }

    public ArrayList<String> getSearchHistory() {
        return readList("search_history", new TypeToken<ArrayList<String>>() {
        });
    }

    public void saveSearchHistory(List<String> history) {
        writeList("search_history", history);
    }

    public void setSearchHistory(List<String> history) {
        saveSearchHistory(history);
    }

    /** The search screen's label sections as class/searchLabelList last answered them; empty when none is cached. */
    public ArrayList<CourseIndexBean.FilterListBean> getFilterList() {
        // Keyed by util.AppConfig.getKeySuffix() instead of the uid, unlike the challenge and
        // practice lists.
        return readList("search_list_" + AppConfig.getKeySuffix(), new TypeToken<ArrayList<CourseIndexBean.FilterListBean>>() {
        });
    }

    public ArrayList<String> getPracticedSessionIds() {
        return readList("recommend_practiced_" + uid(), new TypeToken<ArrayList<String>>() {
        });
    }

    public void addRecommendPracticed(String sessionId) {
        ArrayList<String> ids = getPracticedSessionIds();
        // Removing before adding moves a repeated id to the end, so ids added here are never
        // duplicated and the latest is last: [a, b] plus a gives [b, a].
        ids.remove(sessionId);
        ids.add(sessionId);
        writeList("recommend_practiced_" + uid(), ids);
    }

    public ArrayList<String> getPracticeSessionIds(Object programId) {
        // programId is used through its string form, so the Integer 5 and the String "5" share the
        // key plan_practiced_5_ plus the uid.
        return readList("plan_practiced_" + programId + "_" + uid(), new TypeToken<ArrayList<String>>() {
        });
    }

    public void addPlanPracticed(Object programId, String sessionId) {
        ArrayList<String> ids = getPracticeSessionIds(programId);
        // Same move-to-end step as the recommend list, kept separately for each program.
        ids.remove(sessionId);
        ids.add(sessionId);
        writeList("plan_practiced_" + programId + "_" + uid(), ids);
    }

    /**
     * Whether an app with the given package name is installed on the device.
     */
    public boolean isAppInstalled(String packageName) {
        // A null or empty name answers false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // exception is the only thing that turns the answer to false.
            AppContextHolder.application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
