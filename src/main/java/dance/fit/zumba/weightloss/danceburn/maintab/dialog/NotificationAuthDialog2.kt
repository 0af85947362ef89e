/*
 * Shows a centered dialog with cancel, allow and video buttons, and reports analytics through
 * EventTracker. Allow runs the caller-set onSubmit and then dismisses. Cancel only dismisses. The
 * video button, an outside touch on ACTION_DOWN and each show() each send a tracking event. Assign
 * onSubmit before the dialog can be tapped, or the default empty lambda runs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import analytics.EventTracker
import mvp.BaseDialog as BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogNotificationAuthBinding
import utils.DensityUtils

/*
*页面: 通知授权弹框
*/
class NotificationAuthDialog2(context: Context) : BaseBindingDialog<DialogNotificationAuthBinding>(context, 0) {

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {

        // Caps the content width at the screen width minus dp2px(96); for example, a 1080 px
        // screen where dp2px returns 288 gives a max width of 792 px.
        binding.tvContent.maxWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 96f)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvAllow.setOnClickListener {
            // The callback runs first, so it executes while the dialog is still showing.
            onSubmit.invoke()
            dismiss()
        }

        binding.tvShowVideo.setOnClickListener{
            EventTracker.trackEvent(0, 100202, "", "remind_gif")
        }

        // Track taps that land outside the dialog's area
        window?.decorView?.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                val rect = Rect()
                window?.decorView?.getHitRect(rect)
                if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                    EventTracker.trackEvent(0, 100202, "", "\u5f39\u7a97\u5916")
                }
            }
            // Returning false leaves the touch unconsumed, so the dialog's normal touch handling
            // still runs after the tracking check.
            false
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        DialogNotificationAuthBinding.inflate(layoutInflater)

    override fun getThemeResId(): Int {
        return R.style.CommonDialog2
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    var onSubmit: (() -> Unit) = {

    }

    override fun show() {
        super.show()
        EventTracker.trackPageShow(10199, "")
    }

}
