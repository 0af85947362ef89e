/*
 * Lists Voucher items as cards whose look and actions depend on status. Status 0 shows the
 * available card, where tapping subtitleText logs an event and copies the code, and tapping
 * footerText passes the code to onSubmit. Any other status shows the used card, with only
 * actionText visible to display the used time. The material library's R is imported under the
 * short name, so app resources are always written with their full package name. createItemBinding
 * checks every required child and reports the first missing one by resource name.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.R
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout

import analytics.EventTracker

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemVoucherBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Voucher
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class VoucherAdapter(context: Context) :
    BaseRecyclerViewAdapter<Voucher, ItemVoucherBinding>(context) {

    /**
     * onSubmit defaults to a no-op. The click lambda reads the property when the tap happens, so
     * assigning it after rows are bound still takes effect.
     */
    var onSubmit: (String) -> Unit = {}

    override fun bindItem(itemHolder: ViewBindingHolder<*>, itemData: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ItemVoucherBinding>
        val data = itemData as Voucher
        holder.binding.run {
            titleText.text = data.voucherCode
            // rewardDay is converted to a string before formatting, so the format string takes it
            // as a string argument.
            valueText.text =
                String.format(context.getString(dance.fit.zumba.weightloss.danceburn.R.string.notice_thursday_content_2), data.rewardDay.toString())
            // Only status 0 counts as available. Every other value, including unexpected ones, is
            // drawn as used.
            if (data.status == 0) {
                // Both branches set the background, both images and all four visibilities, so a
                // recycled card fully switches between the available and used states.
                contentLayout.setBackgroundResource(dance.fit.zumba.weightloss.danceburn.R.drawable.bg_voucher_available)
                leftImage.setImageResource(dance.fit.zumba.weightloss.danceburn.R.drawable.ic_voucher_left_available)
                rightImage.setImageResource(dance.fit.zumba.weightloss.danceburn.R.drawable.ic_voucher_right_available)
                footerLayout.show()
                subtitleText.show()
                footerText.show()
                actionText.hide()
                // The listener is set on every bind so that it captures the current item's
                // voucherCode rather than a recycled row's code.
                subtitleText.throttleClick {
                    EventTracker.track(0, 100168, "", "")
                    CommonToolsUtils.copyToClipboard(this@VoucherAdapter.context, data.voucherCode)
                }
                // The voucher code is passed to the caller through onSubmit, and the adapter
                // itself does nothing more on submit.
                footerText.throttleClick { onSubmit.invoke(data.voucherCode) }
            } else {
                contentLayout.setBackgroundResource(dance.fit.zumba.weightloss.danceburn.R.drawable.bg_voucher_used)
                leftImage.setImageResource(dance.fit.zumba.weightloss.danceburn.R.drawable.ic_voucher_left_used)
                rightImage.setImageResource(dance.fit.zumba.weightloss.danceburn.R.drawable.ic_voucher_right_used)
                // The copy and submit views are hidden here, and hidden views take no taps, so the
                // listeners set on them earlier cannot fire for a used voucher.
                footerLayout.hide()
                subtitleText.hide()
                footerText.hide()
                actionText.show()
                // usedTime is appended directly after the label string with no separator, so any
                // spacing must come from the string resource.
                actionText.text = context.getString(dance.fit.zumba.weightloss.danceburn.R.string.voucher_used_time) + data.usedTime
            }
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.item_voucher, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var id = dance.fit.zumba.weightloss.danceburn.R.id.voucher_layout
        // voucher_layout is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<RConstraintLayout>(view, dance.fit.zumba.weightloss.danceburn.R.id.voucher_layout) != null) {
            id = dance.fit.zumba.weightloss.danceburn.R.id.layout_pay_gift
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, dance.fit.zumba.weightloss.danceburn.R.id.layout_pay_gift)
            if (contentLayout != null) {
                // The short R here is the material library's R, so this lookup uses that library's
                // guideline id rather than an app id.
                id = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                    id = dance.fit.zumba.weightloss.danceburn.R.id.voucher_image
                    // The view with id voucher_image is bound as titleText, and the view with id
                    // practice_encourage_image becomes subtitleText.
                    val titleText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.voucher_image)
                    if (titleText != null) {
                        id = dance.fit.zumba.weightloss.danceburn.R.id.practice_encourage_image
                        val subtitleText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.practice_encourage_image)
                        if (subtitleText != null) {
                            id = dance.fit.zumba.weightloss.danceburn.R.id.value_text
                            val valueText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.value_text)
                            if (valueText != null) {
                                id = dance.fit.zumba.weightloss.danceburn.R.id.left_image
                                val leftImage = ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.left_image)
                                if (leftImage != null) {
                                    id = dance.fit.zumba.weightloss.danceburn.R.id.right_image
                                    val rightImage = ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.right_image)
                                    if (rightImage != null) {
                                        id = dance.fit.zumba.weightloss.danceburn.R.id.voucher_view
                                        // This child is looked up as a plain View and bound as
                                        // dividerView; bindItem never changes it.
                                        val dividerView = ViewBindings.findChildViewById<View>(view, dance.fit.zumba.weightloss.danceburn.R.id.voucher_view)
                                        if (dividerView != null) {
                                            id = dance.fit.zumba.weightloss.danceburn.R.id.footer_layout
                                            val footerLayout = ViewBindings.findChildViewById<RLinearLayout>(view, dance.fit.zumba.weightloss.danceburn.R.id.footer_layout)
                                            if (footerLayout != null) {
                                                id = dance.fit.zumba.weightloss.danceburn.R.id.footer_text
                                                val footerText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.footer_text)
                                                if (footerText != null) {
                                                    id = dance.fit.zumba.weightloss.danceburn.R.id.action_text
                                                    val actionText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.action_text)
                                                    if (actionText != null) {
                                                        // The binding keeps ten children plus the root. The
                                                        // root must be a RelativeLayout or the cast throws
                                                        // ClassCastException.
                                                        return ItemVoucherBinding(
                                                            view as RelativeLayout, contentLayout,
                                                            titleText, subtitleText, valueText, leftImage, rightImage,
                                                            dividerView, footerLayout, footerText, actionText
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
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
