package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchasefailedRedeemBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.ProblemReporter
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import h7.ObConfig
import j5.ViewClickHelper
import m5.throttleClick
import q5.EventTracker

/**
 * A dialog whose click handlers are attached in initView. Each handler casts binding to
 * DialogPurchasefailedRedeemBinding, and the cast holds because createBinding below either returns
 * that type or throws.
 */
class PurcahseFailedRedeemDialog(context: Context) :
    ViewClickHelper(context, 0) {

    /**
     * Starts empty and is read only when a button is tapped, so any value assigned before the tap
     * is used. It goes into both the payment URL and the problem report text.
     */
    var requestPayment = ""

    companion object {
        const val defaultCode = 0
    }

    /**
     * Three throttled clicks: close only dismisses, pay opens a web page and then dismisses, and
     * problem report sends a report and then dismisses.
     */
    override fun initView() {
        (binding as DialogPurchasefailedRedeemBinding).ivClose.throttleClick {
            dismiss()
        }
        (binding as DialogPurchasefailedRedeemBinding).rtvPay.throttleClick {
            // Records the tap first. It reads the same SourceReferUtils source and source_id
            // values that are appended to the URL below.
            EventTracker.track(
                10023,
                1,
                "",
                SourceReferUtils.getInstance()
                    .sourceRefer.source,
                SourceReferUtils.getInstance()
                    .sourceRefer.source_id
            )
            val url = StringBuilder()
            // Builds the URL by appending two parameters to the ObConfig base. For example, a base
            // "…?x=1" with source "home" and source_id "7" becomes
            // "…?x=1&source=home&source_id=7".
            url.append(ObConfig.getInstance().buildUrl(requestPayment))
            url.append(
                "&source=" + SourceReferUtils.getInstance()
                    .sourceRefer.source
            )
            url.append(
                "&source_id=" +
                        SourceReferUtils.getInstance().sourceRefer.source_id
            )
            if (!TextUtils.isEmpty(url)) {
                // The mContext held by ViewClickHelper both builds and starts the intent.
                val ownerContext = this@PurcahseFailedRedeemDialog.mContext
                val intent = Intent()
                intent.setClass(ownerContext, WebBrowserActivity::class.java)
                // Hands the assembled address to WebBrowserActivity under the extra key "url".
                intent.putExtra(
                    "url",
                    url.toString()
                )
                ownerContext.startActivity(intent)
            }
            // Runs after the launch attempt whether or not the if branch ran.
            dismiss()
        }
        (binding as DialogPurchasefailedRedeemBinding).tvProblemReport.throttleClick {
            // Any exception while gathering or sending the report is caught and printed, so the
            // dismiss below still runs.
            try {
                val ownerContext = this@PurcahseFailedRedeemDialog.mContext
                // The last argument joins collectInfo's output, a newline and " RequestPayment:"
                // plus requestPayment. For example, with requestPayment "abc" it ends in "\n
                // RequestPayment:abc".
                ProblemReporter.sendReport(
                    ownerContext,
                    ownerContext.resources.getString(R.string.dancefitlu_there_was_a_problem_with_my_payment),
                    "Payment Problem",
                    ProblemReporter.collectInfo(ownerContext) + "\n" + " RequestPayment:$requestPayment"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }

    }

    // Binds the layout's views by id; fails on the first required view that is missing
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // root.
        val root = layoutInflater.inflate(2131492940, null, false)
        // missingId is updated just before each lookup, so when a lookup returns null it holds
        // that view's id. For example, if the third lookup fails, the message names 2131296879.
        var missingId = 2131296573
        val firstImage = ViewBindings.findChildViewById<ImageView>(root, 2131296573)
        if (firstImage != null) {
            missingId = 2131296602
            val secondImage = ViewBindings.findChildViewById<ImageView>(root, 2131296602)
            if (secondImage != null) {
                missingId = 2131296879
                val firstText = ViewBindings.findChildViewById<FontRTextView>(root, 2131296879)
                if (firstText != null) {
                    missingId = 2131296891
                    val thirdImage = ViewBindings.findChildViewById<ImageView>(root, 2131296891)
                    if (thirdImage != null) {
                        missingId = 2131297094
                        val secondText = ViewBindings.findChildViewById<FontRTextView>(root, 2131297094)
                        if (secondText != null) {
                            missingId = 2131297169
                            val thirdText = ViewBindings.findChildViewById<FontRTextView>(root, 2131297169)
                            if (thirdText != null) {
                                missingId = 2131297176
                                val fourthText = ViewBindings.findChildViewById<FontRTextView>(root, 2131297176)
                                if (fourthText != null) {
                                    missingId = 2131297237
                                    val fifthText = ViewBindings.findChildViewById<FontRTextView>(root, 2131297237)
                                    if (fifthText != null) {
                                        // If the root is not an RConstraintLayout, the cast throws
                                        // ClassCastException instead of the NullPointerException
                                        // below.
                                        return DialogPurchasefailedRedeemBinding(
                                            root as RConstraintLayout,
                                            firstImage,
                                            secondImage,
                                            firstText,
                                            thirdImage,
                                            secondText,
                                            thirdText,
                                            fourthText,
                                            fifthText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
