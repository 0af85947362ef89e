/*
 * Presenter bound to a StretchAreaContract view that owns one StretchAreaModel;
 * StretchAreaCallback routes its results to this presenter's view.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.contract.StretchAreaContract;

import app.session.model.StretchAreaModel;

import mvp.BasePresenter;

public final class StretchAreaPresenterImpl extends BasePresenter<StretchAreaContract.IView>
        implements StretchAreaContract.IPresenter {

    public final StretchAreaModel repository = new StretchAreaModel();

}
