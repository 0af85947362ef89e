/*
 * Shows a purchase page for a single plus product and starts its purchase through the
 * BasePurchaseActivity hooks it overrides. initView lays out the close button, reads the plus
 * purchase config from PurchaseManager and fills a RecyclerView with a chain of section adapters.
 * It then records the page's source from SourceReferUtils and writes it back into SourceReferUtils
 * when the purchase button is tapped. The pendingRedeem and redeemEligible flags set on purchase
 * decide what showRedeemDialogIfNeeded does later. The gold coin animation starts in initView and
 * onResume and stops in onPause and onDestroy.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.android.vlayout.DelegateAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPlusPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.databinding.InAppPurchaseButtonLayoutBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.InAppEmptyItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PlusPrivilegeAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PlusPrivilegeTitleAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PlusPurchaseSkuAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PlusTopContentAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.TermsPrivacyAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RedeemPayDialog
import dance.fit.zumba.weightloss.danceburn.maintab.view.GoldCoinAnimator
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager
import mvp.BasePresenter
import rxbus.RxEventBus
import utils.DensityUtils

class PlusPurchaseActivity : BasePurchaseActivity<ViewBinding, BasePresenter<*>>() {

    /*
     * 购买来源
     */
    var source = 0
    /**
     * Copied from SourceReferUtils at the end of initView, then written back before a purchase
     * starts. The button's event and purchase therefore carry this page's source even after the
     * redeem dialog has switched it to 10035/100350.
     */
    var sourceId = 0

    /**
     * Stays null until initView finds a config with a non-empty productId.
     */
    var delegateAdapter: DelegateAdapter? = null
    /**
     * Set only from a config with a non-empty productId. While it is null, the purchase button
     * does nothing.
     */
    var purchaseBean: PurchaseBean? = null
    var bannerHelper: GoldCoinAnimator? = null
    /**
     * The same instance is added twice to the delegate list, so both SKU sections show the same
     * single item.
     */
    val skuAdapter: PlusPurchaseSkuAdapter by lazy {
        PlusPurchaseSkuAdapter().apply {
            items =
                ArrayList<PurchaseBean>()
        }
    }

    /**
     * Looks up the three required child views in order and reports the first one it cannot find.
     * For example, if iv_close is absent, missingId becomes R.id.iv_close and the exception names
     * that resource. If purchase_button_layout itself is absent, missingId keeps its initial
     * value.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_plus_purchase, null, false)
        var missingId = R.id.purchase_button_layout
        val buttonLayoutView = ViewBindings.findChildViewById<View>(view, R.id.purchase_button_layout)
        if (buttonLayoutView != null) {
            val buttonLayout = InAppPurchaseButtonLayoutBinding.bind(buttonLayoutView)
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (imageView != null) {
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_list)
                if (recyclerView != null) {
                    // Casts the root to FrameLayout, so the layout root must be a FrameLayout or
                    // this throws ClassCastException.
                    return ActivityPlusPurchaseBinding(view as FrameLayout, buttonLayout, imageView, recyclerView)
                }
                missingId = R.id.view_list
            } else {
                missingId = R.id.iv_close
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getStatusBarColor(): Int {
        return R.color.C_opacity16_000000
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun getPayPageType(): Int {
        // The same value 15 is used as the redeem-shown key in showRedeemDialogIfNeeded.
        return 15
    }

    override fun initView() {
        val mBinding = binding as ActivityPlusPurchaseBinding
        val layoutParams = mBinding.imageView.layoutParams as FrameLayout.LayoutParams
        // Pushes the close button below the status bar. For example, a 24dp status bar gives a top
        // margin equal to 34dp in pixels.
        layoutParams.topMargin =
            DensityUtils.getStatusBarHeight(this) + DensityUtils.dp(10)
        mBinding.imageView.layoutParams = layoutParams

        bannerHelper = GoldCoinAnimator(mBinding.purchaseButtonLayout.buttonContainer)

        mBinding.purchaseButtonLayout.buttonBackground.helper.setBackgroundColors(resources.getIntArray(R.array.plus_purchase_button_gradient))
        mBinding.purchaseButtonLayout.buttonHighlight.helper
            .setBackgroundColorNormal(ContextCompat.getColor(this, R.color.C_FE4660))

        bannerHelper?.shineView?.visibility = View.VISIBLE
        bannerHelper?.glowView?.visibility = View.VISIBLE
        bannerHelper?.playGoldAnimation()

        mBinding.imageView.throttleClick {
            finish()
        }
        mBinding.purchaseButtonLayout.purchaseButton.throttleClick {
            // Taps are ignored until initView has stored a valid config.
            if (purchaseBean != null) {
                SourceReferUtils.getInstance().setSource(source, sourceId)
                EventTracker.trackClick(
                    10082,
                    purchaseBean?.productId, 1,
                    SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id, 1
                )
                startPurchase(purchaseBean?.productId, purchaseBean?.productPrice)
                // Setting pendingRedeem lets a later showRedeemDialogIfNeeded call get past its
                // pendingRedeem guard.
                redeemEligible = false
                pendingRedeem = true
            }
        }
        // A plus member, or anyone with a recorded purchase, sees the purchased label instead of
        // continue.
        if (CommonCacheManager.getInstance().isPlusMember || CommonCacheManager.getInstance().hasPurchased()
        ) {
            mBinding.purchaseButtonLayout.purchaseText.setText(R.string.purchase_button_purchased)
        } else {
            mBinding.purchaseButtonLayout.purchaseText.setText(R.string.purchase_button_continue)
        }

        val bean = PurchaseManager.getInstance().plusPurchaseConfig
        // An empty productId closes the page without building the list. Execution still falls
        // through to the source tracking below, because finish() does not return.
        if (TextUtils.isEmpty(bean.productId)) {
            finish()
        } else {
            purchaseBean = bean

            skuAdapter.items.clear()
            skuAdapter.items.addAll(arrayListOf(bean))
            skuAdapter.notifyDataSetChanged()

            // Drop the adapters of a previous setup before building the list again
            delegateAdapter?.let {
                for (i in 0 until it.adaptersCount) {
                    delegateAdapter!!.removeAdapter(i)
                }
            }

            val layoutManager = UDVLayoutLinerManager(this)
            delegateAdapter = DelegateAdapter(layoutManager)

            val mPlusTopContentAdapter = PlusTopContentAdapter()
            val mPlusPrivilegeTitleAdapter = PlusPrivilegeTitleAdapter()
            val mPlusPrivilegeAdapter = PlusPrivilegeAdapter().apply {
                descriptionIds = intArrayOf(R.string.plus_benefit_description_1, R.string.plus_benefit_description_2, R.string.plus_benefit_description_3)
                titleIds = intArrayOf(R.string.plus_benefit_title_1, R.string.plus_benefit_title_2, R.string.plus_benefit_title_3)
                iconIds = intArrayOf(
                    R.drawable.ic_plus_benefit_1,
                    R.drawable.ic_plus_benefit_2,
                    R.drawable.ic_plus_benefit_3
                )
                colors = arrayOf("#DCD7FF", "#FFE59A", "#FFDDFE")
            }
            val mTermsPrivacyAdapter = TermsPrivacyAdapter()
            val mInAppEmptyItemAdapter1 = InAppEmptyItemAdapter()
            // The second spacer is given 144dp, while the first uses the adapter's default height.
            val mInAppEmptyItemAdapter2 = InAppEmptyItemAdapter(DensityUtils.dp(144.0f))

            // The order of the addAdapter calls is the order of the sections on screen: top
            // content, SKU, terms, privilege title, privileges, spacer, then SKU and terms again
            // and a final spacer.
            delegateAdapter?.run {
                addAdapter(mPlusTopContentAdapter)
                addAdapter(skuAdapter)
                addAdapter(mTermsPrivacyAdapter)
                addAdapter(mPlusPrivilegeTitleAdapter)
                addAdapter(mPlusPrivilegeAdapter)
                addAdapter(mInAppEmptyItemAdapter1)

                addAdapter(skuAdapter)
                addAdapter(mTermsPrivacyAdapter)
                addAdapter(mInAppEmptyItemAdapter2)
            }
            mBinding.recyclerView.layoutManager = layoutManager
            mBinding.recyclerView.adapter = delegateAdapter
        }

        // This runs on both branches, so the page view is tracked even when the page has just
        // called finish().
        source = SourceReferUtils.getInstance().sourceInfo.source
        sourceId = SourceReferUtils.getInstance().sourceInfo.source_id
        EventTracker.trackPage(
            10082,
            SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id
        )
    }

    override fun resetPurchaseState() {
        initViews()
    }

    override fun launchPurchase() {
        initViews()
        // Posts event 1002 on the bus before closing this page and opening the completion screen.
        RxEventBus.getInstance().onNext(1002)
        finish()
        startActivity(
            Intent(
                this@PlusPurchaseActivity,
                PlusPruchaseCompleteActivity::class.java
            )
        )
    }

    /**
     * All four guards must pass before pendingRedeemCheck is cleared, so this logic runs at most
     * once each time the base class sets that flag.
     */
    override fun showRedeemDialogIfNeeded() {
        if (isFinishing) return
        if (!resumed) return
        if (!pendingRedeemCheck) return
        if (!pendingRedeem) {
            return
        }
        pendingRedeemCheck = false

        // This re-reads the config instead of using the field, and this local name shadows the
        // field purchaseBean.
        val purchaseBean = PurchaseManager.getInstance().plusPurchaseConfig
        if (purchaseBean.redeemConfig != null && purchaseBean.redeemConfig.status == 1) {
            if (!CommonCacheManager.getInstance().hasPurchased()) {
                // The first time a plus member reaches this point, the key is only marked and the
                // method returns with no dialog and no super call. The next time,
                // isRedeemShown(15) is true, so the dialog is shown.
                if (CommonCacheManager.getInstance().isPlusMember &&
                    !CommonCacheManager.getInstance().isRedeemShown(15)
                ) {
                    CommonCacheManager.getInstance().markRedeemShown(15)
                    return
                }
                val dialog = RedeemPayDialog(this)
                dialog.setTexts(getString(R.string.redeem_pay_dialog_title), getString(R.string.redeem_pay_dialog_subtitle), getString(R.string.redeem_pay_dialog_button))
                dialog.setConfigInfo(purchaseBean.redeemConfig)
                // Unlike the main button, this clears pendingRedeem, so a purchase started from
                // the dialog does not re-arm the redeem check.
                dialog.onPurchase = { productId, productPrice ->
                    EventTracker.trackClick(
                        10093,
                        productId, 1,
                        SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id, 1
                    )
                    startPurchase(productId, productPrice)
                    redeemEligible = false
                    pendingRedeem = false
                }
                dialog.show()
                // The redeem source is set after the dialog is shown, so the page event below is
                // tracked under 10035/100350.
                SourceReferUtils.getInstance().setSource(10035, 100350)
                EventTracker.trackPage(
                    10093,
                    SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id
                )
                return
            }
        }

        // Reached only when there is no active redeem config (status other than 1) or a purchase
        // is already recorded.
        super.showRedeemDialogIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the coin animation, which initView and onResume may have started.
        bannerHelper?.stopAnimations()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key-down finishes the page directly and returns true, so the base class never
        // sees the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        ) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which starts the animation again when the page comes back.
        bannerHelper?.stopAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation that onPause stopped.
        bannerHelper?.playGoldAnimation()
    }
}
