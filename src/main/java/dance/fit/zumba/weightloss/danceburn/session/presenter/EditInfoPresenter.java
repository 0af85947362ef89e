/*
 * Sends a profile update to user/updateProfile as a POST and hands the outcome to an
 * EditInfoCallback. Fields that were not set are left out of the request.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import android.text.TextUtils;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract;

import mvp.BasePresenter;

import network.HttpCallback;

import repository.EditInfoRepository;

public final class EditInfoPresenter extends BasePresenter<EditInfoContract.IView> implements EditInfoContract.IPresenter {

    public final EditInfoRepository repository = new EditInfoRepository();

    /**
     * nickname and is_ob_scene are always sent. email and avatar are sent only when non-empty,
     * gender only when it is not -1, and age only when it is non-null, so an empty age string is
     * still sent.
     */
    public final void updateProfile(final String nickname, String email, int gender, int isObScene, String avatar, String age) {
        // The callback gets the same nickname, email, gender and age, so its success handling
        // matches the request.
        HttpCallback callback = new EditInfoCallback(this, nickname, email, gender, age);
        HttpParams params = new HttpParams();
        params.put("nickname", nickname);
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        params.put("is_ob_scene", isObScene);
        if (gender != -1) {
            params.put("gender", gender);
        }
        if (age != null) {
            params.put("age", age);
        }
        EasyHttp.post("user/updateProfile").params(params).execute(null, callback);
    }
}
