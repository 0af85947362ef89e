/*
 * Shows a full-screen purchase offer built from a ForcedPurchaseConfigTemplate and turns taps into
 * tracking events and purchase calls on the base activity. initData wires the close image, the
 * card layout and the SKU list click listener, then runs the base initialization; onTemplateLoaded
 * later fills the views. It restarts the countdown, picks the selected SKU, sets the price,
 * chooses the single-SKU or multi-SKU adapter and loads the header image. selectedSku and
 * selectedIndex are shared state: onTemplateLoaded sets them, and the card click and onBuyClick
 * read them for tracking and startPurchase. The close image and the back key both go through
 * onBuyClick, which stops the countdown and calls showRedeemDialog(true) without finishing the
 * activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils.isPad
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase3Binding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ForcedFeatureAdapter3
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ForcedPurchaseSkuAdapter3
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ForcedSingleSkuAdapter3
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.view.CountDownViewTimer
import dance.fit.zumba.weightloss.danceburn.view.CountDownView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import java.io.File
import rxbus.RxEventBus
import utils.DensityUtils
import storage.DownloadManager

class ForcedPurchaseActivity3 : BaseForcedPurchaseActivity<ActivityForcedPurchase3Binding>() {

    companion object {
        /**
         * Fallback SKU position, used when no SKU in the template has isDefault == 1; also the
         * starting value of selectedIndex.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Public and created on first use; onTemplateLoaded gives it the SKU list unless the
     * single-SKU case applies, and initData gives it a click listener that holds this activity.
     */
    val skuAdapter by lazy {
        ForcedPurchaseSkuAdapter3(this)
    }

    /**
     * Used only when the template has exactly one SKU and skuType is 1.
     */
    private val singleSkuAdapter by lazy {
        ForcedSingleSkuAdapter3(this)
    }

    /**
     * Feeds firstList with template.benefitText; both SKU branches of onTemplateLoaded set its
     * data.
     */
    private val featureAdapter by lazy {
        ForcedFeatureAdapter3(this)
    }

    /**
     * Zero-based; the tracking calls send selectedIndex + 1, so the first SKU is reported as 1.
     */
    var selectedIndex = DEFAULT_INDEX
    /**
     * Stays null until onTemplateLoaded sees a non-empty SKU list; while it is null the card click
     * does nothing.
     */
    var selectedSku: PurchaseBean? = null

    override fun initData() {
        val binding = binding as ActivityForcedPurchase3Binding
        // The activity is immersive, so content can draw under the status bar; a top margin equal
        // to the status bar height keeps this image from sitting beneath it.
        val layoutParams = binding.secondImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DensityUtils.statusBarHeight(this)
        binding.secondImage.layoutParams = layoutParams
        // Only the layout manager is set here; secondList gets its adapter in onTemplateLoaded
        // once the SKU count is known.
        val lm = WrapContentLinearLayoutManager(this)
        binding.secondList.layoutManager = lm
        // secondImage is bound from the iv_close id; its tap goes to onBuyClick, the same path as
        // the back key.
        binding.secondImage.throttleClick {
            onBuyClick()
        }
        skuAdapter.itemClickListener = ForcedPurchaseActivity3ItemClickListener(this)
        // Starts the purchase for the selected SKU. For in-app sessions the last tracking argument
        // is 1, while onBuyClick sends 2 for the same event id.
        binding.cardLayout.throttleClick {
            selectedSku?.let {
                // resetSource runs before the tracking call reads source and source_id from
                // SourceReferUtils.
                resetSource()
                if (isInApp) {
                    EventTracker.track(10134, selectedIndex + 1, it.productId, SourceReferUtils.getInstance().sourceRefer.source, SourceReferUtils.getInstance().sourceRefer.source_id, "轮询_阶梯", "$inAppPollingCount-${templateConfig?.id}-0", 1)
                } else {
                    EventTracker.track(10038, selectedIndex + 1, it.productId, SourceReferUtils.getInstance().sourceRefer.source, SourceReferUtils.getInstance().sourceRefer.source_id, "单双SKU", reportTag, 0)
                }
                // Purchase uses the selected SKU's product id and price; redeemEligible is cleared
                // only after startPurchase returns.
                startPurchase(it.productId, it.productPrice)
                redeemEligible = false
            }

        }
        // Base initialization runs last, after every handler above is installed.
        super.initData()
    }

    override fun isImmersiveEnabled() = true

    /**
     * Builds the binding by hand from the layout, one lookup at a time. Before each lookup, id is
     * set to that view's id, so a failed lookup leaves id naming the view that is missing. Some
     * ids map to fields of other names: iv_close becomes secondImage, yes_button titleText,
     * terms_text priceText and tv_title originalPriceText. The root is cast to FrameLayout and
     * passed twice. note_text is only checked for presence and is not passed.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_forced_purchase3, null, false)
        var id = R.id.forced_purchase3_layout
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (contentLayout != null) {
            id = R.id.card_layout
            val cardLayout = ViewBindings.findChildViewById<RConstraintLayout>(view, id)
            if (cardLayout != null) {
                id = R.id.forced_purchase3_count_down_view
                val countDownView = ViewBindings.findChildViewById<CountDownView>(view, id)
                if (countDownView != null) {
                    val overlayLayout = view as FrameLayout
                    id = R.id.first_image
                    val firstImage = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (firstImage != null) {
                        id = R.id.iv_close
                        val secondImage = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (secondImage != null) {
                            id = R.id.forced_purchase3_image
                            val thirdImage = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (thirdImage != null) {
                                id = R.id.yes_button
                                val titleText = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                if (titleText != null) {
                                    id = R.id.first_list
                                    val firstList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (firstList != null) {
                                        id = R.id.second_list
                                        val secondList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (secondList != null) {
                                            id = R.id.first_round_view
                                            val firstRoundView = ViewBindings.findChildViewById<RView>(view, id)
                                            if (firstRoundView != null) {
                                                id = R.id.second_round_view
                                                val secondRoundView = ViewBindings.findChildViewById<RView>(view, id)
                                                if (secondRoundView != null) {
                                                    id = R.id.note_text
                                                    if (ViewBindings.findChildViewById<RView>(view, id) != null) {
                                                        id = R.id.terms_text
                                                        val priceText = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                                        if (priceText != null) {
                                                            id = R.id.tv_title
                                                            val originalPriceText = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                                            if (originalPriceText != null) {
                                                                id = R.id.first_divider
                                                                val firstDivider = ViewBindings.findChildViewById<View>(view, id)
                                                                if (firstDivider != null) {
                                                                    id = R.id.second_divider
                                                                    val secondDivider = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (secondDivider != null) {
                                                                        return ActivityForcedPurchase3Binding(
                                                                            overlayLayout, contentLayout, cardLayout, countDownView,
                                                                            overlayLayout, firstImage, secondImage, thirdImage,
                                                                            titleText, firstList, secondList, firstRoundView,
                                                                            secondRoundView, priceText, originalPriceText,
                                                                            firstDivider, secondDivider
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
        // Reached only when a lookup returned null; if second_list is absent, for example, the
        // message names second_list.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStatusBarColorRes(): Int = R.color.ripple_material_dark

    /**
     * Hides loading and calls showRedeemDialog(false).
     */
    override fun resetPurchaseState() {
        hideLoading()
        showRedeemDialog(false)
    }

    /**
     * Only hides the loading indicator and calls sendPaySuccess, which ends the activity.
     */
    override fun launchPurchase() {
        hideLoading()
        sendPaySuccess()
    }

    /**
     * The event is posted before finish, so subscribers receive it while this activity is still
     * being torn down.
     */
    private fun sendPaySuccess() {
        RxEventBus.instance().onNext(1002)
        finish()
    }

    /**
     * A back key press is consumed (true is returned) and routed to onBuyClick; key releases and
     * other keys fall through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBuyClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same literal as the label passed in the card click's non-in-app tracking call.
     */
    override fun getPageName(): String {
        return "单双SKU"
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        val binding = binding as ActivityForcedPurchase3Binding
        // purchaseCode is used as the remaining time; any value of zero or less starts the timer
        // at 0L, so -3 becomes 0.
        val lessTime = purchaseCode
        if (lessTime <= 0) {
            val countDownView = binding.countDownView
            val timer = countDownView.countDownTimer
            // An existing timer is cancelled first, so two timers never drive the same
            // CountDownView.
            if (timer != null) {
                timer.cancel()
                countDownView.countDownTimer = null
            }
            countDownView.countDownTimer = CountDownViewTimer(countDownView, 0L).start()
        } else {
            val countDownView = binding.countDownView
            val timer = countDownView.countDownTimer
            if (timer != null) {
                timer.cancel()
                countDownView.countDownTimer = null
            }
            countDownView.countDownTimer = CountDownViewTimer(countDownView, lessTime).start()
        }

        val skuList: List<PurchaseBean> = template.skuList
        // On pads the third image is fixed at 198 × 94 dp; on phones it keeps its layout size.
        if (isPad()) {
            val layoutParams = binding.thirdImage.layoutParams
            layoutParams.width = DensityUtils.dp(198)
            layoutParams.height = DensityUtils.dp(94)
            binding.thirdImage.layoutParams = layoutParams
        }
        // The view bound from tv_title gets the template's main title.
        binding.originalPriceText.text = template.mainTitle
        binding.firstList.layoutManager = WrapContentLinearLayoutManager(this)
        binding.firstList.adapter = featureAdapter
        // With an empty list, SKU selection, the price text and secondList's adapter are all
        // skipped, and selectedSku keeps whatever value it already had.
        if (skuList.isNotEmpty()) {
            // The loop does not stop at the first match, so the last flagged SKU wins: flags [1,
            // 0, 1] select index 2.
            skuList.forEachIndexed { index, bean ->
                // 默认显示哪个SKU
                if (bean.isDefault == 1) {
                    this.selectedSku = skuList[index]
                    this.selectedIndex = index
                }
            }
            // With no flagged SKU, the first bean is marked isDefault = 1, so the list given to
            // the adapters carries the flag on the chosen item.
            if (null == selectedSku) {
                skuList[DEFAULT_INDEX].isDefault = 1
                this.selectedSku = skuList[DEFAULT_INDEX]
                this.selectedIndex = DEFAULT_INDEX
            }
            val skuInfo = SkuInfoHelper.parseSkuInfo(selectedSku?.productId, selectedSku?.productPrice)
            // Either the VIP or the subscribed flag counts when asking whether the SKU is a free
            // trial; in that case the price reads as the free string.
            val isVip = CommonCacheManager.instance().isVip() || CommonCacheManager.instance().isSubscribed()
            if (skuInfo.isFreeTrial(isVip)) {
                binding.priceText.setText(R.string.free)
            } else {
                binding.priceText.text = PriceFormatter.formatPrice(skuInfo)
            }

            // The single-SKU adapter is used only when both conditions hold; a single SKU with any
            // other skuType uses the multi-SKU adapter.
            if (skuList.size == 1 && template.skuType == 1) {
                singleSkuAdapter.setData(skuList)
                binding.secondList.adapter = singleSkuAdapter
                featureAdapter.setData(template.benefitText)
            } else {
                skuAdapter.setData(skuList)
                binding.secondList.adapter = skuAdapter
                featureAdapter.setData(template.benefitText)
            }
        }
        val url = if (isPad()) {
            template.headImageList.pad
        } else {
            template.headImageList.phone
        }

        val imageView = binding.firstImage
        // The cache name is the text after the last slash, so ".../head/p1.webp" becomes
        // "p1.webp"; a URL without a slash gives lastIndexOf -1 and the whole URL is used. The
        // cached file is used only if it exists and is non-empty; otherwise Glide loads the URL.
        val file = File(DownloadManager.getDownloadDir(), url.substring(url.lastIndexOf("/") + 1))
        if (file.exists() && file.length() > 0) {
            GlideUtils.loadImage(this, file.absolutePath, imageView)
        } else {
            GlideUtils.loadImage(this, url, imageView)
        }

        // Each color string falls back to "#ffffff" if parseColorOrDefault cannot use it.
        binding.overlayLayout.setBackgroundColor(parseColorOrDefault("#020202", "#ffffff"))
        binding.titleText.text = template.buyButtonText
        // Both round views get a two-stop gradient from the fully transparent form of the color
        // (alpha 00) to its opaque form.
        binding.firstRoundView.helper.setBackgroundColors(intArrayOf(parseColorOrDefault("#00020202", "#ffffff"), parseColorOrDefault("#020202", "#ffffff")))
        binding.secondRoundView.helper.setBackgroundColors(intArrayOf(parseColorOrDefault("#00020202", "#ffffff"), parseColorOrDefault("#020202", "#ffffff")))
        // For VIP or subscribed users, this text replaces the buyButtonText set just above.
        if (CommonCacheManager.instance()
                .isVip() || CommonCacheManager.instance()
                .isSubscribed()
        ) {
            binding.titleText.setText(R.string.myrooom)
        }
        // Spacer sizing runs only on pads or screens with density above 2.0.
        if (isPad() || DensityUtils.density(this) > 2.0f) {
            binding.secondList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs once even if the code below
                    // throws.
                    binding.secondList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    try {
                        // Skipped when either view has not yet been measured, which leaves the
                        // spacers unchanged.
                        if (binding.secondList.height > 0 && binding.contentLayout.height > 0) {
                            // Example in px: list top 400 and 8 dp = 16 gives skuTop 384; with
                            // height 300, skuBottom is 684. Content top 700 and 26 dp = 52 gives
                            // contentTop 752, so 68 px is free and each spacer gets 34.
                            val skuTop = binding.secondList.top - DensityUtils.dp(8)
                            val skuHeight = binding.secondList.height
                            val contentTop = binding.contentLayout.top + DensityUtils.dp(26)
                            val skuBottom = skuTop + skuHeight
                            // Split the free space evenly between the two spacer views
                            if (contentTop > skuBottom) {
                                val height = contentTop - skuBottom
                                var layoutParams = binding.firstDivider.layoutParams
                                // Integer division drops an odd pixel: 69 px of space gives two 34
                                // px spacers.
                                layoutParams.height = height / 2
                                binding.firstDivider.layoutParams = layoutParams
                                layoutParams = binding.secondDivider.layoutParams
                                layoutParams.height = height / 2
                                binding.secondDivider.layoutParams = layoutParams
                            }
                        }
                    } catch (e: Exception) {
                        // On failure the stack trace is printed and the spacers keep their layout
                        // heights.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * In-app sessions send the full tracking event with 2 as the last argument; other sessions
     * send the short form. The countdown is then cancelled and cleared before
     * showRedeemDialog(true) is called.
     */
    private fun onBuyClick() {
        if (isInApp) {
            EventTracker.track(10134, selectedIndex + 1, selectedSku?.productId, SourceReferUtils.getInstance().sourceRefer.source, SourceReferUtils.getInstance().sourceRefer.source_id, "轮询_阶梯", "$inAppPollingCount-${templateConfig?.id}-0", 2)
        } else {
            EventTracker.trackSimple(10038, 100038, "", "")
        }
        val countDownView = (binding as ActivityForcedPurchase3Binding).countDownView
        val timer = countDownView.countDownTimer
        if (timer != null) {
            timer.cancel()
            countDownView.countDownTimer = null
        }
        showRedeemDialog(true)
    }
}
