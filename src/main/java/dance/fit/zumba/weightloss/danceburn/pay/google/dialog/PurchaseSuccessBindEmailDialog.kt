/*
 * Full-screen email entry dialog shown after a purchase, where the user types or picks an email
 * and submits it through the onSubmit function the host assigns. While the user types, a text
 * watcher filters the suggestion view and toggles the clear and submit buttons. A chosen
 * suggestion fills the field and closes the list. onStart sizes the window and tints the status
 * bar, dismiss sets the status bar back to white, and show raises the keyboard.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setKeyboardVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchaseSuccessBindEmailBinding
import dance.fit.zumba.weightloss.danceburn.login.activity.BackOrClearClickListener
import dance.fit.zumba.weightloss.danceburn.login.activity.MultiActionClickListener
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import mvp.BaseDialog
import androidx.core.widget.addTextChangedListener
import toast.ToastUtils

@Suppress("MagicNumber")
class PurchaseSuccessBindEmailDialog(val activity: Activity) :
    BaseDialog<DialogPurchaseSuccessBindEmailBinding>(activity, 0) {

    /**
     * Defaults to doing nothing, so the host must assign it. BasePurchaseActivity assigns it
     * before calling show.
     */
    var onSubmit: (String) -> Unit = {}

    /**
     * Sets the status bar back to white after the tint applied in onStart, however the dialog is
     * closed.
     */
    override fun dismiss() {
        super.dismiss()
        ImmersionBar.with(activity).statusBarColor(R.color.white).init()
    }

    override fun initView() {
        binding.clSubmit.throttleClick {
            val emailStr = binding.editText.text.toString()
            // Only spaces are stripped for this check. For example, "   " becomes empty and shows
            // the error toast, while a non-empty value moves on to the format check.
            val trim = emailStr.replace(" ", "")
            if (trim.isEmpty()) {
                ToastUtils.showToast(R.string.str_email_error)
                return@throttleClick
            }
            if (!CommonToolsUtils.isValidEmail(emailStr)) {
                ToastUtils.showToast(R.string.str_email_error)
                return@throttleClick
            }
            // The text is passed on as typed, after both checks have passed.
            onSubmit(emailStr)
        }

        binding.ivClose.throttleClick {
            dismiss()
        }

        binding.associationView.setBackgroundStyle(AssociationCompletionBgEnum.CARD)
        binding.editText.addTextChangedListener(afterTextChanged = {
            if (binding.editText.isFocused) {
                binding.associationView.setFilterContent(it.toString(), false)
            }
            binding.ivClear.visibility = if (it?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.clSubmit.isEnabled = it != null && it.isNotEmpty()
        })

        binding.associationView.setCompletionClickListener(object : CompletionClickListener {
            override fun onCompletionClick(content: String?) {
                // setText runs while the field still has focus, so the watcher refilters. The
                // clearCompletions call after clearFocus removes that list.
                binding.editText.setText(content)
                binding.editText.clearFocus()
                binding.associationView.clearCompletions()
                binding.editText.setSelection(binding.editText.length())
            }

            override fun onCompletionCountChanged(emailFilterRes: Int) {
                // A count of 0 clears the suggestions. Otherwise a hidden suggestion view is
                // shown, and one already visible is left as it is.
                if (emailFilterRes == 0) {
                    binding.associationView.clearCompletions()
                } else if (binding.associationView.visibility == View.GONE) {
                    binding.associationView.visibility = View.VISIBLE
                }
            }
        })
        binding.viewMask.setOnClickListener(MultiActionClickListener(this, 1))
        binding.ivClear.setOnClickListener(BackOrClearClickListener(this, 1))
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogPurchaseSuccessBindEmailBinding {
        return DialogPurchaseSuccessBindEmailBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()

        setCanceledOnTouchOutside(false)
        val window = window!!
        // Setting windowAnimations to 0 turns off the window's show and hide animation.
        window.attributes.windowAnimations = 0
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val attributes = window.attributes
        // The window spans the full screen width and height from the top, and
        // FLAG_LAYOUT_NO_LIMITS lets it extend under the status bar.
        attributes.width = mContext.resources.displayMetrics.widthPixels
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        attributes.gravity = Gravity.TOP
        // Content behind the dialog is dimmed to half brightness by FLAG_DIM_BEHIND.
        attributes.dimAmount = 0.50f
        window.attributes = attributes

        ImmersionBar.with(activity).statusBarColor(R.color.color_FAEFE6).init()
    }

    override fun show() {
        super.show()
        // The keyboard is raised after super.show, once the dialog's views are attached.
        binding.editText.setKeyboardVisible(true)
    }

    /**
     * Returns the raw field text. BasePurchaseActivity uses it to fill the merge dialog and the
     * login intent's email.
     */
    fun getInputText(): String = binding.editText.text.toString()
}
