/*
 * HTTP callback that caches the complete-trial challenge config string in preferences under
 * complete_trial_challenge_config, and does nothing on failure.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import http.HttpCallback;

import org.jetbrains.annotations.Nullable;

public final class CompleteTrialConfigCallback extends HttpCallback {
    @Override
    public void onSuccess(Object o) {
        String str = (String) o;
        // A null response or the empty object "{}" leaves any previously cached config in place.
        if (str != null && !str.equals("{}")) {
            CommonCacheManager.getInstance().editor.putString("complete_trial_challenge_config", str);
            CommonCacheManager.getInstance().apply();
        }
    }

    @Override
    public void onFail(@Nullable ApiException apiException) {
    }
}
