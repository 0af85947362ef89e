/*
 * Registers the user by posting only the cached gender to user/register, saving the returned user
 * info and then reporting to the view. onMerge parses and saves the body and records success in a
 * flag. onSuccess reads that flag to choose between stopping the splash and reporting the loaded
 * user info, and onFail also stops the splash.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import api.RegisterApi;
import callback.HttpCallback;
import dance.fit.zumba.weightloss.danceburn.login.contract.RegisterContract;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

import mvp.BasePresenter;

import org.json.JSONObject;

import tracking.UserTracker;

public final class RegisterPresenter extends BasePresenter<RegisterContract.IView>
        implements RegisterContract.IPresenter {

    public final RegisterApi registerModel = new RegisterApi();

    public void register(final int from) {
        HttpCallback callback = new HttpCallback() {
            // volatile so the value written in onMerge is visible to onSuccess even if the two run
            // on different threads.
            private volatile boolean merged;

            @Override
            public Object onMerge(Object o) {
                String response = (String) o;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    UserInfoSaver.getInstance().saveUserInfo(jsonObject, true);
                    merged = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            public void onSuccess(Object o) {
                // merged stays false if the body was not valid JSON or saving threw, and then the
                // splash is stopped instead of user info being reported.
                if (!merged) {
                    getView().onSplashStop();
                    return;
                }
                String response = (String) o;
                UserTracker.getInstance().setUserId(MemberManager.getInstance().getUid());
                getView().onWebUserInfoLoaded(from, response);
            }

            @Override
            public void onFail(ApiException e) {
                getView().onSplashStop();
            }
        };

        HttpParams httpParams = new HttpParams();
        httpParams.put("gender", MemberManager.getInstance().getGender());
        EasyHttp.post("user/register").params(httpParams).execute(null, callback);
    }

}
