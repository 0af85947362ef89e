/*
 * Shows a dialog after a failed purchase, offering close, pay-again and report-problem actions.
 * inflateBinding inflates the layout, checks that each required child exists, and builds a typed
 * binding. initView casts that binding back to wire the click handlers. Each handler logs a click
 * event and dismisses the dialog. Pay also logs a purchase event and opens a stored web URL, and
 * report sends a feedback email. paymentRequest selects the stored URL and is added to the email
 * body, so it must be assigned before either of those buttons is tapped.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchasefailedRedeemBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog

class PurchaseFailedRedeemDialog(context: Context, themeResId: Int) : BaseDialog<ViewBinding>(context, themeResId) {
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException, which the pay handler would hit.
     */
    lateinit var paymentRequest: String

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent. The binding later casts this root to RConstraintLayout, so
        // any other root type throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.dialog_purchase_failed_redeem, null, false)
        // Each required child is checked in turn; the id being checked is reported when one is missing
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.purchase_failed_redeem_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.purchase_failed_redeem_image) != null) {
                missingId = R.id.tv_pay
                val tvPay = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_pay)
                if (tvPay != null) {
                    missingId = R.id.purchase_failed_redeem_image_2
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.purchase_failed_redeem_image_2) != null) {
                        missingId = R.id.purchase_failed_redeem_text
                        if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.purchase_failed_redeem_text) != null) {
                            missingId = R.id.purchase_failed_redeem_text_2
                            if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.purchase_failed_redeem_text_2) != null) {
                                missingId = R.id.tv_report
                                val tvReport = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_report)
                                if (tvReport != null) {
                                    missingId = R.id.tv_title
                                    if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title) != null) {
                                        // Only the root, the close view, the pay view and the
                                        // report view go into the binding; the other four ids just
                                        // have to be present.
                                        return DialogPurchasefailedRedeemBinding(view as RConstraintLayout, ivClose, tvPay, tvReport)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports whichever id was assigned last. For example, if the tv_pay lookup returns null,
        // missingId is still R.id.tv_pay, and its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // This cast holds only because inflateBinding returns a DialogPurchasefailedRedeemBinding.
        val binding = this.binding as DialogPurchasefailedRedeemBinding

        binding.ivClose.throttleClick {
            EventTracker.trackClick(0, 100086, "", "close")
            dismiss()
        }

        binding.rtvPay.throttleClick {
            EventTracker.trackClick(0, 100086, "", "pay")
            EventTracker.trackPurchaseEvent(10023, 1, "", SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, "","", 0)
            val manager = PurchaseManager.getInstance()
            // The preference key is the prefix plus paymentRequest, so "abc" reads
            // pay_error_h5_buy_url_abc. The fixed source query is appended to whatever string is
            // read, including the empty default.
            val failBuyUrl = manager.prefs.getString("pay_error_h5_buy_url_" + paymentRequest, "") + "&source=10027&source_id=0"
            if (!TextUtils.isEmpty(failBuyUrl)){
                NavigationIntents.openWebBrowser(mContext,failBuyUrl)
            }
            dismiss()
        }

        binding.tvProblemReport.throttleClick {
            // The click log and the email call share this try, so any exception from either is
            // printed, and the dialog is still dismissed afterwards.
            try {
                EventTracker.trackClick(0, 100086, "", "report")
                // The email body is the device info, then a new line, then the payment request
                // value.
                CommonToolsUtils.sendFeedbackEmail(mContext, mContext.getResources().getString(R.string.app_tool_feedback), "Payment Problem", CommonToolsUtils.getDeviceInfo(mContext, null) + "\n RequestPayment:" + paymentRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
    }
}
