/*
 * Presenter for the coach recommendation detail view, holding its own repository; several
 * callbacks in this package use its view and its addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.CoachRecommendDetailContract;

import mvp.BasePresenter;

import repository.CoachRecommendDetailRepository;

public final class CoachRecommendDetailPresenter extends BasePresenter<CoachRecommendDetailContract.IView> implements CoachRecommendDetailContract.IPresenter {

    public final CoachRecommendDetailRepository repository = new CoachRecommendDetailRepository();

}
