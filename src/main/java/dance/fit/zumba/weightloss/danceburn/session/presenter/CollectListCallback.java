/*
 * Passes the list of CollectStatus entries from a response to the view's showCollectStatus. A
 * failed request changes nothing on screen, so the view keeps whatever status it last showed. The
 * request's Disposable is added to the presenter so it is tracked with the presenter's other
 * requests.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus;

import io.reactivex.disposables.Disposable;

import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus;

import java.util.List;

import network.HttpCallback;

public final class CollectListCallback extends HttpCallback<List<CollectStatus>> {

    public final CollectPresenter presenter;

    public CollectListCallback(CollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CollectStatus> t) {
        List data = (List) t;
        presenter.getView().showCollectStatus(data);
    }

    @Override
    public void onFail(ApiException e) {
        e.getMessage();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
