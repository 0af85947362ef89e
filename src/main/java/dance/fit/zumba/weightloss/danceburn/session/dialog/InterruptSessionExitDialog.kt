/*
 * Shows a full-screen, half-dimmed confirmation dialog with two buttons and reports the choice
 * through onButtonClick: true for confirmText, false for cancelText. Callers assign onButtonClick
 * before the user taps; otherwise the empty default runs and the dialog just closes. Outside taps
 * are disabled, so a choice comes only from the buttons.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import mvp.BaseDialog as BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogInterruptExitReminderBinding
import ext.throttleClick

class InterruptSessionExitDialog(context: Context) :
    BaseBindingDialog<DialogInterruptExitReminderBinding>(context, R.style.base_dialog) {

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // Tapping confirmText passes true and cancelText passes false; the callback runs before the dialog
        // is dismissed.
        binding.confirmText.throttleClick {
            onButtonClick(true)
            dismiss()
        }
        binding.cancelText.throttleClick {
            onButtonClick(false)
            dismiss()
        }

    }

    override fun setupWindow() {
        window!!.apply {
            // A fully transparent background means only the inflated layout draws anything, over a
            // 50% dim of the screen behind.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            val lp = attributes

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0.5f

            // The cutout mode exists only from API 28, so older devices skip it and keep the
            // default cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // These flags let the dialog's content extend under the status bar, matching the
            // MATCH_PARENT size.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // Assigning attributes back makes the window apply the changes made to lp.
            attributes = lp
        }
    }

    @JvmField
    var onButtonClick: ((Boolean) -> Unit) = {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogInterruptExitReminderBinding.inflate(layoutInflater)
    }
}
