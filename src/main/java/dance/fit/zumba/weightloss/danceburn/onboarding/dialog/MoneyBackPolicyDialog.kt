/*
 * Shows a policy message in which a configured phrase, when found in the text, is drawn in a
 * parsed colour and underlined. The close icon only dismisses. The got-it button runs the
 * caller-assigned onUnlock callback, clears the dismiss listener and then dismisses. createBinding
 * inflates the layout and checks each required child before it builds the binding that initView
 * uses.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogMoneyBackPolicyBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog
import extensions.throttleClick

class MoneyBackPolicyDialog(context: Context) : BaseDialog<DialogMoneyBackPolicyBinding>(context, 0) {

    var onUnlock: () -> Unit = {}

    override fun initView() {
        val text = context.getString(R.string.money_back_policy_text)
        // support e-mail address, highlighted inside the policy text
        val unlock = context.getString(R.string.money_back_policy_unlock)
        // Only the first occurrence is styled: with text "Tap Unlock now" and phrase "Unlock",
        // start is 4 and both spans cover indices 4 to 10.
        val unlockStart = text.indexOf(unlock)

        // If the phrase is absent, the plain string is shown, so wording that drops the phrase
        // loses the styling instead of failing.
        if (unlockStart == -1) {
            binding.messageText.text = text
        } else {
            val span = SpannableStringBuilder(text)
            val notFocusColor = Color.parseColor("#3080FF")
            span.setSpan(
                ForegroundColorSpan(notFocusColor),
                unlockStart,
                unlockStart + unlock.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(UnderlineSpan(), unlockStart, unlockStart + unlock.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.messageText.text = span
        }

        binding.ivClose.throttleClick {
            // 关闭弹窗
            dismiss()
        }

        binding.tvGotIt.throttleClick {
            onUnlock()
            // Clearing the listener first means no dismiss listener is notified on this path,
            // unlike the close icon, which keeps it.
            setOnDismissListener(null)
            dismiss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogMoneyBackPolicyBinding {
        val view = layoutInflater.inflate(R.layout.dialog_money_back_policy, null, false)
        // id follows each lookup, so a null result throws with the name of the first missing view;
        // the root must be a LinearLayout for the cast below.
        var id = R.id.money_back_policy_image
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.money_back_policy_image)
        if (ivClose != null) {
            id = R.id.money_back_policy_text
            val messageText = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.money_back_policy_text)
            if (messageText != null) {
                id = R.id.tv_got_it
                val tvGotIt = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_got_it)
                if (tvGotIt != null) {
                    id = R.id.ruler_view
                    // This view is checked only for presence; it is not passed to the binding.
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.ruler_view) != null) {
                        return DialogMoneyBackPolicyBinding(view as LinearLayout, ivClose, messageText, tvGotIt)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every show, so back-press and outside-touch cancelling are turned off
        // each time the dialog appears.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun canTouchOutsideDismiss(): Boolean {
        return true
    }

    override fun dimAmount(): Float {
        return 0.6f
    }
}
