/*
 * Shows a full-screen prompt that asks the user to allow notifications and cannot be cancelled.
 * setupViews limits the message width and wires the allow button, the later button and the dismiss
 * handler, each holding this dialog. The allow handler passes the presenter to the permission
 * request. onStart stretches the window over the whole screen behind a translucent black
 * background and lets it draw under cutouts and the system bars. show logs a page view after the
 * dialog appears.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import com.gyf.immersionbar.ImmersionBar
import android.view.WindowManager
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogNotificationAuthBinding
import mvp.BaseDialog
import utils.DensityUtils

class NotificationAuthDialog(context: FragmentActivity) : BaseDialog<ViewBinding>(context, 0) {

    /**
     * Built together with the dialog; the allow listener passes it to the notification permission
     * request.
     */
    val presenter = NotificationAuthPresenter(this, context)

    override fun getThemeResId(): Int {
        return R.style.LightEffectDialogTheme
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun setupViews() {
        val binding = this.binding as DialogNotificationAuthBinding
        // Leaves 96dp of horizontal room. On a 1080px-wide screen at density 3, the max width is
        // 1080 - 288 = 792px.
        binding.contentTextView.maxWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 96f)
        binding.allowTextView.setOnClickListener(NotificationAuthAllowListener(this@NotificationAuthDialog))
        binding.laterTextView.setOnClickListener(NotificationAuthLaterListener(this@NotificationAuthDialog))
        setOnDismissListener(NotificationAuthDismissListener(this@NotificationAuthDialog))
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogNotificationAuthBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close it. Of the shown handlers, only the later
        // button dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val dialogWin = window!!
        dialogWin.setBackgroundDrawable(ColorDrawable(Color.parseColor("#E0000000")))
        val layoutParams = dialogWin.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // No dimming is applied, because the window's own background already supplies the dark
        // overlay.
        layoutParams.dimAmount = 0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        dialogWin.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The edited attributes take effect only once they are set back on the window.
        dialogWin.attributes = layoutParams
        // mContext must be an Activity, or this cast throws.
        val immersionBar = ImmersionBar.with(mContext as Activity, this)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.transparentNavigationBar()
        immersionBar.init()
    }

    override fun show() {
        super.show()
        EventTracker.trackPageView(10159, "")
    }

}
