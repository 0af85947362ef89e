/*
 * Binds EBookPurchaseContract's view type to the base presenter and creates one EBookPurchaseModel
 * per presenter instance. No methods are added here.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.EBookPurchaseContract;

import model.EBookPurchaseModel;

import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class EBookPurchasePresenter extends BasePresenter<EBookPurchaseContract.IView> implements EBookPurchaseContract.IPresenter {
    @NotNull
    public final EBookPurchaseModel model = new EBookPurchaseModel();
}
