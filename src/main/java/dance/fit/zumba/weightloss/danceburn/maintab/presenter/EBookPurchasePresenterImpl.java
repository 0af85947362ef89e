/*
 * Presenter bound to an EBookPurchaseContract view. It owns one EBookPurchaseModel, created along
 * with the presenter, and declares no requests of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.EBookPurchaseContract;

import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

import model.EBookPurchaseModel;

public final class EBookPurchasePresenterImpl extends BasePresenter<EBookPurchaseContract.IView> implements EBookPurchaseContract.IPresenter {

    @NotNull
    public final EBookPurchaseModel model = new EBookPurchaseModel();

}
