/*
 * Starts a sku's discount countdown: it turns the sku's countdown seconds into an absolute end
 * time, drives the shared countdown view if that sku is selected, shows the gift banner and arms a
 * CountDownTimer. When the timer finishes it copies the original offer back over the displayed sku
 * and redraws its slot. The index selects the same position in countdownSkuList, displaySkuList
 * and originalSkuList, so the three lists must stay aligned. Loading is hidden at the end unless
 * the page is already finishing.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.os.CountDownTimer;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuHorizontalView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

import java.util.ArrayList;
import java.util.List;

public final class CountdownStartRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;
    public final int index;

    public CountdownStartRunnable(BasePurchaseVideoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        BasePurchaseVideoActivity activity = this.activity;
        // A finishing page returns before anything else, so showLoading(false) is skipped too.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.getCountdownView() != null) {
            ArrayList list = activity.countdownSkuList;
            int i = this.index;
            PurchaseBean bean = (PurchaseBean) list.get(i);
            // One second is added, so a countdown of 59 gives 60 seconds and millis of 60000.
            long seconds = bean.getCountDown() + 1L;
            PurchaseBean displayBean = (PurchaseBean) activity.displaySkuList.get(i);
            long currentTimeMillis = System.currentTimeMillis();
            long millis = 1000L * seconds;
            // Stores the moment at which the discount ends
            displayBean.setCountDown(currentTimeMillis + millis);
            // Only the selected sku drives the single countdown view; the others just get their
            // end time stored.
            if (activity.selectedIndex == i) {
                activity.getCountdownView().startCountdown(millis);
            }
            // A countdown of 0 or less gives seconds of at most 1, so no gift text and no timer
            // are set up and the offer never reverts.
            if (seconds > 1L) {
                if (bean.getIsGiveBaseVip() == 1) {
                    int giveBaseVipDuration = bean.getGiveBaseVipDuration();
                    activity.getGiftLayout().setVisibility(0);
                    // Duration 1 picks one string resource and any other duration picks the other.
                    String text = activity.getString(giveBaseVipDuration == 1 ? R.string.dance_fit_ob_price_txt37 : R.string.dance_fit_ob_price_txt38,
                            androidx.core.content.w_2.a(giveBaseVipDuration, ""));
                    activity.getGiftTextView().setText(text);
                }
                // Ticks every second but onTick is empty; only onFinish does work.
                new CountDownTimer(millis, 1000L) {
                    @Override
                    public final void onFinish() {
                        CountdownStartRunnable runnable = CountdownStartRunnable.this;
                        if (runnable.activity.isFinishing()) {
                            return;
                        }
                        BasePurchaseVideoActivity activity = runnable.activity;
                        View childAt = activity.getSkuContainer().getChildAt(0);
                        // The reset runs only when the container's first child is the horizontal
                        // sku view; otherwise the data stays discounted, but the gift layout is
                        // still hidden.
                        if (childAt instanceof ObPurchaseSkuHorizontalView) {
                            // Countdown over: restore the original offer of this sku
                            List list = activity.originalSkuList;
                            int i = runnable.index;
                            PurchaseBean bean = (PurchaseBean) list.get(i);
                            ((PurchaseBean) activity.displaySkuList.get(i)).setProductId(bean.getProductId());
                            ((PurchaseBean) activity.displaySkuList.get(i)).setProductPrice(bean.getProductPrice());
                            ((PurchaseBean) activity.displaySkuList.get(i)).setCouponAnimation(0);
                            ((PurchaseBean) activity.displaySkuList.get(i)).setCountDown(0L);
                            ((PurchaseBean) activity.displaySkuList.get(i)).setLabel(bean.getLabel());
                            ((PurchaseBean) activity.displaySkuList.get(i)).setIsGiveBaseVip(0);
                            ((PurchaseBean) activity.displaySkuList.get(i)).setPriceConversion(bean.getPriceConversion());
                            ObPurchaseSkuHorizontalView obPurchaseSkuHorizontalView = (ObPurchaseSkuHorizontalView) childAt;
                            obPurchaseSkuHorizontalView.setData(activity.displaySkuList);
                            // Indexes 0, 1 and 2 map to the left, middle and right slot; any other
                            // index is given the data but no slot is redrawn.
                            if (i == 0) {
                                obPurchaseSkuHorizontalView.setLeftView(false, activity.selectedIndex == i, false);
                            }
                            if (i == 1) {
                                obPurchaseSkuHorizontalView.setMiddleView(false, activity.selectedIndex == i, false);
                            }
                            if (i == 2) {
                                obPurchaseSkuHorizontalView.setRightView(false, activity.selectedIndex == i, false);
                            }
                        }
                        // 4 is View.INVISIBLE, so the banner keeps its space in the layout.
                        activity.getGiftLayout().setVisibility(4);
                    }

                    @Override
                    public final void onTick(long millisUntilFinished) {
                    }
                }.start();
            }
        }
        BasePurchaseVideoActivity.showLoading(activity, false);
    }
}
