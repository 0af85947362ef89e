/*
 * Shows a centered, fixed-width guide dialog that offers free classes. Each of its three buttons
 * logs a click under the same event id, tagged with its own label, and then dismisses the dialog.
 * Only the view-free-classes button also runs the caller's onViewFreeClass callback, and it does
 * so before dismissing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogHomeFreeSessionGuideBinding
import analytics.EventTracker
import mvp.BaseDialog
import utils.DensityUtils

/**
 * des: 首页免费课程引导弹窗
 */
class HomeFreeSessionGuideDialog(context: Activity) :
    BaseDialog<DialogHomeFreeSessionGuideBinding>(context, 0) {

    /**
     * Defaults to a no-op, so the caller must assign it for the view-free-classes button to do
     * anything beyond tracking and dismissing.
     */
    var onViewFreeClass: () -> Unit = {}

    override fun getWidth(): Int = DensityUtils.dp2px(310)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getThemeResId(): Int = R.style.Custom_Dialog

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogHomeFreeSessionGuideBinding =
        DialogHomeFreeSessionGuideBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvViewFreeClasses.throttleClick {
            EventTracker.trackNonAdClick(0, 100276, "view free classes", "")
            onViewFreeClass()
            dismiss()
        }

        binding.tvLater.throttleClick {
            EventTracker.trackNonAdClick(0, 100276, "later", "")
            dismiss()
        }

        binding.ivClose.throttleClick {
            EventTracker.trackNonAdClick(0, 100276, "关闭", "")
            dismiss()
        }

        setOnKeyListener(BackKeyListener())
    }

}
