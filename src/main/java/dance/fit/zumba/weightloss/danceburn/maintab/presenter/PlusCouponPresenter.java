/*
 * Presenter bound to a PlusPurchaseCompleteContract view, owning one PlusPurchaseCompleteModel.
 * PlusCouponSendCallback reports coupon-send results through its view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.PlusPurchaseCompleteContract;

import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

import model.PlusPurchaseCompleteModel;

public final class PlusCouponPresenter extends BasePresenter<PlusPurchaseCompleteContract.IView> implements PlusPurchaseCompleteContract.IPresenter {

    @NotNull
    public final PlusPurchaseCompleteModel model = new PlusPurchaseCompleteModel();

}
