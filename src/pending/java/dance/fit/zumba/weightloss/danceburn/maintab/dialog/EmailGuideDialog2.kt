/*
 * Shows a dialog that takes an email address next to price text, checks it, and passes it to the
 * onUnlock callback. bindContent builds the title: the plain price for VIP users, and for others a
 * subtitle string with the conversion price in a larger, colored span. It also picks a period
 * label from the SKU type and period, wires the two buttons and logs a page show. It creates an
 * ActivityHelper on the host activity and, after layout, passes its keyboard height to onResult,
 * the ActivityHelper.Listener callback. dismiss detaches and releases that helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import analytics.EventTracker

import app.AppContextHolder

import mvp.BaseDialog

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogEmailGuideNew2Binding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.TaxTextFormatter
import dance.fit.zumba.weightloss.danceburn.tools.VipManager

import ext.throttleClick

import toast.ToastUtils

import util.ActivityHelper
import util.ActivityStackManager
import util.DpConverter

import java.util.Locale

/**
专用发送邮件的弹窗
 */
class EmailGuideDialog2(context: Context) : BaseDialog<DialogEmailGuideNew2Binding>(context, 0) , ActivityHelper.Listener {

    /**
     * Created in bindContent and released in dismiss; it is null until bindContent runs.
     */
    var helper: ActivityHelper? = null
    /**
     * Receives the email text exactly as typed, after it has passed both checks in the unlock
     * handler.
     */
    var onUnlock: (String) -> Unit = {}
    /**
     * Called only from the close button, before the dialog dismisses.
     */
    var onCancel: () -> Unit = {}

    /**
     * The listener is cleared before release, so the helper holds no reference back to this dialog
     * once it is gone.
     */
    override fun dismiss() {
        super.dismiss()
        helper?.listener = null
        helper?.release()
    }

    override fun bindContent() {
        val pageInfoExtra = if(ActivityStackManager.instance.currentActivity()?.javaClass == SessionDetailActivity::class.java){
            "课程详情页二次"
        }else{
            "首页礼物盒子"
        }

        //插值的方式设置不同的价格
        val purchaseBean = PurchaseManager.getInstance().getPurchaseBean()
        // Must come before getConversionPrice below, because the discounted value read there
        // depends on it.
        purchaseBean.priceConversion = 3
        val skuBean = PurchaseUtil.getSkuInfo(purchaseBean.productId, purchaseBean.productPrice)

        if(VipManager.getInstance().isVip()){
            binding.titleText.text = StringBuilder().apply {
                append(skuBean.symbol)
                append(skuBean.price)
                append(TaxTextFormatter.getTaxSuffix(context, skuBean))
            }.toString()

        } else  {

            // The span range is found by searching the formatted subtitle for the price text. For
            // example, if the subtitle read "Get it for %s" and the price were "$1.99", finalValue
            // would be "Get it for $1.99", beginIndex 11, and the span would cover 11 to 16.
            val discountValue = purchaseBean.getConversionPrice(skuBean)
            val finalValue = String.format(context.getString(R.string.email_guide_subtitle1),discountValue)
            val lowerFinal = finalValue.lowercase(Locale.ENGLISH)
            val lowerMain = discountValue.lowercase(Locale.ENGLISH)
            val beginIndex = lowerFinal.indexOf(lowerMain,0,false)

            val getItemSpan = SpannableStringBuilder(finalValue).apply {
                var color = Color.parseColor("#F3E398")
                val colorSpan = ForegroundColorSpan(color)
                setSpan(colorSpan, beginIndex, beginIndex + discountValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The true flag makes 44 a dip size rather than pixels.
                val absoluteSizeSpan = AbsoluteSizeSpan(44,true)
                setSpan(absoluteSizeSpan, beginIndex, beginIndex + discountValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.titleText.text = getItemSpan
        }
        // A period of 1 uses the singular string; any other period is formatted into the plural
        // string. Types other than year, month and week leave the text empty.
        binding.submitText.text = when(skuBean.type){
            NewSkuInfo.Type.YEAR -> "" + if(skuBean.period == 1)
                AppContextHolder.app.getString(2131820870)
            else String.format(AppContextHolder.app.getString(2131820873),skuBean.period.toString())
            NewSkuInfo.Type.MONTH -> "" +  if(skuBean.period == 1)
                AppContextHolder.app.getString(2131820868)
            else String.format(AppContextHolder.app.getString(2131820871),skuBean.period.toString())
            NewSkuInfo.Type.WEEK -> "" +
                    if(skuBean.period == 1)
                AppContextHolder.app.getString(2131820869)
            else String.format(AppContextHolder.app.getString(2131820872),skuBean.period.toString())
            else -> ""
        }

        binding.bodyText.text = PriceFormatter.getPriceDescription(skuBean)

        binding.btnUnlock.throttleClick {
            val emailStr = binding.emailInput.text.toString()
            // Spaces are stripped only for this test, so "   " counts as empty, while the original
            // text is what gets validated and sent.
            if (emailStr.replace(" ", "").length == 0) {
                ToastUtils.show(2131820867)
                return@throttleClick
            }

            // Blank and malformed input show the same toast, and both return without calling
            // onUnlock.
            if (!CommonUtils.isValidEmail(emailStr)) {
                ToastUtils.show(2131820867)
                return@throttleClick
            }
            onUnlock(emailStr)
            EventTracker.logClick(10009, 100006, "Last step", "seizenow", pageInfoExtra)
        }

        binding.ivClose.throttleClick {
            onCancel()
            dismiss()
            EventTracker.logClick(10009, 100006, "Last step", "点击X", pageInfoExtra)
        }
        // Requires the dialog to be built with an Activity context, because mContext is cast
        // directly.
        helper = ActivityHelper(mContext as Activity)
        // Posting defers the check until the close button has been laid out, and a missing helper
        // reports 0.
        binding.ivClose.post {
            onResult(helper?.checkKeyboardHeight() ?: 0)
        }

        EventTracker.logPageShow(10009, "Last step", pageInfoExtra)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogEmailGuideNew2Binding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window = window!!
        dialogWindow.attributes.windowAnimations = R.style.dialogFade
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params: WindowManager.LayoutParams = dialogWindow.getAttributes()
        if (CommonUtils.isTablet()) {
            params.width = DpConverter.dp2px(375);
        } else {
            params.width = mContext.resources.displayMetrics.widthPixels;
        }
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER
        params.dimAmount = 0.5f;
        dialogWindow.setAttributes(params)
        // These flags let the decor lay out as if the status bar were hidden, while keeping the
        // insets stable.
        dialogWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun onResult(keyboardHeight: Int) {
    }

}
