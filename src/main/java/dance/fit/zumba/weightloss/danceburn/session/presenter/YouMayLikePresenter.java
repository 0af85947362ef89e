/*
 * Requests recommended sessions from class/filterYouMayLike with type fixed at 4 and an optional
 * search string, and hands the response to a YouMayLikeCallback bound to this presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract;

import mvp.BasePresenter;

import network.HttpCallback;

import repository.YouMayLikeRepository;

public final class YouMayLikePresenter extends BasePresenter<YouMayLikeContract.IView> implements YouMayLikeContract.IPresenter {

    public final YouMayLikeRepository repository = new YouMayLikeRepository();

    public final void loadYouMayLike(String search) {
        HttpParams params = new HttpParams();
        params.put("type", 4);
        // Only a null search is left out; an empty string or "{}" is still sent, unlike the check
        // in the class filter load.
        if (search != null) {
            params.put("search", search);
        }
        HttpCallback callback = new YouMayLikeCallback(this);
        EasyHttp.get("class/filterYouMayLike").params(params).execute(null, callback);
    }
}
