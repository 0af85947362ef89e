/*
 * Shows a centered dialog that cannot be cancelled, 311dp wide with a 0.6 dim behind it. Its close
 * and try-now buttons each log an analytics event and then dismiss it. Only the try-now button
 * first runs onTryNow.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.dialog

import analytics.AnalyticsTracker
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogAchievementsNewFeatureBinding
import mvp.BaseDialog
import utils.DensityUtils

class AchievementsNewFeatureDialog(context: Context) : BaseDialog<DialogAchievementsNewFeatureBinding>(context, 0) {

    /**
     * Defaults to doing nothing, so try-now still logs and dismisses if the caller never assigns
     * it.
     */
    var onTryNow: () -> Unit = {}

    override fun createBinding(layoutInflater: LayoutInflater): DialogAchievementsNewFeatureBinding {
        return DialogAchievementsNewFeatureBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Back presses and outside taps are both turned off, so within this class the two buttons
        // are how the dialog closes.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.ivClose.throttleClick {
            AnalyticsTracker.trackEvent(0, 100107, "", "关闭")
            dismiss()
        }
        binding.rtvDone.throttleClick {
            AnalyticsTracker.trackEvent(0, 100107, "", "try now")
            onTryNow()
            dismiss()
        }
    }

    override fun getWidth(): Int {
        return DensityUtils.dp2px(311f)
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
