/*
 * Finishes a profile update for EditInfoPresenter. On success it tells the view the new nickname,
 * then stores and tracks only the fields that were supplied. It applies the same checks the
 * presenter used when building the request: non-empty email, gender other than -1 and non-null
 * age. On failure the exception goes to the view's showEditError.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import android.text.TextUtils;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.reactivex.disposables.Disposable;

import util.NumberParser;

import analytics.EventTracker;

import network.HttpCallback;

public final class EditInfoCallback extends HttpCallback {

    public final EditInfoPresenter presenter;
    /**
     * Hold the values that were submitted, so success applies exactly what was sent; email and age
     * may be null.
     */
    public final String nickname, email, age;
    public final int gender;

    public EditInfoCallback(EditInfoPresenter presenter, String nickname, String email, int gender, String age) {
        this.presenter = presenter;
        this.nickname = nickname;
        this.email = email;
        this.gender = gender;
        this.age = age;
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        presenter.getView().showEditSuccess(nickname);
        // The email is stored locally only when it is non-empty, which matches when it was sent.
        if (!TextUtils.isEmpty(email))
            MemberManager.getInstance().setEmail(email);
        // A gender of -1 is skipped here, as it is skipped in the request. Otherwise gender is
        // tracked and written under the key "gender" through MemberManager's editor.
        if (gender != -1) {
            EventTracker.trackGender(gender);
            MemberManager.getInstance().editor.putInt("gender", gender);
            MemberManager.getInstance().save();
        }
        // Age is only tracked when present, and is passed to EventTracker as a number parsed by
        // NumberParser from the submitted string.
        if (age != null) {
            EventTracker.trackAge(NumberParser.parseInt(0, age));
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showEditError(e);
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
