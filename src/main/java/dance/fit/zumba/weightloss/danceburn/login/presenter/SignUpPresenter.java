/*
 * Presenter that submits an email and password pair to the user/setEmailPassword endpoint. The
 * email is encrypted with a freshly generated iv, both password fields are MD5-hashed, and the
 * request is posted with an inline callback that registers its subscription with the presenter and
 * reports to the view either success, passing back the original email, or the ApiException.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.CustomSignInterceptor;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.tools.CryptoUtils;

import http.HttpCallback;

import io.reactivex.disposables.Disposable;

import model.SignUpModel;

import mvp.BasePresenter;

public final class SignUpPresenter extends BasePresenter<SignUpContract.IView> implements SignUpContract.IPresenter {

    public final SignUpModel httpHelper = new SignUpModel();

    @Override
    public final void setEmailPassword(String email, String password, String rePassword) {
        HttpCallback<String> callback = new HttpCallback<String>() {
            @Override
            public void doOnSubscribe(Disposable disposable) {
                SignUpPresenter.this.addDisposable(disposable);
            }

            @Override
            public String onMerge(String str) {
                return str;
            }

            @Override
            public void onSuccess(String str) {
                SignUpPresenter.this.getView().onSignUpSuccess(email);
            }

            @Override
            public void onFail(ApiException apiException) {
                SignUpPresenter.this.getView().onSignUpError(apiException);
            }
        };
        // A new iv is made per call and sent in the request beside the ciphertext it was used to
        // produce.
        String iv = CryptoUtils.generateIv();
        HttpParams params = new HttpParams();
        params.put("email", CryptoUtils.encrypt(email, iv));
        // Both fields are hashed and sent as they are; nothing here checks that they match.
        params.put("password", CustomSignInterceptor.strToMD5(password));
        params.put("re_password", CustomSignInterceptor.strToMD5(rePassword));
        params.put("iv", iv);
        params.put("is_encrypt", 1);
        httpHelper.getClass();
        EasyHttp.post("user/setEmailPassword").params(params).execute(null, callback);
    }
}
