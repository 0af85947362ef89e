/*
 * Dismiss listener for the praise dialog. It logs a close event only when the activity's
 * dialogShown flag is set, using one event id when a reward voucher was offered and another when
 * it was not.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.DialogInterface

class PraiseDismissListener(private val praiseActivity:GuideUserPraiseActivity,private val
showRewardVoucher:Boolean):DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (praiseActivity.dialogShown){
            EventTracker.trackClick(
                0,
                if (showRewardVoucher) 100169 else 100170,
                "",
                "关闭")
        }
    }

}
