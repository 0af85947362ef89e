/*
 * Fetches the user detail JSON from user/detail, saves it through UserProfileSaver and shows it in
 * the view. The two request methods are identical except for the boolean passed to saveUserInfo:
 * false in requestUserDetail, true in requestUserDetailAndCache. Each callback registers its
 * subscription with the presenter, saves the profile in onMerge and returns the raw string
 * unchanged; onSuccess hands the raw string to showUserDetail and failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;

import api.UserApi;
import mvp.BasePresenter;
import http.ApiCallback;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public final class GetUserDetailPresenter extends BasePresenter<GetUserDetailContract.IView>
        implements GetUserDetailContract.IPresenter {
    public final UserApi userApi = new UserApi();

    public final void requestUserDetail() {

        ApiCallback callback = new ApiCallback() {
            @Override
            public void doOnSubscribe(Disposable disposable) {
                // Registering the disposable with the presenter ties this request's subscription
                // to the presenter's own set of disposables.
                GetUserDetailPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object obj) {

                String jsonStr = (String) obj;
                getView().showUserDetail(jsonStr);
            }

            @Override
            public void onFail(ApiException e) {
            }

            @Override
            public Object onMerge(Object obj) {
                // The parsed object is used only for saving; a parse or save error is printed and
                // the unchanged raw string is still returned.
                String jsonStr = (String) obj;
                try {
                    JSONObject obj2 = new JSONObject(jsonStr);
                    UserProfileSaver.getInstance().saveUserInfo(obj2, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonStr;
            }
        };

        HttpParams params = new HttpParams();
        EasyHttp.get("user/detail").params(params).execute(null, callback);
    }

    /**
     * Same request and handling as requestUserDetail, except that saveUserInfo receives true here.
     */
    public final void requestUserDetailAndCache() {

        ApiCallback callback = new ApiCallback() {
            @Override
            public void doOnSubscribe(Disposable disposable) {
                GetUserDetailPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object obj) {

                String jsonStr = (String) obj;
                getView().showUserDetail(jsonStr);
            }

            @Override
            public void onFail(ApiException e) {
            }

            @Override
            public Object onMerge(Object obj) {
                String jsonStr = (String) obj;
                try {
                    JSONObject obj2 = new JSONObject(jsonStr);
                    UserProfileSaver.getInstance().saveUserInfo(obj2, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonStr;
            }
        };

        HttpParams params = new HttpParams();
        EasyHttp.get("user/detail").params(params).execute(null, callback);
    }
}
