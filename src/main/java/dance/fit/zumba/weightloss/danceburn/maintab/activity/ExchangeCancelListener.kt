package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookExchangeHintDialog

/** The exchange dialog's close: the dialog's dismiss listener logs it. */
class ExchangeCancelListener(val dialog: EBookExchangeHintDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
