/*
 * Runs a paid purchase from pre-order to server receipt and routes the user once it succeeds, as a
 * base for screens that supply the page type and the follow-up steps. startPurchase stores the
 * product and extra parameter, shows a full-screen loading dialog and asks PurchasePresenter for a
 * pre-order. The startPay callback then saves the token and launches the billing flow with this
 * activity as listener. onPurchasesUpdated posts each receipt to the server, and onPurchaseSuccess
 * picks one of four routes. Cancel, failure and billing disconnect clear the loading state, and a
 * disconnect also queues a redeem dialog that is only shown while the activity is resumed.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google

import analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import billing.AsyncTaskManager
import billing.BillingErrorTask
import billing.BindEmailDismissListener
import billing.BindEmailSubmitListener
import app.billing.LoadingTextRotator
import billing.ProductDetailsHelper
import com.android.billingclient.api.Purchase
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity
import dance.fit.zumba.weightloss.danceburn.login.dialog.BindEmailMergeAccountDialog
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PurchaseFailedRedeemDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel
import dialog.LoadingDialog
import logging.Logger
import app.membership.PurchasePresenter
import app.membership.SubscribeCallback
import mvp.BasePresenter
import rxbus.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import toast.ToastUtils

/**
 * 订阅抽象类
 */
abstract class BasePurchaseActivity<B : ViewBinding, P : BasePresenter<*>?> : BaseMvpActivity<P, B>(),
    PurchaseContract.IView, SkuPurchasesUpdatedListener, EditInfoContract.IView {

    // 订阅支付presenter
    var purchasePresenter: PurchasePresenter? = null

    // 即将支付的商品ID
    var productId: String? = null

    // 扩展参数
    var extraParam: String? = null

    /**
     * Attached in initPresenters. Its results come back through showEditSuccess and showEditError,
     * which this class implements for EditInfoContract.
     */
    var subsPresenter: EditInfoPresenter? = null

    var purchaseBindEmailDialog: PurchaseSuccessBindEmailDialog? = null
    var mergeAccountDialog: BindEmailMergeAccountDialog? = null
    var bindEmailSuccessDialog: PurchaseSuccessBindEmailSuccessDialog? = null
    /**
     * Set to true only in showEditSuccess, once the email bind request has gone through.
     */
    var bindEmailSucceeded = false
    /**
     * Must be true for showRedeemDialogIfNeeded to show anything, and this class only reads it.
     */
    var redeemEligible = false

    var pendingRedeem = false

    /**
     * Hook run first in onPurchaseSuccess, right after the loading dialog closes.
     */
    open fun resetPurchaseConfig() {
    }

    /**
     * Page type that drives routing in onPurchaseSuccess and shouldOpenEBookPage, and is also sent
     * in every error report.
     */
    abstract fun getPayPageType(): Int

    /**
     * Called from onPurchaseSuccess on the challenge, page types 15 to 17 and logged-in routes,
     * always with loading set to true first.
     */
    abstract fun launchPurchase()

    /**
     * Called on cancel, failure and billing disconnect so the subclass can restore its purchase
     * UI.
     */
    abstract fun resetPurchaseState()

    /**
     * Built lazily on the first startPurchase and reused for later attempts.
     */
    var loadingDialog: LoadingDialog? = null

    private var redeemDialog: PurchaseFailedRedeemDialog? = null

    /**
     * True between onResume and onStop, so the redeem dialog is never shown while the screen is in
     * the background.
     */
    var resumed = false

    /**
     * Set by onBillingServiceDisconnected and cleared as soon as showRedeemDialogIfNeeded checks
     * it, so each disconnect gets one check.
     */
    var pendingRedeemCheck = false

    /**
     * Token handed to startPay, kept so every receipt posted in onPurchasesUpdated carries it.
     */
    var purchaseToken: String = ""

    /**
     * Java callers use setLoadingFlag instead of setLoading to set this property.
     */
    @set:JvmName("setLoadingFlag")
    var loading = false

    override fun onPurchaseSuccess() {
        dismissLoading()
        resetPurchaseConfig()
        // 是否是打开挑战赛进来的订阅
        val isChallengeProgram = intent.getBooleanExtra("is_challenge_program", false)
        // Challenge entry and page types 15, 16 and 17 go straight to the screen's own
        // after-purchase step, ahead of the e-book and token checks below.
        if (isChallengeProgram || getPayPageType() == 15 || getPayPageType() == 16 || getPayPageType() == 17) {
            loading = true
            launchPurchase()
        } else if (shouldOpenEBookPage()) {
            loading = true
            SourceReferUtils.getInstance().setSource(10023, 0)
            RxEventBus.getInstance().onNext(1002)
            val intent = Intent(this, EBookPackagePurchaseActivity::class.java)
            intent.putExtra("is_form_purchase", getPayPageType())
            startActivity(intent)
            finish()
        } else if (TextUtils.isEmpty(MemberManager.getInstance().getToken()) && getPayPageType() != 11) {
            showBindEmailDialog()
        } else {
            loading = true
            launchPurchase()
        }
    }

    final override fun initPresenters() {
        purchasePresenter = PurchasePresenter()
        subsPresenter = EditInfoPresenter()
        // The !! cannot fail here because the presenter was assigned two lines above.
        purchasePresenter!!.attachView(this)
        subsPresenter!!.attachView(this)
    }

    final override fun onPurchasesUpdated(purchases: List<@JvmSuppressWildcards Purchase>) {
        for (pr in purchases) {
            Logger.log("服务器同步信息")
            // The product id comes from each Purchase rather than this.productId, so every receipt
            // is reported under the product it actually belongs to.
            val params = PurchasePresenter.buildReceiptParams(
                SkuInfoHelper.getProductId(pr), extraParam, purchaseToken, pr.originalJson, pr.signature
            )
            val callback = SubscribeCallback(purchasePresenter!!, SkuInfoHelper.getProductId(pr), extraParam)
            // One POST is sent per purchase, with retry turned on, and SubscribeCallback handles
            // each reply for its own product.
            EasyHttp.post("subscribe/setSubscribeInfo").params(params).openTheRetry().execute(null, callback)
        }
    }

    final override fun releasePresenters() {
        val purchase = purchasePresenter
        // Each presenter is detached only if it was created.
        if (purchase != null) {
            purchase.detachView()
        }
        val subs = subsPresenter
        if (subs != null) {
            subs.detachView()
        }
    }

    open fun startPurchase(productId: String?, extraParam: String?) {
        if (TextUtils.isEmpty(productId)) {
            ErrorListenReportManager.getInstance()
            ErrorListenReportManager.report(
                ErrorLevel.ERROR,
                ErrorInfo.createPurchaseError("productId is empty", "payPageType:" + getPayPageType(), "")
            )
        }
        this.productId = productId
        this.extraParam = extraParam
        // A failure while building or showing the dialog is only logged, so the pre-order request
        // below is still sent.
        try {
            if (loadingDialog == null) {
                val dialog = LoadingDialog(this, R.style.DialogActivity)
                loadingDialog = dialog
                dialog.setContentView(R.layout.dialog_loading)
                dialog.setCanceledOnTouchOutside(false)
                // Dim amount 0 leaves the screen behind the dialog undarkened, since the dialog's
                // own layout fills the window.
                dialog.window!!.setDimAmount(0f)
                val window = dialog.window!!
                val lp = window.attributes
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On Android P and later the dialog can draw into the display cutout, so the
                    // loading screen covers the whole display.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.attributes = lp
                // Back cannot close the dialog, so only dismissLoading removes it.
                dialog.setCancelable(false)

                val ic_loading = dialog.findViewById<ImageView>(R.id.ic_loading)
                if (ic_loading != null) {
                    GlideUtils.loadResourceImage(this, R.drawable.icon_loading_purchase, ic_loading)
                }

                val loadingTv = dialog.findViewById<TextView>(R.id.loadingTV)
                if (loadingTv != null) {
                    val texts = intArrayOf(R.string.note_loading, R.string.note_loading2, R.string.note_loading3)
                    // One-element array starting at index 0, so the current text index can be
                    // shared by reference with the rotator.
                    val currentImg = intArrayOf(0)
                    val handler = Handler(Looper.getMainLooper())
                    val runnable: Runnable = LoadingTextRotator(this, loadingTv, texts, currentImg, handler)
                    handler.post(runnable)
                }
            }
            val dialog = loadingDialog
            // Showing a dialog on a finishing activity can throw BadTokenException, which this
            // check avoids.
            if (dialog != null && !dialog.isShowing && !this.isFinishing) {
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loading = true
        val params = PurchasePresenter.buildSkuParams(productId, extraParam)
        // The presenter's reply comes back through startPay on success or through onFailed and
        // onCancel.
        purchasePresenter!!.createPreOrder(params, null)
    }

    fun showBindEmailDialog() {
        val dialog = PurchaseSuccessBindEmailDialog(this)
        purchaseBindEmailDialog = dialog
        // The submit and dismiss listeners get this activity so they can act on it once the email
        // is entered or the dialog closes.
        dialog.onSubmit = BindEmailSubmitListener(this)
        dialog.setOnDismissListener(BindEmailDismissListener(this))
        purchaseBindEmailDialog!!.show()

        EventTracker.trackEvent(10014, "会员")
    }

    fun shouldOpenEBookPage(): Boolean {
        val payPageType = getPayPageType()
        val memberTypeFree = MemberManager.getInstance().getMemberType() == 0
        // True only for a member type of 0 on page types 11, 8 or 4. For example, page type 4 with
        // member type 0 gives true, and page type 5 gives false.
        val typePay = memberTypeFree && (payPageType == 11 || payPageType == 8 || payPageType == 4)
        return typePay
    }

    final override fun showEditSuccess(msg: String?) {
        hideLoading()
        bindEmailSucceeded = true
        // Relies on showBindEmailDialog having created the bind dialog before the edit request was
        // sent.
        purchaseBindEmailDialog!!.dismiss()
    }

    final override fun showEditError(e: ApiException) {
        hideLoading()
        // Only error code 10000003 opens the merge-account dialog. Any other error is just shown
        // as a toast.
        if (e.getError_code() == 10000003) {
            val dialog = BindEmailMergeAccountDialog(this)
            mergeAccountDialog = dialog
            // The merge dialog shows the same email the user typed into the bind dialog.
            dialog.setEmail(purchaseBindEmailDialog!!.getInputText())
            mergeAccountDialog!!.onCancelClickListener = {
                mergeAccountDialog!!.dismiss()
            }
            mergeAccountDialog!!.onConfirmClickListener = {
                val intent = Intent(this, LogInEmailActivity::class.java)
                intent.putExtra("email", purchaseBindEmailDialog!!.getInputText())
                intent.putExtra("is_from_bind_email", true)
                startActivityForResult(intent, 101)
            }

            EventTracker.trackEvent(10055, "")
            mergeAccountDialog!!.show()
        } else {
            ToastUtils.showToast(e.message)
        }
    }

    final override fun onCancel() {
        loading = false
        dismissLoading()
        resetPurchaseState()
        EventTracker.trackPaymentFailed(98)
        ErrorListenReportManager.getInstance()
        ErrorListenReportManager.report(
            ErrorLevel.WARN,
            ErrorInfo.createPurchaseError("onSubscribeInfoFail", "payPageType:" + getPayPageType(), productId)
        )
    }

    final override fun onFailed() {
        loading = false
        dismissLoading()
        EventTracker.trackPaymentFailed(97)
        resetPurchaseState()
        ErrorListenReportManager.getInstance()
        ErrorListenReportManager.report(
            ErrorLevel.WARN,
            ErrorInfo.createPurchaseError("onCreateOrderFail", "payPageType:" + getPayPageType(), productId)
        )
    }

    final override fun onBillingServiceDisconnected() {
        loading = false
        dismissLoading()
        EventTracker.trackPaymentFailed(1)
        // The purchase listener held by AsyncTaskManager is cleared before the state is reset.
        AsyncTaskManager.getInstance(this).purchaseListener = null
        resetPurchaseState()
        // The flag is set before the call so the dialog shows now if resumed, or on the next
        // onResume if not.
        pendingRedeemCheck = true
        showRedeemDialogIfNeeded()
    }

    final override fun onBillingError(responseCode: Int) {
        // The BillingErrorTask is scheduled on the Android main thread, whatever thread reported
        // the error.
        AndroidSchedulers.mainThread().createWorker().schedule(BillingErrorTask(this, responseCode))
    }

    final override fun startPay(token: String, lastSubscribe: Purchase?) {
        this.purchaseToken = token
        val productId = this.productId!!
        // Example: a productId of "gold_onetime" contains "onetime" and gives "inapp", while
        // "gold_monthly" gives "subs".
        val type = if (!productId.contains("onetime")) "subs" else "inapp"
        ProductDetailsHelper.getInstance()
        ProductDetailsHelper.launchPurchaseFlow(this, productId, token, type, this)
    }

    open fun showRedeemDialogIfNeeded() {
        if (isFinishing) {
            return
        }
        if (!resumed) {
            return
        }
        if (!pendingRedeemCheck) {
            return
        }
        // The flag is cleared before the remaining checks, so a failed check does not trigger
        // another try on the next resume.
        pendingRedeemCheck = false
        // The key is built per product. For productId "abc" it reads "pay_error_h5_buy_url_abc",
        // and a missing entry yields an empty string, so nothing is shown.
        val requestH5BuyUrl = PurchaseManager.getInstance().prefs.getString("pay_error_h5_buy_url_$productId", "")
        if (!TextUtils.isEmpty(requestH5BuyUrl) && !CommonCacheManager.getInstance().isMember() && redeemEligible) {
            // Built once and reused, so later checks only update paymentRequest and show it again.
            if (redeemDialog == null) {
                val dialog = PurchaseFailedRedeemDialog(this, 0)
                dialog.paymentRequest = ""
                redeemDialog = dialog
            }
            val dialog = redeemDialog!!
            // A dialog already on screen is left alone, so the tracking events are not sent twice.
            if (!dialog.isShowing) {
                EventTracker.trackEvent(10075, "")
                dialog.paymentRequest = productId!!
                dialog.show()
                EventTracker.trackEventDetail(10023, 10027, 0)
            }
        }
    }

    fun dismissLoading() {
        try {
            val dialog = loadingDialog
            if (dialog != null && dialog.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clears the AsyncTaskManager purchase listener and closes the redeem dialog when the
        // activity is destroyed.
        AsyncTaskManager.getInstance(this).purchaseListener = null
        val dialog = redeemDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    public override fun onResume() {
        super.onResume()
        resumed = true
        // A redeem check queued while the activity was in the background runs here.
        showRedeemDialogIfNeeded()
    }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val bindDialog = purchaseBindEmailDialog
            if (bindDialog != null) {
                bindDialog.dismiss()
            }
            val mergeDialog = mergeAccountDialog
            if (mergeDialog != null) {
                mergeDialog.dismiss()
            }
        }
    }

    public final override fun onStop() {
        super.onStop()
        // With resumed false, a disconnect that happens in the background only queues the redeem
        // check.
        resumed = false
    }
}
