/*
 * Runs when the profile screen's gift card offer is clicked. It logs the click with the bean's
 * product id and records purchase source 10004. If the common cache reports a purchase, it opens
 * the in-app purchase screen; otherwise it starts a purchase flow for the bean's product id and
 * price.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import callback.ClickAction;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class GiftCardPurchaseCallback extends ClickAction {
    public final ProfileFragment fragment;
    public final PurchaseBean purchaseBean;

    public GiftCardPurchaseCallback(ProfileFragment fragment, PurchaseBean purchaseBean) {
        this.fragment = fragment;
        this.purchaseBean = purchaseBean;
    }

    @Override
    public final void onClick() {
        PurchaseBean bean = purchaseBean;
        EventTracker.trackClick(0, 100040, bean.getProductId(), "礼物卡");
        SourceReferUtils.getInstance().setSource(10004, 0);
        // The purchased check decides between the two branches, so only one of them runs per
        // click.
        if (CommonCacheManager.getInstance().isPurchased()) {
            fragment.startActivity(IntentFactory.createInAppPurchaseIntent(fragment.getActivity()));
        } else {
            // 开始支付流程
            PurchaseFlow purchaseFlow = new PurchaseFlow(fragment.getActivity());
            // The listener is attached before startPurchase is called, so it is in place for
            // anything the flow reports.
            purchaseFlow.listener = new PurchaseFlowListener(purchaseFlow);
            purchaseFlow.startPurchase(bean.getProductId(), bean.getProductPrice());
        }
    }
}
