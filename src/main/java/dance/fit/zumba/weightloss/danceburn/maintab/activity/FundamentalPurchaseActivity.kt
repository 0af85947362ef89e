/*
 * Shows a single-product subscription offer. initViews picks the SKU config, renders its prices,
 * header image and looping background video, and wires the purchase and close buttons. The SKU
 * starts from built-in defaults chosen by VIP type. It is replaced by a JSON config read from
 * PurchaseManager's preferences when that config holds a non-empty product id. The purchase button
 * restores the referral source captured at init, logs a click and calls startPurchase from the
 * base class. Lifecycle callbacks stop the gold-coin animation and video in onPause and resume
 * them later, with animationPaused making sure the animation is replayed only once per pause.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityFundamentalPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.FuntamentalPurchaseBean
import dance.fit.zumba.weightloss.danceburn.maintab.view.GoldCoinAnimator
import mvp.BasePresenter
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import utils.DensityUtils
import storage.DownloadManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.VideoDownloadUtils

import java.io.File

class FundamentalPurchaseActivity : BasePurchaseActivity<ActivityFundamentalPurchaseBinding, BasePresenter<*>?>() {

    /**
     * Snapshot of the referral source taken in initViews. The purchase click writes these back to
     * SourceReferUtils, so the click is attributed to the values seen when this page opened, even
     * if the shared values changed in between.
     */
    var source: Int = 0
    var sourceId: Int = 0

    private var headerAnimator: GoldCoinAnimator? = null
    /**
     * Set in onPause and cleared by whichever of onRestart or onResume runs first, so
     * playGoldAnimation is called once per pause and not twice.
     */
    private var animationPaused = false

    override fun initViews() {
        val params = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the close button below the status bar, with an extra 10dp gap.
        params.topMargin = DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2px(10)
        binding.ivClose.layoutParams = params

        binding.lightEffectView.setGlowEnabled(false)
        // The animator is attached to the purchase button container; its shine and glow views must
        // be visible before the animation plays, or nothing shows.
        headerAnimator = GoldCoinAnimator(binding.purchaseButtonLayout.buttonContainer)
        headerAnimator?.let { animator ->
            animator.shineView.visibility = View.VISIBLE
            animator.glowView.visibility = View.VISIBLE
            animator.playGoldAnimation()
        }

        binding.purchaseButtonLayout.badgeView.visibility = View.GONE
        val spaceParams = binding.purchaseButtonLayout.topSpace.layoutParams
        // 38 / 2 is integer division, so 19 is passed to dp2px; the same applies below, where 240
        // / 2 gives 120.
        spaceParams.height = DensityUtils.dp2px(38 / 2)
        binding.purchaseButtonLayout.topSpace.layoutParams = spaceParams
        val gradientParams = binding.purchaseButtonLayout.buttonBackground.layoutParams
        gradientParams.height = DensityUtils.dp2px(240 / 2)
        binding.purchaseButtonLayout.buttonBackground.layoutParams = gradientParams
        binding.purchaseButtonLayout.buttonBackground.helper.setBackgroundColors(resources.getIntArray(R.array.fundamental_purchase_button_gradient))
        binding.purchaseButtonLayout.buttonHighlight.helper.setBackgroundColorNormal(ContextCompat.getColor(this, R.color.white_track_background))
        var mbers = binding.ivHeader.layoutParams as ConstraintLayout.LayoutParams
        // The header aspect ratio depends on VIP type, so VIP type 1 gets a much shorter header
        // than every other type.
        if (MemberManager.getInstance().getVipType() == 1) {
            mbers.dimensionRatio = "750:1145"
        } else {
            mbers.dimensionRatio = "750:2831"
        }
        // These defaults are used when the stored JSON is missing or gives no usable product id.
        var purchaseConfig: FuntamentalPurchaseBean.FuntamentalPurchaseSkuBean =
            FuntamentalPurchaseBean.FuntamentalPurchaseSkuBean()
        if (MemberManager.getInstance().getVipType() == 1) {
            purchaseConfig.productId = "vip.android.1_year.master.001"
            purchaseConfig.productPrice = "14.99"
        } else {
            purchaseConfig.productId = "vip.android.1_year.master.basic.001"
            purchaseConfig.productPrice = "24.99"
        }
        // An empty or missing preference skips parsing entirely and keeps the defaults.
        val json = PurchaseManager.getInstance().prefs.getString("famous_teacher_exquisite_statement", "")
        if (!TextUtils.isEmpty(json)) {
            val type = object : TypeToken<FuntamentalPurchaseBean>() {}.type
            val bean: FuntamentalPurchaseBean = Gson().fromJson<Any>(json, type) as FuntamentalPurchaseBean
            // VIP type 1 prefers vipSku and falls back to noVipSku, while other types only look at
            // noVipSku. A SKU is taken only if its productId is non-empty, so a bean with blank
            // ids leaves the defaults in place.
            if (MemberManager.getInstance().getVipType() == 1) {
                if (!TextUtils.isEmpty(bean.vipSku?.productId)) {
                    purchaseConfig = bean.vipSku!!
                } else if (!TextUtils.isEmpty(bean.noVipSku?.productId)) {
                    purchaseConfig = bean.noVipSku!!
                }
            } else {
                if (!TextUtils.isEmpty(bean.noVipSku?.productId)) {
                    purchaseConfig = bean.noVipSku!!
                }
            }
        }
        // Set after selection, so it applies to whichever config won, including one parsed from
        // JSON.
        purchaseConfig.priceConversion = 2
        val skuInfo: NewSkuInfo = SkuInfoHelper.parseSkuInfo(purchaseConfig.productId, purchaseConfig.productPrice)
        binding.textFirst.text =
            PriceFormatter.formatPrice(skuInfo) + " " + getString(R.string.sku_per_period)
        // The converted price plus its unit feeds the enlarged-price span below.
        val priceStr = purchaseConfig.getConversionPrice(skuInfo) + purchaseConfig.conversionPriceUnit
        try {
            val builder = SpannableStringBuilder(priceStr)
            // The span runs from just after the currency symbol up to the last "/". For example,
            // with a one-character symbol and "$1.23/mo", the span covers indices 1 to 5, which is
            // "1.23". If there is no "/", lastIndexOf returns -1, setSpan throws, and the catch
            // shows the plain string instead.
            val pers = priceStr.lastIndexOf("/")
            val textSizeSpan =
                AbsoluteSizeSpan(22, true) //  字体大小，dp为单位。false表示以像素为单位
            builder.setSpan(textSizeSpan, skuInfo.symbol.length, pers, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textSecond.text = builder
        } catch (e: Exception) {
            binding.textSecond.text = priceStr
        }
        // Unlike textSecond, this line shows the unconverted SKU price together with its period
        // wording.
        val morePrice = skuInfo.symbol + skuInfo.price + PriceTextUtils.getPeriodDescription(this, skuInfo)
        binding.mediumText.text = morePrice
        val topVideo: String? = purchaseConfig.topVideo

        val textImage = purchaseConfig.textImage
        try {
            // The background video is always muted.
            binding.videoView.setVolume(0f)
            // The file name is taken after the last "/" of topVideo and looked up in the video
            // directory. A non-empty local copy plays right away; otherwise the default video is
            // made available through ensureVideoDownloaded and played in its callback.
            if (!TextUtils.isEmpty(topVideo)) {
                val videoPath = DownloadManager.getVideoDir()
                val videoName = topVideo!!.substring(topVideo.lastIndexOf("/") + 1)
                val file = File(videoPath, videoName)
                if (file.exists() && file.length() > 0) {
                    binding.videoView.setCoverView(file)
                    binding.videoView.setVideoPath(file.absolutePath)
                    binding.videoView.setVideoLooper(true)
                    binding.videoView.play()
                } else {
                    // Fall back to the default video, fetched if not present yet
                    var remotePath: String? = DownloadManager.getVideoDir()
                    remotePath += "fundamental_purchase.mp4"
                    val file1 = File(remotePath)
                    VideoDownloadUtils.ensureVideoDownloaded("fundamental_purchase.mp4") {
                        binding.videoView.setCoverView(file1)
                        binding.videoView.setVideoPath(file1.absolutePath)
                        binding.videoView.setVideoLooper(true)
                        binding.videoView.play()
                    }
                }
            } else {
                var remotePath: String? = DownloadManager.getVideoDir()
                remotePath += "fundamental_purchase.mp4"
                val file1 = File(remotePath)
                VideoDownloadUtils.ensureVideoDownloaded("fundamental_purchase.mp4") {
                    binding.videoView.setCoverView(file1)
                    binding.videoView.setVideoPath(file1.absolutePath)
                    binding.videoView.setVideoLooper(true)
                    binding.videoView.play()
                }
            }
        } catch (e: Exception) {
            // Failures while setting up the video are only printed, so the header image, analytics
            // and buttons below are still set up.
            e.printStackTrace()
        }
        // The same local-file lookup is used for the header image, here in the image directory.
        // Without a usable file, the bundled drawable is chosen by VIP type.
        if (!TextUtils.isEmpty(textImage)) {
            val imagePath = DownloadManager.getImageDir()
            val imageName = textImage.substring(textImage.lastIndexOf("/") + 1)
            val imageFile = File(imagePath, imageName)
            if (imageFile.exists() && imageFile.length() > 0) {
                GlideUtils.loadImage(this, imageFile.absolutePath, binding.ivHeader)
            } else {
                binding.ivHeader.setImageResource(if (MemberManager.getInstance().getVipType() == 1) R.drawable.bg_fundamental_header_vip else R.drawable.bg_fundamental_header)
            }
        } else {
            binding.ivHeader.setImageResource(if (MemberManager.getInstance().getVipType() == 1) R.drawable.bg_fundamental_header_vip else R.drawable.bg_fundamental_header)
        }

        source = SourceReferUtils.getInstance().sourceRefer.source
        sourceId = SourceReferUtils.getInstance().sourceRefer.source_id
        // The page-show event uses the shared source values as they are when the page opens.
        EventTracker.logPageShow(10106, SourceReferUtils.getInstance().sourceRefer.source, SourceReferUtils.getInstance().sourceRefer.source_id)
        binding.purchaseButtonLayout.purchaseButton.throttleClick {
            SourceReferUtils.getInstance().setSource(source, sourceId)
            EventTracker.logPurchaseClick(
                10106,
                purchaseConfig.productId,
                1,
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id,
                1
            )
            // Uses the product id and price of the config chosen above, so the charged SKU matches
            // what the page displays.
            startPurchase(purchaseConfig.productId, purchaseConfig.productPrice)
            // Both base-class redeem flags are cleared right after startPurchase is called from
            // this button.
            redeemEligible = false
            pendingRedeem = false
        }
        binding.purchaseButtonLayout.purchaseText.text = "立即解鎖"
        // The close listener receives the same purchaseConfig instance as the purchase button.
        binding.ivClose.setOnClickListener(
            FundamentalPurchaseClickListener(
                this,
                purchaseConfig
            )
        )
    }

    override fun getPayPageType(): Int {
        return 16
    }

    override fun resetPurchaseState() {

    }

    override fun launchPurchase() {
        // Overridden to close this page instead of starting anything further.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.color.C_opacity16_000000
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityFundamentalPurchaseBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onPause() {
        super.onPause()
        // The animation is stopped while the page is not in the foreground, and the flag records
        // that it must be replayed.
        headerAnimator?.stopAnimations()
        animationPaused = true
        binding.videoView.videoView?.pause()
    }

    override fun onRestart() {
        super.onRestart()
        if (animationPaused) {
            animationPaused = false
            headerAnimator?.playGoldAnimation()
        }
    }

    /**
     * The animation is replayed here when the page was only paused, since onRestart runs only
     * after a stop.
     */
    override fun onResume() {
        super.onResume()
        if (animationPaused) {
            animationPaused = false
            headerAnimator?.playGoldAnimation()
        }
        val player = binding.videoView.videoView
        // The video is started again if the inner player does not exist yet or is not playing, for
        // example after onPause paused it.
        if (player == null || !player.isPlaying) {
            binding.videoView.play()
        }
    }
}
