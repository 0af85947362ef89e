/*
 * Shows a redeem-offer purchase dialog built on BasePurchaseDialog. Its flow matches the
 * compliance variant: inflateBinding provides DialogObPurcahseRedeem1Binding, initView starts an
 * endless sliding animation and wires two closing clicks, and bindData resolves a purchase bean
 * and fills price texts from its parsed SKU info. Two steps differ from that variant. If the
 * flag-selected config is missing, bindData falls back to the plain plan bean. When the SKU has a
 * free trial, it overwrites several price texts with trial wording. dismiss clears the animation
 * before delegating to the base.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurcahseRedeem1Binding
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.BasePurchaseVideoActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager

class ObPurchaseRedeemDialog1(contextActivity: BasePurchaseVideoActivity) :
    BasePurchaseDialog(contextActivity) {

    /**
     * Stops the infinitely repeating animation on binding.b before the base dismiss runs.
     */
    override fun dismiss() {
        (binding as DialogObPurcahseRedeem1Binding).b.clearAnimation()
        super.dismiss()
    }

    override fun initView() {
        val binding = binding as DialogObPurcahseRedeem1Binding
        // Endless horizontal back-and-forth movement
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.22f,
            Animation.RELATIVE_TO_SELF,
            -0.2f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 300
        // -1 means the animation repeats forever, and REVERSE makes it travel back and forth
        // between +22% and -20% of the view's width, 300 ms each way.
        animation.repeatCount = -1
        animation.repeatMode = Animation.REVERSE
        binding.b.startAnimation(animation)
        // The primary or secondary callback runs first, then the dialog dismisses itself.
        binding.p.throttleClick {
            onPrimaryClick()
            dismiss()
        }

        binding.c.throttleClick {
            onSecondaryClick()
            dismiss()
        }
        binding.c.visibility = View.VISIBLE
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogObPurcahseRedeem1Binding.inflate(layoutInflater)
    }

    override fun bindData(isAutoConfig: Boolean, isPlanA: Boolean, isWithoutClose: Boolean) {
        // isAutoConfig takes priority over isWithoutClose. For example, true/true/true yields plan
        // A's autoConfig, and false/true/false yields the plain plan A bean.
        var purchaseBean = if (isAutoConfig) {
            if (isPlanA) {
                PurchaseManager.getInstance().getPlanAPurchaseBean().autoConfig
            } else {
                PurchaseManager.getInstance().getPlanBPurchaseBean().autoConfig
            }
        } else {
            if (isPlanA) {
                if (isWithoutClose) {
                    PurchaseManager.getInstance().getPlanAPurchaseBean().withoutCloseConfig
                } else {
                    PurchaseManager.getInstance().getPlanAPurchaseBean()
                }
            } else if (isWithoutClose) {
                PurchaseManager.getInstance().getPlanBPurchaseBean().withoutCloseConfig
            } else {
                PurchaseManager.getInstance().getPlanBPurchaseBean()
            }
        }
        // A null config or an empty productId falls back to the top-level plan bean, dropping the
        // autoConfig and withoutClose choices. For example, plan A with an empty autoConfig
        // productId uses getPlanAPurchaseBean() itself.
        if (purchaseBean == null || TextUtils.isEmpty(purchaseBean.productId)) {
            // fallback
            purchaseBean = if (isPlanA) {
                PurchaseManager.getInstance().getPlanAPurchaseBean()
            } else {
                PurchaseManager.getInstance().getPlanBPurchaseBean()
            }
        }
        val skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.productId, purchaseBean.productPrice)
        val binding = binding as DialogObPurcahseRedeem1Binding

        binding.f.text =
            PriceFormatter.getPeriodText(skuInfo)
        binding.k.text =
            PriceFormatter.getPeriodText(skuInfo)
        binding.j.text =
            hostContext.getString(R.string.save_percentage1).format("${skuInfo.discountPercentCeil}%")
        // The struck-through price comes from the bean's getLinePrice, not from skuInfo's original
        // price.
        binding.g.text = PriceFormatter.strikethrough(purchaseBean.getLinePrice(skuInfo))
        // binding.l gets the conversion price, and both binding.e and binding.i get its unit. The
        // free-trial branch below may replace binding.l and binding.i.
        val conversionPrice = purchaseBean.getConversionPrice(skuInfo)
        binding.l.text =
            conversionPrice
        val conversionPriceUnit = purchaseBean.conversionPriceUnit
        binding.e.text = conversionPriceUnit
        binding.i.text = purchaseBean.conversionPriceUnit
        binding.n.hide()

        // In the free-trial case, binding.k shows the trial length instead of the period text, for
        // example "7" followed by the days string. binding.i is emptied and binding.l reads the
        // symbol followed by 0.
        if (skuInfo.isFreeTrial(false)) {
            binding.m.setText(R.string.seven_days_free_trial)
            binding.h.setText(R.string.today)
            binding.k.text = "${skuInfo.freeTrialNumberOfDays}${hostContext.getString(R.string.days)}"
            binding.i.text = ""
            binding.l.text = "${skuInfo.symbol}0"
        }
        // The click captures purchaseBean after any fallback, so the selected plan is the bean
        // whose prices are shown.
        binding.d.apply {
            throttleClick {
                onPlanSelected(purchaseBean)
            }
        }
    }
}
