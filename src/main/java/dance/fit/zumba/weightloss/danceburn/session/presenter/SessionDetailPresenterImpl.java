/*
 * Presenter bound to a SessionDetailContract view through BasePresenter that owns a single
 * SessionDetailModel created alongside it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.SessionDetailContract;

import app.session.model.SessionDetailModel;

import mvp.BasePresenter;

public final class SessionDetailPresenterImpl extends BasePresenter<SessionDetailContract.IView>
        implements SessionDetailContract.IPresenter {

    public final SessionDetailModel repository = new SessionDetailModel();

}
