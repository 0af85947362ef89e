/*
 * Builds and shows the voucher result dialog on GuideUserPraiseActivity. It hides loading and sets
 * canSubmit, then fills the dialog's views for success or failure: the divider, an image with its
 * own size and top margin, and three texts. It attaches VoucherResultAction as the dialog callback
 * and GuideUserPraiseDismissListener for dismissal, shows the dialog, and logs a page view whose
 * id depends on success.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogVoucherSendResultBinding
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.VoucherSendResultDialog
import utils.DensityUtils
import analytics.EventTracker

class VoucherResultRunnable(
    private val activity: GuideUserPraiseActivity, private val success: Boolean,
    private val rewardShown: Boolean
) : Runnable {
    override fun run() {
        activity.run {
            hideLoading()
            // This is set before the dismiss listener is attached, because
            // GuideUserPraiseDismissListener logs only while canSubmit is true.
            canSubmit = true
            val dialog = VoucherSendResultDialog(activity)
            val dialogBinding = dialog.binding as DialogVoucherSendResultBinding
            // lp is the image's current params object. The size and margin edits below take effect
            // when it is assigned back to the image.
            val lp = dialogBinding.secondImageView.layoutParams as ConstraintLayout.LayoutParams
            val textView = dialogBinding.textView
            val textView1 = dialogBinding.mediumTextView
            val textView2 = dialogBinding.boldTextView
            val dividerView = dialogBinding.dividerView
            val imageView = dialogBinding.secondImageView
            if (success) {
                dividerView.show()
                imageView.setImageResource(R.drawable.icon_send_success)
                // Success uses a wide 274 by 155 dp image placed 56 dp from the top. Failure below
                // uses a 170 dp square placed 19 dp from the top.
                lp.width = DensityUtils.dpToPx(274f)
                lp.height = DensityUtils.dpToPx(155f)
                lp.topMargin = DensityUtils.dpToPx(56f)
                textView2.text = dialog.context.getString(R.string.premium_dialog_text_3)
                textView1.text = dialog.context.getString(R.string.premium_dialog_text_2)
                textView.text = dialog.context.getString(R.string.dialog_ok)

            } else {
                dividerView.hide()
                imageView.setImageResource(R.drawable.icon_send_failed)
                lp.width = DensityUtils.dpToPx(170f)
                lp.height = DensityUtils.dpToPx(170f)
                lp.topMargin = DensityUtils.dpToPx(19f)
                textView2.text = dialog.context.getString(R.string.premium_dialog_text_6)
                textView1.text = dialog.context.getString(R.string.premium_dialog_text_5)
                textView.text = dialog.context.getString(R.string.premium_dialog_text_4)
            }
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // size and margin are applied.
            imageView.layoutParams = lp
            // Inside the run block, this is the activity, not the runnable, so both the callback
            // and the dismiss listener get the activity.
            dialog.callback = VoucherResultAction(this, success, rewardShown)
            dialog.setOnDismissListener(GuideUserPraiseDismissListener(this, success))
            dialog.show()
            // The page show is logged after show(), with separate ids for the success and failure
            // dialogs.
            EventTracker.trackPageShow(if (success) 10172 else 10173, "")

        }
    }

}
