/*
 * Shows one onboarding section title with its subtitle, slides and fades both in, then moves on to
 * a question screen. newInstance stores the section index in the arguments. initView reads it
 * back, resets values above 3 to 0, tracks the page, fills and shows the texts, and calls
 * playEntranceAnimation 500 ms later. That method runs two animator sets through
 * playAnimatorsThen. When the content set ends, it shows a QuestionFragment chosen by the index
 * after another 500 ms.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.invisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentPartBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import utils.DensityUtils

class PartFragment : BaseOBFragment<ViewBinding>() {
    /**
     * Title strings indexed by playIndex 0 to 3. initView resets larger values to 0 before
     * indexing this list.
     */
    private val titleList: ArrayList<Int> by lazy {
        arrayListOf(
            R.string.course_title_gain_abs,
            R.string.course_title_melt_fat,
            R.string.course_title_beat_pain,
            R.string.course_title_build_consistency
        )
    }

    private val subTitleList: ArrayList<Int> by lazy {
        arrayListOf()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ObFragmentPartBinding.inflate(inflater)
    }

    /**
     * Index 0 opens QuestionFragment at 0. Any other index opens it at progressStops[index - 1],
     * so index 2 uses progressStops[1].
     */
    private fun playEntranceAnimation(index: Int) {
        val activity = hostActivity()
        // Stops when the view is gone or the host activity is missing or finishing, since this
        // runs 500 ms after initView posts it.
        if (binding == null || activity == null || activity.isFinishing) return
        val binding = binding as ObFragmentPartBinding
        binding.tvPart.invisible()
        binding.tvContent.invisible()

        val partAlphaAnim = ObjectAnimator.ofFloat(binding.tvPart, "alpha", 0f, 1f)
        val contentAlphaAnim = ObjectAnimator.ofFloat(binding.tvContent, "alpha", 0f, 1f)
        // Both views slide in from the right to their laid-out position, the content from farther
        // away: 80 dp against 30 dp.
        val partTranslationXAnim =
            ObjectAnimator.ofFloat(binding.tvPart, "translationX", DensityUtils.dp(30).toFloat(), 0f)
        val contentTranslationXAnim =
            ObjectAnimator.ofFloat(binding.tvContent, "translationX", DensityUtils.dp(80).toFloat(), 0f)

        // The two sets start together, but only the 500 ms content set triggers navigation, so the
        // next screen waits for the slower animation.
        playAnimatorsThen(listOf(partTranslationXAnim, partAlphaAnim), 250) { }
        playAnimatorsThen(listOf(contentTranslationXAnim, contentAlphaAnim), 500) {
            if (index == 0) {
                val fragment = QuestionFragment.newInstance(0)
                showFragmentDelayed(fragment, 500)
            } else {
                val fragment = QuestionFragment.newInstance(ObQuestionOptionActivity.progressStops[index - 1])
                showFragmentDelayed(fragment, 500)
            }
        }
    }


    private fun playAnimatorsThen(
        animators: List<Animator>,
        duration: Long,
        onEnd: () -> Unit
    ) {
        val animator = AnimatorSet()
        animator.duration = duration
        animator.playTogether(animators)
        animator.start()

        // onEnd runs only while the host activity exists and is not finishing.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                val activity = hostActivity()
                if (activity != null && !activity.isFinishing) {
                    onEnd()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun initView() {
        // requireArguments throws when no arguments are set, and newInstance supplies them.
        var playIndex = requireArguments().getInt("playIndex", 0)
        if (playIndex > 3) playIndex = 0
        // Only index 3 reports the stored tracking source; the other indices pass an empty string
        // as the source.
        if (playIndex == 3) {
            EventTracker.trackPage(
                UserPrefs.getInstance().trackingSource,
                ResourceUtils.getString(hostActivity(), titleList[playIndex]),
                2
            )
        } else {
            EventTracker.trackPage(
                "",
                ResourceUtils.getString(hostActivity(), titleList[playIndex]),
                2
            )
        }
        val binding = binding as ObFragmentPartBinding
        binding.tvPart.setText(titleList[playIndex])
        binding.tvContent.setText(subTitleList[playIndex])
        // The views are shown here, then hidden again by playEntranceAnimation before they animate
        // in.
        binding.tvPart.visible()
        binding.tvContent.visible()
        binding.tvPart.postDelayed({
            playEntranceAnimation(playIndex)
        }, 500)
    }

    companion object Factory {
        /**
         * Stores playIndex under the key that initView reads back.
         */
        fun newInstance(playIndex: Int): PartFragment {
            val fragment = PartFragment()
            val arguments = Bundle()
            arguments.putInt("playIndex", playIndex)
            fragment.arguments = arguments
            return fragment
        }
    }
}
