/*
 * Shared base for forced-purchase pages. initData works out the page type from the intent, then
 * picks a template. For in-app it is read straight from intent JSON; otherwise it comes from the
 * manager's saved config by visit count, with polling once the list runs out. The template goes to
 * the subclass through onTemplateLoaded, then exposure is logged and images are preloaded.
 * showRedeemDialog reads the hasRedeemSku, templateConfig and templateId that initData sets, so
 * initData must run first. Flags stop the redeem dialog from stacking and send a second close
 * click straight to exitPage. resetSource restores the referral source captured at entry after the
 * dialog overwrites it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.BaseRedeemDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ForcePurchaseCloseRedeemDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RedeemGymDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import mvp.BasePresenter
import analytics.EventTracker
import rxbus.RxEventBus
import utils.DensityUtils
import app.AppContextHolder

/**
 * 强制支付页公共基类
 */
abstract class BaseForcedPurchaseActivity<B : ViewBinding> : BasePurchaseActivity<B, BasePresenter<*>>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    protected var hasRedeemSku = false
    /**
     * Assigned first thing in initData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var forcePurchaseType: ForcePurchaseManager.Type

    /**
     * Referral source captured at entry; showRedeemDialog overwrites the shared source, and
     * resetSource puts these values back.
     */
    private var source = 0
    private var sourceId = 0

    /**
     * Set once a redeem dialog has been shown without a button click; after that a button call
     * exits instead of showing the dialog again.
     */
    private var redeemPrompted = false
    /**
     * True from show() until the dialog's dismiss listener runs, so a second dialog can't open on
     * top.
     */
    private var redeemDialogShown = false
    /**
     * Copied from the COUNT_AUTO_INCREMENT extra; it drives polling-count increments and the bus
     * event in exitPage.
     */
    private var countAutoIncrement = false

    /**
     * Countdown remaining for the chosen template, taken from the manager by template id.
     */
    protected var purchaseCode = 0L
    protected var reportTag = ""
    protected var templateConfig: ForcedPurchaseConfigTemplate? = null
    protected var templateId = 0

    protected var isInApp = false
    /**
     * Lazy, so the intent is read on first use rather than at construction; NONE means no
     * synchronization on that first read.
     */
    protected val inAppPollingCount by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("inapp_polling_count", 0)
    }
    private val templateData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("template_data")
    }
    private val sourceScene by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("source_scene")
    }

    /** 子类实现：返回用于上报的页面名称 */
    abstract fun getPageName(): String

    /**
     * Public read of the base class binding, typed as B.
     */
    val viewBinding: B get() = binding

    /** 子类实现：模板加载完成后初始化页面展示 */
    abstract fun onTemplateLoaded(template: ForcedPurchaseConfigTemplate)

    override fun initData() {
        // A missing extra reads as 0 and gives VIP; any value other than 0 or 1 gives InAPP.
        forcePurchaseType = when (intent.getIntExtra("force_purchase_type", 0)) {
            0 -> ForcePurchaseManager.Type.VIP
            1 -> ForcePurchaseManager.Type.FREE
            else -> ForcePurchaseManager.Type.InAPP
        }
        isInApp = forcePurchaseType == ForcePurchaseManager.Type.InAPP
        source = SourceReferUtils.getInstance().getSourceRefer().source
        sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id
        // In-app pages given template JSON use it as is: no visit-count selection, and reportTag
        // stays empty.
        if (isInApp && templateData != null){//inapp数据直返
            templateData?.let {
                val template = Gson().fromJson(it, ForcedPurchaseConfigTemplate::class.java)
                templateConfig = template
                if (templateConfig != null) {
                    // A redeem offer needs both isRedeem == 1 and a non-empty redeemSku.
                    hasRedeemSku = templateConfig?.isRedeem == 1 && !TextUtils.isEmpty(templateConfig?.redeemSku)
                }
                val manager = ForcePurchaseManager.getInstance(forcePurchaseType)
                purchaseCode = manager.getCountDownRemaining(template.id)
                // templateId is set only after this returns, so during onTemplateLoaded it still
                // holds 0.
                onTemplateLoaded(template)
                templateId = template.id

                //曝光数据上报
                val source = SourceReferUtils.getInstance().getSourceRefer().source
                val sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id
                // The tag is polling count, template id and 0; for example polling count 2 and
                // template 15 give "2-15-0".
                EventTracker.logPageEvent("",10134,"${inAppPollingCount}-${templateId}-0",source,sourceId)
            }
            
        }else{
            //点击来源
            source = SourceReferUtils.getInstance().getSourceRefer().source
            sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id
            val forcedPurchaseManager = ForcePurchaseManager.getInstance(forcePurchaseType)
            var nowCount = forcedPurchaseManager.getForcedPurchasePageCount()
            var temp: ForcedPurchaseConfigTemplate? = null

            // With the flag the stored count is used as the index for this new visit. Without it
            // the count steps back one, clamped at 0, to the template shown last time. For
            // example, a stored 3 gives index 3 with the flag and 2 without.
            countAutoIncrement = intent.getBooleanExtra("COUNT_AUTO_INCREMENT", false)
            if (!intent.getBooleanExtra("COUNT_AUTO_INCREMENT", false)) {
                nowCount--
                if (nowCount < 0) nowCount = 0
            }

            if (forcedPurchaseManager.type != ForcePurchaseManager.Type.InAPP) {
                val forced_purchase_config = forcedPurchaseManager.loadConfig()
                if (forced_purchase_config != null) {
                    val templateList = forced_purchase_config.strategyConfig.templateList

                    if (templateList != null && templateList.isNotEmpty()) {
                        // Templates are taken in order by visit index. Past the end, only
                        // templates with isPolling == 1 rotate, and if none exist the last
                        // template is reused.
                        temp = if (nowCount < templateList.size) {
                            templateList[nowCount]
                        } else {
                            val list = ArrayList<ForcedPurchaseConfigTemplate>()
                            for (i in templateList.indices) {
                                if (templateList[i].isPolling == 1) {
                                    list.add(templateList[i])
                                }
                            }
                            if (list.size > 0) {
                                // The polling count is stored per user prefix; on an
                                // auto-increment visit it is raised by one and saved before use.
                                val clickCount = forcedPurchaseManager.preferences.getInt(forcedPurchaseManager.getUserPrefix() + "new_enter_forced_purchase_page_polling_count", 0)
                               val pollingCount = if (countAutoIncrement) {
                                   val timeClickCount = clickCount+1
                                   forcedPurchaseManager.setPollingCount(timeClickCount)
                                   timeClickCount
                                }else{
                                    clickCount
                                }
                                // The count is turned into a zero-based index. With 3 polling
                                // templates, counts 0 and 1 give index 0, 4 gives 3 % 3 = 0, and 5
                                // gives 1.
                                val s=if (pollingCount - 1 < 0) 0 else (pollingCount - 1)
                                list[s % list.size]
                            } else {
                                templateList[templateList.size - 1]
                            }
                        }
                        // A template of type 0 is dropped, so no page content is loaded.
                        if (temp.templateType == 0) {
                            temp = null
                        }
                    }
                }
            }

            if (templateData!=null){//传入的模板与配置不一致时以传入的为准
               val data = Gson().fromJson(
                    templateData,
                    ForcedPurchaseConfigTemplate::class.java
                )
                // The passed template wins only when a config template was picked and the ids
                // differ.
                if (temp!=null&&data.id != temp.id) {
                    temp=data
                }
            }

            temp?.let {
                templateConfig = it
                hasRedeemSku = it.isRedeem == 1 && !TextUtils.isEmpty(templateConfig?.redeemSku)
                purchaseCode = forcedPurchaseManager.getCountDownRemaining(it.id)
                onTemplateLoaded(it)

                templateId = it.id
                val clickNum = nowCount+1
                // For example nowCount 3, template 15 and strategy 7 give clickNum 4 and reportTag
                // "4-15-7".
                reportTag = "${clickNum}-${it.id}-${forcedPurchaseManager.getStrategyId()}"
                val colorGroup = forcedPurchaseManager.loadConfig().strategyConfig.group
                if (forcePurchaseType == ForcePurchaseManager.Type.VIP) {
                    EventTracker.logStrategyEvent(
                        112,
                        if (colorGroup==1) "" else "",
                        forcedPurchaseManager.loadConfig().strategyConfig.id.toString()
                    )
                } else {
                    EventTracker.logStrategyEvent(34, if (colorGroup==1) "" else "", reportTag)
                }


                //曝光数据上报
                EventTracker.logEvent(10038,"${clickNum}")
                val source = SourceReferUtils.getInstance().getSourceRefer().source
                val sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id

                EventTracker.logPageEvent(getPageName(),10038,reportTag,source,sourceId)



                // Saves the new visit count and clears the extra, so a later read of the flag here
                // sees false. countAutoIncrement keeps its true value for exitPage.
                if (intent.getBooleanExtra("COUNT_AUTO_INCREMENT", false)) {
                    forcedPurchaseManager.setForcedPurchasePageCount(clickNum)
                    intent.putExtra("COUNT_AUTO_INCREMENT", false)
                }
                //图片预加载
                val templateConfigVo = forcedPurchaseManager.getCurrentTemplate()
                if (templateConfigVo != null) {
                    if (templateConfigVo.templateType == 3 || templateConfigVo.templateType == 5) {
                        val personInfo = templateConfigVo.headImageList
                        if (ResourceUtils.isPad()) {//平板
                            CommonToolsUtils.downloadResource(1, personInfo.pad)
                        } else if (DensityUtils.isSmallPhone(AppContextHolder.context) && templateConfigVo.templateType == 3) {//小屏手机
                            CommonToolsUtils.downloadResource(1, personInfo.smallPhone)
                        } else {
                            CommonToolsUtils.downloadResource(1, personInfo.phone)
                        }
                    } else if (templateConfigVo.templateType == 4) {
                        CommonToolsUtils.downloadResource(1, templateConfigVo.turntableFile)
                    }else if (templateConfigVo.templateType == 6) {
                        CommonToolsUtils.downloadResource(1, templateConfigVo.turntableFile)
                        CommonToolsUtils.downloadResource(1, templateConfigVo.backgroundImage)
                    }else if (templateConfigVo.templateType == 8) {
                        CommonToolsUtils.downloadResource(1, templateConfigVo.backgroundImage)
                        CommonToolsUtils.downloadResource(1, templateConfigVo.backgroundPersonImage)
                    }
                }
            }
        }
    }

    final override fun createPresenter(): BasePresenter<*>?{ return null }
    final override fun getPayPageType(): Int {
        return 4
    }
    // 清空三种类型的强制支付配置
    final override fun resetPurchaseConfig() {
        val vipManager = ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.VIP)
        // Each manager has its own editor; writing an empty string and committing replaces that
        // type's saved config.
        vipManager.editor.putString("forced_purchase_config", "")
        vipManager.commitEdits()
        val inAppManager = ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP)
        inAppManager.editor.putString("forced_purchase_config", "")
        inAppManager.commitEdits()
        val freeManager = ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.FREE)
        freeManager.editor.putString("forced_purchase_config", "")
        freeManager.commitEdits()
    }

    override fun resetPurchaseState() {
        dismissLoading()
    }

    override fun launchPurchase() {}

    fun exitPage() {
        // The bus event 1006 is posted only when the page was opened with COUNT_AUTO_INCREMENT
        // set.
        if (countAutoIncrement) {
            RxEventBus.getInstance().onNext(1006)
        }
        finish()
    }

    /**
     * 恢复进入页面时记录的来源
     */
    fun resetSource() {
        SourceReferUtils.getInstance().setSource(source, sourceId)
    }

    /**
     * clickButton marks a call from a button rather than an automatic prompt. Without a redeem SKU
     * a button call exits and an automatic call does nothing. Once an automatic prompt has shown,
     * button calls exit, but further automatic calls can still show the dialog.
     */
    fun showRedeemDialog(clickButton: Boolean) {
        if (redeemDialogShown) return
        if (!hasRedeemSku) {
            if (clickButton) exitPage()
            return
        }
        if (redeemPrompted && clickButton) {
            exitPage()
            return
        }
        if (isFinishing) return
        val tConfig = templateConfig ?: return
        if (!clickButton) redeemPrompted = true
        // Template 1 gets the close-redeem dialog with the whole config and template 2 gets the
        // gym dialog with explicit prices; any other id closes the page.
        val dialog: BaseRedeemDialog<*> = when (tConfig.redeemTemplateId) {
            1 -> ForcePurchaseCloseRedeemDialog(this).apply { setSkuInfo(tConfig) }
            2 -> RedeemGymDialog(this).apply {
                setConfigInfo(tConfig.redeemSku, tConfig.redeemPrice, tConfig.priceConversion, tConfig.redeemGymPriceConversion, tConfig.redeemGymProductId, tConfig.redeemGymProductPrice)
            }
            else -> {
                exitPage()
                return
            }
        }
        
        // Maps the dialog template to the number used in report tags: 1 becomes 2 and 2 becomes 3.
        val redeemTemplateId = when (tConfig.redeemTemplateId) {
            1 -> 2
            2 -> 3
            else -> 0
        }
        // Replaces the shared referral source with the dialog's own source; resetSource can
        // restore the entry values.
        if (isInApp){
            SourceReferUtils.getInstance().setSource(if (clickButton) 10049 else 10048,templateId)
        }else{
            SourceReferUtils.getInstance().setSource(if (clickButton) 10041 else 10040,templateId).sourceRefer.source_scene = sourceScene
        }
        if (isInApp){
            EventTracker.logPageEvent("",if (clickButton) 10136 else 10135,"${inAppPollingCount}-${templateId}-${redeemTemplateId}",SourceReferUtils.getInstance().getSourceRefer().source,SourceReferUtils.getInstance().getSourceRefer().source_id)
        }else{
            EventTracker.logPageEvent(redeemTemplateId.toString(),if (clickButton) 10111 else 10110,templateId.toString(),SourceReferUtils.getInstance().getSourceRefer().source,SourceReferUtils.getInstance().getSourceRefer().source_id)
        }

        // Set before show() and cleared in the dismiss listener, so re-entry during display
        // returns at the top.
        redeemDialogShown = true
        dialog.show()

        val isCloseRedeem = clickButton

        // Logs the purchase choice with action 1 and clears redeemEligible before startPurchase.
        dialog.onPurchase = { redeemSku, redeemPrice ->
            if (isInApp){
                EventTracker.logSkuEvent(if (isCloseRedeem) 10136 else 10135,1, redeemSku, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id,"","${inAppPollingCount}-${templateConfig?.id}-${redeemTemplateId}", 1)
            }else{
                EventTracker.logSkuEvent(
                    if (isCloseRedeem) 10111 else 10110,
                    1,
                    redeemSku,
                    SourceReferUtils.getInstance().getSourceRefer().source,
                    SourceReferUtils.getInstance().getSourceRefer().source_id,
                    redeemTemplateId.toString(),
                    templateId.toString(),
                    1
                )
            }

            redeemEligible = false
            startPurchase(redeemSku, redeemPrice)
        }
        // The close choice is logged with action 2; the page is not left here, only in the dismiss
        // listener.
        dialog.onClose = { redeemSku, redeemPrice ->
            if (isInApp){
                EventTracker.logSkuEvent(if (isCloseRedeem) 10136 else 10135,1, redeemSku, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id,"","${inAppPollingCount}-${templateConfig?.id}-${redeemTemplateId}", 2)
            }else{
                EventTracker.logSkuEvent(
                    if (isCloseRedeem) 10111 else 10110,
                    1,
                    redeemSku,
                    SourceReferUtils.getInstance().getSourceRefer().source,
                    SourceReferUtils.getInstance().getSourceRefer().source_id,
                    redeemTemplateId.toString(),
                    templateId.toString(),
                    2
                )
            }

        }
        // When the dialog was opened from a button, dismissing it also leaves the page through
        // exitPage.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                redeemDialogShown = false
                if (isCloseRedeem) exitPage()
            }
        })
        // Hides the navigation bar for the dialog window as well as the activity.
        ImmersionBar.with(this, dialog).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }
}
