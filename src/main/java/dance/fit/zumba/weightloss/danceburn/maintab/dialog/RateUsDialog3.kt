/*
 * Shows a dialog pinned to the bottom of the screen that has only a close action. inflateBinding
 * checks that three children exist and builds a binding holding the root and the close view.
 * initView makes close dismiss the dialog. onStart restyles the window on every start: a
 * bottom-to-top animation, a transparent background, full display width, wrapped height, bottom
 * gravity and half dimming.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRateUs3Binding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import mvp.BaseDialog

/**
 * Passes 0 as the theme resource id to the base dialog.
 */
class RateUsDialog3(context: Activity) : BaseDialog<ViewBinding>(context, 0) {
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_rate_us3, null, false)
        // Each required child is checked in turn; the id being checked is reported when one is missing
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.divider
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.divider) != null) {
                missingId = R.id.tv_connecting
                if (ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_connecting) != null) {
                    // The divider and tv_connecting views only have to exist; the binding keeps
                    // just the root and the close view.
                    return DialogRateUs3Binding(view as RConstraintLayout, ivClose)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        (this.binding as DialogRateUs3Binding).ivClose.throttleClick {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // The !! throws NullPointerException if the dialog has no window at this point.
        val window: Window = this.window!!
        window.attributes.windowAnimations = R.style.Animation_TranslationX_BottomToTop
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params: WindowManager.LayoutParams = window.attributes
        // Width comes from the display's pixel width, so the dialog spans the whole screen
        // horizontally.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.5f
        // Assigning the attributes back makes the window apply the edited size, gravity, dim
        // amount and animation.
        window.attributes = params
    }
}
