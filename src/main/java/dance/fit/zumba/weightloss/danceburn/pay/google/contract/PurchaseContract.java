/*
 * Declares the view callbacks for one purchase: startPay hands over a payment token, then cancel,
 * failure or success follow; the model and presenter interfaces declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.contract;

import com.android.billingclient.api.Purchase;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface PurchaseContract {
    interface IView extends IDyBasicView {
        void startPay(String token, Purchase purchase);
        void onCancel();
        void onFailed();
        void onPurchaseSuccess();
    }

    interface IModel {
    }

    interface IPresenter {
    }
}
