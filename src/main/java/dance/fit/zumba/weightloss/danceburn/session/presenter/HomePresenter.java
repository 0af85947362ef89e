/*
 * Presenter for HomeContract.IView. fetchProgramDetail sends a GET to ob/program/detail and routes
 * the result straight to the view. The static fetchCollectList starts the last request of the
 * chain that HomeRecentCallback continues. Every callback here hands its disposable to
 * addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;

import io.reactivex.disposables.Disposable;

import api.HomeApi;
import mvp.BasePresenter;
import network.HttpCallback;

public final class HomePresenter extends BasePresenter<HomeContract.IView> implements HomeContract.IPresenter {
    public final HomeApi api = new HomeApi();

    /**
     * Static, so callbacks holding only a presenter reference can start it. It sends a GET to
     * user/collectList with empty params, and HomeCollectListCallback handles the answer.
     */
    public static void fetchCollectList(final HomePresenter homePresenter) {
        HomeCollectListCallback callback = new HomeCollectListCallback(homePresenter);
        HttpParams params = new HttpParams();
        EasyHttp.get("user/collectList").params(params).execute(null, callback);
    }

    /**
     * The anonymous callback reports a failure through onLoadFailed and a ProgramDetailBean
     * through showProgramDetail; no query parameters are added here.
     */
    public final void fetchProgramDetail() {
        HttpCallback<ProgramDetailBean> callback = new HttpCallback<ProgramDetailBean>() {
            @Override
            public final void doOnSubscribe(final Disposable disposable) {
                // Registering the subscription ties it to this presenter, the same as in the
                // separate callback classes.
                HomePresenter.this.addDisposable(disposable);
            }

            @Override
            public final void onFail(final ApiException ex) {
                HomePresenter.this.getView().onLoadFailed();
            }

            @Override
            public final void onSuccess(final ProgramDetailBean programDetailBean) {
                HomePresenter.this.getView().showProgramDetail(programDetailBean);
            }
        };
        HttpParams params = new HttpParams();
        EasyHttp.get("ob/program/detail").params(params).execute(null, callback);
    }
}
