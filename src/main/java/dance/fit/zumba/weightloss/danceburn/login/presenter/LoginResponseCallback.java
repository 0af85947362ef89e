/*
 * Handles the login response: onMerge parses the body as JSON, saves it as user info and, for web
 * users, publishes their web info on a shared event subject; onSuccess then reports the loaded
 * info to the view or only stops the splash. The merged flag carries the parse outcome from
 * onMerge to onSuccess, so onSuccess depends on onMerge having run for the same response.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

import bus.RxEventBus;

import http.HttpCallback;

import io.reactivex.subjects.PublishSubject;

import member.MemberSyncManager;

import org.json.JSONObject;

public final class LoginResponseCallback extends HttpCallback<String> {

    public final RegisterPresenter presenter;
    private volatile boolean merged;
    public LoginResponseCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String onMerge(String str) {
        try {
            JSONObject info = new JSONObject(str);
            UserInfoSaver.getInstance().saveUserInfo(info, true);
            merged = true;
            // optInt gives 0 when the key is missing, so only an explicit 1 counts as a web user.
            if (info.optInt("is_web_user") == 1) {
                JSONObject webObject = info.optJSONObject("web_ob_info");
                if (webObject != null) {
                    // 懒加载事件通道后发送 web 用户信息
                    if (RxEventBus.webObUserInfoSubject == null) {
                        RxEventBus.webObUserInfoSubject = PublishSubject.create();
                    }
                    RxEventBus.webObUserInfoSubject.onNext(webObject.toString());
                }
            }
        } catch (Exception e) {
            merged = false;
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onSuccess(String str) {
        // False when the body failed to parse or save, or when onMerge never ran; the view then
        // only stops the splash.
        if (!merged) {
            presenter.getView().onSplashStop();
            return;
        }
        MemberSyncManager.getInstance().update(MemberManager.getInstance().getMemberInfo());
        presenter.getView().onWebUserInfoLoaded(1, str);
    }

    @Override
    public void onFail(ApiException apiException) {
        presenter.getView().onSplashStop();
    }
}
