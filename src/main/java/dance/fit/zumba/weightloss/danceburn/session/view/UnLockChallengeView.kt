/*
 * A ConstraintLayout that inflates the unlock-challenge layout and looks up its child views once,
 * in init. bindChallenge attaches listeners built around the given UnlockChallengeClickListener to
 * the close, collapse and subscribe views. It also shows a price equal to the monthly SKU's
 * per-day price times the popup's free VIP days. setFold switches between an expanded look and a
 * folded look, and setCloseIcon swaps the icon image. Taps do nothing until bindChallenge has run.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AppearanceSwitchAltClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AppearanceSwitchClickListener
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class UnLockChallengeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val expandedTitle: FontRTextView
    val highlightText: FontRTextView
    val collapseButton: FontRTextView
    val priceText: FontRTextView
    val subscribeButton: FontRTextView
    val closeIcon: ImageView
    val currencySymbol: FontRTextView

    init {
        // attachToRoot is true, so the inflated children become children of this view, and the
        // findViewById calls below can find them on this.
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_setting_task_unlock_challenge_rework, this, true)
        expandedTitle = this.findViewById(R.id.expanded_title)
        highlightText = this.findViewById(R.id.highlight_text)
        collapseButton = this.findViewById(R.id.collapse_button)
        priceText = this.findViewById(R.id.price)
        subscribeButton = this.findViewById(R.id.subscribe_button)
        closeIcon = this.findViewById(R.id.close_icon)
        currencySymbol = this.findViewById(R.id.currency_symbol)
    }

    fun bindChallenge(bean: PracticeAfterPopBean, listener: UnlockChallengeClickListener) {
        // The close icon and the collapse button get different listener classes, both wrapping the
        // same listener with code 2.
        closeIcon.setOnClickListener(AppearanceSwitchClickListener(listener, 2))
        collapseButton.setOnClickListener(AppearanceSwitchAltClickListener(listener, 2))

        val monthSkuInfo = NewSkuInfo.getBaseSkuInfo(SkuTypeEnum.MONTH)
        val dailyPrice = monthSkuInfo.dayPriceFloat
        // Worked example: a per-day price of 0.33 and give_vip_days of 30 give 9.9, which
        // priceFormat then turns into display text. Zero free days gives 0.
        val totalPrice = dailyPrice * bean.give_vip_days
        // The symbol is set on currencySymbol on its own.
        val display = NewSkuInfo.priceFormat(totalPrice, true)

        currencySymbol.text = monthSkuInfo.symbol
        priceText.text = PriceFormatter.formatPrice(display)
        // The new listener keeps the bean, which supplies the subscription URL, and the dialog
        // listener, which supplies the product id and the context used to open the URL.
        subscribeButton.setOnClickListener(SubscribeClickListener(bean, listener))

        // Text highlight span for expanded title
        val target = context.getString(R.string.string_premium)
        val colorHex = Color.parseColor("#FDD63E")
        // The localized premium string is the text to mark inside highlightText, using the fixed
        // yellow parsed above.
        CommonToolsUtils.highlightMarkedText(highlightText, target, colorHex, 26)
    }

    /**
     * Sets all four properties on every call, so the result does not depend on the earlier state.
     * Folded hides both texts, shows the collapse button and turns the close icon 180 degrees;
     * unfolded reverses each of these.
     */
    fun setFold(fold: Boolean) {
        expandedTitle.visibility = if(fold) View.GONE else View.VISIBLE
        highlightText.visibility = if(fold) View.GONE else View.VISIBLE
        collapseButton.visibility = if(fold) View.VISIBLE else View.GONE
        closeIcon.rotation = if(fold) 180f else 0f
    }

    fun setCloseIcon() {
        // Only the image changes; any rotation set by setFold stays in place.
        closeIcon.setImageResource(R.mipmap.dialog_unlock_premium_close_icon)
    }

    interface OnClickListener {
        fun onCloseClick()
    }
}
