/*
 * Shows a purchase screen that first sizes its header for tablet, small phone or regular phone and
 * wires the close, back and buy actions, then runs the base setup. When the base class delivers a
 * config template through onTemplateLoaded, the screen fills the title, countdown, header image,
 * benefit list and SKU list, and picks a starting SKU. selectedSku and selectedSkuIndex are shared
 * between that load, the item click listener and the buy and close handlers, so the buy button
 * does nothing until one of them sets a SKU. Closing by button or back key reports an event,
 * cancels the countdown and shows the redeem dialog rather than finishing the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils.isTablet
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import analytics.EventTracker
import bus.RxEventBus
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase1Binding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ForcedFeatureAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ForcedPurchaseSkuAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import storage.DownloadManager
import utils.DensityUtils
import java.io.File

class ForcedPurchaseActivity : BaseForcedPurchaseActivity<ActivityForcedPurchase1Binding>() {

    /**
     * Built on first use and always reached through getSkuAdapter, so the click listener set in
     * initData and the list bound in onTemplateLoaded use the same adapter instance.
     */
    private val skuAdapterLazy by lazy { ForcedPurchaseSkuAdapter(this) }

    /**
     * Zero-based position of selectedSku in the template's skuList; tracking events report it plus
     * one, so the first SKU is sent as 1.
     */
    var selectedSkuIndex = 0

    /**
     * Stays null until a template with a non-empty skuList loads or the item listener sets it;
     * while null, a tap on the buy button is ignored.
     */
    var selectedSku: PurchaseBean? = null

    override fun initData() {
        viewBinding.run {
            // The screen is immersive, so the close button is pushed down by the status bar height
            // to stay clear of it.
            val lp = ivCloseEntry.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = DensityUtils.getStatusBarHeight(this@ForcedPurchaseActivity)
            ivCloseEntry.layoutParams = lp
            rvTips.layoutManager = WrapContentLinearLayoutManager(this@ForcedPurchaseActivity)
            rvSkuList.layoutManager = WrapContentLinearLayoutManager(this@ForcedPurchaseActivity)

            // Starts from the root's current constraints so only the header ratio and, on tablets,
            // the title's top margin change; on a regular phone a 375px-wide header becomes 260px
            // tall.
            val clSet = ConstraintSet()
            clSet.clone(clRootEntry)
            if (isTablet()) {
                ivBg.setImageResource(R.drawable.bg_forced_purchase_one_tablet)
                clSet.setDimensionRatio(ivHead.id, "230:144")
                clSet.setMargin(R.id.tvTitle, ConstraintSet.TOP, DensityUtils.dp2px(24))
            } else if (DensityUtils.isSmallScreen(this@ForcedPurchaseActivity)) {
                clSet.setDimensionRatio(ivHead.id, "375:220")
            } else {
                clSet.setDimensionRatio(ivHead.id, "375:260")
            }
            // Animates the constraint change that applyTo performs on the next line.
            TransitionManager.beginDelayedTransition(clRootEntry)
            clSet.applyTo(clRootEntry)

            ivCloseEntry.throttleClick {
                reportAndClose()
            }
            getSkuAdapter().itemClickListener = ForcedPurchaseItemClickListener(this@ForcedPurchaseActivity)
            mbtPurchase.throttleClick {
                // On the in-app path the tag joins the polling count and template id, so count 3
                // with template 7 gives "3-7-0"; other entries send reportTag instead.
                selectedSku?.run {
                    resetSource()
                    if (isInApp) {
                        EventTracker.trackPurchase(
                            10134,
                            selectedSkuIndex + 1,
                            productId,
                            SourceReferUtils.getInstance().getSourceRefer().source,
                            SourceReferUtils.getInstance().getSourceRefer().source_id,
                            "轮询_阶梯",
                            "$inAppPollingCount-${templateConfig?.id}-0",
                            1
                        )
                    } else {
                        EventTracker.trackPurchase(
                            10038,
                            selectedSkuIndex + 1,
                            productId,
                            SourceReferUtils.getInstance().getSourceRefer().source,
                            SourceReferUtils.getInstance().getSourceRefer().source_id,
                            "浅色",
                            reportTag,
                            0
                        )
                    }
                    startPurchase(productId, productPrice)
                    redeemEligible = false
                }
            }
        }
        // Base setup runs last, after views, adapters and listeners are ready.
        super.initData()
    }

    override fun isImmersiveEnabled(): Boolean = true

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityForcedPurchase1Binding.inflate(layoutInflater)

    override fun getStatusBarColorRes(): Int = R.color.c_1717cf1dff

    /**
     * Hides the loading indicator and shows the redeem dialog with false, whereas a close passes
     * true.
     */
    override fun resetPurchaseState() {
        dismissLoading()
        showRedeemDialog(false)
    }

    /**
     * Posts 1002 on the shared event bus before closing the screen.
     */
    override fun launchPurchase() {
        dismissLoading()
        RxEventBus.getSubject().onNext(1002)
        finish()
    }

    /**
     * Only the back key's down event is consumed, and it goes through reportAndClose instead of
     * finishing; every other key event falls through to default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            reportAndClose()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun getPageName(): String {
        return "浅色"
    }

    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        // A template without countDown is ignored entirely, leaving titles, image and SKU list
        // unbound.
        val countDown = template.countDown ?: return
        viewBinding.run {
            tvTitle.text = template.mainTitle
            mbtPurchase.text = template.buyButtonText

            // Purchased or subscribed users get the unlock-forever label in place of the
            // template's button text.
            if (CommonCacheManager.getInstance().isPurchased() || CommonCacheManager.getInstance()
                    .isSubscribed()
            ) {
                mbtPurchase.text = getString(R.string.unlock_forever)
            }

            // The timer shows only when purchaseCode is positive and isShow is nonzero; otherwise
            // the time block is hidden and shrunk to 120dp.
            if (purchaseCode > 0L && countDown.isShow != 0) {
                cview.startTimer(purchaseCode)
                mcTimeText.text = countDown.title
            } else {
                mcTimeText.hide()
                cview.hide()
                clTimeEntry.layoutParams.height = DensityUtils.dp2px(120)
            }

            // Uses the same three-way device split as initData, so the image matches the header
            // ratio chosen there.
            val imageUrl = if (isTablet()) {
                template.headImageList.pad
            } else if (DensityUtils.isSmallScreen(this@ForcedPurchaseActivity)) {
                template.headImageList.smallPhone
            } else {
                template.headImageList.phone
            }

            // Prefer the locally cached copy, named after the last path segment of the URL
            val imageFile = File(DownloadManager.getDownloadDir(), imageUrl.substring(imageUrl.lastIndexOf("/") + 1))
            // A zero-length cached file counts as missing and the URL is loaded instead.
            if (imageFile.exists() && imageFile.length() > 0L) {
                GlideUtils.loadImage(this@ForcedPurchaseActivity, imageFile.absolutePath, ivHead)
            } else {
                GlideUtils.loadImage(this@ForcedPurchaseActivity, imageUrl, ivHead)
            }

            rvTips.adapter = ForcedFeatureAdapter(this@ForcedPurchaseActivity).apply {
                setDataList(template.benefitText)
            }

            // An empty skuList leaves the SKU list, the selection and the price text untouched.
            template.skuList.run {
                if (isNotEmpty()) {
                    rvSkuList.adapter = getSkuAdapter().apply {
                        setDataList(template.skuList)
                    }
                    // The loop never stops early, so if several SKUs are marked default the last
                    // one wins; defaults at 0 and 2 select index 2.
                    forEachIndexed { index, purchaseBean ->
                        if (purchaseBean.isDefault == 1) {
                            selectedSku = template.skuList[index]
                            selectedSkuIndex = index
                        }
                    }

                    // With no default marked, the first SKU is selected and flagged as default so
                    // its data agrees with the selection.
                    if (selectedSku == null) {
                        selectedSku = template.skuList[0].apply {
                            isDefault = 1
                        }
                        selectedSkuIndex = 0
                    }

                    // The price label is computed here only for the starting selection.
                    val newSkuInfo = SkuInfoHelper.parseSkuInfo(selectedSku?.productId, selectedSku?.productPrice)

                    // The free-trial check receives whether the user has already purchased or
                    // subscribed.
                    if (newSkuInfo.isFreeTrial(CommonCacheManager.getInstance().isPurchased() || CommonCacheManager.getInstance().isSubscribed())) {
                        tvWeekPrice.setText(R.string.get_it_now)
                    } else {
                        tvWeekPrice.text = PriceFormatter.formatPrice(newSkuInfo)
                    }
                }
            }
        }
    }

    /**
     * Shared by the close button and the back key, so both paths report, stop the countdown and
     * show the redeem dialog the same way.
     */
    private fun reportAndClose() {
        if (isInApp) {
            EventTracker.trackPurchase(
                10134,
                selectedSkuIndex + 1,
                selectedSku?.productId,
                SourceReferUtils.getInstance().getSourceRefer().source,
                SourceReferUtils.getInstance().getSourceRefer().source_id,
                "轮询_阶梯",
                "$inAppPollingCount-${templateConfig?.id}-0",
                2
            )
        } else {
            EventTracker.trackClick(10038, 100038, "", "")
        }

        // The reference is cleared after cancel so a repeated close finds no timer and skips
        // cancelling it again.
        val countDownTimer: CountDownTimer? = viewBinding.cview.timer
        if (countDownTimer != null) {
            countDownTimer.cancel()
            viewBinding.cview.timer = null
        }
        showRedeemDialog(true)
    }

    fun getSkuAdapter(): ForcedPurchaseSkuAdapter {
        return skuAdapterLazy
    }
}
