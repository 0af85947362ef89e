/*
 * Completes a request for CoachRecommendDetailPresenter and, on success, chains a second POST.
 * After hiding the detail loading state and showing the empty state, it posts is_collect 1 to
 * class/miniOb/start with a new MiniObStartResultCallback. If the first request fails, only
 * loading is hidden and the follow-up is never sent.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class MiniObStartCallback extends HttpCallback {

    public final CoachRecommendDetailPresenter presenter;

    public MiniObStartCallback(CoachRecommendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        presenter.getView().hideDetailLoading();
        presenter.getView().showDetailEmpty();
        // The follow-up callback holds no presenter, so its subscription is not added to this
        // presenter.
        HttpCallback callback = new MiniObStartResultCallback();
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_collect", 1);
        EasyHttp.post("class/miniOb/start").params(httpParams).execute(null, callback);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().hideDetailLoading();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

}
