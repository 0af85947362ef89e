/*
 * Shows a session evaluation dialog with three answer views that the user cannot dismiss by
 * pressing back or tapping outside. inflateBinding inflates the layout and checks each required
 * child view in a fixed order. It returns the binding only if every lookup succeeds. initView then
 * makes each answer post a delayed action that holds this dialog. The other overrides give the
 * base dialog its theme, width ratio, gravity and height.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import mvp.BaseDialog as BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSessionEvaluateBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import utils.DisplayUtils

/**
 * Dialog that asks the user to evaluate a session.
 *
 */
class SessionEvaluateDialog(context: Context) :
    BaseBindingDialog<DialogSessionEvaluateBinding>(context, DEFAULT_THEME) {


    override fun inflateBinding(layoutInflater: LayoutInflater): DialogSessionEvaluateBinding {
        // The layout is inflated with no parent, so the lookups below search only this view tree.
        val view = layoutInflater.inflate(R.layout.dialog_session_evaluate, null, false)
        // Checks each required child view in turn, remembering the id of the one that may be missing
        var missingId = R.id.session_evaluate_image
        // Lookups run one after another, so a failure names the first absent view. For example, if
        // session_evaluate_image_2 is missing, the chain stops with missingId set to that id.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.session_evaluate_image) != null) {
            missingId = R.id.session_evaluate_image_2
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.session_evaluate_image_2) != null) {
                missingId = R.id.session_evaluate_image_3
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.session_evaluate_image_3) != null) {
                    missingId = R.id.tv_evaluate_answer1
                    val answer1 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_evaluate_answer1)
                    if (answer1 != null) {
                        missingId = R.id.scroll_view
                        val answer2 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.scroll_view)
                        if (answer2 != null) {
                            missingId = R.id.tv_evaluate_answer3
                            val answer3 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_evaluate_answer3)
                            if (answer3 != null) {
                                missingId = R.id.session_evaluate_text
                                if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.session_evaluate_text) != null) {
                                    // This is reached only when all seven lookups return non-null.
                                    // The images and the title are checked but not stored in the
                                    // binding. A root that is not a ConstraintLayout makes this
                                    // cast throw.
                                    return DialogSessionEvaluateBinding(view as ConstraintLayout, answer1, answer2, answer3)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. missingId then holds the id of the view
        // that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun initView() {
        // Each answer's click posts its action 200 ms later. All three answers use
        // tvEvaluateAnswer1 as the view that the action is posted on.
        binding.tvEvaluateAnswer1.throttleClick{
            binding.tvEvaluateAnswer1.postDelayed(Answer1Action(this@SessionEvaluateDialog), 200)
        }
        binding.tvEvaluateAnswer2.throttleClick{
            binding.tvEvaluateAnswer1.postDelayed(Answer2Action(this@SessionEvaluateDialog), 200)
        }
        binding.tvEvaluateAnswer3.throttleClick{
            binding.tvEvaluateAnswer1.postDelayed(Answer3Action(this@SessionEvaluateDialog), 200)
        }
    }

    override fun getThemeRes(): Int =
        R.style.SessionsHitDialog

    override fun onStart() {
        super.onStart()
        setCancelable(false) // for back pressing
        setCanceledOnTouchOutside(false) // for touch events outside dialog
    }

    override fun getWidthRatio(): Float {
        return .8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeightDp(): Int {
        // Returns the value DisplayUtils.dpToPx gives for 340, not 340 itself.
        return DisplayUtils.dpToPx(340)
    }

    /**
     * Defaults to a no-op, so calling it before it is assigned does nothing.
     */
    var onButtonClick: (Int) -> Unit = {}

    companion object {
        /**
         * Passed to the base constructor. getThemeRes separately returns
         * R.style.SessionsHitDialog.
         */
        private const val DEFAULT_THEME = 0
    }
}
