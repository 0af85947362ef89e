/*
 * Logs a close click to the analytics tracker when the ebook dialog is dismissed, with the ebook's
 * id converted to text as the final argument.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook

class EBookCloseTrackListener(
    private val ebook: Ebook
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        EventTracker.trackClickGeneralV2(0, "", 100180, "关闭", ebook.id.toString())
    }

}
