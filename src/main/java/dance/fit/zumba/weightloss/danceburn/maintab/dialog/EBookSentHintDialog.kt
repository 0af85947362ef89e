/*
 * Shows a hint dialog with three actions: open the e-book list, close, or email a problem report.
 * createBinding builds the binding by hand and requires six child views, but only four are kept in
 * the binding. initView puts throttled listeners on the actions and enlarges the icon on large
 * screens. Each action logs event 100073 with a label naming that action before it acts.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookSendHintBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookListActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog
import utils.DensityUtils

class EBookSentHintDialog(
    context: Context,
    themeResId: Int,
) : BaseDialog<IncDialogEbookSendHintBinding>(context, themeResId) {

    /**
     * Applied in onStart, so back press and outside taps cannot dismiss the dialog each time it
     * starts; only its own buttons close it.
     */
    override fun onStart() {
        super.onStart()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initView() {

        setOnClickListenerThrottled(binding.tvGotIt) {
            EventTracker.trackEvent(0, 100073, "", "got it")
            // The list screen is started from the dialog's context before dismissing, so the
            // dialog stays up until the start request has been made.
            context.startActivity(Intent(context, EBookListActivity::class.java))
            dismiss()
        }
        setOnClickListenerThrottled(binding.ivClose) {
            EventTracker.trackEvent(0, 100073, "", "close")
            dismiss()
        }
        // Unlike the other two actions, reporting a problem leaves the dialog open, so it is still
        // there when the user returns from the email app.
        setOnClickListenerThrottled(binding.tvReportProblem) {
            EventTracker.trackEvent(0, 100073, "", "report problem")
            CommonToolsUtils.sendFeedbackEmail(
                context, context.resources.getString(R.string.support_email), "Ebook Subscription",
                CommonToolsUtils.getFeedbackContent(context, null)
            )
        }
        // On large screens the icon is fixed at 240 dp square, converted to pixels. Otherwise the
        // size from the layout stays.
        if (CommonToolsUtils.isLargeScreen()) {
            binding.ivIcon.apply {
                val params = layoutParams
                params.height = DensityUtils.dp2px(240f)
                params.width = DensityUtils.dp2px(240f)
                // layoutParams is reassigned rather than only mutated, so the view picks up the
                // new size on its next layout.
                layoutParams = params
            }
        }

    }

    override fun createBinding(layoutInflater: LayoutInflater): IncDialogEbookSendHintBinding {
        val view = layoutInflater.inflate(R.layout.inc_dialog_ebook_send_hint, null, false)
        // id tracks the current lookup, so the error below names the first missing view.
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.icon_image
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivIcon != null) {
                id = R.id.dialog_ebook_send_hint_text
                // The view behind the "got it" action has the ID dialog_ebook_send_hint_text.
                val tvGotIt = ViewBindings.findChildViewById<FontRTextView>(view, id)
                if (tvGotIt != null) {
                    id = R.id.tv_report_problem
                    val tvReportProblem = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id)
                    if (tvReportProblem != null) {
                        // highlight_text and tv_title must exist, but they are only checked; the
                        // binding does not keep them.
                        id = R.id.highlight_text
                        if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) != null) {
                            id = R.id.tv_title
                            if (ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, id) != null) {
                                return IncDialogEbookSendHintBinding(
                                    view as RConstraintLayout, ivClose, ivIcon, tvGotIt, tvReportProblem
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. For example, if only tv_title is absent,
        // the message names tv_title.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
