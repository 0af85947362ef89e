/*
 * Handles one of two clicks chosen by action, casting target on each click. Skip opens
 * DanceMainActivity, then closes WebObUserInfoActivity through AppStateUtils and finishes this
 * screen. Tile selection recolors all three tiles and stores entry 2 as selectedSku and
 * selectedIndex. It then passes the choice to the view's onSkuClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoFactory
import app.util.AppStateUtils

/**
 * action 0: skip button of [WebObUserSetPwdActivity]; otherwise selects the third sku of [ObPurchaseSkuVerticalView].
 */
class SkipOrSkuClickListener(private val target: KeyEvent.Callback, private val action: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = target as WebObUserSetPwdActivity
                EventTracker.trackClickWithPageInfo(0, 100262, "skip", "")
                activity.startActivity(Intent(activity, DanceMainActivity::class.java))
                AppStateUtils.Holder.INSTANCE.finishActivity(WebObUserInfoActivity::class.java)
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            else -> {
                val skuView = target as ObPurchaseSkuVerticalView
                // All three colors are set on every click, so tile 3 ends up the only one set to
                // true, whatever was picked before.
                skuView.setSkuView1Color(false)
                skuView.setSkuView2Color(false)
                skuView.setSkuView3Color(true)
                // skuList must hold at least three entries, or get(2) throws
                // IndexOutOfBoundsException.
                val bean = skuView.skuList.get(2)
                skuView.selectedSku = bean
                skuView.selectedIndex = 2
                val info = SkuInfoFactory.create(bean.productId, skuView.selectedSku.productPrice)
                val listener = skuView.onSkuClickListener
                // With no listener the pick is stored silently; with one, onSkuClick receives the
                // built info before onSkuSelected receives 2.
                if (listener != null) {
                    listener.onSkuClick(info)
                    skuView.onSkuClickListener?.onSkuSelected(skuView.selectedIndex)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
