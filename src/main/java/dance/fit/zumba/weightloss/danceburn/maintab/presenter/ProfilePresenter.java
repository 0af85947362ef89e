/*
 * Sends two write requests for the profile view, a rating and a weight record, as EasyHttp POST
 * calls. Each request has its own anonymous callback that registers the subscription on this
 * presenter and reports the outcome to the view. Weight history and badges are read by
 * WeightHistoryCallback and BadgeListCallback, which also take this presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import android.text.TextUtils;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.ProfileContract;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

import model.ProfileModel;
import network.HttpCallback;

public final class ProfilePresenter extends BasePresenter<ProfileContract.IView> implements ProfileContract.IPresenter {

    public final ProfileModel model = new ProfileModel();

    public final void submitRating(int star, String content) {
        final HttpCallback callable = new HttpCallback() {
            @Override
            public final void doOnSubscribe(final Disposable disposable) {
                ProfilePresenter.this.addDisposable(disposable);
            }

            @Override
            public final void onFail(final ApiException apiException) {
                // A failed rating only notifies the view. Unlike recordWeight, it does not call
                // the shared error handler.
                ProfilePresenter.this.getView().onRateFail();
            }

            @Override
            public final void onSuccess(final Object obj) {
                String string = (String) obj;
                ProfilePresenter.this.getView().onRateSuccess();

            }
        };
        HttpParams params = new HttpParams();
        // Both rating fields are always added, unlike recordWeight, which skips empty values.
        params.put("star", star);
        params.put("content", content);
        EasyHttp.post("user/rateUs").params(params).execute(null, callable);
    }

    public final void recordWeight(String weight, String targetWeight, String dateIndex) {
        final HttpCallback callable = new HttpCallback() {
            @Override
            public final void doOnSubscribe(final Disposable disposable) {
                ProfilePresenter.this.addDisposable(disposable);
            }

            @Override
            public final void onFail(final ApiException apiException) {
                // On failure the shared error handler shows the error, and the view drops the
                // loading indicator that its save put up (it cannot be cancelled).
                CommonToolsUtils.handleApiException(apiException);
                ProfilePresenter.this.getView().hideLoading();
            }

            @Override
            public final void onSuccess(final Object obj) {
                String string = (String) obj;
                ProfilePresenter.this.getView().onWeightRecorded();

            }
        };
        // TextUtils.isEmpty treats null as empty, so only filled values are sent. For example,
        // weight "60" with an empty target and date posts only weight=60, which lets one field be
        // updated alone.
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(weight)) {
            params.put("weight", weight);
        }
        if (!TextUtils.isEmpty(targetWeight)) {
            params.put("target_weight", targetWeight);
        }
        if (!TextUtils.isEmpty(dateIndex)) {
            params.put("date_index", dateIndex);
        }
        EasyHttp.post("weight/record").params(params).execute(null, callable);
    }
}
