/*
 * Ties MasterContract's view to a presenter that holds one MasterModel, created with each
 * presenter, and declares no methods of its own.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import mvp.BasePresenter;
import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract;
import app.session.model.MasterModel;

public final class MasterPresenter extends BasePresenter<MasterContract.IView> implements MasterContract.IPresenter {
    public final MasterModel masterApi = new MasterModel();
}
