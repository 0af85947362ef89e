/*
 * Adds or removes a session from the user's collection by posting to user/updateCollect with a
 * status of 1 or 0. Each method builds its own anonymous callback that captures the session id, so
 * the view is told which session an outcome belongs to. Both callbacks hand their Disposable to
 * the base presenter, and the two requests share no state.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

import network.HttpCallback;

import repository.CollectRepository;

public final class CollectPresenter extends BasePresenter<CollectContract.IView> implements CollectContract.IPresenter {

    public final CollectRepository repository = new CollectRepository();

    /**
     * Sends the id under session_id with status 1. On success the view receives showCollectRemoved
     * with this same id, and on failure hideCollectStatus is called.
     */
    public final void addCollect(String sessionId) {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object t) {
                // The success body must be a String, or this cast throws ClassCastException.
                String data = (String) t;
                getView().showCollectRemoved(sessionId);
            }

            @Override
            public void onFail(ApiException e) {
                CollectContract.IView view = getView();
                e.getMessage();
                view.hideCollectStatus();
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("session_id", sessionId);
        httpParams.put("status", 1);
        EasyHttp.post("user/updateCollect").params(httpParams).execute(null, callback);
    }

    /**
     * Sends the id under session_ids with status 0. Success calls showCollectError(sessionId) and
     * failure calls showCollectLoading, so view code must read each outcome through these methods.
     */
    public final void removeCollect(String sessionId) {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object t) {
                String data = (String) t;
                getView().showCollectError(sessionId);
            }

            @Override
            public void onFail(ApiException e) {
                CollectContract.IView view = getView();
                e.getMessage();
                view.showCollectLoading();
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("session_ids", sessionId);
        httpParams.put("status", 0);
        EasyHttp.post("user/updateCollect").params(httpParams).execute(null, callback);
    }
}
