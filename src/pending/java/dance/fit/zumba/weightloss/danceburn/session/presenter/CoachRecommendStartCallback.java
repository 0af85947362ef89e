/*
 * Completes a start request for CoachRecommendDetailPresenterImpl: both outcomes hide loading, and
 * success also shows the start result. After that success, a second POST to class/miniOb/start
 * with is_collect=1 is fired, and its result is handled only by ErrorLogCallback.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class CoachRecommendStartCallback extends ApiCallback {
    public final CoachRecommendDetailPresenterImpl presenter;

    public CoachRecommendStartCallback(final CoachRecommendDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().hideLoading();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().hideLoading();
        presenter.getView().showStartSuccess();
        // The follow-up runs only after a successful start. ErrorLogCallback does not add it to
        // the presenter's disposables, and its failures appear only as a toast.
        ErrorLogCallback callback = new ErrorLogCallback();
        HttpParams params = new HttpParams();
        // is_collect is always sent as 1 from this path, whatever the first response contained.
        params.put("is_collect", 1);
        EasyHttp.post("class/miniOb/start").params(params).execute(null, callback);
    }
}
