/*
 * Shows a redeem offer dialog with two prices and a purchase button, built on BaseRedeemDialog's
 * onClose and onPurchase callbacks. createBinding checks that every required child exists before
 * the binding is made. initView wires the close image, which reports empty strings to onClose and
 * dismisses the dialog. setConfigInfo fills the price text from parsed SKU info and wires the
 * purchase button, so it must run before the user can buy anything.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRedeemGymBinding
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class RedeemGymDialog(
    context: Context
) : BaseRedeemDialog<DialogRedeemGymBinding>(context) {

    /**
     * Width follows the layout's own content instead of a fixed dialog width.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        binding.imageView.throttleClick {
            onClose.invoke("", "")
            dismiss()
        }
        // Taps outside the dialog do not cancel it, so closing goes through the close image and
        // onClose.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Each required child is looked up in turn, with id updated before every lookup, so the
     * exception names the first missing resource. Several image and text views are only checked
     * for presence and are not passed to the binding.
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogRedeemGymBinding {
        val view: View = layoutInflater.inflate(R.layout.dialog_redeem_gym, null, false)
        var id = R.id.iv_close
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (imageView != null) {
            id = R.id.redeem_gym_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.redeem_gym_image) != null) {
                id = R.id.redeem_gym_image_2
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.redeem_gym_image_2) != null) {
                    id = R.id.guide_js_app_image
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.guide_js_app_image) != null) {
                        id = R.id.guide_js_app_image_2
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.guide_js_app_image_2) != null) {
                            id = R.id.next_button
                            val firstTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.next_button)
                            if (firstTextView != null) {
                                id = R.id.second_text_view
                                val secondTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.second_text_view)
                                if (secondTextView != null) {
                                    id = R.id.third_text_view
                                    val thirdTextView =
                                        ViewBindings.findChildViewById<FontRTextView>(view, R.id.third_text_view)
                                    if (thirdTextView != null) {
                                        id = R.id.fourth_text_view
                                        val fourthTextView =
                                            ViewBindings.findChildViewById<FontRTextView>(view, R.id.fourth_text_view)
                                        if (fourthTextView != null) {
                                            id = R.id.fifth_text_view
                                            val fifthTextView =
                                                ViewBindings.findChildViewById<FontRTextView>(view, R.id.fifth_text_view)
                                            if (fifthTextView != null) {
                                                id = R.id.sixth_text_view
                                                val sixthTextView =
                                                    ViewBindings.findChildViewById<FontRTextView>(view, R.id.sixth_text_view)
                                                if (sixthTextView != null) {
                                                    id = R.id.seventh_text_view
                                                    val seventhTextView =
                                                        ViewBindings.findChildViewById<FontRTextView>(view, R.id.seventh_text_view)
                                                    if (seventhTextView != null) {
                                                        id = R.id.pro_type_view
                                                        if (ViewBindings.findChildViewById<FontRTextView>(
                                                                view,
                                                                R.id.pro_type_view
                                                            ) != null
                                                        ) {
                                                            id = R.id.tv_yes
                                                            if (ViewBindings.findChildViewById<FontRTextView>(
                                                                    view,
                                                                    R.id.tv_yes
                                                                ) != null
                                                            ) {
                                                                return DialogRedeemGymBinding(
                                                                    view as RConstraintLayout,
                                                                    imageView, firstTextView, secondTextView,
                                                                    thirdTextView, fourthTextView, fifthTextView,
                                                                    sixthTextView, seventhTextView
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The monthlySku and monthlyPrice pair feeds the upper price group, with yearlyOriginalPrice.
     * The productId and productPrice pair feeds the lower group, with yearlyMonthPrice. Only
     * productId and productPrice reach onPurchase.
     */
    fun setConfigInfo(
        productId: String,
        productPrice: String,
        yearlyMonthPrice: Int,
        yearlyOriginalPrice: Int,
        monthlySku: String,
        monthlyPrice: String
    ) {
        val yearly = SkuInfoHelper.parseSkuInfo(monthlySku, monthlyPrice)
        // The currency symbol goes in its own view and is removed from the price string. For
        // example, if getPriceText returned "$9.99" with symbol "$", the amount view would show
        // "9.99".
        binding.sixthTextView.text = yearly.symbol
        binding.fifthTextView.text =
            PriceTextUtils.getPriceText(yearly, yearlyOriginalPrice)
                .replace(yearly.symbol, "")
        // The unit label is derived from the same integer that was passed to getPriceText for this
        // group.
        binding.seventhTextView.text = PriceTextUtils.getUnitText(yearlyOriginalPrice)

        val info = SkuInfoHelper.parseSkuInfo(productId, productPrice)
        binding.thirdTextView.text = info.symbol
        binding.secondTextView.text =
            PriceTextUtils.getPriceText(info, yearlyMonthPrice)
                .replace(info.symbol, "")
        binding.fourthTextView.text = PriceTextUtils.getUnitText(yearlyMonthPrice)
        // The click passes the unparsed productId and productPrice exactly as they were given to
        // this method.
        binding.firstTextView.throttleClick {
            onPurchase.invoke(productId, productPrice)
        }
    }

}
