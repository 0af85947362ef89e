package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2FragmentPartBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import kotlin.jvm.internal.Ref

/**
 * Between two parts of the questionnaire (playIndex 1 to 3): names the part that begins, slides
 * its prompt and the continue button in, and continue opens the next question.
 */
class PartFragment : BaseOBFragment<Ob2FragmentPartBinding>() {
    private val titles = intArrayOf(R.string.ob2_part_title_1, R.string.ob2_part_title_2, R.string.ob2_part_title_3)
    private val subtitles = intArrayOf(R.string.ob2_part_subtitle_1, R.string.ob2_part_subtitle_2, R.string.ob2_part_subtitle_3)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Ob2FragmentPartBinding {
        return Ob2FragmentPartBinding.inflate(inflater, container)
    }

    override fun onFirstResume() {
        val part = requireArguments().getInt("playIndex", 1).coerceIn(1, 3) - 1
        binding.titleText.setText(titles[part])
        binding.subtitleText.setText(subtitles[part])
        binding.promptView.setText(R.string.ob2_part_prompt)
        // Enabled by SetLazyLoadCallback once the button has slid in.
        binding.button.isEnabled = false
        binding.button.throttleClick {
            showFragmentDelayed(QuestionFragment.Factory2.create(getStepCount()), 0)
        }
        binding.root.postDelayed(PartAnimationRunnable(Ref.IntRef(), this), 300)
    }

    override fun onBackPressed() {
        popOneStep()
    }

    override fun onBackNavigated() {
        showFragmentDelayed(QuestionFragment.Factory2.create(getStepCount()), 0)
    }
}
