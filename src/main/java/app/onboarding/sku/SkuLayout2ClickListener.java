/*
 * Moves the purchase view's selection to row 2 and passes the choice on to the view's listener.
 * The handler writes straight into the view's shared fields (selectedSku, selectedIndex), so any
 * later code that reads them sees this row as the current choice.
 */
package app.onboarding.sku;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.onboarding.listener.OnSkuClickListener;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;

/**
 * Click handler for SKU row 2: highlights it, clears the other rows and makes skuList entry 1 the
 * selection.
 */
public final class SkuLayout2ClickListener implements View.OnClickListener {
    public final ObPurchaseSkuVerticalView skuView;

    public SkuLayout2ClickListener(ObPurchaseSkuVerticalView skuView) {
        this.skuView = skuView;
    }

    @Override
    public final void onClick(View view) {
        // All three row colours are set on every tap, so whichever row was highlighted before is
        // cleared without having to know which one it was.
        skuView.setSkuView1Color(false);
        skuView.setSkuView2Color(true);
        skuView.setSkuView3Color(false);
        // Row 2 maps to index 1 because the list is zero-based.
        PurchaseBean purchaseBean = skuView.skuList.get(1);
        skuView.selectedSku = purchaseBean;
        skuView.selectedIndex = 1;
        // The product id and price become a NewSkuInfo for the listener, while the bean itself
        // stays stored as selectedSku.
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
        OnSkuClickListener onSkuClickListener = skuView.skuClickListener;
        // The listener is optional: with none set, the selection is still stored and only the
        // callbacks are skipped.
        if (onSkuClickListener != null) {
            onSkuClickListener.onSkuSelected(skuInfo);
            onSkuClickListener.onPositionSelected(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
