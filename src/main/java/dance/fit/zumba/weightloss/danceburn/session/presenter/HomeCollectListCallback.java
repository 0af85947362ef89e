package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

/**
 * Last request in the chain started by HomeRecentCallback. Its disposable is tracked with the same
 * presenter as the earlier steps.
 */
public final class HomeCollectListCallback extends HttpCallback<CollectList> {
    public final HomePresenter presenter;

    public HomeCollectListCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void doOnSubscribe(final Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(final ApiException ex) {
    }

    @Override
    public final void onSuccess(final CollectList collectList) {
        final HomeContract.IView iView = this.presenter.getView();
    }
}
