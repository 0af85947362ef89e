/*
 * Builds a paywall screen from a ForcedPurchaseConfigTemplate and plays a PAG animation in its
 * header. Once the template arrives, onTemplateLoaded picks one SKU and fills the price texts from
 * it. It applies the template's colours, background and close icon, wires the buy, close, privacy
 * and terms clicks, and then calls loadPag. The buy button reports an analytics event and then
 * calls startPurchase. Closing reports an event and then opens the redeem dialog. The progress
 * field is shared state: the animation listener writes it, and onPause and onResume read it to
 * stop the animation and to resume it at the same point.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import analytics.EventTracker
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase2Binding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.maintab.view.PAGPlayerView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.DrawableTintUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import java.io.File
import java.util.Locale
import eventbus.RxEventBus
import org.libpag.PAGView
import storage.DownloadManager

class ForcedPurchaseActivity2 : BaseForcedPurchaseActivity<ActivityForcedPurchase2Binding>() {

    /**
     * Holds the player from the most recent loadPag call; each call replaces it, and onDestroy
     * releases whichever one is current.
     */
    private var mPAGPlayerView: PAGPlayerView? = null
    /**
     * Last animation progress reported by onAnimationUpdate. While it is exactly 1.0, onPause and
     * onResume leave the animation alone.
     */
    private var progress = 0.0

    override fun inflateBinding(inflater: LayoutInflater) = ActivityForcedPurchase2Binding.inflate(inflater)

    override fun getLayoutId() = R.color.ripple_material_dark

    /**
     * Hides the loading state and passes false to showRedeemDialog, whereas the close path passes
     * true.
     */
    override fun resetPurchaseState() {
        dismissLoading()
        showRedeemDialog(false)
    }


    /**
     * Posts event code 1002 on the shared Rx bus before finishing, so subscribers hear of it while
     * this screen closes.
     */
    override fun launchPurchase() {
        dismissLoading()
        RxEventBus.getInstance().onNext(1002)
        finish()
    }

    /**
     * Releases the current PAG player after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPAGPlayerView?.release()
    }

    /**
     * A back key-down is always consumed, so back never closes the screen directly. It runs the
     * close flow only while the close icon is visible; otherwise it does nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.ivClose.isVisible()) {
                reportCloseAndExit()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Stops a running animation when the screen leaves the foreground, unless it has reached
     * progress 1.0.
     */
    override fun onPause() {
        super.onPause()
        if (progress != 1.0) {
            mPAGPlayerView?.run {
                if (isPlaying()) {
                    pagView?.stop()
                }
            }
        }
    }

    /**
     * Restarts the animation and then moves it to the saved position. The qualified this is needed
     * because inside run the receiver is the player, not the activity.
     */
    override fun onResume() {
        super.onResume()
        if (progress != 1.0) {
            mPAGPlayerView?.run {
                if (!isPlaying()) {
                    pagView?.play()
                    val tempProgress = this@ForcedPurchaseActivity2.progress
                    pagView?.setProgress(tempProgress)
                }
            }
        }
    }

    override fun getPageName(): String {
        return "PAG配图"
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        ImmersionBar.setTitleBarMarginTop(this, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.ivClose)

        // Picks the first SKU with isDefault == 1 and otherwise falls back to the first SKU. With
        // an empty list this is null and the whole price block is skipped.
        val symbolProduct = template.skuList.find { it.isDefault == 1 } ?: run {
            template.skuList.firstOrNull()
        }
        symbolProduct?.run {
            val mSkuInfo = SkuInfoHelper.parseSkuInfo(productId, productPrice)

            val price = getOnlyConversionPrice(mSkuInfo)
            val priceTextColor = parseColorOrDefault(template.conversionPriceTextColor, "#FFFFFF")
            binding.textTwo.setTextColor(priceTextColor)
            val conversionPriceRed = getConversionPrice(mSkuInfo)
            val priceSubColor = parseColorOrDefault(template.conversionPriceColor, "#FFD816")
            // Enlarges and recolours only the matching substring. For example, with price "Only
            // $9.99" and conversionPriceRed "$9.99", the match is case-insensitive, start is 5 and
            // end is 10, so those five characters get 22dp text and the sub colour. If either
            // value is null or they do not match, textTwo keeps its layout text.
            price?.let {
                conversionPriceRed?.let {
                    if (price.lowercase(Locale.ENGLISH)
                            .contains(conversionPriceRed.lowercase(Locale.ENGLISH))
                    ) {
                        val start = price.lowercase(Locale.ENGLISH)
                            .indexOf(conversionPriceRed.lowercase(Locale.ENGLISH))
                        if (start == -1) {
                            binding.textTwo.text = price
                        } else {
                            val end = start + conversionPriceRed.length
                            val wordtoSpan: Spannable = SpannableStringBuilder(price)
                            wordtoSpan.setSpan(
                                AbsoluteSizeSpan(22, true),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            wordtoSpan.setSpan(
                                ForegroundColorSpan(priceSubColor),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.textTwo.text = wordtoSpan
                        }
                    }
                }
            }


            // Current price plus its period hint, placed after a localized label.
            val priceEveryTime = mSkuInfo.symbol + mSkuInfo.price + PriceTextUtils.getPeriodHint(
                this@ForcedPurchaseActivity2,
                mSkuInfo
            )
            binding.textThree.text = getString(R.string.qiaosue_10019) + " " + priceEveryTime

            // Original price uses baseSymbol rather than symbol and is shown struck through.
            val orifinalPrice = mSkuInfo.baseSymbol + mSkuInfo.originalPrice + PriceTextUtils.getPeriodHint(
                this@ForcedPurchaseActivity2,
                mSkuInfo
            )
            binding.textOne.text = PriceFormatter.strikethrough(orifinalPrice)

            // resetSource runs before SourceReferUtils is read for the report. In-app screens send
            // event 10134 with a label built as count-templateId-0, e.g. 3-12-0, or 3-null-0 when
            // templateConfig is null. Other screens send event 10038 with the page name and
            // reportTag. redeemEligible is cleared after startPurchase is called.
            binding.textFive.setOnClickListenerThrottled {
                resetSource()
                if (isInApp) {
                    val sku = productId
                    val source = SourceReferUtils.getInstance().sourceRefer.source
                    val source_id = SourceReferUtils.getInstance().sourceRefer.source_id
                    val inappPollingCount = inAppPollingCount
                    val tabConfig = templateConfig
                    EventTracker.report(
                        10134,
                        1,
                        sku,
                        source,
                        source_id,
                        "轮询_阶梯",
                        inappPollingCount.toString() + "-" + tabConfig?.id + "-" + "0",
                        1
                    )
                } else {
                    EventTracker.report(
                        10038,
                        1,
                        productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        getPageName(),
                        reportTag,
                        0
                    )
                }
                startPurchase(productId, productPrice)
                redeemEligible = false
            }

            // For a free-trial SKU, this overrides the spannable price set above: textTwo gets the
            // trial-days string in the fixed yellow, and textThree gets the trial wording with
            // symbol plus price.
            if (mSkuInfo.isFreeTrial(CommonCacheManager.getInstance().isVip || CommonCacheManager.getInstance().isSubscriber())) {
                val freeTrialColor = Color.parseColor("#FFD816")
                binding.textTwo.setTextColor(freeTrialColor)
                val text21 =
                    String.format(
                        getString(R.string.qiaosue_10017),
                        mSkuInfo.freeTrialNumberOfDays.toString()
                    )
                binding.textTwo.text = text21
                binding.textThree.text = String.format(
                    getString(R.string.qiaosue_10018),
                    mSkuInfo.symbol + mSkuInfo.price
                )
            }
        }

        // A template button label replaces the layout text only when it is non-empty.
        val textFive01 = template.buyButtonText
        if (!TextUtils.isEmpty(textFive01)) {
            binding.textFive.text = template.buyButtonText
        }
        // The button text colour also tints firstImage, so the icon and the label match.
        val textFiveColor = parseColorOrDefault(template.buttonTextColor, "#FFFFFF")
        binding.textFive.setTextColor(textFiveColor)
        binding.firstImage.setImageDrawable(
            DrawableTintUtils.tint(
                binding.firstImage.drawable,
                textFiveColor
            )
        )

        // Fill uses submitColor; the stroke composites the black resource colour over that fill.
        val buttonColor = parseColorOrDefault(template.submitColor, "#E6363D")
        val twoColor = ContextCompat.getColor(this, R.color.black)
        val children = binding.textFive
        children.helper.setSolidColor(buttonColor)
        children.helper.setStrokeColor(
            ColorUtils.compositeColors(
                twoColor,
                buttonColor
            )
        ) //按钮背景

        // One secondary colour covers the struck price, the price line and the three footer texts.
        val textColor = parseColorOrDefault(template.textColor, "#999999")
        binding.textThree.setTextColor(textColor)
        binding.textOne.setTextColor(textColor)
        binding.textFour.setTextColor(textColor)
        binding.textSeven.setTextColor(textColor)
        binding.textSix.setTextColor(textColor)

        // With no background colour, a cached image is preferred. The file is looked up in the
        // download directory by the last path segment of backgroundImage, so ".../bg/pay.png"
        // becomes "pay.png". A missing or zero-length file falls back to loading backgroundImage
        // as given.
        if (TextUtils.isEmpty(template.backgroundColor)) {
            val file = File(
                DownloadManager.getDownloadDir(),
                (template.backgroundImage ?: "").substring((template.backgroundImage ?: "").lastIndexOf(
                    "/"
                ) + 1)
            )
            if (file.exists() && file.length() > 0) {
                GlideUtils.loadImage(this, file.absolutePath, binding.secondImage)
            } else {
                GlideUtils.loadImage(this, (template.backgroundImage ?: ""), binding.secondImage)
            }
        } else {
            val backgroundColor = parseColorOrDefault(template.backgroundColor, "#FFFFFF")
            binding.contentLayout.setBackgroundColor(backgroundColor)
        }

        // Option 0 selects the white close icon; any other value selects gw_close.
        val imgId =
            if (template.offButtonColorOption == 0) R.drawable.close_white else R.drawable.gw_close
        binding.ivClose.setImageResource(imgId)

        // For VIP or subscriber users this replaces the button label, including any template label
        // set above.
        if (CommonCacheManager.getInstance().isVip || CommonCacheManager.getInstance().isSubscriber()) {
            children.setText(R.string.common_create_plan)
        }

        binding.textSeven.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        //给文案加下划线
        binding.textSix.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)

        // The close icon and the back key share the same report-then-redeem flow.
        binding.ivClose.setOnClickListenerThrottled { reportCloseAndExit() }

        binding.textSeven.setOnClickListener(PrivacyClickListener(this@ForcedPurchaseActivity2))

        binding.textSix.setOnClickListener(TermsClickListener(this@ForcedPurchaseActivity2))


        // The animation file is resolved the same way as the background image. An empty name, a
        // missing or zero-length file, or any exception all end in loadPag("").
        try {
            if (TextUtils.isEmpty(template.turntableFile)) {
                loadPag("")
            } else {
                val file = File(
                    DownloadManager.getDownloadDir(),
                    (template.turntableFile ?: "").substring((template.turntableFile ?: "").lastIndexOf(
                        "/"
                    ) + 1)
                )
                if (file.exists() && file.length() > 0) {
                    loadPag(file.absolutePath)
                } else {
                    loadPag("")
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            loadPag("")
        }
    }

    /**
     * Does not finish the activity; it only reports and then shows the redeem dialog with true.
     * Event 10134 carries an empty SKU and final argument 2, where the buy path sends 1.
     */
    fun reportCloseAndExit() {
        if (isInApp) {
            val source = SourceReferUtils.getInstance().sourceRefer.source
            val source_id = SourceReferUtils.getInstance().sourceRefer.source_id
            val inappPollingCount = inAppPollingCount
            val tabConfig = templateConfig
            EventTracker.report(
                10134,
                1,
                "",
                source,
                source_id,
                "轮询_阶梯",
                inappPollingCount.toString() + "-" + tabConfig?.id + "-" + "0",
                2
            )
        } else {
            EventTracker.reportSimple(
                10038,
                100038,
                "",
                ""
            )
        }
        showRedeemDialog(true)
    }

    /**
     * 加载PAG动画
     */
    fun loadPag(pagPath: String) {
        // Creates a new player on every call and stores it before load, so onDestroy can still
        // release it if load throws. Only onAnimationUpdate has a body, keeping progress current
        // for onPause and onResume. headerLayout is emptied first so it holds just this animation
        // view. Any Throwable finishes the activity instead of showing the screen without it.
        try {
            val player = PAGPlayerView().also { mPAGPlayerView = it }
            val pagView = player.load(this, pagPath, object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView?) {

                }

                override fun onAnimationEnd(view: PAGView) {

                }

                override fun onAnimationCancel(view: PAGView) {

                }

                override fun onAnimationRepeat(view: PAGView) {

                }

                override fun onAnimationUpdate(view: PAGView) {
                    progress = view.progress
                }
            })
            player.pagView?.setRepeatCount(-1)
            binding.headerLayout.removeAllViews()
            binding.headerLayout.addView(pagView)
            player.pagView?.play()
        } catch (t: Throwable) {
            finish()
        }
    }

}
