/*
 * Handles the RecentBean response for HomePresenter and then moves on to the collect-list request
 * in both outcomes, tracking its disposable with the same presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class HomeRecentCallback extends HttpCallback<RecentBean> {
    public final HomePresenter presenter;

    public HomeRecentCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void doOnSubscribe(final Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(final ApiException ex) {
        this.presenter.getView().onLoadFailed();
        // Failure still reports onLoadFailed first, but the collect list is requested anyway, so
        // one failed step does not stop the chain.
        HomePresenter.fetchCollectList(this.presenter);
    }

    @Override
    public final void onSuccess(final RecentBean recentBean) {
        final HomeContract.IView iView = this.presenter.getView();
        HomePresenter.fetchCollectList(this.presenter);
    }
}
