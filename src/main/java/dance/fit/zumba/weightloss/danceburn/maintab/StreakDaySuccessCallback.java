/*
 * Handles the streak-days request result. A non-empty JSON string is saved under a key for the
 * current user. If a listener is present, the parsed StreakDayRes is read back and handed to the
 * progress fragment. Empty or null data and failures leave the stored value and the screen
 * unchanged.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.StreakDayRes;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import network.HttpCallback;

// Stores a non-empty streak days response per user and shows it on the progress page.
public final class StreakDaySuccessCallback extends HttpCallback<String> {

    public final ProgressFragment.StreakDayListenerImpl listener;

    public StreakDaySuccessCallback(ProgressFragment.StreakDayListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            MemberManager cache = MemberManager.getInstance();
            // Including the user key keeps each account's streak data separate in the same
            // preferences.
            String key = "streak_days_info_" + cache.getUserKey();
            cache.editor.putString(key, data);
            // commit writes synchronously, so the value is stored before getStreakDayRes reads it
            // below.
            cache.editor.commit();

            ProgressFragment.StreakDayListenerImpl l = listener;
            if (l != null) {
                StreakDayRes streakDayRes = MemberManager.getInstance().getStreakDayRes();
                // If parsing yields null, nothing is shown but the string stays stored.
                if (streakDayRes != null) {
                    l.progressFragment.showStreakDays(streakDayRes);
                }
            }
        }
    }

    @Override
    public void onFail(ApiException e) {
        // no special handling
    }
}
