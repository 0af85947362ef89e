/*
 * Presenter for the class recommendation detail view, holding its own repository;
 * ClassRecommendCallback and ClassRecommendDetailCallback read its view and register requests
 * through it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.ClassRecommendDetailContract;

import mvp.BasePresenter;

import repository.ClassRecommendDetailRepository;

public final class ClassRecommendDetailPresenter extends BasePresenter<ClassRecommendDetailContract.IView> implements ClassRecommendDetailContract.IPresenter {

    public final ClassRecommendDetailRepository repository = new ClassRecommendDetailRepository();

}
