/*
 * Handles clicks for two unrelated screens and picks the behaviour by type. Type 0 treats target
 * as a SessionSortDialog, logs a cancel event and dismisses the dialog. Any other type treats
 * target as a NotificationActivity, logs an event and opens a confirmation dialog whose positive
 * button is wired to ClearMessagesClickListener. Both branches end by reporting the click to
 * SensorsDataAutoTrackHelper.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

import alert.NegativeClickListener
import app.notify.dialog.ClearMessagesClickListener

import analytics.EventTracker

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity

class DialogClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException unless target is a SessionSortDialog, so
                // callers must pair type 0 with that dialog.
                val dialog = target as SessionSortDialog
                EventTracker.trackClick(0, 100265, "cancel", "")
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = target as NotificationActivity
                EventTracker.trackEvent(0, 100041, "", "")
                // Any exception while building or showing the dialog is only printed, so the
                // auto-track call below still runs.
                try {
                    AlertDialog.Builder(activity, 0)
                        .setMessage(
                            activity.getString(R.string.notification_off_dialog_message)
                        )
                        .setPositiveButton(
                            activity.getString(R.string.notification_off_dialog_confirm),
                            ClearMessagesClickListener(activity)
                        )
                        .setNegativeButton(
                            activity.getString(R.string.notification_off_dialog_keep),
                            NegativeClickListener()
                        )
                        .create()
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
