/*
 * Declares the view callback that receives the operation-banner response as an unparsed string;
 * the presenter side declares nothing.
 */
package dance.fit.zumba.weightloss.danceburn.login.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface OperateBannerConfigContract {

    interface IView extends IDyBasicView {

        /** The raw share/getOperationBanner result. */
        void onOperateBannerLoaded(String response);
    }

    interface IPresenter {

    }

}
