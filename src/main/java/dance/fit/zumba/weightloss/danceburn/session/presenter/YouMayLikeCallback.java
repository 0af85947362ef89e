/*
 * Passes the session list inside a YouMayLikeBean to YouMayLikePresenter's view. A null body or a
 * failed request leaves the view unchanged. This class gives no doOnSubscribe override.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.YouMayLikeBean;

import network.HttpCallback;

public final class YouMayLikeCallback extends HttpCallback<YouMayLikeBean> {

    public final YouMayLikePresenter presenter;

    public YouMayLikeCallback(YouMayLikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YouMayLikeBean t) {
        YouMayLikeBean data = t;
        // A null bean is skipped, so getSessionList is never called on null.
        if (data != null) {
            presenter.getView().showSessionList(data.getSessionList());
        }
    }

    @Override
    public void onFail(ApiException e) {
    }
}
