package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault

/**
 * Restyles colours and the progress bar before super.onFirstResume(), so the base setup runs on the
 * restyled views.
 */
class CoachObQuestionFragment : QuestionFragment() {
    override fun onFirstResume() {
        binding.contentLayout.helper.setBackgroundColors(resources.getIntArray(R.array.coach_ob_question_background_gradient))
        val textColor = parseColorOrDefault("#000006", "#ffffff")
        binding.answerText.setTextColor(textColor)
        binding.questionText.setTextColor(textColor)
        binding.imageView.setImageResource(R.drawable.ic_coach_ob_question)
        val progressHelper = binding.bottomButtonView.baseHelper
        // setBackgroundColorNormal clears the gradient colours and drawable, so only the solid
        // colour is drawn.
        progressHelper.setBackgroundColorNormal(parseColorOrDefault("#E9EBDF", "#ffffff"))
        super.onFirstResume()
    }
}
