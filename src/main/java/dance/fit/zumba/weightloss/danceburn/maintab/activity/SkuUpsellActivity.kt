/*
 * Shows an upgrade offer that compares two SKUs from a JSON config stored in member preferences:
 * the SKU being offered and a buy SKU. inflateBinding builds the view binding by hand.
 * handleEventOnCreate then parses the config, derives a discount from the two monthly prices,
 * fills the price and save texts, wires the two buttons and animates a progress bar. Buying goes
 * through the BasePurchaseActivity flow: the upgrade button calls startPurchase, and
 * launchPurchase posts a bus event and closes the screen. Any exception during setup is caught,
 * and then only a bare close button is wired.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySkuUpshellBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuUpSellConfig
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.NormalButton
import mvp.BasePresenter
import rxbus.RxEventBus
import utils.DensityUtils

class SkuUpsellActivity : BasePurchaseActivity<ActivitySkuUpshellBinding, BasePresenter<*>>() {

    override fun isImmersiveEnabled(): Boolean = true
    /**
     * Looks up each required child view in turn, and missingId always holds the ID being checked,
     * so the exception at the end names the first view that is absent. The guideline, the state
     * view and the second, third and fourth upsell texts must exist but are not passed to the
     * binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySkuUpshellBinding {
        val view = layoutInflater.inflate(R.layout.activity_sku_upshell, null, false)
        var missingId = R.id.btn_continue
        val btnUpgrade = ViewBindings.findChildViewById<NormalButton>(view, R.id.btn_continue)
        if (btnUpgrade != null) {
            missingId = com.google.android.material.R.id.guideline
            if (ViewBindings.findChildViewById<Guideline>(view, com.google.android.material.R.id.guideline) != null) {
                missingId = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
                if (ivClose != null) {
                    missingId = R.id.state_view
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.state_view) != null) {
                        missingId = R.id.cl_content
                        val clContent = ViewBindings.findChildViewById<RConstraintLayout>(view, R.id.cl_content)
                        if (clContent != null) {
                            missingId = R.id.tv_discount
                            val tvSave = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_discount)
                            if (tvSave != null) {
                                missingId = R.id.tv_original_price
                                val tvOriginalPrice = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_original_price)
                                if (tvOriginalPrice != null) {
                                    missingId = R.id.local_price_view
                                    val tvPrice = ViewBindings.findChildViewById<FontRTextView>(view, R.id.local_price_view)
                                    if (tvPrice != null) {
                                        missingId = R.id.sku_upshell_text
                                        val tvDiscount = ViewBindings.findChildViewById<FontRTextView>(view, R.id.sku_upshell_text)
                                        if (tvDiscount != null) {
                                            missingId = R.id.view_background
                                            val viewBackground = ViewBindings.findChildViewById<RView>(view, R.id.view_background)
                                            if (viewBackground != null) {
                                                missingId = R.id.view_progress
                                                val viewProgress = ViewBindings.findChildViewById<RView>(view, R.id.view_progress)
                                                if (viewProgress != null) {
                                                    missingId = R.id.sku_upshell_text_2
                                                    if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.sku_upshell_text_2) != null) {
                                                        missingId = R.id.sku_upshell_text_3
                                                        if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.sku_upshell_text_3) != null) {
                                                            missingId = R.id.tv_tip
                                                            val tvTip = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_tip)
                                                            if (tvTip != null) {
                                                                missingId = R.id.tv_title
                                                                val tvTitle = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title)
                                                                if (tvTitle != null) {
                                                                    missingId = R.id.sku_upshell_text_4
                                                                    if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.sku_upshell_text_4) != null) {
                                                                        return ActivitySkuUpshellBinding(
                                                                            view as ConstraintLayout,
                                                                            btnUpgrade, ivClose, clContent, tvSave, tvOriginalPrice,
                                                                            tvPrice, tvDiscount, viewBackground, viewProgress, tvTip,
                                                                            tvTitle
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
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.color.ripple_material_dark
    }

    override fun handleEventOnCreate() {
        // The screen draws under the status bar, so the status bar height is added as top margin
        // to the close button and the content container.
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(this, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.ivClose, binding.clContent)
        try {
            // An empty or absent config makes Gson return null, so the field access that follows
            // throws and lands in the catch below. Every later step is then skipped, and the catch
            // only sets up the close button.
            val skuFromConfigStr = MemberManager.getInstance().preferences.getString(
                "vip_ladder_recommend_config", ""
            )
            val skuUpSellConfig = Gson().fromJson<SkuUpSellConfig>(
                skuFromConfigStr,
                object : TypeToken<SkuUpSellConfig?>() {}.type
            )
            // Both SKUs are parsed from their product ID and price strings, and their monthly
            // prices drive the discount below.
            val skuInfo = SkuInfoHelper.parseSkuInfo(
                skuUpSellConfig.productId,
                skuUpSellConfig.productPrice
            )
            val buySkuInfo = SkuInfoHelper.parseSkuInfo(
                skuUpSellConfig.buyProductId,
                skuUpSellConfig.buyProductPrice
            )
            // Discount is the share saved on the offered SKU's monthly price against the buy
            // SKU's. For example, monthly prices of 10.0 and 6.0 give (10 - 6) / 10 = 0.4. A zero
            // buy price makes this float division give NaN or infinity rather than throw.
            val discount = (buySkuInfo.getMonthsPriceFloat(1) - skuInfo.getMonthsPriceFloat(1)) / buySkuInfo.getMonthsPriceFloat(1)
            val mainPriceStr = skuInfo.symbol + skuInfo.monthPrice
            // Highlights the monthly price inside the formatted headline with color_FFD200,
            // passing size argument 30.
            CommonToolsUtils.setHighlightText(
                binding.tvPrice, getString(R.string.sku_upshell_to_text, mainPriceStr), mainPriceStr, resources.getColor(
                    R.color.color_FFD200
                ), 30, true, null
            )
            // The percentage is truncated, not rounded: 0.4 gives "40%" and 0.337 gives "33%".
            val discountStr: String = (100 * discount).toInt().toString() + "%"
            // The old price pairs the offered SKU's currency symbol with the buy SKU's full price.
            val secondaryPriceStr = skuInfo.symbol + buySkuInfo.price
            val content: String = getString(R.string.sku_upshell_from_text, secondaryPriceStr)
            val spannableStringBuilder = SpannableStringBuilder(content)
            // indexOf finds the price inside the localized sentence so only that part is struck
            // through. If the sentence lacks it, index is -1, setSpan throws and the catch below
            // takes over.
            val index = content.indexOf(secondaryPriceStr)
            spannableStringBuilder
                .setSpan(StrikethroughSpan(), index, index + secondaryPriceStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


            binding.tvOriginalPrice.text = spannableStringBuilder

            // The same save text goes into two views, and the button text also embeds the
            // percentage.
            binding.tvSave.text=getString(R.string.sku_upshell_save_text, discountStr)
            binding.tvDiscount.text=getString(R.string.sku_upshell_save_text, discountStr)
            binding.btnUpgrade.setText(getString(R.string.sku_upshell_cancel_text, discountStr))

            // Only a tablet in portrait gets new margins for the background, title and save label.
            // Each set of layout params is assigned back so the view is laid out again with the
            // new margin.
            if (DensityUtils.isPad(this@SkuUpsellActivity) && !isLandscape()){
                val layoutParams = binding.viewBackground.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin= DensityUtils.dp2px(20)
                binding.viewBackground.layoutParams = layoutParams

                val layoutParams1 = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.topMargin= DensityUtils.dp2px(16)
                binding.tvTitle.layoutParams = layoutParams1

                val layoutParams2 = binding.tvSave.layoutParams as ConstraintLayout.LayoutParams
                layoutParams2.bottomMargin= DensityUtils.dp2px(44)
                binding.tvSave.layoutParams = layoutParams2

            }

            // An upgrade click logs a purchase click with the product ID and last argument 1. It
            // then starts billing for the offered SKU and clears redeemEligible.
            binding.btnUpgrade.throttleClick {
                EventTracker.trackPurchaseClick(
                    10038, 1, skuUpSellConfig.productId, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, "会员sku升级", "",
                    1
                )
                startPurchase(skuUpSellConfig.productId, skuUpSellConfig.productPrice)
                redeemEligible = false
            }
            // A close click logs the same event with last argument 2 before finishing, so the two
            // buttons can be told apart in analytics.
            binding.ivClose.throttleClick {
                EventTracker.trackPurchaseClick(
                    10038, 1, skuUpSellConfig.productId, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, "会员sku升级", "",
                    2
                )
                finish()
            }

            // The bar always ends at 152 dp; the discount only sets how many steps it takes to get
            // there.
            val maxSize = DensityUtils.dp2px(152)
            // Posted to the view's queue, so the animators start only after the current setup has
            // run.
            binding.viewProgress.post {
                var nowWidth = 0f
                val maxSizeWeight = 1 - discount
                val smallFrequency = 2
                // The step count is the non-discount share in 2-point units. Discount 0.4 gives
                // (0.6 * 100).toInt() / 2 = 30, so indices 0..30 make 31 steps of maxSize / 31
                // each, ending at maxSize. A negative count leaves the range empty, and no
                // animator runs.
                val totalFrequency = (maxSizeWeight * 100).toInt() / smallFrequency
                val smallSize = maxSize / (totalFrequency + 1).toFloat()
                for (index in 0..totalFrequency) {
                    nowWidth += smallSize
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    // Each animator captures its own start width, so it grows the bar by one step
                    // from where the previous step ended.
                    val animatorNowWidth = nowWidth - smallSize
                    animator.addUpdateListener { valueAnimator ->
                        binding.viewProgress.layoutParams.width = (animatorNowWidth + smallSize * valueAnimator.animatedValue as Float).toInt()
                        binding.viewProgress.requestLayout()
                    }
                    // Steps start 2 ms apart and last 1 ms each, so discount 0.4 fills the bar in
                    // about 60 ms as a run of small jumps.
                    animator.startDelay = (smallFrequency * index).toLong()
                    animator.duration = 1
                    animator.start()
                }
            }

            // The page view is logged only when every earlier step succeeded.
            EventTracker.trackPageView("会员sku升级", 10038, "", SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id)
        } catch (e: Exception) {
            e.printStackTrace()
            // After a setup failure, only the close button is wired, without the analytics that
            // the normal close click sends.
            binding.ivClose.throttleClick { finish() }
        }
    }

    /**
     * This screen uses no presenter, so the base class receives null.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Page type reported to the purchase base class.
     */
    override fun getPayPageType(): Int {
        return 17
    }

    override fun resetPurchaseState() {

    }

    /**
     * Posts event code 1002 on the app-wide RxEventBus for its subscribers, then closes this
     * screen.
     */
    override fun launchPurchase() {
       RxEventBus.getInstance().onNext(1002)
        finish()

    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
