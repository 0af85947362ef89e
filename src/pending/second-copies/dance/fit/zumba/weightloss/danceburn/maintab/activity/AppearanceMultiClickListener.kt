/*
 * Click handler that dispatches on type across four unrelated targets. Type 0 confirms the
 * appearance screen, type 1 dismisses the home top banner, type 2 tidies the purchase-success
 * email dialog, and any other type starts a purchase from an UnlockPremiumClickListener. Each
 * branch casts target to its own type, so a mismatched pair throws ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.view.View
import analytics.EventTracker
import app.util.DarkModeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hideKeyboard
import dance.fit.zumba.weightloss.danceburn.maintab.SplashActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchaseSuccessBindEmailBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener

class AppearanceMultiClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as AppearanceActivity

                DarkModeManager.getInstance()
                // This reads the mode stored by the other appearance listeners: 0 means follow
                // system, 1 means dark, and anything else means light. For example, 2 logs 浅色.
                val e_mode = DarkModeManager.getDarkMode()
                val mode: String
                when (e_mode) {
                    0 -> {
                        mode = "跟随系统"
                    }

                    1 -> {
                        mode = "深色"
                    }

                    else -> {
                        mode = "浅色"
                    }
                }

                EventTracker.trackClickWithPageInfo(
                    0,
                    100218,
                    mode,
                    "",
                )

                // If the stored mode equals the one the screen opened with, the theme is applied
                // in place and the screen closes. Otherwise the app restarts from SplashActivity.
                if (activity.originalDarkMode == e_mode) {
                    DarkModeManager.getInstance()
                    DarkModeManager.applyDarkMode()
                    activity.finish()
                } else {
                    val intent = Intent(activity.applicationContext, SplashActivity::class.java)
                    intent.putExtra("is_change_dark_mode", true)
                    // CLEAR_TASK combined with NEW_TASK drops the whole back stack, so the restart
                    // begins from a fresh SplashActivity that receives is_change_dark_mode set to
                    // true.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    DarkModeManager.getInstance()
                    DarkModeManager.applyDarkMode()
                }
            }

            1 -> {
                val holder = target as RecommendBannerAdapter.BannerHolder

                val clickListener = holder.adapter.bannerListener
                if (null != clickListener) {
                    val banner = holder.adapter.bannerBean

                    val fragment = clickListener.fragment
                    // The banner is marked pinned and isBanner is set to 0, then the whole adapter
                    // is refreshed. The close is logged afterwards with the banner's id and link
                    // data.
                    fragment.bannerPinned = true
                    fragment.bannerAdapter.isBanner = 0
                    fragment.bannerAdapter.notifyDataSetChanged()

                    EventTracker.trackCloseAd(
                        "home_顶通小条",
                        banner.id,
                        banner.link_json,
                        banner.user_type,
                        banner.activity_type
                    )
                }
            }

            2 -> {
                val dialog = target as PurchaseSuccessBindEmailDialog
                val binding: DialogPurchaseSuccessBindEmailBinding =
                    dialog.binding as DialogPurchaseSuccessBindEmailBinding
                // This only hides the keyboard and the association view and does not dismiss the
                // dialog.
                binding.editText.hideKeyboard()
                binding.associationView.hide()
            }

            else -> {
                val listener = target as UnlockPremiumClickListener
                // Source 10024 is recorded and the 下单 (place order) click is logged before
                // onPurchaseClick runs with the pop-up's product id and price.
                SourceReferUtils.getInstance()
                    .setSource(10024, 0)
                EventTracker.trackClick(
                    0,
                    100065,
                    "",
                    "下单"
                )
                listener.dialog.onPurchaseClick.invoke(
                    listener.popBean.product_id,
                    listener.popBean.product_price
                )
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
