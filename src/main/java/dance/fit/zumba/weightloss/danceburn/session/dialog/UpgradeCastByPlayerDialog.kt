/*
 * Full-screen, non-cancelable upsell dialog shown over the session player. No Thanks closes it. Go
 * Premium records the session id as the purchase source and opens the in-app purchase screen
 * flagged as a challenge program, leaving this dialog open. show logs the page view before
 * displaying. setWindowLayout makes the window transparent, dimmed and drawn behind the system
 * bars and display cutout.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogUpgradeCastPlayerBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.tools.InAppPurchaseNavigator
import mvp.BaseDialog
import utils.DensityUtils
import utils.NumberParser

class UpgradeCastByPlayerDialog(context: BaseSessionPlayActivity<*>,val mSessionId: String) :
    BaseDialog<DialogUpgradeCastPlayerBinding>(context, R.style.base_dialog) {
    override fun initView() {
        binding.mediumTextView.throttleClick {
            EventTracker.trackClick(0,100101,"","No Thanks")
            dismiss()
        }
        binding.textView.throttleClick {
            EventTracker.trackClick(0,100101,"","Go Premium")
            // The source is set before startActivity, so it is already recorded when the purchase
            // screen starts.
            SourceReferUtils.getInstance().setSource(10020, NumberParser.parseInt(0,mSessionId))
            context.startActivity(
                InAppPurchaseNavigator.buildInAppPurchaseIntent(context).also {
                    it.putExtra("is_challenge_program", true)
                }
            )
        }
        // Extra 50dp side margins on boldTextView apply only to tablets in landscape, where width
        // exceeds height. Phones and portrait screens keep the layout's own margins.
        if(DensityUtils.getScreenWidth(context) > DensityUtils.getScreenHeight(context)) {
            if(DensityUtils.isTablet(context)) {
                (binding.boldTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = DensityUtils.dp2px(50f)
                    rightMargin = DensityUtils.dp2px(50f)
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed margins.
                    binding.boldTextView.layoutParams = this
                }

            }

        }

    }

    override fun setWindowLayout() {
        window!!.apply {
            // A fully transparent background lets the layout's own background show, while
            // dimAmount 0.8 darkens the player behind it.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.8f
                // Cutout mode exists only from API 28 (P). SHORT_EDGES lets the content extend
                // into cutouts on the short edges of the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lays content out behind the status
                // bar without hiding it.
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogUpgradeCastPlayerBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The cancel flags are set on each start. Back presses and outside taps cannot close the
     * dialog, leaving No Thanks as the in-dialog way to dismiss it.
     */
    override fun onStart() {
        super.onStart()
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
    }


    override fun show() {
        // Logs the page show on every show call, before the window appears.
        EventTracker.trackPageShow(10090, "")
        super.show()
    }
}
