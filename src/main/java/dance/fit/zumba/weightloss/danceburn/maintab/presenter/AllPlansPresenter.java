/*
 * Starts a program for the plan view by posting the program id, plan id and is_same flag to
 * ob/program/start. The anonymous callback registers its subscription on this presenter and
 * reports success or failure to the view. Plan lists are delivered separately by
 * AllPlansPlanListCallback, which takes this presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.ScPlanContract;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

import model.ScPlanModel;
import network.HttpCallback;

public final class AllPlansPresenter extends BasePresenter<ScPlanContract.IView> implements ScPlanContract.IPresenter {
    public final ScPlanModel model = new ScPlanModel();

    public final void selectPlan(int programId, int planId, int isSame) {
        // The three ints are sent exactly as given, and no range or consistency checks happen
        // here.
        HttpParams params = new HttpParams();
        params.put("ob_program_id", programId);
        params.put("plan_id", planId);
        params.put("is_same", isSame);
        final HttpCallback observer = new HttpCallback() {
            @Override
            public final void doOnSubscribe(final Disposable disposable) {
                AllPlansPresenter.this.addDisposable(disposable);
            }

            @Override
            public final void onFail(final ApiException apiException) {
                // The shared handler runs before the view hears of the failure, in the same order
                // as AllPlansPlanListCallback.
                CommonToolsUtils.handleApiException(apiException);
                AllPlansPresenter.this.getView().hideLoading();
            }

            @Override
            public final void onSuccess(final Object obj) {
                String string = (String) obj;
                // Success is reported without reading the response body.
                AllPlansPresenter.this.getView().onJoinSuccess();

            }
        };
        EasyHttp.post("ob/program/start").params(params).execute(null, observer);
    }
}
