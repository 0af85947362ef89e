/*
 * Shows a redeem offer whose images and product come from the auto purchase bean, with setIsAuto
 * picking the auto or the regular config. Tapping the empty area reports onEmptyClick and
 * dismisses. Tapping the button builds a PurchaseBean from the chosen config and passes it to
 * onRedeemClick. setIsAuto touches the binding, so it must be called once the layout exists.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseRedeemImageBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.tools.ImageUrlHelper
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView
import image.loadImage
import extension.throttleClick

class ObPurchaseRedeemImageDialog(context: Context) :
    BaseObPurchaseRedeemDialog<DialogObPurchaseRedeemImageBinding>(context) {

    override fun initView() {
        binding.viewEmpty.throttleClick {
            onEmptyClick()
            dismiss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogObPurchaseRedeemImageBinding {
        // This is a required-view lookup: id follows the current child so the exception names the
        // missing one, and the root is cast to LinearLayout.
        val view = layoutInflater.inflate(2131492969, null, false)
        var id = 2131296654
        val ivBtn = ViewBindings.findChildViewById<ResizableImageView>(view, 2131296654)
        if (ivBtn != null) {
            id = 2131296659
            val bottomImage = ViewBindings.findChildViewById<ResizableImageView>(view, 2131296659)
            if (bottomImage != null) {
                id = 2131297572
                val viewEmpty = ViewBindings.findChildViewById<LinearLayout>(view, 2131297572)
                if (viewEmpty != null) {
                    return DialogObPurchaseRedeemImageBinding(view as LinearLayout, ivBtn, bottomImage, viewEmpty)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setIsAuto(isAuto: Boolean, isOnTimeOut: Boolean) {
        val less = PurchaseManager.getInstance().getAutoBean()

        val config = if (isAuto) less.enUsAutoConfig else less.enUsConfig
        // A missing config for the chosen mode closes the dialog without loading images or wiring
        // the button.
        if (config == null){
            dismiss()
            return
        }
        loadImage(context, ImageUrlHelper.getImageUrl(config.headImage), binding.bottomImage)
        loadImage(context, ImageUrlHelper.getImageUrl(config.buttonImage), binding.ivBtn)
        // The click captures this config, so the product id and price sent are those of the config
        // chosen in this call.
        binding.ivBtn.throttleClick {
            val p = PurchaseBean().apply {
                productId = config.productId
                productPrice = config.productPrice
            }
            onRedeemClick(p)
        }
    }
}
