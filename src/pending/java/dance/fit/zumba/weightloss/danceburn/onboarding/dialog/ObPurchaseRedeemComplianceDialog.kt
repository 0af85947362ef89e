/*
 * Shows a redeem-offer purchase dialog on top of BasePurchaseDialog. inflateBinding supplies the
 * layout binding, initView starts a looping horizontal animation and wires two closing clicks, and
 * bindData picks a purchase bean from PurchaseManager by three flags and fills the price texts
 * from its parsed SKU info. Every member casts the base's binding to
 * DialogObPurcahseRedeemComplianceBinding, so that binding must come from this class's
 * inflateBinding. dismiss stops the animation and then delegates to the base.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurcahseRedeemComplianceBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.BasePurchaseVideoActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager

class ObPurchaseRedeemComplianceDialog(contextActivity: BasePurchaseVideoActivity) :
    BasePurchaseDialog(contextActivity) {
    /**
     * Clears the animation on binding.b before the base dismiss, because a repeatCount of -1 never
     * stops on its own.
     */
    override fun dismiss() {
        (binding as DialogObPurcahseRedeemComplianceBinding).b.clearAnimation()
        super.dismiss()
    }

    override fun initView() {
        val binding = binding as DialogObPurcahseRedeemComplianceBinding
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
        // Each pass takes 300 ms. With REVERSE every other pass runs backwards, so the view swings
        // between 22% of its own width to the right and 20% to the left.
        animation.duration = 300
        animation.repeatCount = -1
        animation.repeatMode = Animation.REVERSE
        binding.b.startAnimation(animation)
        // Each handler runs its base callback before dismiss, so the callback fires while the
        // dialog is still showing.
        binding.o.throttleClick {
            onPrimaryClick()
            dismiss()
        }
        binding.c.throttleClick {
            onSecondaryClick()
            dismiss()
        }
        // Forces binding.c visible, whatever the layout sets.
        binding.c.visibility = View.VISIBLE
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogObPurcahseRedeemComplianceBinding.inflate(layoutInflater)
    }

    override fun bindData(isAutoConfig: Boolean, isPlanA: Boolean, isWithoutClose: Boolean) {
        // isAutoConfig wins over the other flags, and isWithoutClose is read only when it is
        // false. For example, isAutoConfig=false, isPlanA=false and isWithoutClose=true selects
        // plan B's withoutCloseConfig.
        val purchaseBean = if (isAutoConfig) {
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
        // Parses the bean's product id and price into skuInfo, and every text below is derived
        // from skuInfo.
        val skuInfo = SkuInfoHelper.parseSkuInfo(
            purchaseBean.productId, purchaseBean.productPrice
        )
        val binding = binding as DialogObPurcahseRedeemComplianceBinding
        binding.g.text =
            PriceFormatter.getPeriodText(skuInfo)
        binding.k.text =
            PriceFormatter.getPeriodText(skuInfo)
        // Fills the save_percentage1 pattern with the rounded-up discount, so a
        // discountPercentCeil of 40 inserts "40%".
        binding.j.text =
            hostContext.getString(R.string.save_percentage1).format("${skuInfo.discountPercentCeil}%")
        // Shows the original price with the base symbol as struck-through text, next to the
        // current price set on binding.l.
        binding.h.text = PriceFormatter.strikethrough("${skuInfo.baseSymbol}${skuInfo.originalPrice}")
        binding.f.text = PriceTextUtils.getPeriodDescription(context, skuInfo)
        binding.l.text = "${skuInfo.baseSymbol}${skuInfo.price}"
        binding.i.text = PriceTextUtils.getPeriodDescription(context, skuInfo)
        binding.m.hide()
        // Builds the "only" label from a space, the bean's conversion price and the bean's unit,
        // then makes the view visible.
        binding.d.apply {
            text = hostContext.getString(R.string.only) + " " +
                    purchaseBean.getConversionPrice(skuInfo) +
                    "${purchaseBean.conversionPriceUnit}"
            show()
        }

        // The click passes the same bean that produced the texts, so the selected plan matches the
        // prices on screen.
        binding.e.setText(R.string.continute_monthly)
        binding.e.throttleClick {
            onPlanSelected(purchaseBean)
        }
    }

}
