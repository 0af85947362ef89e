/*
 * API callback that caches a returned trial-challenge config string in CommonCacheManager under
 * "complete_trial_challenge_config".
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import http.ApiCallback;

import org.jetbrains.annotations.Nullable;

public final class TrialChallengeConfigCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // A null result or an empty JSON object leaves any earlier cached config in place, and
        // failures change nothing either.
        if (str == null || str.equals("{}")) {
            return;
        }
        CommonCacheManager.getInstance().editor.putString("complete_trial_challenge_config", str);
        CommonCacheManager.getInstance().save();
    }

    @Override
    public final void onFail(@Nullable ApiException apiException) {
    }
}
