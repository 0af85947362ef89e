/*
 * Fetches user/detail with empty parameters through EasyHttp and handles the raw response text in
 * one anonymous callback. onMerge writes the text to the stored profile through UserProfileSaver
 * and returns it unchanged. onSuccess passes the text to the attached view. The subscription joins
 * the presenter's disposables, and a failure is dropped without telling the view. loadUserDetail
 * and requestUserDetail only forward to getUserDetail.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;

import io.reactivex.disposables.Disposable;
import mvp.BasePresenter;
import network.HttpCallback;

import org.json.JSONObject;

/**
 * Loads user/detail, saves it and hands it to the view when one is attached. The three request
 * methods are the names the callers use for the same request.
 */
public final class UserDetailPresenter extends BasePresenter<GetUserDetailContract.IView>
        implements GetUserDetailContract.IPresenter {

    public final void getUserDetail() {
        HttpCallback<String> callback = new HttpCallback<String>() {
            @Override
            public void doOnSubscribe(Disposable disposable) {
                // Keeps the request's subscription with the presenter's other disposables.
                addDisposable(disposable);
            }

            @Override
            public String onMerge(String response) {
                try {
                    // A parse or save failure is only logged, and the original text is still
                    // returned, so a body that is not a JSON object passes on unchanged.
                    UserProfileSaver.saveUserInfo(new JSONObject(response), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            public void onSuccess(String response) {
                // The view can be detached by the time the answer arrives, and calling
                // showUserDetail on a null view would throw.
                if (getView() != null) {
                    getView().showUserDetail(response);
                }
            }

            @Override
            public void onFail(ApiException e) {
            }
        };
        EasyHttp.get("user/detail").params(new HttpParams()).execute(null, callback);
    }

    public final void loadUserDetail() {
        getUserDetail();
    }

    public final void requestUserDetail() {
        getUserDetail();
    }
}
