/*
 * Logs a close click for the ebook when its dialog is dismissed, but only while the shared flag is
 * still false. EBookItemClickListener hands the same flag to the exchange listener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.DialogInterface
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook
import kotlin.jvm.internal.Ref

class EBookDismissListener(val dismissedFlag: Ref.BooleanRef, val ebook: Ebook) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!dismissedFlag.element) {
            EventTracker.logClickEvent(0, "", 100179, "\u5173\u95ed", ebook.id.toString())
        }
    }
}
