package dance.fit.zumba.weightloss.danceburn.pay;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONObject;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;
import network.HttpCallback;

/** Puts the app in a returning free user's state: a guest registered at the stub server, saved and configured as the splash does it. */
final class Guest {
    static AppDriver register() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver(System.out);
        HttpParams params = new HttpParams();
        params.put("is_first", "1");
        params.put("gender", "2");
        ((PostRequest) EasyHttp.post("user/register").params(params)).execute(null, new HttpCallback<String>() {
            @Override
            public String onMerge(String str) {
                try {
                    UserInfoSaver.getInstance().saveUserInfo(new JSONObject(str), true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return str;
            }

            @Override
            public void onSuccess(String str) {
            }

            @Override
            public void onFail(ApiException e) {
                throw new IllegalStateException(e);
            }
        });
        for (int i = 0; i < 50 && MemberManager.getInstance().isLoggedOut(); i++) app.settle(100);
        // the start and paywall configs, as the splash loads them
        AppStartConfigPresenter config = new AppStartConfigPresenter();
        config.attachView(() -> { });
        config.loadStartAppConfig();
        app.settle(1500);
        return app;
    }
}
