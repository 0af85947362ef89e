/*
 * Binds PlusPurchaseCompleteContract's view type to the base presenter and creates one
 * PlusPurchaseModel per presenter. PlusPurchaseCallback2 reaches the view through this presenter's
 * getView().
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.PlusPurchaseCompleteContract;

import model.PlusPurchaseModel;

import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class PlusPurchasePresenter extends BasePresenter<PlusPurchaseCompleteContract.IView> implements PlusPurchaseCompleteContract.IPresenter {
    @NotNull
    public final PlusPurchaseModel model = new PlusPurchaseModel();

}
