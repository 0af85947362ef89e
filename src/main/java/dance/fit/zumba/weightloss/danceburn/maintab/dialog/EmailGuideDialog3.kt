/*
 * Shows a centered, bottom-animated dialog from the DialogEmailGuideNew3Binding layout and reports
 * its display and close tap to the event tracker. initView picks one page-info value from the
 * activity on top of the stack and passes it to both events. onStart restyles the window each time
 * the dialog starts. dismiss closes the dialog and then, for users whose VIP status is 0, opens
 * the e-book purchase screen, so any call to dismiss, not only the close button, can start that
 * screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import mvp.BaseDialog as BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogEmailGuideNew3Binding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserManager
import tracking.EventTracker
import util.ActivityStackManager
import utils.DpConverter
import extensions.ViewUtils

class EmailGuideDialog3(context: Context) : BaseBindingDialog<DialogEmailGuideNew3Binding>(context, 0) {

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogEmailGuideNew3Binding =
        DialogEmailGuideNew3Binding.inflate(layoutInflater)

    override fun initView() {
        val activity = ActivityStackManager.Holder.instance.currentActivity()
        // This is an exact class match, so a subclass of SessionDetailActivity or a null current
        // activity both get the fixed label.
        val pageInfoExtra = if (activity?.javaClass == SessionDetailActivity::class.java) "" else "首页礼物盒子"
        ViewUtils.throttleClick(binding.ivClose) {
            EventTracker.trackClick(
                10009, 100006,
                "Payment successful", "", pageInfoExtra
            )
            // This runs the overridden dismiss, so a close tap may also open the purchase screen.
            dismiss()
        }
        EventTracker.trackPageShow(
            10009, "Payment successful", pageInfoExtra
        )
    }


    override fun onStart() {
        super.onStart()
        // window!! throws if the dialog has no window; the attributes are edited and then assigned
        // back so the window applies them.
        window!!.run {
            attributes.windowAnimations = R.style.BottomAnimation_Custom
            setBackgroundDrawable(ColorDrawable(Color.parseColor("")))
            val p = attributes
            // Tablets get a fixed 375dp width, and phones get the full screen width in pixels.
            if (CommonUtils.isPad()) {
                p.width = DpConverter.dpToPx(375)
            } else {
                p.width = this@EmailGuideDialog3.mContext.resources.displayMetrics.widthPixels
            }
            p.height = WindowManager.LayoutParams.WRAP_CONTENT
            p.gravity = Gravity.CENTER
            p.dimAmount = 0.5f
            attributes = p
        }
    }

    override fun dismiss() {
        super.dismiss()

        // This runs after super.dismiss, so the purchase screen opens as the dialog closes, and
        // only VIP status 0 triggers it.
        if (UserManager.getInstance().getVipStatus() == 0) {
            SourceReferUtils.getInstance().setSource(10023, 0)
            var it = Intent(context, EBookPackagePurchaseActivity::class.java)
            it.putExtra("is_form_purchase", 3)
            context.startActivity(it)
        }
    }
}
