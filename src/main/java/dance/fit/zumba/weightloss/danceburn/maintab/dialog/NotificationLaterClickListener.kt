/*
 * Handles the dialog's "later" button: it logs a click tagged "later", then dismisses the dialog
 * without touching permissions.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.view.View

class NotificationLaterClickListener(private val dialog: NotificationAuthDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100156, "", "later")
        dialog.dismiss()
    }
}
