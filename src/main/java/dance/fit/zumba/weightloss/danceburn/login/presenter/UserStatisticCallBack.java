package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import network.HttpCallback;

/**
 * Answer of user/commonUserStatistic, a report that asks for nothing back.
 */
public final class UserStatisticCallBack extends HttpCallback<String> {

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFail(ApiException e) {
    }
}
