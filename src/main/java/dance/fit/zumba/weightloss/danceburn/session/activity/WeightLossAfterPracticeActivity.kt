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

    /** Plays the animators together, over [duration] ms when above 0, and tells [listener] when they end. */
    fun startAnimators(animators: List<Animator>, duration: Int, listener: Animator.AnimatorListener) =
        play(animators, 0, duration, listener)

    /** Plays the animators together after [delay] ms and tells [callback] when they end. */
    fun playAnimators(animators: List<Animator>, delay: Int, callback: Animator.AnimatorListener) =
        play(animators, delay, 0, callback)

    private fun play(animators: List<Animator>, delay: Int, duration: Int, listener: Animator.AnimatorListener) {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.startDelay = delay.toLong()
        if (duration > 0) {
            set.duration = duration.toLong()
        }
        set.addListener(listener)
        set.start()
    }

    companion object {
        @JvmStatic
        fun onDialogDismissed(activity: WeightLossAfterPracticeActivity) = activity.finish()

        @JvmStatic
        fun finishFromListener(activity: WeightLossAfterPracticeActivity) = activity.finish()
    }
}
