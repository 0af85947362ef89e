/*
 * Delivers a fetched CollectList to CollectPresenter's view through showCollectList. On failure
 * the view shows its empty state instead. The subscription is registered with the presenter
 * through addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class CollectCallback extends HttpCallback<CollectList> {

    public final CollectPresenter presenter;

    public CollectCallback(CollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CollectList t) {
        CollectList data = t;
        presenter.getView().showCollectList(data);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showCollectEmpty();
        e.getMessage();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
