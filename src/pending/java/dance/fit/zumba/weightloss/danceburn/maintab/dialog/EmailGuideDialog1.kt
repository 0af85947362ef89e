/*
 * Shows a centered offer dialog whose text comes from the current purchase bean and its SKU info,
 * and reports page-show and click events. bindContent first sets the bean's priceConversion, then
 * resolves the SKU and fills the body, the split conversion price, the full price with its tax
 * suffix and, when it differs, a struck-through original price. For VIP users the price lines are
 * hidden. The unlock button only calls onUnlock, which the owner must assign. onStart sizes and
 * styles the window each time the dialog starts.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import analytics.EventTracker

import mvp.BaseDialog

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogEmailGuideNew1Binding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.TaxTextFormatter
import dance.fit.zumba.weightloss.danceburn.tools.VipManager

import ext.gone
import ext.throttleClick
import ext.visible

import util.ActivityStackManager
import util.DpConverter

class EmailGuideDialog1(context: Context) : BaseDialog<DialogEmailGuideNew1Binding>(context, 0) {

    /**
     * No-op by default; the dialog does not dismiss itself on unlock, so the assigned callback
     * decides what happens next.
     */
    var onUnlock: () -> Unit = {}

    override fun bindContent() {
        // The label depends on whether the top activity is SessionDetailActivity, and it is passed
        // to every event logged below.
        val pageInfoExtra = if (ActivityStackManager.instance.currentActivity()?.javaClass == SessionDetailActivity::class.java) {
            "课程详情页二次"
        } else {
            "首页礼物盒子"
        }

        //插值的方式设置不同的价格
        val purchaseBean = PurchaseManager.getInstance().getPurchaseBean()
        // Must be set before getConversionPrice is read at the subtitle line, since that price is
        // computed from this bean.
        purchaseBean.priceConversion = 3
        val skuBean = PurchaseUtil.getSkuInfo(purchaseBean.productId, purchaseBean.productPrice)

        binding.bodyText.text = PriceFormatter.getPriceDescription(skuBean)

        // The symbol is removed here and shown alone in buttonText, so a conversion price of
        // "$0.99" appears as "0.99" beside "$".
        binding.subtitleText.text = purchaseBean.getConversionPrice(skuBean).replace(skuBean.symbol, "")
        binding.buttonText.text = skuBean.symbol

        binding.footerText.text = StringBuilder().apply {
            append(skuBean.symbol)
            append(skuBean.price)
            append(TaxTextFormatter.getTaxSuffix(context, skuBean))
        }.toString()

        // The original price is shown only on a discount, and it uses baseSymbol rather than
        // symbol.
        if (skuBean.price == skuBean.originalPrice) {
            binding.tvOriginalPrice.gone()
        } else {
            binding.tvOriginalPrice.visible()
            binding.tvOriginalPrice.text = PriceFormatter.strikethrough(StringBuilder().apply {
                append(skuBean.baseSymbol)
                append(skuBean.originalPrice)
                append(TaxTextFormatter.getTaxSuffix(context, skuBean))
            }.toString())
        }

        // INVISIBLE rather than GONE keeps the layout space, so the card does not change height
        // for VIP users.
        if(VipManager.getInstance().isVip()){
            binding.subtitleText.visibility = View.INVISIBLE
            binding.firstStepText.visibility = View.INVISIBLE
            binding.buttonText.visibility = View.INVISIBLE
        }

        binding.btnUnlock.throttleClick {
            onUnlock()
            EventTracker.logClick(10009, 100006, "For just", "claimnow", pageInfoExtra)
        }

        binding.ivClose.throttleClick {
            dismiss()
            EventTracker.logClick(10009, 100006, "For just", "点击X", pageInfoExtra)
        }

        // Logged once per bindContent call, with the same page name and label as the clicks.
        EventTracker.logPageShow(10009, "For just", pageInfoExtra)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogEmailGuideNew1Binding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Attributes are changed on a copy and applied by setAttributes, so every change must come
        // before that final call.
        val dialogWindow: Window = window!!
        dialogWindow.attributes.windowAnimations = R.style.dialogFade
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params: WindowManager.LayoutParams = dialogWindow.getAttributes()
        // On tablets the width is fixed at 375dp; on phones it spans the full screen width.
        if (CommonUtils.isTablet()) {
            params.width = DpConverter.dp2px(375);
        } else {
            params.width = mContext.resources.displayMetrics.widthPixels;
        }
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER
        params.dimAmount = 0.5f;
        dialogWindow.setAttributes(params)
    }
}
