/*
 * Shows a single-SKU purchase page built from a template handed to onTemplateLoaded. That method
 * picks the default SKU, or else the first one, and fills the discount, price and trial texts. It
 * also wires the buy, close and two link buttons, starts the countdown and schedules a
 * StrongPayTextFlipper on the main looper. Tapping buy logs an event and hands off to
 * startPurchase, while closing or pressing back logs an event and opens the redeem dialog.
 * delayHandler and delayedTask are set together in onTemplateLoaded and cleared together in
 * onDestroy.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase5Binding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownTickTimer
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import utils.DensityUtils
import eventbus.RxEventBus
import java.io.File
import storage.DownloadManager

/**
 * Forced purchase page with a single SKU, a countdown and a flipping number.
 */
class ForcedPurchaseActivity5 : BaseForcedPurchaseActivity<ActivityForcedPurchase5Binding>() {

    // Numbers shown by the text flipper
    @JvmField val numbers = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

    // Handler for delayed text flipping
    @JvmField var delayHandler: Handler? = null

    // Runnable for text flipping animation
    var delayedTask: StrongPayTextFlipper? = null

    /**
     * Starts true, and nothing in this class changes it.
     */
    @JvmField var flipRunning = true

    /**
     * Starts at 1, not 0, and this class never updates it.
     */
    @JvmField var flipIndex = 1

    override fun getLayoutId(): Int = R.color.ripple_material_dark
    /**
     * Assigned only in createBinding, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityForcedPurchase5Binding
    /**
     * Keeps the inflated binding in the typed field as well as returning it, so later code can
     * reach views without casting the ViewBinding return type.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityForcedPurchase5Binding.inflate(layoutInflater)
        return binding
    }


    override fun getPageName(): String = "沉浸式单sku模版"

    /**
     * Hides the loading state and then the redeem dialog, passing false to showRedeemDialog.
     */
    override fun resetPurchaseState() {
        dismissLoading()
        showRedeemDialog(false)
    }

    /**
     * Logs a different event depending on isInApp, then opens the redeem dialog in both cases. The
     * in-app tag joins the polling count and template id with dashes, so count 3 and id 7 gives
     * "3-7-0", and a null templateConfig prints "null" in the middle.
     */
    fun onCloseClicked() {
        if (isInApp) {
            EventTracker.logPurchaseEvent(
                10134,
                0,
                "",
                SourceReferUtils.getInstance().getSourceRefer().source,
                SourceReferUtils.getInstance().getSourceRefer().source_id,
                "轮询_阶梯",
                "$inAppPollingCount-${templateConfig?.id}-0",
                2
            )
        } else {
            EventTracker.logEvent(10038, 100038, "", "")
        }

        showRedeemDialog(true)
    }

    /**
     * Emits 1002 on the shared RxEventBus subject before finishing, so subscribers get the signal
     * while this page is still alive.
     */
    override fun launchPurchase() {
        dismissLoading()
        RxEventBus.getSubject().onNext(1002)
        finish()
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        // Keep the close button clear of the status bar
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(
            this,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this),
            binding.ivClose
        )

        // Adjust image top margin for status bar
        (binding.thirdImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin is the status bar height plus 108dp, and the negative 22dp bottom
            // margin lets the image extend past its bottom constraint. Reassigning layoutParams
            // applies the changed margins.
            setMargins(0, DensityUtils.getStatusBarHeight(this@ForcedPurchaseActivity5) + DensityUtils.dp2px(108), 0, DensityUtils.dp2px(-22))
            binding.thirdImage.layoutParams = this
        }

        // Get the default SKU, or the first one
        val currentSku = template.skuList.find { it.isDefault == 1 } ?: template.skuList.firstOrNull()

        // When skuList is empty, currentSku is null and every SKU-driven text and the buy listener
        // are skipped, leaving the layout defaults.
        currentSku?.let { bean ->
            val currentSkuInfo = SkuInfoHelper.parseSkuInfo(
                bean.getProductId(),
                bean.getProductPrice()
            )

            // Set main title
            binding.boldText.text = template.mainTitle

            // Set discount percentage
            val discount = "" + currentSkuInfo.discountPercentCeil
            // The can_save string is used as a format pattern, filled with the ceiling discount
            // percent as a string.
            val percentText = getString(R.string.can_save)
            val displayPercentText = String.format(percentText, discount)
            // Small screens use highlight size 70 and a base text size of 114dp, other screens 88
            // and 132dp.
            val percentTextSize = if (DensityUtils.isSmallScreen(this@ForcedPurchaseActivity5)) 70 else 88
            if (DensityUtils.isSmallScreen(this)) {
                binding.blackText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 114f)
            } else {
                binding.blackText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 132f)
            }
            CommonToolsUtils.setHighlightText(
                binding.blackText,
                displayPercentText,
                "#FFFFFF".toColorInt(),
                percentTextSize
            )

            // Set current price
            val amt = bean.getOnlyConversionPrice(currentSkuInfo)
            // Both price forms go to setPriceText, which draws them in the orange colour.
            val amtPrice = bean.getConversionPrice(currentSkuInfo)
            val localPrice = "#FF6317".toColorInt()
            CommonToolsUtils.setPriceText(binding.textTwo, amt, amtPrice, localPrice)

            // One-time payment price
            val originalPriceText = currentSkuInfo.symbol +
                    currentSkuInfo.getPrice() +
                    PriceTextUtils.getPeriodHint(this@ForcedPurchaseActivity5, currentSkuInfo)

            // The once_payment label is followed by a space, then symbol, price and period hint,
            // all concatenated.
            val convertAmtText = getString(R.string.once_payment) + " " + originalPriceText
            binding.textThree.text = convertAmtText

            // Set original price text
            binding.textOne.text = PriceFormatter.strikethrough(currentSkuInfo.baseSymbol + currentSkuInfo.getOriginalPrice() + PriceTextUtils.getPeriodHint(this@ForcedPurchaseActivity5, currentSkuInfo))

            // Main button click listener
            binding.textFour.setOnClickListenerThrottled {
                // The source is reset before the event reads SourceReferUtils, so the logged
                // source and source_id come after the reset.
                resetSource()
                // In-app mode reports the polling tag, while other modes report the page name and
                // reportTag.
                if (isInApp) {
                    EventTracker.logPurchaseEvent(
                        10134,
                        1,
                        bean.getProductId(),
                        SourceReferUtils.getInstance().getSourceRefer().source,
                        SourceReferUtils.getInstance().getSourceRefer().source_id,
                        "轮询_阶梯",
                        "$inAppPollingCount-${templateConfig?.id}-0",
                        1
                    )
                } else {
                    EventTracker.logPurchaseEvent(
                        10038,
                        1,
                        bean.getProductId(),
                        SourceReferUtils.getInstance().getSourceRefer().source,
                        SourceReferUtils.getInstance().getSourceRefer().source_id,
                        getPageName(),
                        reportTag,
                        0
                    )
                }

                // redeemEligible is cleared only after startPurchase is called, so any tap on buy
                // rules out the redeem offer.
                startPurchase(bean.getProductId(), bean.getProductPrice())
                redeemEligible = false
            }

            // Free trial texts
            if (currentSkuInfo.isFreeTrial(
                    CommonCacheManager.getInstance().hasPurchaseHistory()
                            || CommonCacheManager.getInstance().hasTrialHistory()
                )
            ) {
                // This runs after the price texts are set, so for trial-eligible users it
                // overwrites textTwo and textThree with the trial-day and next-payment wording.
                binding.textTwo.setTextColor(Color.parseColor("#FF6317"))
                binding.textTwo.text =
                    getString(R.string.free_trial_on).format(currentSkuInfo.freeTrialNumberOfDays.toString())
                binding.textThree.text =
                    getString(R.string.next_paid_on).format("${currentSkuInfo.symbol}${currentSkuInfo.getPrice()}")
            }
        }
        // Checked outside the SKU block, so users with purchase or trial history see the continue
        // label even when there is no SKU.
        if (CommonCacheManager.getInstance().hasPurchaseHistory()
            || CommonCacheManager.getInstance().hasTrialHistory()
        ) {
            binding.textFour.setText(R.string.continue_2)
        }
        // Start countdown timer
        val countDownTimeMillis = purchaseCode
        // countDownTimeMillis is taken from purchaseCode.
        binding.countDownView.let { timerView ->
            val runningTimer = timerView.timer
            // Any running timer is cancelled before a new one is created, so a repeated
            // onTemplateLoaded does not leave two timers updating the same view.
            if (runningTimer != null) {
                runningTimer.cancel()
                timerView.timer = null
            }
            timerView.timer = CountDownTickTimer(timerView, countDownTimeMillis).start()
        }

        // Set top description text
        val mTopDescTextColor = "#35FFE1".toColorInt()
        // The take_60_seconds text is highlighted in cyan with size 10.
        CommonToolsUtils.setHighlightText(
            binding.textSix,
            getString(R.string.take_60_seconds),
            mTopDescTextColor,
            10
        )

        // Setup text flipping
        delayHandler = Handler(Looper.getMainLooper())
        // The flipper gets this activity and first runs 3000 ms after the template loads.
        delayedTask = StrongPayTextFlipper(this)
        (delayedTask as StrongPayTextFlipper).let {
            delayHandler?.postDelayed(it, 3000)
        }

        // Set underlined links
        binding.textEight.getPaint().flags = Paint.UNDERLINE_TEXT_FLAG
        binding.textFive.getPaint().flags = Paint.UNDERLINE_TEXT_FLAG

        // Close button
        binding.ivClose.setOnClickListenerThrottled {
            onCloseClicked()
        }

        // Both link listeners receive this activity.
        binding.textEight.setOnClickListener(OptionOneClickListener(this))

        binding.textFive.setOnClickListener(OptionTwoClickListener(this))

        // Load images
        loadImage(binding.firstImage, template.backgroundImage)
        // Each image tries a downloaded copy first.
        loadImage(binding.thirdImage, template.backgroundPersonImage)
    }

    /**
     * Load image with local cache priority, fallback to online
     */
    fun loadImage(imageView: ImageView, imageUrl: String) {
        // The file name is everything after the last slash, so "a/b/c.png" gives "c.png". A URL
        // with no slash makes lastIndexOf return -1, so the whole string is used.
        val localPath = DownloadManager.getDownloadDir()
        // Extract file name from URL
        val filename = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
        val localTempFile = File(localPath, filename)

        // A missing or zero-length cached file falls back to loading the remote URL.
        if (localTempFile.exists() && localTempFile.length() > 0) {
            GlideUtils.loadImage(this@ForcedPurchaseActivity5, localTempFile.absolutePath, imageView)
        } else {
            GlideUtils.loadImage(this@ForcedPurchaseActivity5, imageUrl, imageView)
        }
    }
    /**
     * Pending flip callbacks are removed so the task cannot run after destruction, then both
     * references are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (delayHandler != null) {
            delayHandler!!.removeCallbacks(delayedTask!!)
        }
        delayHandler = null
        delayedTask = null
    }


    /**
     * A back ACTION_DOWN is always consumed by returning true, so back never finishes the page
     * through super. The close logic runs only when the close icon is visible, and other keys go
     * to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            binding.let {

                val mCloseImg = it.ivClose
                //finish界面时，判断物理按钮右上角的返回键是否显示，如果显示了，则模拟点击关闭按钮逻辑
                if (mCloseImg.isVisible()) {
                    onCloseClicked()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
