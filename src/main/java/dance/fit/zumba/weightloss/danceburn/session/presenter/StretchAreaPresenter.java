/*
 * Presenter for the stretch area view, joining the view contract with its own repository; no
 * request methods are declared here.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.StretchAreaContract;

import mvp.BasePresenter;

import repository.StretchAreaRepository;

public final class StretchAreaPresenter extends BasePresenter<StretchAreaContract.IView> implements StretchAreaContract.IPresenter {

    public final StretchAreaRepository repository = new StretchAreaRepository();

}
