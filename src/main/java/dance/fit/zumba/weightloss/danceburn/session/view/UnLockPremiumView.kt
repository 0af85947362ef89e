/*
 * A ConstraintLayout that inflates the unlock-premium layout and caches its views. bindPremium
 * wires the close and collapse taps, starts a five-minute countdown, and, when the popup carries a
 * product, renders the current price, the original price and a discount percentage. Only then does
 * it wire the action button. VIP users and users with a premium plan get different button text
 * whatever the pricing outcome. setFold toggles the expanded and folded layouts, and setCloseIcon
 * swaps the icon image.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.login.activity.MultiActionClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.WeeklyTaskClickListener
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class UnLockPremiumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val titleView: FontRTextView
    val contentView: FontRTextView
    val collapseButton: FontRTextView
    val priceText: FontRTextView
    val discountText: FontRTextView
    val priceDetailText: FontRTextView
    val countDown: CountDownView
    val actionButton: FontRTextView
    val closeIcon: ImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_setting_task_unlock_premium_rework, this, true)
        titleView = this.findViewById(R.id.expanded_title)
        contentView = this.findViewById(R.id.highlight_text)
        collapseButton = this.findViewById(R.id.collapse_button)
        priceText = this.findViewById(R.id.show_current_price)
        discountText = this.findViewById(R.id.discount_info)
        priceDetailText = this.findViewById(R.id.show_price)
        countDown = this.findViewById(R.id.countdown_timer)
        actionButton = this.findViewById(R.id.subscribe_button)
        closeIcon = this.findViewById(R.id.close_icon)
    }

    fun bindPremium(bean: PracticeAfterPopBean, listener: UnlockPremiumClickListener) {
        // Close and collapse use the same listener class and code 1, so both taps reach the
        // listener the same way.
        closeIcon.setOnClickListener(WeeklyTaskClickListener(listener, 1))
        collapseButton.setOnClickListener(WeeklyTaskClickListener(listener, 1))
        // 5 * 60 * 1000 = 300,000 ms, and this call is made on every bindPremium.
        countDown.startTimer(5 * 60 * 1000L)

        // Both strings must be non-empty; otherwise the price views keep their layout contents and
        // the action button gets no listener from this method.
        if (!CommonToolsUtils.isEmptyString(bean.product_id) &&
            !CommonToolsUtils.isEmptyString(bean.product_price)) {
            val sku = SkuInfoHelper.parseSkuInfo(bean.product_id, bean.product_price)
            // With no normalPrice, the suffix comes from getPeriodHint. Otherwise a per-period
            // string is chosen by SKU type, and any type other than YEAR, MONTH or WEEK leaves
            // timedText as the symbol alone.
            val timedText = sku.symbol +
                    (if (TextUtils.isEmpty(sku.normalPrice)) {
                        sku.price + PriceTextUtils.getPeriodHint(context, sku)
                    } else {
                        when (sku.type) {
                            SkuTypeEnum.YEAR -> sku.price + context.getString(R.string.perdays_year)
                            SkuTypeEnum.MONTH -> sku.price + context.getString(R.string.perdays_month)
                            SkuTypeEnum.WEEK -> sku.price + context.getString(R.string.perdays_week)
                            else -> ""
                        }
                    })
            // sku.price is passed as the part to mark within the full timedText.
            CommonToolsUtils.highlightSizedText(priceText, timedText, sku.price, 24)
            priceDetailText.text = PriceFormatter.formatPrice(
                sku.baseSymbol + sku.originalPrice + PriceTextUtils.getPeriodDescription(
                    context,
                    sku
                )
            )

            // Worked example: price "6.00" against an original of 10.0 gives 1 - 0.6 = 0.4, shown
            // as "40". The toInt() call truncates, so 0.399 becomes 39. toFloat() throws
            // NumberFormatException if the price text is not a plain number.
            val discount = 1 - (sku.price.toFloat() / sku.originalFloatPrice)
            discountText.text = String.format(
                context.getString(R.string.string_aabb_off),
                (discount * 100).toInt().toString()
            )

            // The action button's only listener is set here, so it stays without one when the
            // product check above fails.
            actionButton.setOnClickListener(MultiActionClickListener(listener, 2))
        }

        // 处理 VIP 用户或已有Premium计划
        if (CommonCacheManager.getInstance().isVip() ||
            CommonCacheManager.getInstance().hasPremiumPlan()) {
            // This runs after the price block and independently of it, so it replaces the button
            // text even when pricing was skipped; it does not change the click listener.
            actionButton.setText(R.string.txt_get_premium_plan)
        }
    }

    fun setCloseIcon() {
        closeIcon.setImageResource(R.mipmap.dialog_unlock_premium_close_icon)
    }

    /**
     * Sets every property on each call. Folded hides the title and content, shows the collapse
     * button and turns the close icon 180 degrees; unfolded reverses each of these.
     */
    fun setFold(fold: Boolean) {
        titleView.visibility = if(fold) View.GONE else View.VISIBLE
        contentView.visibility = if(fold) View.GONE else View.VISIBLE
        collapseButton.visibility = if(fold) View.VISIBLE else View.GONE
        closeIcon.rotation = if(fold) 180f else 0f
    }

    interface OnClickListener {
        fun onCloseClick()
    }
}
