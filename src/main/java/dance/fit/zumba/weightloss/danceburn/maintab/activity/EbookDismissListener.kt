/*
 * Records an analytics close event carrying the e-book's id whenever the dialog it is attached to
 * is dismissed.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook
import tracker.EventTracker

class EbookDismissListener(val ebook: Ebook) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        EventTracker.trackDialogClick(0, "", 100180, "关闭", ebook.id.toString())
    }
}
