/*
 * Runs a subscription purchase page: a collapsing header with a muted looping video and a rotating
 * review banner, a list of plans and benefits, and a gold-animated buy button. setupViews wires
 * the views that createViewBinding looks up, picks a default plan from the remote in-app config or
 * the fallback products, fills the list and reports the page show with its source. Buying starts a
 * purchase and sets pendingRedeem, which the showRedeemDialogIfNeeded override uses to offer a
 * discount dialog later. Closing, whether by the close icon or the back key, goes through
 * showCloseRedeemDialog, which may show a different offer first. The fields redeemDialog,
 * redeemedShown and closing carry state across these paths, and the pause and resume hooks stop
 * and restart the animation, the video and the dialog countdown.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.alibaba.android.vlayout.DelegateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewInAppPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.databinding.DialogInAppPurchaseCloseRedeemBinding
import dance.fit.zumba.weightloss.danceburn.databinding.InAppPurchaseButtonLayout2Binding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideUserPraiseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.InAppBottomLogoItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.InAppEmptyItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.NewInAppPurchaseSkuAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PrivilegeAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PrivilegeTitleAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.BaseRedeemDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.InAppPurchaseCloseRedeemDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.InAppPurchaseCloseRedeemDialog2
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RedeemGymDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RedeemPayDialog
import dance.fit.zumba.weightloss.danceburn.maintab.view.GoldCoinAnimator
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.ob.view.MaxHeightScrollView
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.VideoDownloadUtils
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager

import java.io.File

import mvp.BasePresenter
import analytics.EventTracker
import eventbus.RxEventBus
import utils.DensityUtils
import storage.DownloadManager

/**
 * Has no presenter: createPresenter returns null, so all logic lives in this activity and its base
 * class.
 */
class InAppPurchaseActivity : BasePurchaseActivity<ActivityNewInAppPurchaseBinding, BasePresenter<*>>() {

    /**
     * Built on first use with an empty list, which setupViews clears and refills in place with the
     * plan list. This one instance is added to the delegate adapter in two places.
     */
    val skuAdapter by lazy {
        NewInAppPurchaseSkuAdapter().apply {
            items = ArrayList()
            context = this@InAppPurchaseActivity
        }
    }

    /**
     * Filled near the end of setupViews from the "source" and "source_id_" extras, or from the
     * current SourceReferUtils values when the extra is 0. The click handlers write these back
     * into SourceReferUtils before reporting, and a sourceType of 10050 picks the alternate source
     * id when a redeem dialog is shown.
     */
    private var sourceType: Int = 0
    private var sourceId = 0

    /**
     * Set to true once showRedeemDialogIfNeeded has shown its dialog. From then on,
     * showCloseRedeemDialog skips its own offer and finishes straight away.
     */
    private var redeemedShown = false

    /**
     * Holds the dialog created by showCloseRedeemDialog. cancelCountDown and resumeCountDown act
     * on it only while it is showing and is an InAppPurchaseCloseRedeemDialog, and onDestroy
     * dismisses it.
     */
    private var redeemDialog: BaseRedeemDialog<*>? = null


    /**
     * Stays null until setupViews creates it, and a new instance replaces it on each setup.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Drives the gold shine and glow on the buy button. It is started in setupViews and onResume
     * and stopped in onPause and onDestroy.
     */
    private var buttonHelper: GoldCoinAnimator? = null

    /**
     * Zero-based position of selectedCost in the plan list; analytics reports it as selectedIndex
     * + 1.
     */
    var selectedIndex = 0
    /**
     * The plan bought by the buy button. While it is null, tapping the button does nothing.
     */
    var selectedCost: PurchaseBean? = null

    /**
     * Intent extras are read once, on first access, with no locking. When isInAppPolling is true,
     * every report uses the polling event ids and appends inAppPollingCount to the extra field.
     */
    val isInAppPolling by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_inapp_polling", false) }
    private val isFromScProgram by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_sc_program", false) }
    val inAppPollingCount by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("inapp_polling_count", 0) }

    /**
     * Copied into the source refer each time a redeem dialog is shown outside polling mode.
     */
    private val sourceScene by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("source_scene") }

    /**
     * Set by launchPurchase so that finish skips its exit detours and closes at once.
     */
    private var closing = false

    /**
     * Kept in a field so that onDestroy can remove the same listener instance it added.
     */
    private val offsetListener = InAppPurchaseOffsetListener(this)

    /**
     * Order matters here: sizes are fixed first, listeners are bound, then the plan data and the
     * list are set up, and the source extras are read last. The click handlers read sourceType and
     * sourceId only when tapped, so those fields are already filled by then.
     */
    override fun setupViews() {
        val layoutParams = binding.flVideoContainer.layoutParams
        layoutParams.width = DensityUtils.getScreenWidth(this)
        // Keeps a 360:260 ratio using integer division. For example, a width of 1080 gives 1080 /
        // 360 = 3, so the height is 780. A width of 1000 truncates to 2, so the height is 520.
        layoutParams.height = (layoutParams.width / 360) * 260
        binding.flVideoContainer.layoutParams = layoutParams

        val cardLayoutParams = binding.collapsingToolbarLayout.layoutParams
        cardLayoutParams.width = DensityUtils.getScreenWidth(this)
        // Measuring with 0, 0 (UNSPECIFIED) gives the title's natural height, which is added below
        // the video-sized area so the collapsing header holds both.
        binding.tvTitle.measure(0, 0)
        cardLayoutParams.height = (cardLayoutParams.width / 360) * 260 + binding.tvTitle.measuredHeight
        binding.collapsingToolbarLayout.layoutParams = cardLayoutParams


        // banner
        val list = arrayListOf("", "", "", "", "")
        // The five placeholder strings only set the banner's item count; RateBannerAdapter takes
        // its texts from fixed resource lists by position.
        val rateAdapter = RateBannerAdapter(list)
        // The lifecycle observer lets the banner follow the activity's lifecycle. Pages advance
        // every 6000 ms, and the external indicator view is used instead of one inside the banner.
        binding.banner.addBannerLifecycleObserver(this)
            .setLoopTime(6000)
            .setIndicator(binding.indicator, false)
            .setAdapter(rateAdapter)
            .start()

        //动画
        buttonHelper = GoldCoinAnimator(binding.purchaseButtonLayout.contentLayout).apply {
            shineView.visibility = View.VISIBLE
            glowView.visibility = View.VISIBLE
            playGoldAnimation()
        }

        binding.purchaseButtonLayout.contentLayout.setOnClickListener(InAppPurchaseClickListener())
        binding.purchaseButtonLayout.bookTextViewThird.setOnClickListener(PurchaseTermsRateClickListener(this, 0))
        binding.purchaseButtonLayout.bookTextViewFirst.setOnClickListener(PurchaseTermsToggleClickListener(this, 0))

        // The close icon reports a click, which in polling mode carries 2 as the last argument,
        // then hands off to showCloseRedeemDialog. That method either shows an offer or finishes.
        binding.ivClose.throttleClick {
            if (isInAppPolling) {
                SourceReferUtils.getInstance().setSource(sourceType, sourceId)
                EventTracker.reportClick(
                    10134,
                    selectedIndex + 1,
                    selectedCost?.productId,
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    "",
                    inAppPollingCount.toString(),
                    2
                )
            } else {
                EventTracker.reportEvent(10010, 100010, "", "")
            }
            showCloseRedeemDialog()
        }
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)

        skuAdapter.callback = InAppPurchaseItemClickListener(this)


        // The source is reset to this page's values before reporting, so the report and the
        // purchase carry this page's source even if a dialog changed it. The close dialog's
        // countdown is stopped while the purchase runs, and resetPurchaseState restarts it.
        // Setting pendingRedeem lets showRedeemDialogIfNeeded offer its dialog afterwards.
        binding.purchaseButtonLayout.frameLayout.throttleClick {
            if (selectedCost != null) {
                SourceReferUtils.getInstance().setSource(sourceType, sourceId)
                if (isInAppPolling) {
                    EventTracker.reportClick(
                        10134,
                        selectedIndex + 1,
                        selectedCost?.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "",
                        inAppPollingCount.toString(),
                        1
                    )
                } else {
                    EventTracker.reportClick(
                        10010,
                        selectedIndex + 1,
                        selectedCost?.productId,
                        SourceReferUtils.getInstance().sourceRefer.source,
                        SourceReferUtils.getInstance().sourceRefer.source_id,
                        "",
                        "",
                        0
                    )
                }
                cancelCountDown()
                startPurchase(selectedCost?.productId, selectedCost?.productPrice)
                redeemEligible = true
                pendingRedeem = true
            }
        }

        // This default tip is overwritten below whenever a remote purchase config is present.
        if (!CommonCacheManager.getInstance().isReturningUser()) {
            binding.purchaseButtonLayout.blackTextView.setText(R.string.purchase_first_pay_after_trial)
        }

        var data: List<PurchaseBean>?

        val newPurchaseBean = PurchaseManager.getInstance().getInAppPurchaseConfig()
        val originPurchase = PurchaseManager.getDefaultProducts()
        // With a remote config, the tip depends on the user type: returning users and purchased
        // users see the reminder text, and everyone else sees the cancel-anytime text. The remote
        // sku list is used as the data. Without a remote config, the default products are used.
        if (newPurchaseBean != null && newPurchaseBean.getNewPurchaseConfig() != null) {
            EventTracker.reportGroup(
                68,
                if (newPurchaseBean.newPurchaseConfig.group == 0) {
                    ""
                } else {
                    ""
                }
            )
            if (!CommonCacheManager.getInstance().isReturningUser()) {
                if (CommonCacheManager.getInstance().isPurchasedUser()) {
                    binding.purchaseButtonLayout.blackTextView.setText(R.string.keep_your_extension_we_ll_send_a_reminder)
                } else {
                    binding.purchaseButtonLayout.blackTextView.setText(R.string.in_app_purchase_cancel_anytime_tip)
                }
            } else {
                binding.purchaseButtonLayout.blackTextView.setText(R.string.keep_your_extension_we_ll_send_a_reminder)
            }
            data = newPurchaseBean.newPurchaseConfig.getSkuList()
        } else {
            EventTracker.reportGroup(68, "")
            data = originPurchase
        }

        if (data!!.isNotEmpty()) {
            // don't allow the purchaseCost to be null
            selectedCost = try {
                data.filter { it.isDefault == 1 }[0]
            } catch (e: Exception) {
                data[0].apply { isDefault = 1 }
            }

            val skuInfo = SkuInfoHelper.parseSkuInfo(selectedCost?.productId, selectedCost?.productPrice)
            // The free-trial check is given true for purchased or returning users. Its result
            // chooses between the start-plan label and the unlock label on the button.
            val isOpenTrial = skuInfo.isFreeTrial(
                CommonCacheManager.getInstance().isPurchasedUser() || CommonCacheManager.getInstance().isReturningUser()
            )


            if (isOpenTrial) {
                binding.purchaseButtonLayout.mediumTextView.setText(R.string.purchase_start_my_plan)
            } else {
                binding.purchaseButtonLayout.mediumTextView.setText(R.string.unlock_now)
            }

            binding.purchaseButtonLayout.bookTextViewSecond.text = PriceFormatter.formatPrice(skuInfo)
            // selectedCost is an element taken from data, so indexOf finds its real position.
            selectedIndex = data.indexOf(selectedCost)
            skuAdapter.items.clear()
            skuAdapter.items.addAll(data)
            skuAdapter.notifyDataSetChanged()
        }

        delegateAdapter?.let { adapter ->
            for (i in 0 until adapter.adaptersCount) {
                if (i < adapter.adaptersCount) {
                    val pair = adapter.findAdapterByIndex(i)
                    adapter.removeAdapter(pair as DelegateAdapter.Adapter<*>)
                }
            }
        }

        // The vlayout DelegateAdapter stacks child adapters in the order they are added, so the
        // calls below set the section order from top to bottom.
        val linearLayoutManager = UDVLayoutLinerManager(this)
        delegateAdapter = DelegateAdapter(linearLayoutManager)

        val privilegeTitleAdapter = PrivilegeTitleAdapter()

        // Each of the four arrays holds four entries in the same order: plans, equipment,
        // customized experience and diet planner.
        val privilegeAdapter = PrivilegeAdapter().apply {
            titleIds = intArrayOf(
                dance.fit.zumba.weightloss.danceburn.R.string.text_all_plans,
                dance.fit.zumba.weightloss.danceburn.R.string.text_zero_equipment,
                dance.fit.zumba.weightloss.danceburn.R.string.text_customized_experience,
                dance.fit.zumba.weightloss.danceburn.R.string.diet_planner
            )
            descriptionIds = intArrayOf(
                dance.fit.zumba.weightloss.danceburn.R.string.text_all_plans_desc,
                dance.fit.zumba.weightloss.danceburn.R.string.text_zero_equipment_desc,
                dance.fit.zumba.weightloss.danceburn.R.string.text_customized_experience_desc,
                dance.fit.zumba.weightloss.danceburn.R.string.diet_planner_desc
            )
            iconIds = intArrayOf(
                R.drawable.bg_in_app_privilege_100,
                R.drawable.bg_in_app_privilege_99,
                R.drawable.bg_in_app_privilege_98,
                R.drawable.bg_in_app_privilege_81
            )
            colors = arrayOf("", "", "", "")
        }

        val inAppEmptyItemAdapter = InAppEmptyItemAdapter()
        val bottomAdapter = InAppBottomLogoItemAdapter()
        delegateAdapter!!.addAdapter(skuAdapter)
        delegateAdapter!!.addAdapter(privilegeTitleAdapter)
        delegateAdapter!!.addAdapter(privilegeAdapter)
        delegateAdapter!!.addAdapter(inAppEmptyItemAdapter)
        delegateAdapter!!.addAdapter(skuAdapter)
        delegateAdapter!!.addAdapter(bottomAdapter)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = delegateAdapter
        // The video plays muted. Its file path is the download directory plus the file name, and
        // playback starts inside the callback that ensureVideoDownloaded runs. Exceptions thrown
        // while this is set up are printed, and the page carries on without the video.
        try {
            binding.videoPlayView.setVolume(0f)
            val name = "video_purchase3.mp4"
            val path = DownloadManager.getDownloadDir() + name
            val key = File(path)


            VideoDownloadUtils.ensureVideoDownloaded(name) {
                binding.videoPlayView.setCoverView(key)
                binding.videoPlayView.setVideoPath(key.absolutePath)
                binding.videoPlayView.setVideoLooper(true)
                binding.videoPlayView.videoView?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A nonzero source extra is published to SourceReferUtils. A zero extra instead adopts
        // whatever source SourceReferUtils already holds.
        sourceType = intent.getIntExtra("source", 0)
        sourceId = intent.getIntExtra("source_id_", 0)
        if (sourceType != 0) {
            SourceReferUtils.getInstance().setSource(sourceType, sourceId)
        } else {
            sourceType = SourceReferUtils.getInstance().sourceRefer.source
            sourceId = SourceReferUtils.getInstance().sourceRefer.source_id
        }

        // The page-show report uses the polling event with its count, or the regular page event,
        // each with the source settled just above.
        if (isInAppPolling) {
            EventTracker.reportShow(
                "",
                10134,
                inAppPollingCount.toString(),
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id
            )
        } else {
            EventTracker.reportPageShow(
                10010,
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id
            )
        }

    }

    /**
     * Builds the binding by hand. Each required view is looked up by id, and if one is missing,
     * missingView throws a NullPointerException naming its resource, so a broken layout fails here
     * rather than later.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityNewInAppPurchaseBinding {
        val view = layoutInflater.inflate(R.layout.activity_new_in_app_purchase, null, false)

        // A required view that the layout lacks ends the binding with its resource name
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout)
            ?: missingView(view, R.id.app_bar_layout)
        val banner = ViewBindings.findChildViewById<Banner<*, *>>(view, R.id.banner_view)
            ?: missingView(view, R.id.banner_view)
        val collapsingToolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar_layout)
            ?: missingView(view, R.id.collapsing_toolbar_layout)
        val buttonView = ViewBindings.findChildViewById<View>(view, R.id.purchase_button_layout)
            ?: missingView(view, R.id.purchase_button_layout)
        val purchaseLayout = ViewBindings.findChildViewById<RFrameLayout>(buttonView, R.id.purchase_layout)
            ?: missingView(buttonView, R.id.purchase_layout)
        // These lookups keep no result. They only check that the view is present, so a layout
        // without them still fails at this point.
        ViewBindings.findChildViewById<RView>(buttonView, R.id.gold_view1) ?: missingView(buttonView, R.id.gold_view1)
        ViewBindings.findChildViewById<RView>(buttonView, R.id.gold_view2) ?: missingView(buttonView, R.id.gold_view2)
        ViewBindings.findChildViewById<RView>(buttonView, R.id.gold_view3) ?: missingView(buttonView, R.id.gold_view3)
        val buttonShadow = ViewBindings.findChildViewById<View>(buttonView, R.id.button_shadow)
            ?: missingView(buttonView, R.id.button_shadow)
        // The cast requires the button layout's root to be a RelativeLayout; any other type throws
        // a ClassCastException here.
        val buttonRoot = buttonView as RelativeLayout
        ViewBindings.findChildViewById<FrameLayout>(buttonView, R.id.new_in_app_purchase_layout) ?: missingView(buttonView, R.id.new_in_app_purchase_layout)
        ViewBindings.findChildViewById<ImageView>(buttonView, R.id.animated_image) ?: missingView(buttonView, R.id.animated_image)
        ViewBindings.findChildViewById<MaxHeightScrollView>(buttonView, R.id.scroll_view)
            ?: missingView(buttonView, R.id.scroll_view)
        val tipText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(buttonView, R.id.black_text_view)
            ?: missingView(buttonView, R.id.black_text_view)
        val buttonText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(buttonView, R.id.tv_hint)
            ?: missingView(buttonView, R.id.tv_hint)
        val policyText = ViewBindings.findChildViewById<CustomGothamBookTextView>(buttonView, R.id.copyright_text)
            ?: missingView(buttonView, R.id.copyright_text)
        val priceText = ViewBindings.findChildViewById<CustomGothamBookTextView>(buttonView, R.id.bottom_view)
            ?: missingView(buttonView, R.id.bottom_view)
        val termsText = ViewBindings.findChildViewById<CustomGothamBookTextView>(buttonView, R.id.book_text_third)
            ?: missingView(buttonView, R.id.book_text_third)
        ViewBindings.findChildViewById<RView>(buttonView, R.id.container) ?: missingView(buttonView, R.id.container)
        ViewBindings.findChildViewById<RView>(buttonView, R.id.new_in_app_purchase_view) ?: missingView(buttonView, R.id.new_in_app_purchase_view)
        val buttonMask = ViewBindings.findChildViewById<View>(buttonView, R.id.view_week_day_update)
            ?: missingView(buttonView, R.id.view_week_day_update)
        // buttonRoot is passed as both the binding's root and its content layout, so the click
        // listener set on contentLayout in setupViews lands on the root view.
        val buttonBinding = InAppPurchaseButtonLayout2Binding(
            buttonRoot, purchaseLayout, buttonShadow, buttonRoot, tipText, buttonText,
            policyText, priceText, termsText, buttonMask
        )
        val indicator = ViewBindings.findChildViewById<MyRectangleIndicator>(view, R.id.indicator)
            ?: missingView(view, R.id.indicator)
        val closeView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            ?: missingView(view, R.id.iv_close)
        val subtitleText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.black_text_first)
            ?: missingView(view, R.id.black_text_first)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_list)
            ?: missingView(view, R.id.view_list)
        val titleText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.black_text_second)
            ?: missingView(view, R.id.black_text_second)
        ViewBindings.findChildViewById<Toolbar>(view, R.id.top_card) ?: missingView(view, R.id.top_card)
        val videoContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_video_container)
            ?: missingView(view, R.id.fl_video_container)
        val videoPlayView = ViewBindings.findChildViewById<BaseVideoPlayView>(view, R.id.video_play_view)
            ?: missingView(view, R.id.video_play_view)
        // The inflated root must be a CoordinatorLayout for this cast to succeed.
        return ActivityNewInAppPurchaseBinding(
            view as CoordinatorLayout,
            appBarLayout, banner, collapsingToolbarLayout, buttonBinding,
            indicator, closeView, subtitleText, recyclerView,
            titleText, videoContainer, videoPlayView
        )
    }

    override fun getStatusBarColor(): Int = R.color.design_dark_default_color_secondary_variant

    /**
     * The same value 8 is the key passed to isRedeemSkipped and setRedeemSkipped in
     * showRedeemDialogIfNeeded.
     */
    override fun getPayPageType() = 8


    /**
     * Hides the loading view and restarts the close dialog's countdown, which the buy button
     * stopped through cancelCountDown.
     */
    override fun resetPurchaseState() {
        dismissLoading()
        resumeCountDown()
    }

    /**
     * closing is set before finish so that the exit detours in finish are skipped. Event 1002 is
     * posted on the bus before the page closes.
     */
    override fun launchPurchase() {
        closing = true
        dismissLoading()
        RxEventBus.getInstance().onNext(1002)
        finish()
    }


    /**
     * Runs only while the page is resumed and not finishing, and only if both the base flag
     * pendingRedeemCheck and the local pendingRedeem are set. If the new redeem config is missing,
     * its status is not 1, or the user has purchased, the base implementation handles it. Template
     * 1 shows RedeemPayDialog, template 2 shows RedeemGymDialog, and any other template shows
     * nothing.
     */
    override fun showRedeemDialogIfNeeded() {
        if (isFinishing || !resumed || !pendingRedeemCheck) return

        if (!pendingRedeem) {
            return
        }

        val bean = PurchaseManager.getInstance().getInAppPurchaseConfig()
        if (bean?.newRedeemConfig == null || bean.newRedeemConfig.status != 1 || CommonCacheManager.getInstance().isPurchasedUser()) {
            return super.showRedeemDialogIfNeeded()
        }

        // pendingRedeemCheck is cleared before the returning-user check, so each pending check
        // either records the skip or shows the dialog, never both. A returning user's first such
        // check only records skip key 8 and shows no dialog.
        pendingRedeemCheck = false
        if (CommonCacheManager.getInstance().isReturningUser() && !CommonCacheManager.getInstance().isRedeemSkipped(8)) {
            CommonCacheManager.getInstance().setRedeemSkipped(8)
            return
        }

        val redeemConfig = bean.newRedeemConfig

        val dialog = if (redeemConfig.templateId == 1) {
            RedeemPayDialog(this@InAppPurchaseActivity).apply {
                setTexts(
                    getString(R.string.in_app_redeem_dialog_title),
                    getString(R.string.track_item_hold_1),
                    getString(R.string.get_a_100_refund)
                )
                setConfigInfo(redeemConfig)
            }
        } else if (redeemConfig.templateId == 2) {
            RedeemGymDialog(this).apply {
                setConfigInfo(
                    redeemConfig.productId,
                    redeemConfig.productPrice,
                    redeemConfig.priceConversion,
                    redeemConfig.gymPriceConversion,
                    redeemConfig.gymProductId,
                    redeemConfig.gymProductPrice
                )
            }
        } else {
            return
        }

        // The reported template id differs from the config's id: template 1 is reported as 4,
        // template 2 as 3, and anything else as 0.
        val reportTemplateId = when (redeemConfig.templateId) {
            1 -> 4
            2 -> 3
            else -> 0
        }

        // A purchase from this dialog clears both redeem flags, so no further redeem dialog is
        // offered after it.
        dialog.onPurchase = { productId, price ->
            if (isInAppPolling) {
                EventTracker.reportClick(
                    10135,
                    1,
                    productId,
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    "",
                    "$inAppPollingCount-10010-$reportTemplateId",
                    1
                )
            } else {
                EventTracker.reportClick(
                    10093,
                    1,
                    productId,
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    reportTemplateId.toString(),
                    "",
                    1
                )
            }
            startPurchase(productId, price)

            redeemEligible = false
            pendingRedeem = false
        }

        // Closing this dialog only reports the close, with 2 as the last argument; pendingRedeem
        // stays set.
        dialog.onClose = { productId, price ->
            if (isInAppPolling) {
                EventTracker.reportClick(
                    10135,
                    1,
                    "",
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    "",
                    "$inAppPollingCount-10010-$reportTemplateId",
                    2
                )
            } else {
                EventTracker.reportClick(
                    10093,
                    1,
                    "",
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id,
                    reportTemplateId.toString(),
                    "",
                    2
                )
            }

        }
        dialog.show()

        if (isInAppPolling) {
            // The source is changed after show() but before any button in the dialog can be
            // tapped, so the dialog's purchase and close reports read this new source.
            SourceReferUtils.getInstance().setSource(10048, 10010)
            EventTracker.reportShow(
                "",
                10135,
                "$inAppPollingCount-10010-$reportTemplateId",
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id
            )
        } else {
            // A sourceType of 10050 selects source id 100351 instead of 100350. The returned refer
            // also receives this page's source scene.
            val extraPayPagePop = SourceReferUtils.getInstance().setSource(
                10035,
                if (sourceType == 10050) {
                    100351
                } else {
                    100350
                }
            )
            extraPayPagePop.sourceRefer.source_scene = sourceScene

            EventTracker.reportShow(
                reportTemplateId.toString(),
                10093,
                "",
                SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id
            )
        }
        redeemedShown = true
    }

    /**
     * Acts only while the close dialog is an InAppPurchaseCloseRedeemDialog and is showing. It
     * cancels the countdown timer and sets it to null, and resumeCountDown later restarts it from
     * remainingMillis.
     */
    private fun cancelCountDown() {
        if (redeemDialog != null && redeemDialog?.isShowing == true) {
            if (redeemDialog is InAppPurchaseCloseRedeemDialog) {
                val v = (redeemDialog as InAppPurchaseCloseRedeemDialog)
                    .binding as DialogInAppPurchaseCloseRedeemBinding
                val cv = v.countDownView
                if (cv.timer != null) {
                    cv.timer.cancel()
                    cv.timer = null
                }
            }
        }
    }

    /**
     * Removes the offset listener, releases the video player, stops the button animation and the
     * countdown, and dismisses any close dialog still attached to the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
        binding.videoPlayView.setRelease()
        buttonHelper?.stopAnimations()
        cancelCountDown()
        redeemDialog?.dismiss()
    }

    /**
     * A back key press goes through the same close path as the close icon, without the click
     * report, and returns true so the default back handling does not also close the page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //按返回键 退出
            showCloseRedeemDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Pauses the video, the gold animation and the close dialog countdown; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()

        binding.videoPlayView.videoView?.pause()
        buttonHelper?.stopAnimations()
        cancelCountDown()
    }

    /**
     * The countdown resumes only when no purchase is loading. During loading, resetPurchaseState
     * is the one that restarts it.
     */
    override fun onResume() {
        super.onResume()
        buttonHelper?.playGoldAnimation()
        if (binding.videoPlayView.videoView?.isPlaying() != true) {
            binding.videoPlayView.videoView?.start()
        }
        if (!loading) {
            resumeCountDown()
        }
    }

    /**
     * Unless closing is set, one detour may run before super.finish. A returning user's first exit
     * only records skip key 10134. A page opened from a program, with the guide config set to 1
     * and the free-session guide not yet shown, posts event 1026. Otherwise, a user who is neither
     * purchased nor VIP gets the praise guide once, and a stored flag prevents it from showing
     * again.
     */
    override fun finish() {
        if (!closing) {
            if (CommonCacheManager.getInstance().isReturningUser() && !CommonCacheManager.getInstance().isRedeemSkipped(10134)) {
                CommonCacheManager.getInstance().setRedeemSkipped(10134)
                return super.finish()
            }

            if (isFromScProgram &&
                CommonCacheManager.getInstance().appConfig.programPayCloseGuideToFreeRate == 1 &&
                !MemberManager.getInstance().preferences.getBoolean("has_show_home_free_session_guide_dialog", false)
            ) {
                RxEventBus.getInstance().onNext(1026)
                return super.finish()
            }

            val hasOpen =
                CommonCacheManager.getInstance().preferences.getBoolean("has_open_guide_user_praise", false)
            val isUser = CommonCacheManager.getInstance().isPurchasedUser()
            if (!hasOpen && !isUser && !MemberManager.getInstance().isVip()) {
                startActivity(Intent(this, GuideUserPraiseActivity::class.java))
                CommonCacheManager.getInstance().editor.apply {
                    putBoolean("has_open_guide_user_praise", true)
                    apply()
                }
                overridePendingTransition(R.anim.in_scale, 0)
            }
        }
        super.finish()
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Finishes straight away when there is no redeem config, its group is 0,
     * showRedeemDialogIfNeeded has already shown its dialog, or the user has purchased. A
     * returning user's first close only records skip key 10010 and finishes. Otherwise templates
     * 1, 2 and 3 pick the dialog, and any other template finishes.
     */
    private fun showCloseRedeemDialog() {
        val bean = PurchaseManager.getInstance().getInAppPurchaseConfig()

        if (bean?.redeemConfig == null || bean.redeemConfig.group == 0 || redeemedShown || CommonCacheManager.getInstance()
                .isPurchasedUser()
        ) {
            EventTracker.reportGroup(6, "")
            finish()
        } else {
            if (CommonCacheManager.getInstance().isReturningUser() && !CommonCacheManager.getInstance()
                    .isRedeemSkipped(10010)
            ) {
                CommonCacheManager.getInstance().setRedeemSkipped(10010)
                EventTracker.reportGroup(6, "")
                finish()
                return
            }

            EventTracker.reportGroup(
                6,
                if (bean.redeemConfig.group == 1) {
                    ""
                } else {
                    ""
                }
            )

            if (bean.redeemConfig.templateId == 1) {
                redeemDialog = InAppPurchaseCloseRedeemDialog(this)
            } else if (bean.redeemConfig.templateId == 2) {
                redeemDialog = InAppPurchaseCloseRedeemDialog2(this)
            } else if (bean.redeemConfig.templateId == 3) {
                redeemDialog = RedeemGymDialog(this)
                // Reads the redeem config again from PurchaseManager, using the same getter as
                // bean above, to fill the gym dialog's products and prices.
                val newRedeemBean = PurchaseManager.getInstance().getInAppPurchaseConfig().redeemConfig
                (redeemDialog as RedeemGymDialog).setConfigInfo(
                    newRedeemBean.productId,
                    newRedeemBean.productPrice,
                    newRedeemBean.priceConversion,
                    newRedeemBean.gymPriceConversion,
                    newRedeemBean.gymProductId,
                    newRedeemBean.gymProductPrice
                )
            } else {
                finish()
                return
            }

            // Template ids 1 to 3 are reported unchanged, and any other id is reported as 0. That
            // last case is never reached, because the branch above has already finished the page.
            val reportTemplateId = when (bean.redeemConfig.templateId) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
            if (isInAppPolling) {
                SourceReferUtils.getInstance().setSource(10049, 10010)
                EventTracker.reportShow(
                    "",
                    10136,
                    "$inAppPollingCount-10010-$reportTemplateId",
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id
                )
            } else {
                // A sourceType of 10050 selects source id 100111 instead of 100110, and the page's
                // source scene is copied into the refer.
                val extra = SourceReferUtils.getInstance().setSource(
                    10011,
                    if (sourceType == 10050) {
                        100111
                    } else {
                        100110
                    }
                )
                extra.sourceRefer.source_scene = sourceScene

                EventTracker.reportAction(10037, "")
                EventTracker.reportShow(
                    "$reportTemplateId",
                    10037,
                    "",
                    SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id
                )
            }

            redeemDialog?.apply {
                // A purchase from the close dialog clears redeemEligible and stops the countdown
                // before starting the purchase. It leaves pendingRedeem unchanged.
                onPurchase = { inAppId, price ->
                    if (isInAppPolling) {
                        EventTracker.reportClick(
                            10136, 1, inAppId,
                            SourceReferUtils.getInstance().sourceRefer.source,
                            SourceReferUtils.getInstance().sourceRefer.source_id,
                            "",
                            "$inAppPollingCount-10010-$reportTemplateId",
                            1
                        )
                    } else {
                        EventTracker.reportClick(
                            10137, 1, inAppId,
                            SourceReferUtils.getInstance().sourceRefer.source,
                            SourceReferUtils.getInstance().sourceRefer.source_id,
                            "$reportTemplateId",
                            "",
                            1
                        )
                    }
                    redeemEligible = false
                    cancelCountDown()
                    startPurchase(inAppId, price)
                }
            }
            // The dismiss listener receives the reported template id so that it can use it when
            // the dialog goes away.
            redeemDialog?.setOnDismissListener(InAppPurchaseDismissListener(this, reportTemplateId))
            redeemDialog?.show()
        }
    }


    /**
     * Restarts the countdown only when the dialog is an InAppPurchaseCloseRedeemDialog that is
     * showing and its countdown view is visible. A remainingMillis of 0 leaves the timer stopped.
     */
    private fun resumeCountDown() {
        if (null != redeemDialog) {
            if (redeemDialog?.isShowing == true) {
                if (redeemDialog is InAppPurchaseCloseRedeemDialog) {
                    val v = (redeemDialog as InAppPurchaseCloseRedeemDialog)
                        .binding as DialogInAppPurchaseCloseRedeemBinding
                    val cv = v.countDownView
                    if (cv.visibility == ViewGroup.VISIBLE) {
                        val overMillis: Long = cv.remainingMillis
                        if (0L != overMillis) {
                            cv.startTimer(overMillis)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores the string items it is given. Each page shows a fixed pair of success-story strings
     * chosen by position.
     */
    class RateBannerAdapter(datas: ArrayList<String>) :
        BannerAdapter<String, RateBannerAdapter.ViewHolder>(datas) {


        private val firstTextIds = arrayListOf(
            R.string.purchase_in_app_success_story_text_first_1, R.string.purchase_in_app_success_story_text_first_2,

            R.string.purchase_in_app_success_story_text_first_3,

            R.string.purchase_in_app_success_story_text_first_4,

            R.string.purchase_in_app_success_story_text_first_5
        )
        private val secondTextIds = arrayListOf(
            R.string.purchase_in_app_success_story_text_second_1, R.string.purchase_in_app_success_story_text_second_2,

            R.string.purchase_in_app_success_story_text_second_3,

            R.string.purchase_in_app_success_story_text_second_4,

            R.string.purchase_in_app_success_story_text_second_5
        )

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = LayoutInflater.from(parent.context).inflate(R.layout.item_in_app_banner_comment, parent, false)
            // -1 is MATCH_PARENT, so each page fills the banner in both directions.
            holder.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return ViewHolder(holder)
        }

        override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
            holder?.apply {
                // Taking the position modulo 5 keeps the index inside the five-entry lists. For
                // example, position 7 gives 2, which is the third story.
                val index = position % 5
                firstTextView.setText(firstTextIds[index])
                secondTextView.setText(secondTextIds[index])
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val firstTextView: TextView = view.findViewById(R.id.purchase_banner_first_text)
            val secondTextView: TextView = view.findViewById<TextView>(R.id.purchase_banner_sec_text)
        }
    }
}
