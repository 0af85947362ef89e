/*
 * Shows a retry offer after a failed purchase, comparing the chosen SKU (productId/productPrice)
 * with the on-sale SKU held in a PurchaseBean, and can shrink the dialog toward a touch point on
 * redeem. bindPurchase stores touchY, isAlreadyOwned, purchaseBean and isSameSubscription, and
 * dismiss reads them to choose between the animated exit and the plain base dismissal. initView
 * wires the two click handlers. show starts a looping wobble on b, and onStart fixes the window's
 * size, dim and cancel rules. The animated exit reports onCouponFlyOut to the callback and
 * attaches ObPurchaseFailRedeemAnimationListener to the animation.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.graphics.toColorInt
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseFailRedeemBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import analytics.EventTracker
import utils.DensityUtils
import kotlin.math.ceil

class ObPurchaseFailRedeemDialog(context: Context, themeResId: Int) : BaseObPurchaseFailRedeemDialog(context, themeResId) {

    /**
     * Set only by c's click handler, so dismissals from any other path skip the fly-out.
     */
    private var redeemClicked = false
    private var purchaseBean: PurchaseBean? = null
    /**
     * Screen Y recorded by bindPurchase; animateOut moves the dialog's centre to this row.
     */
    private var touchY = 0
    private var isAlreadyOwned = false
    /**
     * Set by bindPurchase when both parsed SKUs share period and type; it is never reset to false
     * afterwards.
     */
    private var isSameSubscription = false

    override fun dismiss() {
        val binding = binding as DialogObPurchaseFailRedeemBinding
        binding.b.clearAnimation()
        try {
            // All conditions must hold for the fly-out: same subscription, redeem tapped, not
            // already owned, couponAnimation 1, countDown above 1 (null counts as 0), and user not
            // VIP. For example, countDown 1 takes the plain dismissal.
            if (isSameSubscription && redeemClicked && !isAlreadyOwned && purchaseBean?.couponAnimation == 1 && (purchaseBean?.countDown ?: 0L) > 1L && !CommonCacheManager.getInstance().isVip()) {
                animateOut(touchY.toFloat())
                callback?.onCouponFlyOut()
            } else {
                super.dismiss()
            }
        } catch (e: Exception) {
            super.dismiss()
        }
    }

    /** Dismisses the dialog directly, without the coupon fly-out animation. */
    fun dismissWithoutAnimation() {
        super.dismiss()
    }

    override fun initView() {
        val binding = binding as DialogObPurchaseFailRedeemBinding

        binding.f.throttleClick {
            callback?.onPurchaseClick(purchaseBean)
        }

        binding.c.throttleClick {
            EventTracker.logEvent(0, 100036, "", "")

            // The flag is set before dismiss() so that dismiss sees the redeem tap.
            redeemClicked = true
            dismiss()
        }

        // For VIP users bindPurchase later replaces this text with the try-cancel string.
        if (!CommonCacheManager.getInstance().isVip()) {
            binding.f.setText(R.string.ob_upgrade_pro_skip)
        }
    }

    override fun bindPurchase(productId: String, productPrice: String, purchaseBean: PurchaseBean, touchY: Int, isAlreadyOwned: Boolean) {
        this.touchY = touchY
        this.isAlreadyOwned = isAlreadyOwned
        this.purchaseBean = purchaseBean

        // When a base VIP grant is included, the title in m names its duration in days,
        // highlighted, and m gets extra vertical padding.
        if (purchaseBean.isGiveBaseVip == 1) {
            val numberOfDays = purchaseBean.giveBaseVipDuration
            val binding = binding as DialogObPurchaseFailRedeemBinding
            CommonToolsUtils.setHighlightText(binding.m,
                context.getString(R.string.ob_new_user_base_vip, "$numberOfDays"), "#FE624B".toColorInt(), 16)
            binding.m.setPadding(0, DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 6f))
        }

        val onSaleSku = SkuInfoHelper.parseSkuInfo(purchaseBean.productId, purchaseBean.productPrice)
        val sku = SkuInfoHelper.parseSkuInfo(productId, productPrice)
        if (sku.period == onSaleSku.period && sku.type == onSaleSku.type) {
            isSameSubscription = true
        }

        val binding = binding as DialogObPurchaseFailRedeemBinding
        binding.h.setText(PriceFormatter.getPeriodText(sku))
        val vip = PriceFormatter.getPeriodText(onSaleSku)
        binding.k.text = vip

        // VIP users see the raw symbol plus price with a "/period" suffix. Others see the
        // PurchaseBean conversion price and its unit.
        if(CommonCacheManager.getInstance().isVip()) {
            binding.i.text = PriceFormatter.formatPrice(sku.symbol+sku.price)
            binding.g.text = "/${PriceFormatter.getPeriodText(sku)}"
            binding.l.text = onSaleSku.symbol+onSaleSku.price
            binding.j.text = "/${PriceFormatter.getPeriodText(onSaleSku)}"
        } else {
            binding.i.text = PriceFormatter.formatPrice(purchaseBean.getConversionPrice(sku))
            binding.g.text = purchaseBean.conversionPriceUnit

            binding.l.text = purchaseBean.getConversionPrice(onSaleSku)
            binding.j.text = purchaseBean.conversionPriceUnit
        }

        // Fraction saved by the on-sale SKU, shown as a rounded-up percent; conversion prices 10
        // and 7.5 give 0.25, which becomes "25".
        val off = (sku.conversionPrice - onSaleSku.conversionPrice) / sku.conversionPrice
        val offText = String.format(context.getString(R.string.ob_purchase_fail_sale_off), ceil(off.toDouble() * 100).toInt().toString())
        binding.d.setImageResource(R.drawable.ic_ob_dialog_off_easter)
        binding.f.helper.setBackgroundColorNormal("#4375DF".toColorInt())
        val saleOffText = SpannableStringBuilder(offText)
        // Colours the text from its first line break to the end.
        saleOffText.setSpan(ForegroundColorSpan("#FFD959".toColorInt()), offText.indexOf("\n"), offText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.n.text = saleOffText



        // Both branches below override text set above: the free-trial branch rewrites m, k, l and
        // j, and the VIP branch replaces f's label.
        if (CommonCacheManager.getInstance().isVip()) {
            binding.e.text =
                "${context.getString(R.string.ob_purchase_fail_pro_trial_desc)} ${purchaseBean.getConversionPrice(onSaleSku)}${purchaseBean.conversionPriceUnit}"
            show(binding.e)

            binding.f.setText(R.string.ob_upgrade_pro_try_cancel)
        } else if (onSaleSku.isFreeTrial(false)) {
            CommonToolsUtils.setHighlightText(binding.m,
                String.format(context.getString(R.string.ob_new_user_title), "${onSaleSku.freeTrialNumberOfDays}"), "#FE624B".toColorInt(), 16)
            binding.k.text = "${onSaleSku.freeTrialNumberOfDays}${context.getString(R.string.congratulations_ob_skeleton_text_days)}"
            binding.l.text = "${onSaleSku.symbol}0"
            binding.j.text = ""

            // Daily price of sku times onSaleSku.days, minus onSaleSku.localPrice. With 0.5, 7 and
            // 0 this gives 3.5, which is rounded up to 4.
            val savePrice = (sku.dayPriceFloat * onSaleSku.days) - onSaleSku.localPrice
            val ceilSavePrice = NewSkuInfo.priceFormat(ceil(savePrice.toDouble()).toFloat(), sku.isLocalSuccess)
            // e stays as laid out unless the saving is positive and does not format to zero.
            if (savePrice > 0 && ceilSavePrice != "0.00" && ceilSavePrice != "0") {
                show(binding.e)
                binding.e.text =
                    String.format(context.getString(R.string.congratulations_ob_skeleton_text_save), "${sku.symbol}${ceilSavePrice}")
            }
        }
    }

    /** Shrinks and fades the dialog while moving it toward the given screen Y position. */
    private fun animateOut(y: Float) {
        val window = window?.decorView
        if (window != null) {
            val centerX = window.width / 2f
            val centerY = window.height / 2f
            window.pivotX = centerX
            window.pivotY = centerY

            val position = IntArray(2)
            window.getLocationOnScreen(position)
            // The offset from the window centre to the touch row, in window coordinates. With
            // window top 200, height 800 and touchY 300, it is 400 - 100 = 300, so translationY
            // -300 puts the centre on screen Y 300.
            val diff = centerY - (y - position[1])

            window.animate().scaleX(0f).scaleY(0f).translationX(0f)
                .translationY(-diff).alpha(0f).setDuration(500)
                .setListener(ObPurchaseFailRedeemAnimationListener(this))
        }
    }

    override fun show() {
        super.show()
        val binding = binding as DialogObPurchaseFailRedeemBinding
        // Slides b from 22% of its own width to -20%, reversing every 300 ms without end, until
        // dismiss clears it.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.22f,
            Animation.RELATIVE_TO_SELF, -0.2f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.b.startAnimation(animation)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = DialogObPurchaseFailRedeemBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so it closes only through the
        // click handlers or calls from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val dialogWindow = window!!
        dialogWindow.attributes.windowAnimations = R.style.dialogWindowAnim
        dialogWindow.setBackgroundDrawable(ColorDrawable("#00000000".toColorInt()))

        val lp = dialogWindow.attributes
        // On tablets the width is fixed at 375 dp; on other devices it spans the full screen
        // width.
        if (CommonToolsUtils.isPad()) {
            lp.width = DensityUtils.dp2pxInt(375)
        } else {
            lp.width = context.resources.displayMetrics.widthPixels
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.5f
        dialogWindow.attributes = lp
    }
}
