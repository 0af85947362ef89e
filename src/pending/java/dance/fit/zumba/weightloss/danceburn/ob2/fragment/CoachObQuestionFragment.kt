package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault

/**
 * Restyles colours and the progress bar before super.onFirstResume(), so the base setup runs on the
 * restyled views.
 */
class CoachObQuestionFragment : QuestionFragment() {
    override fun onFirstResume() {
        binding.contentLayout.helper.setBackgroundColors(resources.getIntArray(2130903136))
        val textColor = parseColorOrDefault("#000006", "#ffffff")
        binding.answerText.setTextColor(textColor)
        binding.questionText.setTextColor(textColor)
        binding.imageView.setImageResource(2131231258)
        val progressHelper = binding.bottomButtonView.baseHelper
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
