package dance.fit.zumba.weightloss.danceburn.login.presenter;

import dance.fit.zumba.weightloss.danceburn.login.contract.OperateBannerConfigContract;

import mvp.BasePresenter;

/**
 * Holds the home screen for OperateBannerCallback, which hands it the share/getOperationBanner
 * result.
 */
public final class OperateBannerPresenter extends BasePresenter<OperateBannerConfigContract.IView>
        implements OperateBannerConfigContract.IPresenter {
}
