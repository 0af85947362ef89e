/*
 * Callbacks for reporting a selected SKU, a selected position, or an argument-free action.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.listener;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

public interface OnSkuClickListener {

    public void onSkuSelected(NewSkuInfo skuInfo);

    public void onPositionSelected(int position);

    public void onAction();
}
