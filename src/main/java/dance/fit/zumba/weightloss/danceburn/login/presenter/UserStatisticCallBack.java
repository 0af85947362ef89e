package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import network.HttpCallback;

/**
 * Answer of user/commonUserStatistic, a report that asks for nothing back; once answered it is not sent again.
 */
public final class UserStatisticCallBack extends HttpCallback<String> {

    @Override
    public void onSuccess(String response) {
        CommonCacheManager cache = CommonCacheManager.getInstance();
        cache.editor.putBoolean("has_reported_user_statistic", true);
        cache.editor.apply();
    }

    @Override
    public void onFail(ApiException e) {
    }
}
