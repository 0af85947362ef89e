package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.os.Message
import dance.fit.zumba.weightloss.danceburn.tools.NotificationScheduler

/**
 * Shows a notification built from a fixed string resource, then sends a message with what = 4 to
 * the dialog's handler.
 */
class ReminderDialogRunnable(private val dialog: SetReminderDialog) : java.lang.Runnable {
    override fun run() {
        NotificationScheduler.showNotice(
            dialog.context,
            dialog.context.getString(2131820758)
        )
        // Message.obtain takes the message from Android's shared pool rather than allocating a new
        // one.
        val message = Message.obtain()
        message.what = 4
        dialog.handler.sendMessage(message)
    }
}
