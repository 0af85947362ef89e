/*
 * Type 0 launches another installed app from the purchase-complete screen, or opens its store page
 * in a browser when no launch intent exists. Other types forward to a CommonDialog's cancel
 * callback. As in the sibling listeners, target is cast per branch, and the click is then reported
 * to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dialog.common.CommonDialog

class PlusPurchaseStoreClickListener(target: Any, type: Int) : View.OnClickListener {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any = target

    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                val activity = this.target as PlusPruchaseCompleteActivity
                EventTracker.trackClick(0, 100095, "", "应用商店")
                // The Android package manager returns null here when the package is not installed
                // or has no launchable activity, and that null selects the browser branch.
                val launchIntentForPackage = activity.packageManager
                    .getLaunchIntentForPackage("com.dailyyoga.inc")
                if (launchIntentForPackage != null) {
                    activity.startActivity(launchIntentForPackage)
                } else {
                    // Fall back to the store page when the app is not installed
                    IntentFactory.openBrowser(
                        activity,
                        "https://play.google.com/store/apps/details?id=com.dailyyoga.inc"
                    )
                }
            }
            else -> {
                // This works the same as the non-zero type in PlusPurchaseCopyClickListener: a
                // dialog without an itemClickListener does nothing on cancel.
                val dialog = this.target as CommonDialog
                dialog.params.itemClickListener?.onCancelClick(dialog)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
