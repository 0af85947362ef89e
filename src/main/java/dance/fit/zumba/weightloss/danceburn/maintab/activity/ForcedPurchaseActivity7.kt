/*
 * Shows an upgrade offer that compares a SKU's current price with its upgrade price and invites
 * the user to buy. The base class supplies the template. onTemplateLoaded then picks the SKU and
 * derives a saving ratio from the two monthly prices. That ratio fills the price, save and button
 * texts and drives the discount bar. Button taps log an event, start the purchase and clear
 * redeemEligible. The close icon or a completed launchPurchase finishes the screen, and the back
 * key closes it only while the close icon is visible.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase7Binding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.NormalButton
import eventbus.RxEventBus
import utils.DensityUtils

@Suppress("DEPRECATION")
class ForcedPurchaseActivity7 : BaseForcedPurchaseActivity<ActivityForcedPurchase7Binding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_forced_purchase7, null, false)

        // 必需的子视图缺失时抛出异常
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if its view is absent, so views that are not kept (guideline,
        // state_view, cl_content and the extra upsell texts) are still required to exist at
        // inflation time.
        val btnBuy = requireView<NormalButton>(R.id.btn_continue)
        requireView<Guideline>(com.google.android.material.R.id.guideline)
        val ivClose = requireView<ImageView>(R.id.iv_close)
        requireView<ImageView>(R.id.state_view)
        requireView<RConstraintLayout>(R.id.cl_content)
        val tvSave = requireView<FontRTextView>(R.id.tv_discount)
        val tvOriginalPrice = requireView<FontRTextView>(R.id.tv_original_price)
        val tvDescription = requireView<FontRTextView>(R.id.local_price_view)
        val tvSaveTag = requireView<FontRTextView>(R.id.sku_upshell_text)
        val viewOriginalBar = requireView<RView>(R.id.view_background)
        val viewDiscountBar = requireView<RView>(R.id.view_progress)
        requireView<FontRTextView>(R.id.sku_upshell_text_2)
        requireView<FontRTextView>(R.id.sku_upshell_text_3)
        val tvLabel = requireView<FontRTextView>(R.id.tv_tip)
        val tvSubtitle = requireView<FontRTextView>(R.id.tv_title)
        requireView<FontRTextView>(R.id.sku_upshell_text_4)
        // Arguments are passed by position, so their order must match the binding constructor's
        // parameter order.
        return ActivityForcedPurchase7Binding(
            view as ConstraintLayout,
            btnBuy, ivClose, tvSave, tvOriginalPrice, tvDescription,
            tvSaveTag, viewOriginalBar, viewDiscountBar, tvLabel, tvSubtitle
        )
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.ripple_material_dark
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        val binding = this.binding as ActivityForcedPurchase7Binding
        // Moves the close icon down by the status bar height so it is not drawn under the status
        // bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(this, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.ivClose)
        //获取Oto升级SKU
        val sku = template.skuList.firstOrNull { it.isDefault == 1 }
            ?: template.skuList.getOrNull(0)
        // With an empty SKU list nothing below is set up, including the buy click handler; only
        // the VIP text check and the close handler still run.
        if (sku != null) {
            // 原购买信息
            val oldOfferInfo = SkuInfoHelper.parseSkuInfo(sku.productId, sku.productPrice)
            // 升级购买信息
            val newOfferInfo = SkuInfoHelper.parseSkuInfo(sku.buyProductId, sku.buyProductPrice)

            // v1 is the upgrade's monthly price and v2 the current one; for example v1 = 10.0 and
            // v2 = 6.0 give off = (10 - 6) / 10 = 0.4.
            val v1 = newOfferInfo.getMonthsPriceFloat(1)
            val v2 = oldOfferInfo.getMonthsPriceFloat(1)
            // 升级后节省的比例
            val off = (v1 - v2) / v1

            // The same priceString is passed both as the formatted argument and as the text to
            // highlight, so the colored range matches what was inserted.
            val priceString = "${oldOfferInfo.symbol}${oldOfferInfo.monthPrice}"
            CommonToolsUtils.setHighlightText(
                binding.textTertiary,
                getString(R.string.forced_purchase_description, priceString),
                priceString,
                resources.getColor(R.color.C_6B4118),
                30, true, null
            )

            // toInt truncates rather than rounds, so off = 0.456 shows "45%".
            val offString = "${(100 * off).toInt()}%"

            // 原价设改为划线
            val totalPrice = "${oldOfferInfo.symbol}${newOfferInfo.price}"
            val totalPriceText = getString(R.string.forced_purchase_total_price, totalPrice)
            val totalPriceSpan = SpannableStringBuilder(totalPriceText)
            // The strike span starts where the price was inserted into the localized string and
            // covers only its characters.
            val start = totalPriceText.indexOf(totalPrice)
            totalPriceSpan.setSpan(StrikethroughSpan(),
                start,
                start + totalPrice.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.textSecondary.text = totalPriceSpan

            // The same save label is used here, on the next line and in the button text, so all
            // three show one percentage.
            binding.textPrimary.text = getString(R.string.forced_purchase_save, offString)
            binding.textQuaternary.text = getString(R.string.forced_purchase_save, offString)
            binding.button.setText(getString(R.string.forced_purchase_buy_off, offString))
            // Applies only on tablets outside immersive mode; lp is reassigned to each view's
            // params and written back so that each new margin takes effect.
            if (DensityUtils.isPad(this) && !isImmersive()) {
                var lp = binding.viewOriginalBar.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = DensityUtils.dp(20)
                binding.viewOriginalBar.layoutParams = lp
                lp = binding.footerTextSecond.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = DensityUtils.dp(16)
                binding.footerTextSecond.layoutParams = lp
                lp = binding.textPrimary.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = DensityUtils.dp(44)
                binding.textPrimary.layoutParams = lp
            }

            // Posted so it runs later on the UI thread, after the margin changes above; it
            // receives 1 - off (0.6 in the example) and a 152dp length.
            binding.viewDiscountBar.post(
                ExpandAnimationRunnable(
                    1 - off,
                    DensityUtils.dp(152),
                    this@ForcedPurchaseActivity7
                )
            )

            binding.button.throttleClick {
                resetSource()
                // In-app polling and normal entries log to different event ids. On the in-app path
                // the last argument is 1 for buy and 2 for close. Its label joins the poll count,
                // the template id ("null" when templateConfig is null) and 0 with dashes.
                if (isInApp) {
                    EventTracker.trackEvent(
                        10134,
                        1,
                        sku.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "轮询_阶梯",
                        inAppPollingCount.toString() + "-${templateConfig?.id}-${0}",
                        1
                    )
                } else {
                    EventTracker.trackEvent(
                        10038,
                        1,
                        sku.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "会员sku升级",
                        reportTag,
                        0
                    )
                }
                // Buys sku.productId at sku.productPrice, the same pair that was parsed into
                // oldOfferInfo above.
                startPurchase(sku.productId, sku.productPrice)
                // Cleared on every tap, after the purchase has been started.
                redeemEligible = false
            }
        }

        // 已是会员时修改按钮文字
        if (CommonCacheManager.get().isVip() || CommonCacheManager.get().isLifetime()) {
            binding.button.setText(R.string.purchase_button_purchased)
        }

        // Close always finishes the screen after logging: in-app polling uses event 10134 with
        // action 2, and other entries send a simple 10038 event.
        binding.ivClose.throttleClick {
            if (isInApp) {
                EventTracker.trackEvent(
                    10134,
                    0,
                    "",
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    "轮询_阶梯",
                    inAppPollingCount.toString() + "-${templateConfig?.id}-${0}",
                    2
                )
            } else {
                EventTracker.trackSimple(
                    10038,
                    100038,
                    "",
                    ""
                )
            }
            finish()
        }
    }

    /**
     * Hides the loading state, broadcasts 1002 on RxEventBus for other listeners, then closes this
     * screen.
     */
    override fun launchPurchase() {
        dismissLoading()
        RxEventBus.get().onNext(1002)
        finish()
    }

    /**
     * Back key-down events are always consumed, and the screen closes only while the close icon is
     * visible, so back cannot bypass a hidden close button. Key-up and all other keys go to the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if ((binding as ActivityForcedPurchase7Binding).ivClose.isVisible()) finish()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun getPageName(): String {
        // The same text is used as the event label for the buy event on the normal-entry path.
        return "会员sku升级"
    }
}
