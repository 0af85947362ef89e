/*
 * Presenter for the collection screen. cancelCollect posts the given session ids to
 * user/updateCollect with status 0, then tells the CollectContract view to show the empty
 * collection on success or to finish its refresh on failure.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import app.session.model.CollectModel;

import mvp.BasePresenter;

public final class CollectPresenterImpl extends BasePresenter<CollectContract.IView>
        implements CollectContract.IPresenter {

    public final CollectModel repository = new CollectModel();

    /**
     * sessionIds is sent unchanged as one string, so its format is set by the caller. Each call
     * issues a new request whose subscription is tracked through addDisposable.
     */
    public void cancelCollect(String sessionIds) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void doOnSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFail(ApiException e) {
                // On failure the refresh is ended so the view does not stay in a refreshing state,
                // and no message is shown.
                getView().finishCollectRefresh();
            }

            @Override
            public void onSuccess(Object response) {
                getView().showEmptyCollect();
            }
        };
        HttpParams params = new HttpParams();
        params.put("session_ids", sessionIds);
        // This method always sends status 0, whatever ids are passed.
        params.put("status", 0);
        EasyHttp.post("user/updateCollect").params(params).execute(null, callback);
    }

}
