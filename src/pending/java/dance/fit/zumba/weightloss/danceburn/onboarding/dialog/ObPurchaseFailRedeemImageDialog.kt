/*
 * Shows a redeem offer after a failed purchase, built from the enUsConfig of the purchase bean: a
 * head image, a button image and an optional countdown strip. initView and show each fetch the
 * bean themselves, so both check for a missing config, and initView dismisses at once when the
 * config is null. The countdown is started in show and paused on dismiss and through the base
 * class's pause and resume hooks. The button hands off to onRedeem.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseFailRedeemImageBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView
import dance.fit.zumba.weightloss.danceburn.tools.ImageUrlHelper
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView
import image.loadImage
import extension.gone
import extension.parseColorOr
import extension.throttleClick
import extension.visible

class ObPurchaseFailRedeemImageDialog(context: Context) :
    BaseObPurchaseFailRedeemDialog<DialogObPurchaseFailRedeemImageBinding>(context) {
    
    override fun initView() {
        val less = PurchaseManager.getInstance().getBean(false)

        val config = less.enUsConfig
        if (config == null){
            dismiss()
            return
        }
        loadImage(context, ImageUrlHelper.getImageUrl(config.headImage), binding.bottomImage)
        loadImage(context, ImageUrlHelper.getImageUrl(config.buttonImage), binding.ivBtn)

        // The strip is shown only when the flag equals 1 and a non-zero minute count is set; any
        // colour string that fails to parse falls back to the given default.
        if (config.isShowCountDown == 1 && config.minute != 0){
            binding.llCountDown.visible()
            binding.llCountDown.setBackgroundColor(config.bgColor.parseColorOr("#FFFFFF"))
            binding.messageText.text = config.countDownText
            binding.messageText.setTextColor(config.countDownTextColor.parseColorOr("#FF5F48"))
            binding.countDownView.setBackgroundColor(config.countDownBgColor.parseColorOr("#FF5F48"))
            // The colon separators reuse the countdown background colour rather than a colour of
            // their own.
            binding.countDownView.setColonColor(config.countDownBgColor.parseColorOr("#FF5F48"))
        } else {
            binding.llCountDown.gone()
        }

        binding.ivBtn.throttleClick {
            onRedeem()
        }

        binding.ivClose.throttleClick {
            // 关闭弹窗
            dismiss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogObPurchaseFailRedeemImageBinding {
        // This uses the same required-view pattern as the policy dialog: id tracks the lookup in
        // progress, so the exception names the first missing child, and the root must be a
        // LinearLayout.
        val view = layoutInflater.inflate(2131492968, null, false)
        var id = 2131296465
        val countDownView = ViewBindings.findChildViewById<CountDownView>(view, 2131296465)
        if (countDownView != null) {
            id = 2131296654
            val ivBtn = ViewBindings.findChildViewById<ResizableImageView>(view, 2131296654)
            if (ivBtn != null) {
                id = 2131296657
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, 2131296657)
                if (ivClose != null) {
                    id = 2131296659
                    val bottomImage = ViewBindings.findChildViewById<ResizableImageView>(view, 2131296659)
                    if (bottomImage != null) {
                        id = 2131296776
                        val llCountDown = ViewBindings.findChildViewById<LinearLayout>(view, 2131296776)
                        if (llCountDown != null) {
                            id = 2131297297
                            val messageText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131297297)
                            if (messageText != null) {
                                return DialogObPurchaseFailRedeemImageBinding(
                                    view as LinearLayout, countDownView, ivBtn,
                                    ivClose, bottomImage, llCountDown, messageText
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun pauseCountDown() {
        // 暂停倒计时
        binding.countDownView.pause()
    }

    override fun resumeCountDown() {
        // 恢复倒计时
        binding.countDownView.resume()
    }

    override fun show() {
        super.show()
        val less = PurchaseManager.getInstance().getBean(false)
        val config = less.enUsConfig
        // Starting depends only on the flag; the duration is minutes converted to milliseconds, so
        // 15 gives 15 * 60 * 1000 = 900000.
        if (config != null && config.isShowCountDown == 1){
            binding.countDownView.start( config.minute * 60 * 1000L)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The countdown is paused after the base dismiss, including when initView dismisses for a
        // missing config.
        pauseCountDown()
    }
}
