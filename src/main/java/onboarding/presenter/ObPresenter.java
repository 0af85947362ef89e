/*
 * Posts onboarding program requests over EasyHttp and routes the replies to the attached view.
 * changeSession sends program, day and session ids, then hands the returned recommendation list to
 * the view or shows an error. startProgram sends the chosen name and leaves the reply to
 * StartProgramCallback.
 */
package onboarding.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import mvp.BasePresenter;

import onboarding.model.OnboardingModel;

import callback.HttpCallback;

public final class ObPresenter extends BasePresenter<ObGeneraterContract.IView> implements ObGeneraterContract.IPresenter {

    public final OnboardingModel model = new OnboardingModel();

    public final void changeSession(int programId, int dayOrder, int position, int sessionId) {
        HttpCallback<RecommendListBean> httpCallback = new HttpCallback<RecommendListBean>() {
            @Override // callback.HttpCallback
            public final void onFail(ApiException apiException) {
                ObPresenter.this.getView().showError();
            }

            @Override // callback.HttpCallback
            public final void onSuccess(RecommendListBean recommendListBean) {
                RecommendListBean bean = recommendListBean;
                // position is never sent to the server; it is captured from the method argument
                // and only passed back to the view with the result.
                ObPresenter.this.getView().showRecommendList(bean, position);
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("program_id", programId);
        httpParams.put("day_order", dayOrder);
        httpParams.put("session_id", sessionId);
        // The outcome reaches the view only through httpCallback; changeSession itself returns
        // nothing.
        EasyHttp.post("ob/program/changeSession").params(httpParams).execute(null, httpCallback);
    }

    public final void startProgram(String programChoiceName) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("choice", programChoiceName);
        // The callback keeps this presenter so its handlers can reach the view when the reply
        // arrives.
        StartProgramCallback startProgramCallback = new StartProgramCallback(this);
        EasyHttp.post("ob/program/start").params(httpParams).execute(null, startProgramCallback);
    }
}
