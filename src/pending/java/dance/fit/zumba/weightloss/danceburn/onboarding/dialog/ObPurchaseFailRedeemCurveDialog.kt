/*
 * Fills a purchase-failure dialog with a projected finish date and an offer line whose inline tags
 * become styled spans, and can close it with a shrink-toward-touch animation. bindPurchase stores
 * the purchase, touch position and upgrade flag, and sets isSameSku. initView wires the two
 * buttons and computes the date. The close button sets redeemClicked before calling dismiss. When
 * dismiss sees all of its conditions hold, it animates the window away and only calls the base
 * dismiss once the animation ends or is cancelled.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseFailRedeemCurveBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.RoundedTagSpan
import dance.fit.zumba.weightloss.danceburn.tools.Segment
import e6.MathUtils
import utils.DensityUtils
import p3.NumberParser
import r3.EventTracker
import v4.FontManager
import java.util.Calendar
import kotlin.math.abs

class ObPurchaseFailRedeemCurveDialog(context: Context, themeResId: Int) : BaseObPurchaseFailRedeemDialog(context, themeResId) {

    /**
     * Set by bindPurchase. The redeem button hands it to the listener, and dismiss reads its
     * couponAnimation and countDown.
     */
    var purchaseBean: PurchaseBean? = null
    /**
     * Screen y coordinate passed to bindPurchase. animateDismiss moves the window centre toward
     * this point.
     */
    var touchY: Int = 0
    var isUpgrade = false
    /**
     * Only ever set to true, in bindPurchase, when the base and offered SKUs share period and
     * type. Nothing here resets it.
     */
    var isSameSku = false
    /**
     * Set only by the close button, so the animated path in dismiss never runs for other dismiss
     * calls.
     */
    var redeemClicked = false

    override fun dismiss() {
        try {
            // Every condition must hold: same SKU, closed via the close button, not an upgrade,
            // couponAnimation equal to 1, a countDown above 1, and the feature flag off. A missing
            // purchaseBean fails the couponAnimation check.
            if (isSameSku && redeemClicked && !isUpgrade && purchaseBean?.couponAnimation == 1 && (purchaseBean?.countDown ?: 0L) > 1L && !CommonCacheManager.getInstance().isFeatureEnabled()) {
                animateDismiss(touchY.toFloat())
                // The listener is told at once, while the window is still animating. The real
                // dismissal happens later in the animator callback.
                purchaseListener?.onAnimatedDismiss()
                return
            }
            super.dismiss()
        } catch (e: Exception) {
            super.dismiss()
        }
    }

    fun animateDismiss(touchY: Float) {
        val window = window ?: return
        val decorView = window.decorView ?: return

        // Scaling about the window centre makes it shrink toward its middle rather than a corner.
        val pivotX = decorView.width / 2f
        val pivotY = decorView.height / 2f
        decorView.pivotX = pivotX
        decorView.pivotY = pivotY

        val location = IntArray(2)
        decorView.getLocationOnScreen(location)
        // Converts the screen touch coordinate into the window's own coordinates. Example: window
        // at screen y 200, height 800, touch at 900 gives 700 locally and dy = 400 - 700 = -300,
        // so translationY is +300 and the centre lands on the touch point.
        val locationTouchY = touchY - location[1]
        val dy = pivotY - locationTouchY

        decorView.animate()
            .scaleX(0f)
            .scaleY(0f)
            .translationX(0f)
            .translationY(-dy)
            .alpha(0f)
            .setDuration(500)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Calls the base dismiss directly, bypassing this class's override so the
                    // animation is not started again.
                    super@ObPurchaseFailRedeemCurveDialog.dismiss()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // A cancelled animation still closes the dialog, so it cannot be left
                    // invisible but showing.
                    super@ObPurchaseFailRedeemCurveDialog.dismiss()
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close it, leaving the close and redeem buttons as
        // the ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.let { window ->
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("")))
            val layoutParams = window.attributes
            // Tablets get a fixed 375dp width, and other devices span the full screen width.
            if (CommonToolsUtils.isTablet()) {
                layoutParams.width = DensityUtils.dpToPx(375)
            } else {
                layoutParams.width = mContext.resources.displayMetrics.widthPixels
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            layoutParams.dimAmount = 0.5f
            window.attributes = layoutParams
        }
    }

    override fun initView() {
        (binding as DialogObPurchaseFailRedeemCurveBinding).apply {
            rtvRedeem.throttleClick {
                // Redeem does not dismiss here. Closing after redeem is left to the listener.
                purchaseListener?.onRedeem(purchaseBean)
            }
            ivClose.throttleClick {
                EventTracker.logEvent(
                    0,
                    100036, "", ""
                )
                redeemClicked = true
                dismiss()
            }
            if (!CommonCacheManager.getInstance().isFeatureEnabled()) {
                rtvRedeem.setText(R.string.Navigation)
            }

            val weightLossRate = MemberManager.getInstance().sharedPreferences.getInt("weight_loss_rate", 0)

            // Maps the stored rate choice to the amount divided into the weight difference.
            // Unknown or missing values, including the default 0, use 0.36.
            val baseRate = when (weightLossRate) {
                1 -> 0.27
                2 -> 0.18
                else -> 0.36
            }

            val targetWeight = NumberParser.parseDouble(MemberManager.getInstance().getGoalWeight(), 0.0)
            val currentWeight = NumberParser.parseDouble(MemberManager.getInstance().getCurrentWeight(), 0.0)
            val weightLossKg = targetWeight - currentWeight

            // abs makes the day count positive whichever of the two weights is larger.
            var baseDays = abs(MathUtils.roundToInt(weightLossKg / baseRate))
            // Floor of 21 days. Example: a difference of 5 at rate 0.36 gives about 14 days, which
            // is raised to 21.
            if (baseDays < 21) {
                baseDays = 21
            }

            val c: Calendar = Calendar.getInstance().apply {
                // The shown date is baseDays minus 7 from today, so with the 21-day floor it is at
                // least 14 days ahead.
                add(Calendar.DAY_OF_MONTH, baseDays - 7)
            }

            val m = c.get(Calendar.MONTH)
            val d = c.get(Calendar.DAY_OF_MONTH)
            val MONTHS = intArrayOf()
            val s = context.getString(MONTHS[m]) + " " + d

            // For languages written without spaces, the space between month name and day is
            // removed.
            val pastSale = if (CommonToolsUtils.isNoSpaceLanguage()) {
                "$s".replace(" ", "")
            } else {
                s
            }
            tvFinish.text = pastSale
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogObPurchaseFailRedeemCurveBinding.inflate(layoutInflater)
    }

    /**
     * Must run before the dialog can be dismissed with animation, because it sets the fields
     * dismiss checks. It also fills tvCouponOff.
     */
    override fun bindPurchase(
        productId: String,
        productPrice: String,
        purchaseBean: PurchaseBean,
        touchY: Int,
        isUpgrade: Boolean
    ) {
        this.touchY = touchY
        this.isUpgrade = isUpgrade
        this.purchaseBean = purchaseBean

        // The offered SKU comes from the purchase bean, while the base SKU comes from the
        // productId and productPrice arguments.
        val subSkuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.productId, purchaseBean.productPrice)

        val baseSkuInfo = SkuInfoHelper.parseSkuInfo(productId, productPrice)

        if (baseSkuInfo.period == subSkuInfo.period && baseSkuInfo.type == subSkuInfo.type) {
            isSameSku = true
        }

        // Text priority: a free-trial offer first, then a free-VIP gift (singular or plural string
        // by duration), otherwise a discount line.
        val str = if (subSkuInfo.isFreeTrial(false)) {
            context.getString(R.string.LimitedTimePromo, subSkuInfo.freeTrialNumberOfDays.toString())
        } else if (purchaseBean.isGiveBaseVip == 1) {
            if (purchaseBean.giveBaseVipDuration == 1) {
                context.getString(R.string.SaleFailVip_GetVIP1Year, purchaseBean.giveBaseVipDuration.toString())
            } else {
                context.getString(R.string.SaleFailVip_GetVIPXYears, purchaseBean.giveBaseVipDuration.toString())
            }
        } else {
            var originalPrice: Float

            originalPrice = baseSkuInfo.getConversionPriceFloat(purchaseBean.priceConversion)
            // Fractional discount on converted prices. Example: base 10 and offer 6 give 0.4.
            var discount: Float = (originalPrice - subSkuInfo.getConversionPriceFloat(purchaseBean.priceConversion)) / originalPrice
            val days: Int = subSkuInfo.days

            // Saving equals the base daily price times the offer's days, minus the offer's local
            // price, rounded up. Example: 0.5 × 30 − 9 gives 6.
            var saveOrRisePriceFloat: Float = baseSkuInfo.getDayPriceFloat() * days - subSkuInfo.localPrice
            val saveOrRisePrice: Float = Math.ceil(saveOrRisePriceFloat.toDouble()).toFloat()
            val saveOrRisePriceStr: String = NewSkuInfo.priceFormat(saveOrRisePrice, baseSkuInfo.isLocalSuccess)

            var LessThan_21_Weeks_Priceinsteadof: String = baseSkuInfo.symbol + saveOrRisePriceStr

            // When the offer is not cheaper than the base SKU, both the saving and the discount
            // are recomputed against the monthly base SKU instead.
            if (discount <= 0) {
                val monthlyBaseSkuInfo = NewSkuInfo.getBaseSkuInfo(SkuTypeEnum.MONTH)
                saveOrRisePriceFloat = (monthlyBaseSkuInfo.dayPriceFloat * days - subSkuInfo.localPrice)
                if (saveOrRisePriceFloat <= 0) {
                    LessThan_21_Weeks_Priceinsteadof = baseSkuInfo.symbol + ""
                } else {
                    val monthlySavePrice: Float = Math.ceil(saveOrRisePriceFloat.toDouble()).toFloat()
                    val monthlySavePriceStr: String = NewSkuInfo.priceFormat(monthlySavePrice, baseSkuInfo.isLocalSuccess)
                    LessThan_21_Weeks_Priceinsteadof = baseSkuInfo.symbol + monthlySavePriceStr
                }

                originalPrice = monthlyBaseSkuInfo.getConversionPriceFloat(purchaseBean.priceConversion)
                discount = (originalPrice - subSkuInfo.getConversionPriceFloat(purchaseBean.priceConversion)) / originalPrice
            }

            // Discount percent is rounded up, so 0.401 shows as 41%.
            context.getString(
                R.string.LoseWeightHot_Discount,
                (Math.ceil(discount.toDouble() * 100).toInt()).toString() + "%",
                LessThan_21_Weeks_Priceinsteadof
            )
        }

        val btnBgColor = Color.parseColor("")
        val btnTextColor = Color.parseColor("")
        val segments = mutableListOf<Segment>()
        val cleanTextBuilder = StringBuilder()

        // Splits str into plain text plus segments. Each segment's start is taken from the clean
        // text length before its content is appended, so it indexes the clean string. Example:
        // "Save #bgicon40%#bgicon now" becomes "Save 40% now" with a segment at 5 holding "40%".
        var i = 0
        while (i < str.length) {
            val startTagIdx = str.indexOf("#", i)
            if (startTagIdx == -1) {
                cleanTextBuilder.append(str.substring(i))
                break
            }
            cleanTextBuilder.append(str.substring(i, startTagIdx))

            if (str.startsWith("#bgicon", startTagIdx)) {
                val contentStartIdx = startTagIdx + 7
                val endTagIdx = str.indexOf("#bgicon", contentStartIdx)
                // An opening tag without a matching closing tag is copied verbatim with the rest
                // of the string, and scanning stops.
                if (endTagIdx == -1) {
                    cleanTextBuilder.append(str.substring(startTagIdx))
                    i = str.length
                    continue
                }
                val content = str.substring(contentStartIdx, endTagIdx)
                val currentCleanIdx = cleanTextBuilder.length
                segments.add(Segment(currentCleanIdx, content, "bgicon"))
                cleanTextBuilder.append(content)
                // Skips past the closing tag, which is 7 characters long like the opening one.
                i = endTagIdx + 7
            } else if (str.startsWith("", startTagIdx)) {
                val contentStartIdx = startTagIdx + 3
                val endTagIdx = str.indexOf("", contentStartIdx)
                if (endTagIdx == -1) {
                    cleanTextBuilder.append(str.substring(startTagIdx))
                    i = str.length
                    continue
                }
                val content = str.substring(contentStartIdx, endTagIdx)
                val currentCleanIdx = cleanTextBuilder.length
                segments.add(Segment(currentCleanIdx, content, ""))
                cleanTextBuilder.append(content)
                i = endTagIdx + 3
            } else if (str.startsWith("", startTagIdx)) {
                val contentStartIdx = startTagIdx + 2
                val endTagIdx = str.indexOf("", contentStartIdx)
                if (endTagIdx == -1) {
                    cleanTextBuilder.append(str.substring(startTagIdx))
                    i = str.length
                    continue
                }
                val content = str.substring(contentStartIdx, endTagIdx)
                val currentCleanIdx = cleanTextBuilder.length
                segments.add(Segment(currentCleanIdx, content, ""))
                cleanTextBuilder.append(content)
                i = endTagIdx + 2
            } else {
                cleanTextBuilder.append(str[startTagIdx])
                i = startTagIdx + 1
            }
        }

        val cleanStr = cleanTextBuilder.toString()

        // With no segments the original string is shown unchanged, including any unmatched tag
        // text.
        val spannable = if (segments.isEmpty()) {
            SpannableStringBuilder(str)
        } else {
            val builder = SpannableStringBuilder(cleanStr)

            // Typeface, radius, drawable and paddings are built once and shared by every span.
            val fx3Typeface = FontManager.FontProvider.getTypeface(2)
            val btnCornerRadius = DensityUtils.dpToPxByContext(context, 6f).toFloat()
            val bgDrawable = AppCompatResources.getDrawable(context, R.drawable.default_card_enter_bg)
            val btnHPadding = DensityUtils.dpToPxByContext(context, 20f)
            val btnVPadding = DensityUtils.dpToPxByContext(context, 16f)

            for (segment in segments) {
                val start = segment.start
                val end = start + segment.content.length
                val type = segment.type

                when (type) {
                    "bgicon" -> {
                        // Tagged #bgicon content is drawn as a rounded tag with the card drawable
                        // behind it, using the button colours and paddings.
                        builder.setSpan(
                            RoundedTagSpan(bgDrawable, btnBgColor, btnCornerRadius, btnTextColor, btnHPadding, btnVPadding, fx3Typeface),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "" -> {
                        builder.setSpan(
                            RoundedTagSpan(null, btnBgColor, btnCornerRadius, btnTextColor, btnHPadding, btnVPadding, fx3Typeface),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "" -> {
                        builder.setSpan(
                            CustomTypefaceSpan(fx3Typeface),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            builder
        }
        (binding as DialogObPurchaseFailRedeemCurveBinding).tvCouponOff.text = spannable
    }
}
