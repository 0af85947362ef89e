/*
 * Presenter for the recommend-session view that owns a RecommendSessionModel. The list, refresh
 * and submit callbacks send their results to its view and add their subscriptions to its
 * disposables.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.RecommendSessionContract;

import app.session.model.RecommendSessionModel;

import mvp.BasePresenter;

public final class RecommendSessionPresenterImpl extends BasePresenter<RecommendSessionContract.IView>
        implements RecommendSessionContract.IPresenter {

    public final RecommendSessionModel repository = new RecommendSessionModel();

}
