package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault

/**
 * Restyles colours and the progress bar before super.onFirstResume(), so the base setup runs on the
 * restyled views.
 */
class CoachObQuestionFragment : QuestionFragment() {
    override fun onFirstResume() {
        binding.bgLayout.helper.setBackgroundColors(resources.getIntArray(2130903136))
        val textColor = parseColorOrDefault("#000006", "#ffffff")
        binding.tvTitle.setTextColor(textColor)
        binding.tvSubtitle.setTextColor(textColor)
        binding.ivIcon.setImageResource(2131231258)
        val progressHelper = binding.progressBar.baseHelper
        // The gradient colours and drawable are cleared so that refresh() draws only the solid
        // backgroundColor.
        progressHelper.backgroundColor = parseColorOrDefault("#E9EBDF", "#ffffff")
        progressHelper.backgroundColors = null
        progressHelper.backgroundDrawable = null
        progressHelper.useSolidColor = true
        progressHelper.useGradient = false
        progressHelper.refresh()
        super.onFirstResume()
    }
}
