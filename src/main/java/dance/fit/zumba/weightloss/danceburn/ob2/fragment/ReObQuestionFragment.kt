/*
 * Restyles the shared question page for this flow, then runs the base QuestionFragment setup on
 * the changed views.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.util.TypedValue
import android.view.View
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import utils.DensityUtils

class ReObQuestionFragment : QuestionFragment() {

    override fun onFirstResume() {
        binding.contentLayout.setBackgroundColor(safeActivity.resources.getColor(R.color.material_grey_900))
        // Index 0 puts the background view beneath every existing child, so it shows behind the
        // question content.
        binding.contentLayout.addView(View(safeActivity).apply {
            setBackgroundResource(R.drawable.bg_re_ob_question)
        }, 0)


        val textColor = safeActivity.resources.getColor(R.color.C_396EBC)
        binding.answerText.setTextColor(textColor)
        binding.questionText.setTextColor(textColor)

        binding.answerText.setPadding(0, DensityUtils.dp2px(74), 0, 0)
        binding.questionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        binding.imageView.hide()

        binding.bottomButtonView.baseHelper.setBackgroundColorNormal(safeActivity.resources.getColor(R.color.white_track_background))

        // This is called last so the base setup works on the restyled views.
        super.onFirstResume()
    }
}
