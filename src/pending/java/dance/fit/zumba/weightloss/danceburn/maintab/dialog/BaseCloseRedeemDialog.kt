package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import q6.BaseBindingDialog

/**
 * Subclasses supply the view binding; the shared window setup below runs each time the dialog
 * starts.
 */
abstract class BaseCloseRedeemDialog<B : ViewBinding>(context: Context) : BaseBindingDialog<B>(context, 0) {

    /**
     * Both callbacks default to no-ops, so calling them before a caller assigns one does nothing.
     */
    var onPurchase: (String, String) -> Unit = { _, _ -> }
    var onClose: (String, String) -> Unit = { _, _ -> }

    final override fun isFullScreen(): Boolean = true

    override fun onStart() {
        // Back press and outside taps cannot dismiss the dialog.
        setCancelable(false)

        setCanceledOnTouchOutside(false)
        window!!.apply {
            // Window animation style resource
            attributes.windowAnimations = 2131886839
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            // Reassigning attributes applies the edited layout params to the window.
            attributes = attributes.apply {
                // Full display width, bottom-anchored, dimming content behind by half.
                width = AppContextHolder.resources.displayMetrics.widthPixels
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.5F
            }
        }
    }
}
