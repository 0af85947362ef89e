/*
 * Presenter bound to a CoachRecommendDetailContract view through BasePresenter. It owns one
 * CoachRecommendDetailModel, and the detail, feedback and start callbacks all report their results
 * back through it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.CoachRecommendDetailContract;

import app.session.model.CoachRecommendDetailModel;

import mvp.BasePresenter;

public final class CoachRecommendDetailPresenterImpl extends BasePresenter<CoachRecommendDetailContract.IView>
        implements CoachRecommendDetailContract.IPresenter {

    public final CoachRecommendDetailModel repository = new CoachRecommendDetailModel();

}
