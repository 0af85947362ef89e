package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookExchangeHintDialog
import kotlin.jvm.internal.Ref

/**
 * The exchange dialog's confirm: the shared flag is set first, so the dismiss that follows logs no
 * close, then the e-book is exchanged.
 */
class ExchangeConfirmListener(
    val isDialogDismissed: Ref.BooleanRef,
    val item: Ebook,
    val dialog: EBookExchangeHintDialog,
    val activity: EBookListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        isDialogDismissed.element = true
        EventTracker.logClickEvent(0, "", 100179, "\u5151\u6362", item.id.toString())
        dialog.dismiss()
        activity.exchange(item)
    }
}
