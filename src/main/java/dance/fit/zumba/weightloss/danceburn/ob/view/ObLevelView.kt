/*
 * Builds a level picker that pairs an ObPartSeekView with a display-only CircularSeekBar, plus a
 * title, tip and icon. init inflates the layout and registers a selection listener. Each selection
 * turns the chosen index into a percentage, then animates or sets the seek bar. It also fills the
 * texts and icon from the option's entries with gender 1 and marks that option as the only
 * selected one in question. For question id 13 with exactly three options, init first
 * overwrites the subtitles with fixed string keys.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar

class ObLevelView(context: Context, question: ObQuestion?) : BaseObOptionView(context, question) {
    /**
     * Holds the last progress applied, so haptic feedback fires only when a selection changes the
     * value.
     */
    var currentProgress = 0
    override fun init() {
        View.inflate(context, R.layout.re_ob_view_select_level, this)
        val obLevelPropertyView = findViewById<ObPartSeekView>(R.id.ob_level_seek_view)
        val zh_title = findViewById<TextView>(R.id.zh_title)
        val zh_tips = findViewById<TextView>(R.id.zh_tips)
        val zh_icon = findViewById<ImageView>(R.id.zh_icon)

        val seekBar = findViewById<CircularSeekBar>(R.id.leve_seek)
        // Touch is disabled, so progress changes only through the listener below. The 180 degree Y
        // rotation mirrors the arc.
        seekBar!!.setIsTouchEnabled(false)
        seekBar.rotationY = 180f
        val obQuestion = question
        val questionId = obQuestion.getQuestion().id
        val options = obQuestion.getOption()

        // The subtitles are replaced before setInfo, so the listener reads these keys from
        // subTitle.
        if (questionId == 13 && options != null && options.size == 3) {
            options[0].subTitle = "dfm_ob_bodycompare_begin_sub"
            options[1].subTitle = "dfm_ob_bodycompare_intermediate_sub"
            options[2].subTitle = "dfm_ob_bodycompare_advance_sub"
        }

        obLevelPropertyView.setInfo(obQuestion, 1, object : ObPartSeekView.OnItemSelectListener {
            override fun onItemSelected(currentPos: Int) {
                // Each option gets an equal integer share of 100, and anything above 95 is raised
                // to 100 to absorb the division remainder. Example: 3 options give a split of 33,
                // so positions 0, 1 and 2 map to 33, 66 and 99, and 99 becomes 100.
                val split = 100 / question.getOption().size
                var progress = split * (currentPos + 1)
                if (progress > 95) {
                    progress = 100
                }
                val optionDTO = question.getOption()[0]
                val isFirst = optionDTO.getDefault()
                // When the first option's default flag is set, the bar jumps straight to the
                // value. Otherwise it animates from its current progress over 300 ms.
                if (!isFirst) {
                    val animator = ValueAnimator.ofInt(seekBar.progress, progress)
                    animator.setDuration(300L)
                    animator.addUpdateListener(SeekBarProgressListener(seekBar))
                    animator.start()
                } else {
                    seekBar.progress = progress
                }
                if (currentProgress != progress) {
                    seekBar.performHapticFeedback()
                }
                currentProgress = progress
                val optionBean = question.getOption()[currentPos]
                val titleDTOS = optionBean.titleList
                // The title and icon come from the first entry whose gender is 1, and other
                // entries are ignored.
                val finalDTOS: MutableList<ObQuestion.OptionDTO.TitleListDTO?> = ArrayList()
                for (dto in titleDTOS!!) {
                    if (dto.gender == 1) {
                        finalDTOS.add(dto)
                    }
                }
                val title = finalDTOS[0]!!.title
                zh_title.text = title
                zh_tips.text = optionBean.subTitle
                val iconDTOS = optionBean.imageList
                val finalIconDTOS: MutableList<ObQuestion.OptionDTO.ImageListDTO?> = ArrayList()
                for (dto in iconDTOS!!) {
                    if (dto.gender == 1) {
                        finalIconDTOS.add(dto)
                    }
                }
                val icon = finalIconDTOS[0]!!.image
                zh_icon.setImageResource(icon)
                // Every option is cleared before the chosen one is set, so exactly one stays
                // selected.
                for (item in question.getOption()) {
                    item.selected = false
                }
                question.getOption()[currentPos].selected = true
            }
        })
    }
}
