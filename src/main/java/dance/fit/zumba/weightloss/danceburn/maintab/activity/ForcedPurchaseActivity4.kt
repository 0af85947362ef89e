/*
 * Runs a purchase screen for one SKU taken from a loaded template and plays an animation in the
 * footer. onTemplateLoaded fills the price texts, the buy button, the close button and the links,
 * then starts the animation. Its last step, playAnimation, also starts a repeating timer task. The
 * progress field is shared with onPause and onResume, which stop and restart playback around it.
 * The close button and the back key both lead to exitPage2, which logs an exit event and opens the
 * redeem dialog; launchPurchase and resetPurchaseState are the inherited hooks that end or reset a
 * purchase.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase4Binding
import dance.fit.zumba.weightloss.danceburn.login.activity.ModeClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.maintab.view.PAGPlayerView
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DrawableTintUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import analytics.EventTracker
import storage.DownloadManager
import rxbus.RxEventBus
import java.io.File
import java.util.Timer

class ForcedPurchaseActivity4 : BaseForcedPurchaseActivity<ActivityForcedPurchase4Binding>() {

    /**
     * Set only in playAnimation, so lifecycle and teardown code checks isInitialized before using
     * it.
     */
    lateinit var mPAGPlayerView: PAGPlayerView
    var isPaused = false
    val timer = Timer()
    /**
     * Playback position read by onResume to restart the animation where it stopped; once it equals
     * exactly 1.0, onPause and onResume leave playback alone.
     */
    var progress = 0.0

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityForcedPurchase4Binding.inflate(layoutInflater)

    override fun getLayoutId(): Int {
        return R.color.ripple_material_dark
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        // Pushes the close button down by the status bar height so it is not drawn under the
        // status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(
            this,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this),
            (this.binding as ActivityForcedPurchase4Binding).secondImage
        )
        val binding = this.binding as ActivityForcedPurchase4Binding
        binding.titleText.show()
        // Gives the buy button a fixed normal background: the first color laid over the second
        // with ColorUtils.compositeColors.
        binding.textFour.helper.setBackgroundColorNormal(
            ColorUtils.compositeColors(
                ContextCompat.getColor(this, R.color.C_opacity30_000000),
                ContextCompat.getColor(this, R.color.C_EEEEEE)
            )
        )

        // Default SKU, or the first one when none is marked as default
        val skuPuchaseBean = template.skuList.firstOrNull { it.isDefault == 1 } ?: template.skuList.firstOrNull()
        // With an empty SKU list this block is skipped, so the price texts and the buy button's
        // click handler are never set.
        skuPuchaseBean?.let { skuinfo ->

            val skuinfo1: NewSkuInfo = SkuInfoHelper.parseSkuInfo(skuinfo.productId, skuinfo.productPrice)

            val onlyConversionPrice = skuinfo.getOnlyConversionPrice(skuinfo1)
            val conversionPrice = skuinfo.getConversionPrice(skuinfo1)

            // Highlights the converted price within textTwo in yellow; the free-trial branch below
            // may replace this text.
            CommonToolsUtils.highlightTextColor(
                binding.textTwo,
                onlyConversionPrice,
                conversionPrice,
                Color.parseColor("#FFD816")
            )

            // Builds the unlock line from symbol, price and period hint. The free-trial branch
            // below overwrites it, so this text only shows for non-trial SKUs.
            var s = skuinfo1.symbol + skuinfo1.price + PriceTextUtils.getPeriodHint(this, skuinfo1)
            s = getString(R.string.account4_dialog_unlock) + " " + s

            binding.textThree.text = s

            // The struck-through reference price is the local price times ten, so a local price of
            // 4.99 is passed to priceFormat as 49.9, followed by the period hint.
            val s2: String = skuinfo1.getBaseSymbol() + NewSkuInfo.priceFormat(skuinfo1.getLocalPrice() * 10, true) +
                    PriceTextUtils.getPeriodHint(this, skuinfo1)

            val spanStr: SpannableString = PriceFormatter.strikethrough(s2)
            binding.textOne.text = spanStr

            binding.textFour.throttleClick {
                resetSource()
                if (isInApp) {
                    // The in-app path sends a label of polling count, template id and 0, so count
                    // 3 with id 12 gives "3-12-0"; with no template it gives "3-null-0".
                    EventTracker.trackPurchaseEvent(
                        10134,
                        1,
                        skuinfo.productId,
                        SourceReferUtils.getInstance().getSourceRefer().source,
                        SourceReferUtils.getInstance().getSourceRefer().source_id,
                        "\u8f6e\u8be2_\u9636\u68af",
                        "${inAppPollingCount}-${templateConfig?.id ?: "null"}-0",
                        1
                    )
                } else {
                    EventTracker.trackPurchaseEvent(
                        10038,
                        1,
                        skuinfo.productId,
                        SourceReferUtils.getInstance().getSourceRefer().source,
                        SourceReferUtils.getInstance().getSourceRefer().source_id,
                        "\u5927\u8f6c\u76d8",
                        reportTag,
                        0
                    )
                }
                // The tracking event is sent before startPurchase, so it is logged whether or not
                // the purchase goes through.
                startPurchase(skuinfo.productId, skuinfo.productPrice)
                // Cleared after the purchase starts, for the base class's redeem handling.
                redeemEligible = false
            }

            // The trial check runs after the price texts are set so that it can overwrite them
            // with the trial-day count and the after-trial price.
            if (skuinfo1.isFreeTrial(CommonCacheManager.getInstance().isFreeTrialUser() || CommonCacheManager.getInstance().isFreeTrialGroup())) {
                binding.textTwo.setTextColor(Color.parseColor("#FFD816"))
                binding.textTwo.text = String.format(
                    getString(R.string.account4_dialog_three_days_text),
                    skuinfo1.getFreeTrialNumberOfDays().toString()
                )
                binding.textThree.text = String.format(
                    getString(R.string.account2_new_three_free_days),
                    skuinfo1.getSymbol() + skuinfo1.getPrice()
                )
            }

        }

        // Template button text is applied first so that the free-trial check below can still
        // replace it.
        if (!template.buyButtonText.isNullOrEmpty()) {
            binding.textFour.text = template.buyButtonText
        }

        // Only template type 4 gets a custom button text color; firstImage is tinted the same
        // color so the two match, with #FFFFFF used when parsing fails.
        if (template.templateType == 4) {
            val parseColor = parseColorOrDefault(template.buttonTextColor, "#FFFFFF")
            binding.textFour.setTextColor(parseColor)
            binding.firstImage.setImageDrawable(DrawableTintUtils.tint(binding.firstImage.drawable, parseColor))
        }

        if (CommonCacheManager.getInstance().isFreeTrialUser() || CommonCacheManager.getInstance().isFreeTrialGroup()) {
            binding.textFour.setText(R.string.account2_new_three_free_days_purchase)
        }
        // Underline the two text links
        binding.textSix.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.textFive.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The close button logs an exit event and opens the redeem dialog instead of closing the
        // screen.
        binding.secondImage.throttleClick {
            exitPage2()
        }

        binding.textSix.setOnClickListener(
            ModeClickListener(this, 1)
        )

        binding.textFive.setOnClickListener(ForcedPurchaseActivity4ClickListener(this))

        EventTracker.trackPageShow(10060, "\u8f6c\u76d8\u9875")

        // Use the downloaded turntable animation when it is available
        try {
            if (!template.turntableFile.isNullOrEmpty() && template.templateType == 4) {
                // Keeps only the name after the last slash, so "a/b/anim.pag" becomes "anim.pag";
                // with no slash, lastIndexOf gives -1 and the whole string is kept.
                val fileName = (template.turntableFile ?: "").substring(
                    (template.turntableFile ?: "").lastIndexOf("/") + 1
                )
                val file = File(DownloadManager.getDownloadDir(), fileName)
                // A missing or zero-length download falls back to an empty path, as do any
                // exception and any template that is not type 4.
                if (file.exists() && file.length() > 0) {
                    playAnimation(file.absolutePath)
                } else {
                    playAnimation("")
                }
            } else {
                playAnimation("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playAnimation("")
        }
    }

    /**
     * Resets the source, posts event 1002 on the bus, then closes the screen.
     */
    override fun launchPurchase() {
        resetSource()
        RxEventBus.getInstance().onNext(1002)
        finish()
    }

    /**
     * Resets the source and reopens the redeem dialog with false, whereas exitPage2 passes true.
     */
    override fun resetPurchaseState() {
        resetSource()
        showRedeemDialog(false)
    }

    /**
     * Shared by the close button and the back key. The in-app path reuses the label format of the
     * buy click but ends with 2 where the buy click ends with 1.
     */
    fun exitPage2() {
        if (isInApp) {
            EventTracker.trackPurchaseEvent(
                10134,
                0,
                "",
                SourceReferUtils.getInstance().getSourceRefer().source,
                SourceReferUtils.getInstance().getSourceRefer().source_id,
                "\u8f6e\u8be2_\u9636\u68af",
                "${inAppPollingCount}-${templateConfig?.id ?: "null"}-0",
                2
            )
        } else {
            EventTracker.trackEvent(
                10038,
                100038,
                "",
                ""
            )
        }

        showRedeemDialog(true)
    }

    /**
     * Builds a fresh player each call and replaces whatever the footer held, so only one animation
     * view is shown.
     */
    fun playAnimation(path: String) {
        try {
            mPAGPlayerView = PAGPlayerView()
            mPAGPlayerView.pagView?.setRepeatCount(-1)
            val view = mPAGPlayerView.createView(this, path, PagProgressListener(this))
            view.setOnTouchListener(PagPlayTouchListener(this))
            (binding as ActivityForcedPurchase4Binding).footerLayout.removeAllViews()
            (binding as ActivityForcedPurchase4Binding).footerLayout.addView(view)
            mPAGPlayerView.pagView?.play()
        } catch (e: Throwable) {
            // If the player cannot be created or attached, the screen is closed.
            finish()
        }
        // Starts a task every 100 ms with no initial delay; the shared timer is cancelled in
        // onDestroy.
        timer.schedule(ProgressWatchTask(this), 0, 100)
        // When the screen is opened with is_from_pay_float, the animation skips straight to its
        // end.
        if (intent.getBooleanExtra("is_from_pay_float", false)) {
            // Show the animation at its end state
            mPAGPlayerView.pagView?.setProgress(1.0)
        }
    }

    /**
     * super.onDestroy runs first, then the player is released only if playAnimation ever assigned
     * it, and the timer is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mPAGPlayerView.isInitialized) {
            mPAGPlayerView.release()
        }
        timer.cancel()
    }

    /**
     * Stops a running animation on pause unless its progress has reached 1.0.
     */
    override fun onPause() {
        super.onPause()
        if (progress != 1.0) {
            if (::mPAGPlayerView.isInitialized && mPAGPlayerView.isPlaying()) {
                mPAGPlayerView.pagView?.stop()
            }
        }
    }

    /**
     * Restarts a stopped animation on resume and seeks it back to the saved progress.
     */
    override fun onResume() {
        super.onResume()
        if (progress != 1.0) {
            if (::mPAGPlayerView.isInitialized && !mPAGPlayerView.isPlaying()) {
                mPAGPlayerView.pagView?.play()
                mPAGPlayerView.pagView?.setProgress(progress)
            }
        }
    }


    /**
     * The back key is always consumed on key-down. It opens the exit flow only while the close
     * button is visible, and otherwise does nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if ((binding as ActivityForcedPurchase4Binding).secondImage.isVisible()) {
                exitPage2()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val NO_ID = 0
    }

    override fun getPageName(): String = "\u5927\u8f6c\u76d8"

}
