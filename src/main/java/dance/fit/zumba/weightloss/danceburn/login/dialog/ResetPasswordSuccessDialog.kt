/*
 * Centered reset-password confirmation dialog that closes when its text view is tapped.
 * inflateBinding inflates the layout, initView attaches the tap handler, and onStart applies the
 * window styling each time the dialog starts.
 */
package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogResetPasswordSuccessBinding
import utils.DensityUtils
import mvp.BaseDialog

class ResetPasswordSuccessDialog(context: Context, themeResId: Int) : BaseDialog<DialogResetPasswordSuccessBinding>(context, themeResId) {

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogResetPasswordSuccessBinding {
        return DialogResetPasswordSuccessBinding.bind(layoutInflater.inflate(R.layout.dialog_reset_password_success, null, false))
    }

    override fun initView() {
        binding.textView.throttleClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The background is made transparent so only the inflated layout is drawn, and the rest of
        // the screen is dimmed by half.
        window!!.apply {
            attributes.windowAnimations = R.style.dialog_animation
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            attributes.apply {
                gravity = Gravity.CENTER
                width = DensityUtils.dpToPx(260)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
                // Writing the attributes back through setAttributes makes the new gravity, size
                // and dim take effect.
                window!!.setAttributes(this)
            }
        }
    }

}
