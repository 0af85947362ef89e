/*
 * Reports the result of a collect update for CollectPresenterImpl and adds the subscription to the
 * presenter's disposables. Success passes the stored session ids to showCollectMessage, and
 * failure calls showCollectLoading.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class CollectUpdateCallback extends ApiCallback {
    public final CollectPresenterImpl presenter;
    /**
     * Kept from construction because the response itself is not read; onSuccess reports these ids
     * instead.
     */
    public final String sessionIds;


    public CollectUpdateCallback(final CollectPresenterImpl presenter, final String sessionIds) {
        this.presenter = presenter;
        this.sessionIds = sessionIds;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showCollectLoading();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().showCollectMessage(sessionIds);
    }
}
