/*
 * Parses the weight-history response for a ProfilePresenter and passes the records to the view's
 * showWeightRecords. Subscriptions are registered on the presenter, and failures go to the shared
 * API error handler.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import network.HttpCallback;

public final class WeightHistoryCallback extends HttpCallback {

    public final ProfilePresenter presenter;

    public WeightHistoryCallback(final ProfilePresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public final void doOnSubscribe(final Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(final ApiException apiException) {
        CommonToolsUtils.handleApiException(apiException);
    }

    @Override
    public final void onSuccess(final Object obj) {
        String string = (String) obj;
        try {
            // getString throws when "list" is missing. That error, like any other parse error, is
            // only printed, and the view then receives nothing. The cast to ArrayList matches the
            // List implementation Gson builds by default.
            ArrayList<UserWeightInfo> list = (ArrayList<UserWeightInfo>) new Gson().fromJson(new JSONObject(string).getString("list"), new TypeToken<List<UserWeightInfo>>() {
            }.getType());
            this.presenter.getView().showWeightRecords(list);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
