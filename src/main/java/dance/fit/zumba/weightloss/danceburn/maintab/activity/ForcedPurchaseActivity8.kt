/*
 * Shows a full-screen upgrade offer built from a ForcedPurchaseConfigTemplate. onTemplateLoaded
 * applies the template's texts and colours, picks one SKU, and wires the buy and close buttons.
 * Leaving the page, by the close button or the back key, goes through dismissWithReport and then
 * showRedeemDialog2(true). A purchase reset calls showRedeemDialog2(false). The two shown-flags
 * make sure that, once either redeem dialog has been displayed, no further redeem dialog appears
 * for this activity instance.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils.isTablet
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase8Binding
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRedeemPayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.VipForcePurchaseRedeemDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils

import analytics.EventTracker
import eventbus.RxEventBus
import utils.DensityUtils
import storage.DownloadManager

import java.io.File
import java.util.Locale

/**
 * 会员sku升级 强制弹窗
 */
class ForcedPurchaseActivity8 : BaseForcedPurchaseActivity<ActivityForcedPurchase8Binding>() {
    /**
     * Set to true once the redeem dialog has been shown from the close path; showRedeemDialog2
     * refuses to show any dialog while this flag or payRedeemShown is set.
     */
    @JvmField
    var closeRedeemShown = false

    /**
     * Set to true once the redeem dialog has been shown from the purchase-reset path; it blocks
     * later dialogs from both paths.
     */
    @JvmField
    var payRedeemShown = false

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityForcedPurchase8Binding {
        return ActivityForcedPurchase8Binding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return R.color.app_transeform
    }

    /**
     * Offers the pay-path redeem dialog. With isClose false, the page stays open when the dialog
     * is skipped.
     */
    override fun resetPurchaseState() {
        hideLoading()
        showRedeemDialog2(false)
    }

    /**
     * Posts 1002 on the RxEventBus before finishing, so subscribers see it while this activity is
     * still alive.
     */
    override fun launchPurchase() {
        hideLoading()
        RxEventBus.getInstance().onNext(1002)
        finish()
    }

    /**
     * Back is always consumed here. It only acts when ivClose is visible, so the page cannot be
     * left with back while the close button is hidden.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            if (binding!!.ivClose.isVisible()) {
                dismissWithReport()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getPageName(): String {
        return "会员sku升级"
    }

    /**
     * The UI set up here depends on the template, so it runs only after the template has loaded,
     * not in onCreate.
     */
    override fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate) {
        val binding = this.binding!!
        //沉浸式状态栏
        ImmersionBar.with(this)
            .titleBar(binding.ivClose)
            .init()

        // On tablets the content is pinned to 386dp wide instead of the width from the layout.
        if (isTablet()) {
            val layoutParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DensityUtils.dp2px(386)
            binding.contentLayout.layoutParams = layoutParams
        }

        val payTitle = template.payTitle
        // A null or empty payTitle falls back to the bundled string; payDesc is handled the same
        // way just below.
        val title: String =
            if (TextUtils.isEmpty(template.payTitle)) getString(R.string.pp_title) else payTitle
        binding.textFirst.text = title

        val payDesc = template.payDesc
        val desc = if (TextUtils.isEmpty(template.payDesc)) {
            getString(R.string.pp_desc)
        } else {
            payDesc
        }
        binding.textSecond.text = desc

        val topColor = Color.TRANSPARENT
        // One background colour, defaulting to #FFCD50, fills viewFirst and the bottom layout.
        // viewSecond fades from transparent into that colour so the two areas blend.
        val bottomColor = parseColorOrDefault(template.bgColor, "#FFCD50")
        binding.viewFirst.setBackgroundColor(bottomColor)
        binding.bottomLayout.helper.setBackgroundColorNormal(bottomColor)
        binding.viewSecond.helper.setBackgroundColors(intArrayOf(topColor, bottomColor))

        // The button colour, defaulting to #F92F8D, also paints the countdown box, its colons and
        // the countdown label. The button text colour is reused for the countdown digits.
        val buttonColor = parseColorOrDefault(template.buttonColor, "#F92F8D")
        binding.textSixth.helper.setBackgroundColorNormal(buttonColor)
        binding.textSixth.setTextColor(parseColorOrDefault(template.buttonTextColor, "#ffffff"))
        binding.countDown.setBackgroundColor(buttonColor)
        binding.countDown.setColonColor(buttonColor)
        binding.countDown.setTextColor(parseColorOrDefault(template.buttonTextColor, "#ffffff"))
        binding.textSeventh.setTextColor(buttonColor)

        // The cover's local name is everything after the last "/". For example,
        // ".../img/cover.png" becomes DownloadDir/cover.png, and a value with no "/" is used
        // whole. The local file is used only if it exists and is non-empty; otherwise the remote
        // path is loaded.
        if (!TextUtils.isEmpty(template.coverImage)) {
            val coverImage = template.coverImage
            //优先使用已下载到本地的封面
            val file = File(
                DownloadManager.getDownloadDir(),
                coverImage.substring(coverImage.lastIndexOf("/") + 1)
            )
            if (file.exists() && file.length() > 0L) {
                GlideUtils.loadImage(this, file.absolutePath, binding.ivCover)
            } else {
                GlideUtils.loadImage(this, coverImage, binding.ivCover)
            }
        }

        // The SKU shown is the first one with isDefault == 1, or else the last one. An empty list
        // gives null, which leaves the price texts and the buy click unset.
        val default = template.skuList.firstOrNull {
            //找默认的
            it.isDefault == 1
        } ?: run {
            //没有默认的找最后一个
            template.skuList.lastOrNull()
        }

        default?.let { sku ->
            val newSkuInfo = SkuInfoHelper.parseSkuInfo(sku.productId, sku.productPrice)
            // textThird shows the converted price computed from the parsed SKU info, and
            // textFourth shows its unit.
            var priceUnit = sku.getConversionPrice(newSkuInfo)
            binding.textThird.text = priceUnit
            priceUnit = sku.conversionPriceUnit
            binding.textFourth.text = priceUnit

            // Throws if parseSkuInfo returned null for this SKU.
            val fullPrice = "${newSkuInfo!!.baseSymbol}${newSkuInfo.originalPrice}"
            priceUnit = "${newSkuInfo.baseSymbol}${newSkuInfo.price}"
            val text =
                getString(
                    R.string.vip_interface_billedprice,
                    PriceTextUtils.getPeriodDescription(this, newSkuInfo)
                )
            // For example, "$59.99", "$29.99" and the billed-period text give "$59.99 $29.99
            // <period text>". The first price is then struck through.
            val totalPrice = "$fullPrice $priceUnit $text"
            //设置中划线
            fullPrice?.let {
                // The match is case-insensitive. Because totalPrice begins with fullPrice, the
                // index found is normally 0.
                if (totalPrice!!.lowercase(Locale.ENGLISH).contains(
                        fullPrice!!.lowercase(Locale.ENGLISH)
                    )
                ) {
                    var index: Int = totalPrice!!.lowercase(Locale.ENGLISH)
                        .indexOf(fullPrice!!.lowercase(Locale.ENGLISH))
                    if (index == -1) {
                        index = 0
                    }
                    val end: Int = index + fullPrice!!.length
                    // The span covers only the fullPrice characters, here 0 to 6 in the example.
                    // Since a space always follows fullPrice, end is below the length whenever the
                    // match is at index 0.
                    if (end < totalPrice!!.length) {
                        val builder = SpannableStringBuilder(totalPrice)
                        builder.setSpan(
                            StrikethroughSpan(),
                            index,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.textFifth.text = builder //设置中划线并加删除线
                    } else {
                        binding.textFifth.text = totalPrice
                    }
                } else {
                    binding.textFifth.text = totalPrice
                }
            }

            // The buy click reports one of two events. In-app polling reports 10134 with a
            // "count-templateId-0" tag; otherwise it reports 10038 with the page name. The click
            // then starts the purchase for the SKU chosen above.
            binding.textSixth.throttleClick {
                resetSource()

                if (isInApp) {
                    val from = SourceReferUtils.getInstance().sourceRefer.source
                    val sourceId = SourceReferUtils.getInstance().sourceRefer.source_id
                    EventTracker.reportButtonClick(
                        10134,
                        1,
                        sku.productId,
                        from,
                        sourceId,
                        "轮询_阶梯",
                        "${inAppPollingCount}-${templateConfig?.id}-0",
                        1
                    )
                } else {
                    EventTracker.reportButtonClick(
                        10038,
                        1,
                        sku.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "会员sku升级",
                        reportTag,
                        1
                    )
                }

                startPurchase(sku!!.productId, sku!!.productPrice)
                // Cleared once a purchase has been started from the main button.
                redeemEligible = false
            }
        }

        // This order matters: VIP or already-purchased users get R.string.sub, which overrides any
        // template button text.
        if (!CommonToolsUtils.isEmptyString(template.buyButtonText)) {
            binding.textSixth.text = template.buyButtonText
        }

        if (CommonCacheManager.getInstance().isVip() || CommonCacheManager.getInstance().hasPurchased()) {
            binding.textSixth.setText(R.string.sub)
        }

        // A purchaseCode of zero or less hides both the countdown and its label. Otherwise it is
        // the value the timer starts from.
        val purchaseCode = this.purchaseCode
        //倒计时
        if (purchaseCode <= 0L) {
            binding.textSeventh.hide()
            binding.countDown.hide()
        } else {
            //倒计时
            binding.countDown.startTimer(purchaseCode)
        }

        //退出按钮
        binding.ivClose.throttleClick {
            dismissWithReport()
        }

    }

    /**
     * Reports the close click (action 0, empty product id, last argument 2) first, then lets
     * showRedeemDialog2 decide between a redeem dialog and exitPage.
     */
    fun dismissWithReport() {
        if (isInApp) {
            val from = SourceReferUtils.getInstance().sourceRefer.source
            val sourceId = SourceReferUtils.getInstance().sourceRefer.source_id
            EventTracker.reportButtonClick(
                10134,
                0,
                "",
                from,
                sourceId,
                "轮询_阶梯",
                "${inAppPollingCount}-${templateConfig?.id}-0",
                2
            )
        } else {
            EventTracker.reportButtonClick(
                10038,
                0,
                "",
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id,
                getPageName(),
                reportTag,
                2
            )
        }
        showRedeemDialog2(true)
    }

    /**
     * isClose selects the close or the pay redeem config and changes what happens when no dialog
     * is shown. It does nothing once the activity is finishing.
     */
    fun showRedeemDialog2(isClose: Boolean) {
        if (isFinishing) {
            return
        }
        // At most one redeem dialog is shown per activity instance, whichever path showed it.
        var showDialog = !closeRedeemShown && !payRedeemShown
        val closeRedeemConfig = templateConfig?.closeRedeemConfig
        val payRedeemConfig = templateConfig?.payRedeemConfig

        // A path's dialog is allowed only when its config exists and has isRedeem == 1.
        val closeRedeemShow = closeRedeemConfig != null && closeRedeemConfig.isRedeem == 1
        val payRedeemShow = payRedeemConfig != null && payRedeemConfig.isRedeem == 1
        if (isClose && !closeRedeemShow) {
            showDialog = false
        }
        if (!isClose && !payRedeemShow) {
            showDialog = false
        }

        // Uses the same default-or-last rule as onTemplateLoaded, but reads from templateConfig.
        val product =
            templateConfig?.skuList?.firstOrNull {
                //找默认的
                it.isDefault == 1
            } ?: run {
                //没有默认的找最后一个
                templateConfig?.skuList?.lastOrNull()
            }

        if (product == null) {
            showDialog = false
        }

        // When no dialog is shown, the close path still leaves the page, while the pay path simply
        // returns and leaves the user on it.
        if (!showDialog) {
            if (isClose) {
                exitPage()
            }
            return
        }

        // For a VIP whose popup 4 is not yet marked, this marks it and returns without a dialog
        // and without exiting. The shown-flags stay false, so a later call passes this check and
        // can show the dialog.
        if (CommonCacheManager.getInstance().isVip() && !CommonCacheManager.getInstance()
                .isPopupShown(4)
        ) {
            CommonCacheManager.getInstance().setDialogShown(4)
            return
        }

        val redeemTitle = getString(R.string.siw_final)
        val redeemContent = getString(R.string.siw_offerlist)
        val redeemBtnText = getString(R.string.pp_btnw)

        // show() runs before the texts are set. The dialog's binding is cast to
        // DialogRedeemPayBinding to replace its title, content and button label.
        VipForcePurchaseRedeemDialog(this, 0).apply {

            this.isVip = isClose
            show()

            (this.binding as DialogRedeemPayBinding).fifthTextView.text = redeemTitle
            (this.binding as DialogRedeemPayBinding).fourthTextView.text = redeemContent
            (this.binding as DialogRedeemPayBinding).secondTextView.text = redeemBtnText

            // These assertions hold because reaching this point requires the chosen path's config
            // to have isRedeem == 1 and the product to be non-null.
            bindRedeemConfig(
                if (isClose) closeRedeemConfig!! else payRedeemConfig!!,
                product!!.productId,
                product!!.productPrice
            )
            // The dialog's buy button is reported under the close or purchase redeem page name,
            // then starts a purchase for the product the dialog passes back.
            purchaseCallback = VipForcePurchaseRedeemDialog.OnBtnClickListener {
                if (isClose) {
                    EventTracker.reportButtonClick(
                        10038,
                        1,
                        it.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "关闭弹窗-redeem",
                        reportTag,
                        1
                    )
                } else {
                    EventTracker.reportButtonClick(
                        10038,
                        1,
                        it.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "购买弹窗-redeem",
                        reportTag,
                        1
                    )
                }
                startPurchase(it!!.productId, it!!.productPrice)
            }
            // Dismissing reports action 0. On the close path it also calls exitPage, so closing
            // the redeem dialog completes the exit the user started.
            setOnDismissListener {
                if (isClose) {
                    EventTracker.reportButtonClick(
                        10038,
                        0,
                        "",
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "关闭弹窗-redeem",
                        reportTag,
                        2
                    )
                    exitPage()
                } else {
                    EventTracker.reportButtonClick(
                        10038,
                        0,
                        "",
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "购买弹窗-redeem",
                        reportTag,
                        2
                    )
                }
            }
        }

        // The flag is set only after the dialog is built and shown, so the skipped and VIP-return
        // branches leave both flags unchanged.
        if (isClose) {
            closeRedeemShown = true
        } else {
            payRedeemShown = true
        }

        // The source is set first (10041 for close, 10040 for pay, with templateId) so that the
        // event reported next, 10111 or 10110, carries the new source.
        SourceReferUtils.getInstance().setSource(
            if (isClose) 10041 else 10040,
            templateId
        )
        EventTracker.reportEvent(
            "",
            if (isClose) 10111 else 10110,
            "",
            SourceReferUtils.getInstance().sourceRefer.source,
            SourceReferUtils.getInstance().sourceRefer.source_id
        )
    }
}
