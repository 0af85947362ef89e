/*
 * Starts the coupon countdown for one SKU slot and restores that slot's regular price when it
 * expires. It reads couponSkuList, writes skuList and later reads originalSkuList, all at the same
 * index. Each list therefore needs more than index items. It always ends by clearing the SKU
 * loading state, unless the activity is finishing.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuHorizontalView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

public final class PurchaseCountDownRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;
    public final int index;

    public PurchaseCountDownRunnable(BasePurchaseVideoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        BasePurchaseVideoActivity a = activity;
        // Returning early here also skips setSkuLoading, so loading is not cleared on a finishing
        // page.
        if (a.isFinishing()) return;

        int i = index;

        if (a.getCountDownView() != null) {
            PurchaseBean purchaseBean = (PurchaseBean) a.couponSkuList.get(i);
            // One second is added to the coupon's countdown. A countDown of 59 gives j = 60, so
            // 60000 ms.
            long j = purchaseBean.getCountDown() + 1;

            PurchaseBean purchaseBean2 = (PurchaseBean) a.skuList.get(i);
            // skuList stores an absolute deadline (now + j*1000 ms), not the remaining seconds.
            purchaseBean2.setCountDown(System.currentTimeMillis() + j * 1000);

            // Only the selected slot drives the shared countdown view. Other slots get just their
            // stored deadline.
            if (a.selectedIndex == i) {
                a.getCountDownView().startCountDown(j * 1000);
            }

            // j > 1 means the coupon had a positive countDown. With zero, no gift text or expiry
            // timer is set up.
            if (j > 1) {
                if (purchaseBean.getIsGiveBaseVip() == 1) {
                    int giveBaseVipDuration = purchaseBean.getGiveBaseVipDuration();
                    a.getGiftLayout().setVisibility(View.VISIBLE);
                    // A duration of exactly 1 picks the first string resource, and any other value
                    // picks the second. The duration is formatted through w_2.a.
                    String string = a.getString(giveBaseVipDuration == 1 ? 2131821221 : 2131821222,
                        androidx.core.content.w_2.a(giveBaseVipDuration, ""));
                    a.getGiftTextView().setText(string);
                }

                // Ticks do nothing; only onFinish, after j seconds, has an effect.
                new android.os.CountDownTimer(j * 1000, 1000) {
                    @Override
                    public final void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public final void onFinish() {
                        // The timer can outlive the page, so expiry is ignored once the activity
                        // is finishing.
                        if (a.isFinishing()) return;

                        // Coupon expired: restore the regular SKU data
                        android.view.View childAt = a.getSkuContainer().getChildAt(0);
                        // Restoration happens only when the first child of the SKU container is
                        // the horizontal SKU view. Otherwise only the gift layout is hidden.
                        if (childAt instanceof ObPurchaseSkuHorizontalView) {
                            PurchaseBean purchaseBean = (PurchaseBean) a.originalSkuList.get(i);

                            ((PurchaseBean) a.skuList.get(i)).setProductId(purchaseBean.getProductId());
                            ((PurchaseBean) a.skuList.get(i)).setProductPrice(purchaseBean.getProductPrice());
                            ((PurchaseBean) a.skuList.get(i)).setCouponAnimation(0);
                            ((PurchaseBean) a.skuList.get(i)).setCountDown(0);
                            ((PurchaseBean) a.skuList.get(i)).setLabel(purchaseBean.getLabel());
                            ((PurchaseBean) a.skuList.get(i)).setIsGiveBaseVip(0);
                            ((PurchaseBean) a.skuList.get(i)).setPriceConversion(purchaseBean.getPriceConversion());

                            ((ObPurchaseSkuHorizontalView) childAt).setData(a.skuList);
                            // Slots 0, 1 and 2 map to the left, middle and right views. Any other
                            // index only gets setData.
                            if (i == 0) ((ObPurchaseSkuHorizontalView) childAt).setLeftView(false, a.selectedIndex == i, false);
                            if (i == 1) ((ObPurchaseSkuHorizontalView) childAt).setMiddleView(false, a.selectedIndex == i, false);
                            if (i == 2) ((ObPurchaseSkuHorizontalView) childAt).setRightView(false, a.selectedIndex == i, false);
                        }
                        // The gift layout is hidden on every expiry, even if the slot was not
                        // restored.
                        a.getGiftLayout().setVisibility(View.INVISIBLE);
                    }
                }.start();
            }
        }
        // This also runs when the countdown view is null, so loading always ends on a live page.
        BasePurchaseVideoActivity.setSkuLoading(a, false);
    }
}
