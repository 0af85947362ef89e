/*
 * Listens for dismissal of the voucher result dialog. While the activity's canSubmit is true, it
 * logs a close event, and the event id is chosen by the success flag given at construction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.DialogInterface

class GuideUserPraiseDismissListener(
    private val activity: GuideUserPraiseActivity, private val success: Boolean
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.run {
            // VoucherResultRunnable sets canSubmit to true before it attaches this listener, so a
            // dismiss of that dialog is logged unless something else resets the flag.
            if (canSubmit) {
                EventTracker.trackClickEvent(
                    0, if (success) 100169 else 100170,
                    "", "关闭"
                )
            }
        }
    }
}
