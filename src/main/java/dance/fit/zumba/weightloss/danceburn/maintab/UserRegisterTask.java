/*
 * Sends the user/register request from the splash screen, with is_first set to "1" and the stored
 * gender. The response goes to a LoginResponseCallback bound to the activity's presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginResponseCallback;
import dance.fit.zumba.weightloss.danceburn.login.presenter.RegisterPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import http.CommonRequestParams;

// Calls the registration interface with the stored gender.
public final class UserRegisterTask implements Runnable {

    public final SplashActivity activity;

    public UserRegisterTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseMvpActivity a = activity;
        // Common request parameters are applied before the request is built, so they are in place
        // when it is sent.
        CommonRequestParams.applyCommonParams();
        // The cast assumes the splash activity's presenter is a RegisterPresenter, and otherwise
        // it throws.
        RegisterPresenter presenter = (RegisterPresenter) a.presenter;
        LoginResponseCallback callback = new LoginResponseCallback(presenter);
        HttpParams params = new HttpParams();
        params.put("is_first", "1");
        params.put("gender", MemberManager.getInstance().getGender());
        EasyHttp.post("user/register").params(params).execute(null, callback);
    }
}
