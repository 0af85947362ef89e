/*
 * Shared base for redeem dialogs that sit at the bottom and span the full width. Subclasses supply
 * the binding and content, and callers assign onPurchase and onClose to receive the sku id and
 * price.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import mvp.BaseDialog

abstract class BaseRedeemDialog<B : ViewBinding>(context: Context) :
    BaseDialog<B>(context, 0) {
    /**
     * Declared final, so no subclass can turn back-press handling off.
     */
    final override fun isBackPressEnabled(): Boolean = true

    /**
     * Both defaults are no-ops, so a dialog whose callbacks were never assigned ignores taps
     * instead of failing.
     */
    var onPurchase: (skuId: String, price: String) -> Unit = { _, _ -> }
    var onClose: (skuId: String, price: String) -> Unit = { _, _ -> }
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getLayoutId(): Int = R.style.slide_bottom_dialog_animation

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
