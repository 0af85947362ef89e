/*
 * Presenter that requests class/filterYouMayLike with a fixed type of 4 and an optional search
 * value, passing the result to a YouMayLikeCallback bound to this presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract;

import app.session.model.YouMayLikeModel;

import mvp.BasePresenter;

public final class YouMayLikePresenterImpl extends BasePresenter<YouMayLikeContract.IView>
        implements YouMayLikeContract.IPresenter {

    public final YouMayLikeModel repository = new YouMayLikeModel();

    public void loadYouMayLike(String typeId) {
        HttpParams params = new HttpParams();
        params.put("type", 4);
        // A null typeId leaves out search entirely, so the request carries only type=4; any
        // non-null value, even an empty string, is sent.
        if (typeId != null) {
            params.put("search", typeId);
        }
        YouMayLikeCallback callback = new YouMayLikeCallback(this);
        EasyHttp.get("class/filterYouMayLike").params(params).execute(null, callback);
    }

}
