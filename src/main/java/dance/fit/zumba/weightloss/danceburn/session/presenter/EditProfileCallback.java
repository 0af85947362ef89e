/*
 * Handles the reply to a profile edit request: on success it shows the new nickname in the view
 * and copies the edited email, gender and age into local preferences and analytics, while on
 * failure it passes the error to the view. Each subscription is handed to the presenter through
 * addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import android.text.TextUtils;

import com.zhouyou.http.exception.ApiException;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import http.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.util.NumberParser;

public final class EditProfileCallback extends ApiCallback<String> {
    public final EditInfoPresenter presenter;
    public final String nickname;
    public final String email;
    public final int gender;
    public final String age;

    public EditProfileCallback(EditInfoPresenter bp, String nickname, String email, int gender, String age) {
        this.presenter = bp;
        this.nickname = nickname;
        this.email = email;
        this.gender = gender;
        this.age = age;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getView().showEditSuccess(nickname);
        // An empty or null email is not written, so the stored email stays as it was.
        if (!TextUtils.isEmpty(email)) {
            UserPreferences.getInstance().setEmail(email);
        }
        // A gender of -1 means it was not edited, so it is neither tracked nor saved.
        if (gender != -1) {
            EventTracker.setGender(gender);
            UserPreferences.getInstance().editor.putInt("gender", gender);
            UserPreferences.getInstance().save();
        }
        // A null age means age was not edited; any other string, even a non-numeric one, is parsed
        // with 0 as the given default.
        if (age != null) {
            int ag = NumberParser.parseIntOr(0, age);
            EventTracker.setAgeGroup(ag);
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
