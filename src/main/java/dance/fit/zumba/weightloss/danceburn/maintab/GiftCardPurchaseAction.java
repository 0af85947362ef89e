/*
 * Handles a gift card tap from the profile screen. It records a click with the product id and sets
 * the purchase source, then branches on the cached purchase state. Users who have already
 * purchased go to the in-app purchase page. Others start a PurchaseFlow for the bean's product and
 * price directly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

import view.AbstractAction;

// Gift card click: tracks the click, then opens the purchase page or starts buying the gift card product.
public final class GiftCardPurchaseAction extends AbstractAction {

    public final ProfileFragment fragment;
    public final PurchaseBean bean;

    public GiftCardPurchaseAction(ProfileFragment fragment, PurchaseBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void runGiftAction() {
        PurchaseBean bean = this.bean;

        EventTracker.trackClick(0, 100040, bean.getProductId(), "礼物卡");
        // The source is set before either branch, so the purchase page or the flow both see source
        // 10004.
        SourceReferUtils.getInstance().setSource(10004, 0);
        if (CommonCacheManager.getInstance().isPurchased()) {
            // This path only navigates, and no PurchaseFlow is created.
            fragment.startActivity(NavigationIntents.buildInAppPurchaseIntent(fragment.getActivity()));
        } else {
            PurchaseFlow purchaseFlow = new PurchaseFlow(fragment.getActivity());
            // The listener is set before startPurchase so that either outcome releases this flow.
            purchaseFlow.listener = new PurchaseFlowListener(purchaseFlow);
            purchaseFlow.startPurchase(bean.getProductId(), bean.getProductPrice());
        }
    }
}
