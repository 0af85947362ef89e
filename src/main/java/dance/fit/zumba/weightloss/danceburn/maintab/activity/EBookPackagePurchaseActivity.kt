/*
 * Shows a configurable e-book package offer, starts its purchase, and then either leaves for the
 * main flow or opens a form for sending the e-book by email. initView styles the page from
 * PurchaseManager's eBookPackConfig and wires every click. The shared exitRequested flag decides
 * the next step: handleBackPressed and launchPurchase either finish toward StreakActivity or
 * DanceMainActivity, or reveal contentLayout with the email field. The email flow can first post
 * user/bindEmailValid, whose result returns through setLoading to showConfirmDialog; confirming
 * there posts ebook/send. A popup-based KeyboardHeightProvider is created in initView, observed
 * only between onResume and onPause, and dismissed in onDestroy.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import analytics.EventTracker
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.core.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hideKeyboard
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setInputFocus
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.KeyboardHeightProvider
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookSendConfirmBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ItemEbookInfoBinding
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.StreakActivity
import dance.fit.zumba.weightloss.danceburn.maintab.contract.EBookPurchaseContract
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookSentConfirmDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookSentSuccessDialog
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.EBookPurchasePresenterImpl
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.EbookEmailCallback
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.EmailValidCallback
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager

import mvp.BasePresenter
import toast.ToastUtils
import util.ActivityStackManager
import utils.DensityUtils
import util.KeyboardLayoutListener

/**
 * Acts as both the purchase screen and the EBookPurchaseContract view that the presenter's email
 * callbacks report back to.
 */
class EBookPackagePurchaseActivity : BasePurchaseActivity<ViewBinding, BasePresenter<*>>(), KeyboardHeightProvider.KeyboardHeightObserver, EBookPurchaseContract.IView {

    /**
     * Paired with source; both are filled by sourceIdFromIntent and pushed back into
     * SourceReferUtils before each close or purchase event is tracked.
     */
    private var sourceId: Int = 0
    /**
     * Stays null when initView finishes early for an existing e-book VIP, so every later use goes
     * through a null-safe call.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Set to true by the close icon and the back key, and never reset here. While it is false,
     * launchPurchase shows the email form instead of leaving the screen.
     */
    var exitRequested = false
    /**
     * Read once from the intent, defaulting to 0. The values 14 and 11 make handleBackPressed skip
     * the bind-email dialog.
     */
    val mIsFromPurchase by lazy {
        intent.getIntExtra("is_form_purchase", 0)
    }

    override fun isImmersiveEnabled(): Boolean = true

    override fun getStatusBarColorRes(): Int = dance.fit.zumba.weightloss.danceburn.R.color.ripple_material_dark

    override fun getPayPageType(): Int = 12

    override fun createPresenter(): BasePresenter<EBookPurchaseContract.IView> {
        return EBookPurchasePresenterImpl()
    }

    override fun initView() {
        // An ebookVipState of 1 closes the page before any view, listener or keyboard popup is set
        // up.
        if (MemberManager.getInstance().ebookVipState == 1) {
            finish()
            return
        }
        val viewBinding = binding as ActivityEbookPurchaseBinding
        // Apply status bar offset
        val statusBarHeight = DensityUtils.getStatusBarHeight(this)

        // Adjust cover image and scroll view
        viewBinding.coverImage.updateLayoutParams<FrameLayout.LayoutParams> {
            // The page is immersive, so content would sit under the status bar. With a 63 px
            // status bar, discountText ends up at dp(36) + 63 px.
            topMargin = statusBarHeight
        }
        viewBinding.scrollView.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
        viewBinding.discountText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.dp(36) + statusBarHeight
        }
        // The provider is set up as a zero-width, full-height popup that uses resize soft-input
        // mode. The global layout listener on its popupView is what reports layout changes to the
        // provider.
        keyboardHeightProvider = KeyboardHeightProvider(this).apply {
            hostActivity = this@EBookPackagePurchaseActivity
            popupView = LayoutInflater.from(this@EBookPackagePurchaseActivity).inflate(R.layout.popupwindow, null)
            this.contentView = popupView
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            parentView = findViewById(android.R.id.content)
            width = 0
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.also {
            it.popupView!!.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(it))
        }
        // Posting waits until the input field is attached. showAtLocation needs the content view's
        // window token, and the isShowing check keeps the popup from being shown twice.
        viewBinding.inputField.post {
            keyboardHeightProvider?.let {
                if (!it.isShowing && it.parentView.windowToken != null) {
                    it.setBackgroundDrawable(ColorDrawable(0))
                    it.showAtLocation(it.parentView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }

        val purchaseManager = PurchaseManager.getInstance()
        // Reads the purchase source before the config lookup
        mIsFromPurchase
        // Without a config, none of the styling, prices, titles or links below is applied. The
        // close and purchase clicks then return without doing anything.
        val ebookPackConfig = purchaseManager.eBookPackConfig
        if (ebookPackConfig != null) {
            viewBinding.rootLayout.setBackgroundColor(parseColorOrDefault(ebookPackConfig.bgColor, ""))

            // Load operate banner image
            GlideUtils.loadImage(
                this,
                ebookPackConfig.operateImage, viewBinding.operateBanner
            )

            // Adjust purchase button margin based on condition
            if (shouldAdjustButtonMargin()) {
                // Only screens whose ratio is above 2 get the extra 32dp above the button.
                viewBinding.purchaseButton.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = DensityUtils.dp(32)
                }
            }

            // Set button text based on user type
            viewBinding.purchaseButton.setText(
                if (CommonCacheManager.getInstance().isPaidUser || CommonCacheManager.getInstance().isTrialUser) {
                    dance.fit.zumba.weightloss.danceburn.R.string.ebook_purchase_button_paid
                } else {
                    dance.fit.zumba.weightloss.danceburn.R.string.purchase_button_continue
                }
            )

            // Update price display
            val skuInfo = SkuInfoHelper.parseSkuInfo(
                ebookPackConfig.productId,
                ebookPackConfig.productPrice
            )
            // The paid price is the symbol plus the SKU price, for example "$" and "9.99". The
            // struck-through price is five times localPrice, so a localPrice of 10 formats 50
            // through NewSkuInfo.priceFormat.
            viewBinding.boldText.text = skuInfo.symbol + skuInfo.price
            viewBinding.mediumTextTwo.text = PriceFormatter.strikethrough(
                skuInfo.symbol + NewSkuInfo.priceFormat(skuInfo.localPrice * 5, true)
            )
            // Set price text colors
            viewBinding.boldText.setTextColor(parseColorOrDefault(ebookPackConfig.paidPriceTextColor, ""))
            viewBinding.mediumTextTwo.setTextColor(parseColorOrDefault(ebookPackConfig.linePriceTextColor, ""))
            val priceTextColor = parseColorOrDefault(ebookPackConfig.cornerMarkPriceTextColor, "")
            viewBinding.priceText.setTextColor(priceTextColor)
            viewBinding.priceText.helper.setBackgroundColorNormal(parseColorOrDefault(ebookPackConfig.cornerMarkUndertone, ""))
            val adapter = EbookNameAdapter(this)
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            viewBinding.benefitList.apply {
                layoutManager = linearLayoutManager
                this.adapter = adapter
            }
            // A missing or empty title list leaves the benefit list with no rows.
            if (ebookPackConfig.ebookTitle != null && ebookPackConfig.ebookTitle.size > 0)
                adapter.setItems(ebookPackConfig.ebookTitle)
            // When mainTitle is empty, the built-in subtitle string is used instead. Both branches
            // pass 24 as the size argument.
            if (TextUtils.isEmpty(ebookPackConfig.mainTitle)) {
                CommonToolsUtils.setStyledText(viewBinding.subtitleText, getString(dance.fit.zumba.weightloss.danceburn.R.string.ebook_purchase_subtitle),
                    "".let { if (it.isEmpty()) viewBinding.subtitleText.currentTextColor else Color.parseColor(it) },24)
            } else {
                CommonToolsUtils.setStyledText(viewBinding.subtitleText, ebookPackConfig.mainTitle,
                    "".let { if (it.isEmpty()) viewBinding.subtitleText.currentTextColor else Color.parseColor(it) },24)
            }
            // Set title text by product type
            val productId: String = ebookPackConfig.productId
            // The match is case-sensitive, so only a productId containing lowercase "subscribe"
            // gets the subscription title.
            viewBinding.titleText.setText(if (productId.contains("subscribe", false)) dance.fit.zumba.weightloss.danceburn.R.string.ebook_purchase_title_subscription else dance.fit.zumba.weightloss.danceburn.R.string.ebook_purchase_title_one_time)

            // Setup link text
            val linkText = getString(dance.fit.zumba.weightloss.danceburn.R.string.ebook_purchase_terms_link)
            // The terms link in mediumTextOne uses a translucent black colour and reports taps to
            // FeedbackClickListener.
            CommonToolsUtils.setLinkText(
                viewBinding.mediumTextOne, linkText,
                resources.getColor(dance.fit.zumba.weightloss.danceburn.R.color.C_opacity8_000000),
                true, FeedbackClickListener(this)
            )
        }
        // Close click
        viewBinding.coverImage.throttleClick {
            // Closing re-registers the source and tracks event 10042 with a final argument of 2,
            // where the purchase button sends 1. The flag is set only after the config check
            // passes.
            val manager = PurchaseManager.getInstance()
            mIsFromPurchase
            val config = manager.eBookPackConfig ?: return@throttleClick
            SourceReferUtils.getInstance().setSource(source, sourceId)
            EventTracker.trackPurchase(10042, config.productId, 1, SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id, 2)

            exitRequested = true
            handleBackPressed()
        }

        // Purchase button click
        viewBinding.purchaseButton.throttleClick {
            val manager = PurchaseManager.getInstance()
            mIsFromPurchase
            val config = manager.eBookPackConfig ?: return@throttleClick
            SourceReferUtils.getInstance().setSource(source, sourceId)
            EventTracker.trackPurchase(10042, config.productId, 1, SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id, 1)
            // Cleared just before the product ID and price are handed to the inherited
            // startPurchase.
            redeemEligible = false
            startPurchase(config.productId, config.productPrice)
        }

        // The email is trimmed of every character up to and including a space. An empty or
        // malformed address shows a toast and stops here.
        viewBinding.originalPriceText.throttleClick {
            EventTracker.trackClick(0, 100058, "", "get ebook")
            val email = viewBinding.inputField.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(email) || !CommonToolsUtils.isValidEmail(email)) {
                ToastUtils.show(dance.fit.zumba.weightloss.danceburn.R.string.ebook_email_invalid)
                return@throttleClick
            }
            hideKeyboard(viewBinding.inputField)

            // A member with no stored email is checked first on the server, and the reply reaches
            // setLoading through the presenter. A member who already has an email goes straight to
            // the confirm dialog with isEmailValid false, which selects the
            // ebook_send_email_invalid message.
            if (TextUtils.isEmpty(MemberManager.getInstance().email)) {
                showLoading()
                val ebookPresenter = presenter as EBookPurchasePresenterImpl?
                if (ebookPresenter != null) {
                    val emailValidCallback = EmailValidCallback(ebookPresenter)
                    val params = HttpParams()
                    params.put("email", email)
                    EasyHttp.post("user/bindEmailValid").params(params).execute(null, emailValidCallback)
                }
            } else {
                showConfirmDialog(email, false)
            }
        }

        // Hide keyboard and completions
        viewBinding.contentLayout.throttleClick {
            // Tapping the form background dismisses both the keyboard and the email completion
            // suggestions.
            hideKeyboard(viewBinding.inputField)
            viewBinding.completionView.clearCompletions()
        }
        // Clear the email input
        viewBinding.closeImage.throttleClick {
            // Clears the field and puts the input focus back on it.
            viewBinding.inputField.setText("")
            setInputFocus(viewBinding.inputField ,true)
        }

        // Setup association completion view
        viewBinding.completionView.setBackgroundStyle(AssociationCompletionBgEnum.CARD)
        // The completion clicks and the text watcher both hold this activity so they can update
        // the input field.
        viewBinding.completionView.setCompletionClickListener(EmailCompletionClickListener(this))
        // Email text watcher
        viewBinding.inputField.addTextChangedListener(EmailTextWatcher(this))
        // Must run before the trackSource call below, so that an intent-supplied source has
        // already replaced the global one.
        sourceIdFromIntent()
        val trackManager = PurchaseManager.getInstance()
        mIsFromPurchase
        trackManager.eBookPackConfig?.let { config ->
            val group = config.group
            val toastContent = when (group) {
                0 -> ""
                1 -> ""
                else -> ""
            }
            EventTracker.trackAction(109, toastContent)
        }
        // Reports the page source that sourceIdFromIntent settled on.
        EventTracker.trackSource(10042, SourceReferUtils.getInstance().sourceInfo.source, SourceReferUtils.getInstance().sourceInfo.source_id)
    }
    private var source = 0
    private fun shouldAdjustButtonMargin() = DensityUtils.getScreenRatio(this) > 2
    /**
     * A non-zero intent source overrides the global SourceReferUtils entry. With source 0, the
     * local fields are copied from the global entry instead.
     */
    private fun sourceIdFromIntent(){
        source = intent.getIntExtra("source", 0)
        sourceId = intent.getIntExtra("source_id_", 0)
        if (source != 0){
            SourceReferUtils.getInstance().setSource(source, sourceId)
        }else{
            source = SourceReferUtils.getInstance().sourceInfo.source
            sourceId = SourceReferUtils.getInstance().sourceInfo.source_id
        }
    }


    /**
     * While the email form is visible, Back is swallowed and does nothing. Otherwise it takes the
     * exit path. In both cases the method returns true, so the super implementation never sees a
     * Back press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val isFeedbackVisible = (binding as ActivityEbookPurchaseBinding).contentLayout.isVisible()
            if (!isFeedbackVisible) {
                exitRequested = true
                handleBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Values 14 or 11 of mIsFromPurchase go straight to launchPurchase. Otherwise a member with no
     * email who is exiting gets the bind-email dialog. For example, with a value of 0, an empty
     * email and exitRequested true, the dialog opens and the screen stays. In every other case
     * loading is set and launchPurchase runs.
     */
    fun handleBackPressed() {
        stopLoading()
        if (mIsFromPurchase == 14 || mIsFromPurchase == 11) {
            loading = true
            launchPurchase()
            return
        }

        val email = MemberManager.getInstance().email
        if (TextUtils.isEmpty(email) && exitRequested) {
            showBindEmailDialog()
            return
        }
        loading = true
        launchPurchase()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityEbookPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * On exit, the current intent is reused with only its target class changed, so its extras
     * carry over. A new screen starts only when no main activity is in the stack. Either way, this
     * one finishes.
     */
    override fun launchPurchase() {
        if (exitRequested) {
            if (!ActivityStackManager.Holder.INSTANCE.hasMainActivity()) {
                if (!intent.getBooleanExtra("", false)
                    && CommonCacheManager.getInstance().config.obPurchaseStreakConceptRate == 1) {
                    // StreakActivity is chosen only when the intent flag is absent or false and
                    // the cached config's obPurchaseStreakConceptRate is 1.
                    startActivity(intent.setClass(this, StreakActivity::class.java))
                } else {
                    startActivity(intent.setClass(this, DanceMainActivity::class.java))
                }
            }
            finish()
        } else {
            val viewBinding = binding as ActivityEbookPurchaseBinding
            show(viewBinding.contentLayout)
            val memberManager = MemberManager.getInstance()
            // Prefers the email stored under ebook_email and falls back to the member email. The
            // field is filled only when one of them is non-empty.
            var email = memberManager.prefs.getString("ebook_email", "")
            
            if (TextUtils.isEmpty(email)) {
                email = memberManager.email
            }
            
            // Records is_ebook_vip as 1 and saves it before the form is shown.
            MemberManager.getInstance().editor.putInt("is_ebook_vip", 1)
            MemberManager.getInstance().save()
            
            EventTracker.trackPage(10052, null)
            
            if (!TextUtils.isEmpty(email)) {
                viewBinding.inputField.setText(email)
            }

            setInputFocus(viewBinding.inputField,true)
        }
    }

    /**
     * Each config title string becomes one row, with the string shown in infoText.
     */
    class EbookNameAdapter(context: Context) : BaseRecyclerViewAdapter<String, ItemEbookInfoBinding>(context) {

        override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ItemEbookInfoBinding {
            return ItemEbookInfoBinding.inflate(inflater, parent, false)
        }

        override fun bindData(holder: ViewBindingHolder<*>, item: String, position: Int) {
            (holder.binding as ItemEbookInfoBinding).apply {
                infoText.text = item
            }
        }
    }
    /**
     * Does nothing once the activity is finishing. Otherwise it stops the loading indicator and
     * shows EBookSentSuccessDialog, whose dismissal is handled by PackagePurchaseDismissListener.
     */
    override fun showError() {
        if (isFinishing) {
            return
        }

        hideLoading()
        EventTracker.trackPage(10244, null)
        val dialog = EBookSentSuccessDialog(this,0)
        dialog.setOnDismissListener(PackagePurchaseDismissListener(this))
        dialog.show()
        
    }

    override fun resetPurchaseState() {
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached only while the activity is resumed and removed again in
        // onPause.
        keyboardHeightProvider?.keyboardHeightObserver = this
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.keyboardHeightObserver = null
    }

    /**
     * Dismissing the popup here keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.let {
            it.keyboardHeightObserver = null
            it.dismiss()
        }
    }

    /**
     * Re-reads and trims the input field the same way the submit click does, so the dialog shows
     * the address as it currently stands.
     */
    override fun setLoading(isEmailValid: Boolean) {
        hideLoading()
        // Show confirm dialog
        val email = (binding as ActivityEbookPurchaseBinding).inputField.text.toString().trim { it <= ' ' }
        showConfirmDialog(email, isEmailValid)
    }
    /**
     * Shows nothing once the activity is finishing. The isEmailValid flag only chooses between the
     * two explanatory strings under the address.
     */
    fun showConfirmDialog(email: String, isEmailValid: Boolean) {
        if (isFinishing) return
        val dialog = EBookSentConfirmDialog(this)
        val dialogBinding = dialog.binding as IncDialogEbookSendConfirmBinding
        dialogBinding.firstTextView.text = email
        dialogBinding.secondTextView.setText(if (isEmailValid) dance.fit.zumba.weightloss.danceburn.R.string.ebook_send_email_confirm else dance.fit.zumba.weightloss.danceburn.R.string.ebook_send_email_invalid)
        // Choosing to change the email returns focus to the input field and tracks a "change"
        // click.
        dialog.onChangeEmail = {
            setInputFocus((binding as ActivityEbookPurchaseBinding).inputField,true)
            EventTracker.trackClick(0, 100058, "", "change")
        }
        // The timestamp is shared through CommonToolsUtils. With a last click at 10000 ms, a tap
        // at 11500 ms is skipped and one at 12000 ms is accepted. A zero or negative interval is
        // also accepted. The submit event is tracked even when the tap is skipped.
        dialog.onConfirm = {
            // Skip taps within 2 seconds of the last accepted one
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - CommonToolsUtils.lastClickTime
            if (0L >= interval || interval >= 2000L) {
                CommonToolsUtils.lastClickTime = currentTimeMillis
                showLoading()
                val ebookPresenter = presenter as EBookPurchasePresenterImpl?
                if (ebookPresenter != null) {
                    val emailCallback = EbookEmailCallback(ebookPresenter, email)
                    val params = HttpParams()
                    params.put("email", email)
                    // EbookEmailCallback receives both the presenter and the confirmed email, so
                    // the send result is reported back through the presenter.
                    EasyHttp.post("ebook/send").params(params).execute(null, emailCallback)
                }
            }
            EventTracker.trackClick(0, 100058, "", "submit")
        }
        dialog.show()
    }
}
