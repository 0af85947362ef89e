/*
 * Makes the first plan in the vertical purchase-plan view the selected one when clicked. It
 * highlights option 1 and clears options 2 and 3. It stores the first list entry and index 0 on
 * the view, then builds a NewSkuInfo from that entry's product id and price. If a listener is set,
 * it receives the info and the index. The click is reported to SensorsData auto-tracking last.
 */
package app.onboarding.sku;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.onboarding.listener.OnSkuClickListener;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;

public final class SkuSelectClickListener implements View.OnClickListener {
    public final ObPurchaseSkuVerticalView skuView;

    public SkuSelectClickListener(ObPurchaseSkuVerticalView skuView) {
        this.skuView = skuView;
    }

    @Override
    public final void onClick(View view) {
        ObPurchaseSkuVerticalView skuView = this.skuView;
        skuView.setSkuView1Color(true);
        skuView.setSkuView2Color(false);
        skuView.setSkuView3Color(false);
        // skuList must hold at least one entry; an empty list makes get(0) throw, after the
        // highlight has already changed.
        PurchaseBean purchaseBean = skuView.skuList.get(0);
        skuView.selectedSku = purchaseBean;
        skuView.selectedIndex = 0;
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), skuView.selectedSku.getProductPrice());
        OnSkuClickListener onSkuClickListener = skuView.skuClickListener;
        // With no listener, the view's selection state still updates, but nobody is told.
        if (onSkuClickListener != null) {
            onSkuClickListener.onSkuSelected(skuInfo);
            // selectedIndex was set to 0 just above, so the listener always receives position 0
            // here.
            skuView.skuClickListener.onPositionSelected(skuView.selectedIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
