package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWeightLossAfterPracticeBinding

/**
 * Shown once after the first practice (SessionCompleteActivity): the congratulation, the weight
 * loss texts and the tips fade in one after another, then the button row; its tap closes the page.
 */
class WeightLossAfterPracticeActivity : BaseActivity<ActivityWeightLossAfterPracticeBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityWeightLossAfterPracticeBinding.inflate(inflater)

    override fun initViews() {
        binding.llButtons.setOnClickListener { finish() }
        binding.root.post(EntranceAnimationRunnable(this))
    }

    /** Plays the animators together after [delay] ms and tells [listener] when they end. */
    fun startAnimators(animators: List<Animator>, delay: Int, listener: Animator.AnimatorListener) {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.startDelay = delay.toLong()
        set.addListener(listener)
        set.start()
    }

    fun playAnimators(animators: List<Animator>, delay: Int, callback: Animator.AnimatorListener) =
        startAnimators(animators, delay, callback)

    companion object {
        @JvmStatic
        fun onDialogDismissed(activity: WeightLossAfterPracticeActivity) = activity.finish()

        @JvmStatic
        fun finishFromListener(activity: WeightLossAfterPracticeActivity) = activity.finish()
    }
}
