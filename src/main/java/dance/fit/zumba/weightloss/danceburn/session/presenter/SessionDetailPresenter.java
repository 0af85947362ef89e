/*
 * Presenter for the session detail view, holding its own repository; SessionDetailCallback reads
 * its view and registers requests through it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.SessionDetailContract;

import mvp.BasePresenter;

import repository.SessionDetailRepository;

public final class SessionDetailPresenter extends BasePresenter<SessionDetailContract.IView> implements SessionDetailContract.IPresenter {

    public final SessionDetailRepository repository = new SessionDetailRepository();

}
