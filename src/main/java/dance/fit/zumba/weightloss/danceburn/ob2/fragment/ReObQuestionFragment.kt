package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.util.TypedValue
import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import utils.DensityUtils

class ReObQuestionFragment : QuestionFragment() {

    override fun onFirstResume() {
        binding.contentLayout.setBackgroundColor(safeActivity.resources.getColor(2131100068))
        // Index 0 puts this view beneath all existing children, so it works as a background layer
        // over the solid colour.
        binding.contentLayout.addView(View(safeActivity).apply {
            setBackgroundResource(2131232056)
        }, 0)


        val textColor = safeActivity.resources.getColor(2131099669)
        binding.answerText.setTextColor(textColor)
        binding.questionText.setTextColor(textColor)

        // 74 dp is converted to pixels first, because setPadding takes pixels.
        binding.answerText.setPadding(0, DensityUtils.dp2px(74), 0, 0)
        binding.questionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        binding.imageView.hide()

        binding.bottomButtonView.baseHelper.setBackgroundColorNormal(safeActivity.resources.getColor(2131100222))

        // Base setup runs last, after all overrides are applied.
        super.onFirstResume()
    }
}
