/*
 * Shows an onboarding question as a stepped seek control, where each step selects the matching
 * option and shows its subtitle and gender-1 image. It also updates a percent progress value whose
 * changes trigger haptic feedback.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import utils.DpConverter
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback

class ObActionQuestionView(context: Context, question: ObQuestion?) :
    BaseObOptionView(context, question) {

    /**
     * Holds the last computed percent; starting at -1 makes the first selection always count as a
     * change.
     */
    var progress = -1

    override fun init() {
        inflate(context, R.layout.ob_part_question, this)
        val seekView: ObPartSeekView = findViewById(R.id.part_seek_view)
        val title: TextView = findViewById(R.id.tv_title)
        val subTitle: TextView = findViewById(R.id.tv_sub_title)
        val icon: ImageView = findViewById(R.id.iv_image)

        if (DpConverter.isWideScreen(context)) {
            val params = icon.layoutParams as LinearLayout.LayoutParams
            // On wide screens the icon is inset by 20% of the screen width on each side.
            params.leftMargin = (DpConverter.getScreenWidth(context) * 0.2).toInt()
            params.rightMargin = params.leftMargin
            icon.layoutParams = params
        }

        title.text = question.question.subtitle

        seekView.setInfo(
            question, 1,
            object : ObPartSeekView.OnItemSelectListener {

                override fun onItemSelected(step: Int) {
                    // This uses integer division: with 3 options each step is worth 33, so the
                    // last step gives 99, and the cap below turns it into 100.
                    var p = (step + 1) * (100 / question.option.size)
                    p = if (p > 95) 100 else p

                    if (progress != p) {
                        icon.performHapticFeedback()
                    }
                    progress = p

                    val option = question.option[step]
                    subTitle.text = option.subTitle

                    // Every option needs an image with gender 1, since the first match is taken.
                    icon.setImageResource(option.imageList.filter {
                        it.gender == 1
                    }[0].image)

                    // All flags are cleared first so exactly one option ends up selected.
                    question.option.forEach { it.selected = false }
                    question.option[step].selected = true
                }
            }
        )
    }
}
