/*
 * Handles the weight history response for ProfilePresenter. The "list" array of the JSON string is
 * parsed into UserWeightInfo objects and passed to showWeightHistory. Subscription disposables are
 * kept by the presenter, and API errors are shown through CommonToolsUtils.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ProfileWeightCallback extends ApiCallback {
    public final ProfilePresenter presenter;

    public ProfileWeightCallback(ProfilePresenter presenter) {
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
            // getString throws on a missing "list" key, and new JSONObject throws on malformed
            // text. Either way the catch only prints the trace and the view gets nothing, so an
            // empty history has to arrive as an empty array.
            ArrayList<dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo> weightInfos = new Gson().fromJson(jsonObject.getString("list"), new UserWeightTypeToken().getType());
            presenter.getView().showWeightHistory(weightInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
