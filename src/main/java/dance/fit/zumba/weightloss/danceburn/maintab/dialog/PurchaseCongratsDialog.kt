/*
 * Shows a centered congratulations dialog over a 60% dimmed background. The close icon and the
 * confirm button both only dismiss it, with no callback or tracking.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchaseCongratsBinding
import mvp.BaseDialog
import utils.DensityUtils

class PurchaseCongratsDialog(context: Context, themeResId: Int) :
    BaseDialog<DialogPurchaseCongratsBinding>(context, themeResId) {
    /**
     * The width is given in dp and converted to pixels, so it scales with screen density.
     */
    override fun getWidth(): Int = DensityUtils.dp2px(311F)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6F

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogPurchaseCongratsBinding = DialogPurchaseCongratsBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivClose.throttleClick {
            dismiss()
        }
        binding.tvConfirm.throttleClick {
            dismiss()
        }
    }
}
