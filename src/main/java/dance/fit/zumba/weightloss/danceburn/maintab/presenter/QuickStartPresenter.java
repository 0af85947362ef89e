package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import contract.QuickStartView;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.QuickStartInfoBean;

import io.reactivex.disposables.Disposable;

import mvp.MvpPresenter;

import network.HttpCallback;

/**
 * Asks for the sessions that fill the quick start's chosen minutes at its level and styles. No
 * other file names a path for this request; session/quickStart is the stand-in server's, sent
 * with the names the page hands on to its result screen (level, style, min).
 */
public final class QuickStartPresenter extends MvpPresenter<QuickStartView> {

    /** style: the chosen style ids joined by commas; min: the minutes as the page shows them. */
    public final void getQuickStart(int level, String style, String min) {
        HttpParams params = new HttpParams();
        params.put("level", level);
        params.put("style", style);
        params.put("min", min);
        EasyHttp.get("session/quickStart").params(params).execute(null, new HttpCallback<QuickStartInfoBean>() {
            @Override
            public void onSuccess(QuickStartInfoBean bean) {
                getView().onQuickStartLoaded(bean);
            }

            @Override
            public void onFail(ApiException e) {
                getView().onRequestError();
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }
}
