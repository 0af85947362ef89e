/*
 * Presenter bound to a ClassRecommendDetailContract view through BasePresenter. It owns one
 * ClassRecommendDetailModel, created with the presenter, and ClassRecommendCoachCallback reports
 * network results back through it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.ClassRecommendDetailContract;

import app.session.model.ClassRecommendDetailModel;

import mvp.BasePresenter;

public final class ClassRecommendDetailPresenterImpl extends BasePresenter<ClassRecommendDetailContract.IView>
        implements ClassRecommendDetailContract.IPresenter {

    public final ClassRecommendDetailModel repository = new ClassRecommendDetailModel();

}
