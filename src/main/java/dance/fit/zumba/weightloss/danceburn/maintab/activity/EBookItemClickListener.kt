/*
 * Reacts to a tap on an ebook row. An item with status 1 logs a click, shows an error toast and
 * stops. Any other status logs a click and a show event, then opens an EBookExchangeHintDialog.
 * That dialog gets the cover image, a close listener, an exchange listener and a dismiss listener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookExchangeHintBinding
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookExchangeHintDialog
import kotlin.jvm.internal.Ref
import util.ToastUtils

class EBookItemClickListener(val activity: EBookListActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = activity.ebookAdapter().getItem(position)
        // A null item is ignored, with no event, toast or dialog.
        if (item != null) {
            if (item.status == 1) {
                EventTracker.logClickEvent(0, "", 100178, "\u5df2\u89e3\u9501", item.id.toString())
                ToastUtils.showError(activity.getString(R.string.redeem_pay_price_prefix))
                return
            } else {
                EventTracker.logClickEvent(0, "", 100178, "\u672a\u89e3\u9501", item.id.toString())
            }
            EventTracker.logShowEvent(10178, "")
            // Starts false. The same ref goes to the exchange listener and to the dismiss
            // listener, which logs its close event only while the flag stays false.
            val isDialogDismissed = Ref.BooleanRef()
            val dialog = EBookExchangeHintDialog(activity)
            dialog.show()
            val url: String = item.cover_image
            GlideUtils.loadCropImage(dialog.mContext, url, (dialog.binding as IncDialogEbookExchangeHintBinding).coverImage)

            dialog.onCloseListener = ExchangeCancelListener(dialog)

            dialog.onExchangeListener = ExchangeConfirmListener(isDialogDismissed, item, dialog, activity)
            dialog.setOnDismissListener(EBookDismissListener(isDialogDismissed, item))
        }
    }
}
