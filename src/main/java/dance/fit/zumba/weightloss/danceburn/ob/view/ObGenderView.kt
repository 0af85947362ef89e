/*
 * Asks a single-choice gender question through three fixed controls tied to option indexes: the
 * male image to 0, the female image to 1, and the not-say text to 2. init restores the highlight
 * from any already-selected option. Each throttled click then sets all three highlights and calls
 * selectGender, which marks only that option selected, reports the list to the listener and moves
 * on through onNext.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ObGenderView(context: Context, question: ObQuestion?) : BaseObOptionView(context, question) {

    /**
     * Indexes the option list by position, so the question needs at least three options for the
     * not-say choice. Clearing every flag first keeps exactly one option selected.
     */
    private fun selectGender(gender: Int) {
        question.option.forEach {
            it.selected = false
        }
        question.option[gender].selected = true
        listener.onOptionChanged(question.option)
        listener.onNext()
    }

    override fun init() {
        inflate(context, R.layout.item_ob_gender, this)

        val imageMale: ImageView = findViewById(R.id.iv_ob_male)
        val imageFemale: ImageView = findViewById(R.id.iv_ob_female)
        val tvNotSay: TextView = findViewById(R.id.tv_not_say)

        val viewMale: View = findViewById(R.id.view_sel_male)
        val viewFemale: View = findViewById(R.id.view_sel_female)

        // Only indexes 0 to 2 are mapped to controls. If several options arrive selected, each
        // matching control is highlighted.
        question.option.forEachIndexed { index, optionDTO ->
            if (optionDTO.selected) {
                if (index == 0) {
                    viewMale.isSelected = true
                }
                if (index == 1) {
                    viewFemale.isSelected = true
                }
                if (index == 2) {
                    tvNotSay.isSelected = true
                }
            }
        }

        imageMale.throttleClick {
            viewMale.isSelected = true
            viewFemale.isSelected = false
            tvNotSay.isSelected = false
            selectGender(0)

        }
        imageFemale.throttleClick {
            viewMale.isSelected = false
            viewFemale.isSelected = true
            tvNotSay.isSelected = false
            selectGender(1)
        }
        tvNotSay.throttleClick {
            viewMale.isSelected = false
            viewFemale.isSelected = false
            tvNotSay.isSelected = true
            selectGender(2)
        }

    }
}
