/*
 * Shows a coupon-redemption offer after a failed purchase. bindData stores the coupon purchase,
 * compares it with the product the user picked to fill the discount, title and tip texts, and
 * records whether both plans match. initView wires the redeem and cancel buttons, and onStart
 * sizes the window and blocks cancelling. When cancel is clicked and the coupon calls for an
 * animation, dismiss shrinks the window toward a screen y-position and closes it only when that
 * animation ends.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseFailRedeemCouponBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

import analytics.EventTracker
import math.MathUtils
import utils.DensityUtils

class ObPurchaseFailRedeemCouponDialog(context: Context, themeResId: Int) :
    BaseObPurchaseFailRedeemDialog(context, themeResId) {
    private var skipCountDown = false
    private var samePlan = false
    private var redeemClicked = false
    private var offsetY = 0
    private var purchase: PurchaseBean? = null

    override fun dismiss() {
        try {
            // The animated exit needs matching plans, a cancel click and a countdown that was not
            // skipped.
            if (samePlan && redeemClicked && !skipCountDown) {
                // A null purchase counts as a countdown of 0, so it falls through to a plain
                // dismiss, as do a countDown of 1 or less and VIP users.
                if (purchase?.couponAnimation == 1 && ((purchase?.countDown
                        ?: 0L) > 1) && !CommonCacheManager.getInstance().isVip()
                ) {
                    animateOut(offsetY.toFloat())
                    // The callback fires right away, before the window is gone; the real dismissal
                    // happens in animateOut's end listener.
                    mCallback?.onDismiss()
                    return
                }
            }
            super.dismiss()
        } catch (ex: Exception) {
            super.dismiss()
        }
    }

    override fun initView() {
        (mBinding as DialogObPurchaseFailRedeemCouponBinding).run {
            ccRedeem.throttleClick {
                mCallback?.onRedeem(purchase)
            }
            tvCancel.throttleClick {
                // This must be set before dismiss, because dismiss reads it to pick the animated
                // exit.
                redeemClicked = true
                EventTracker.track(0, 100036, "", "")
                dismiss()
            }
        }

    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogObPurchaseFailRedeemCouponBinding.inflate(layoutInflater)
    }

    override fun bindData(
        productId: String,
        productPrice: String,
        purchase: PurchaseBean,
        offsetY: Int,
        skipCountDown: Boolean
    ) {
        this.skipCountDown = skipCountDown
        this.purchase = purchase
        this.offsetY = offsetY
        val purchaseInfo =
            SkuInfoHelper.parseSkuInfo(purchase.productId, purchase.productPrice)

        if (purchase.isGiveBaseVip == 1) {
            val monthSale = purchase.giveBaseVipDuration
            (mBinding as DialogObPurchaseFailRedeemCouponBinding).run {
                tvTitle.setText(R.string.XST255_1049)
                tvTips.visibility = View.VISIBLE
                val tipsString = context.getString(R.string.XCH622_0047, monthSale.toString())
                CommonToolsUtils.setHighlightText(
                    tvTips,
                    tipsString,
                    Color.parseColor("#FE624B"),
                    16
                )
            }
        }
        (mBinding as DialogObPurchaseFailRedeemCouponBinding).run {
            val skuInfo =
                SkuInfoHelper.parseSkuInfo(productId, productPrice)
            // The discount is the picked product's daily price over the coupon's days, minus the
            // coupon's local price. For example, 1.0 × 30 − 20 gives 10, shown as the symbol after
            // a minus sign and then the value formatted by MathUtils.formatPrice.
            val discountAmount =
                skuInfo.dayPriceFloat * purchaseInfo.days - purchaseInfo.localPrice
            tvPrice.text =
                "-${skuInfo.symbol}${MathUtils.formatPrice(discountAmount)}"

            // Only period and type are compared. samePlan is only ever set to true here and is
            // never reset.
            if (skuInfo.period == purchaseInfo.period && skuInfo.type == purchaseInfo.type) {
                samePlan = true
            }
            // This runs after the base-VIP branch, so a free trial overwrites the title and tips
            // set there.
            if (purchaseInfo.isFreeTrial(CommonCacheManager.getInstance().isVip())) {
                tvTips.visibility = View.VISIBLE
                tvTitle.setText(R.string.XST255_1049)
                val tipsString = mContext.getString(R.string.XCH622_0084)
                CommonToolsUtils.setHighlightText(
                    tvTips,
                    String.format(tipsString, purchaseInfo.freeTrialNumberOfDays.toString()),
                    Color.parseColor("#FE624B"),
                    16
                )
            }
            if (CommonCacheManager.getInstance().isVip()) {
                ccRedeem.setText(R.string.XWD626_1146)
            } else {
                ccRedeem.setText(R.string.XST255_1042)
            }
        }
    }

    private fun animateOut(yOnScreen: Float) {
        val window = window ?: return
        val contentView = window.decorView ?: return
        val centerX = contentView.width / 2f
        val centerY = (contentView.height / 2f)
        contentView.pivotX = centerX
        contentView.pivotY = centerY
        val loc = IntArray(2)
        contentView.getLocationOnScreen(loc)
        //只关心y轴
        val translationY = yOnScreen - loc[1]
        contentView.animate()
            .scaleX(0f)
            .scaleY(0f)
            .translationX(0f)
            .translationY(-centerY + translationY)
            .alpha(0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This calls the base dismiss so the overridden dismiss does not start the
                    // animation again.
                    super@ObPurchaseFailRedeemCouponDialog.dismiss()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog, so it only closes through the
        // buttons or the code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.let {
            it.attributes.windowAnimations = R.style.DialogSmallAnim
            // A fully transparent background lets the layout draw its own shape.
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            val lp: WindowManager.LayoutParams = it.attributes
            // Tablets get a fixed 375dp width; other devices span the full screen width.
            if (CommonToolsUtils.isPad()) {
                val width = DensityUtils.dpToPx(375)
                lp.width = width
            } else {
                val displayMetrics: DisplayMetrics =
                    mContext.resources.displayMetrics
                val width = (displayMetrics.widthPixels).toInt()
                lp.width = width
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.5f
            it.setAttributes(lp)
        }
    }
}
