/*
 * Handles the badge list response for ProfilePresenter. The "list" array of the JSON string is
 * parsed into Badge objects and handed to the view's showBadges. Subscription disposables go to
 * the presenter, and API errors are shown through CommonToolsUtils.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ProfileBadgesCallback extends ApiCallback<String> {
    public final ProfilePresenter presenter;

    public ProfileBadgesCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onFail(ApiException e) {
        CommonToolsUtils.showApiError(e);
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Unlike optString, getString throws when "list" is absent. In that case, or on
            // malformed JSON, the catch only prints the trace and showBadges is never called.
            ArrayList<Badge> badges = new Gson().fromJson(jsonObject.getString("list"), new BadgeTypeToken().getType());
            presenter.getView().showBadges(badges);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
