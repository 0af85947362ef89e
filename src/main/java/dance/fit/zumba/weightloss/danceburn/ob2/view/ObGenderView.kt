/*
 * Shows a single-choice screen with three choices: index 0 and 1 are the male and female views,
 * each with a check image, and index 2 is a text option. init restores the highlights from each
 * option's selected flag. After that, each throttled click updates every highlight itself and
 * calls selectOption, which rewrites the selected flags on the question, reports the change to the
 * listener and then advances. The highlights and the flags stay in step only through these two
 * paths.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

/**
 * 性别选择
 */
class ObGenderView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    companion object {
        /**
         * Clears every option's selected flag and then marks only the one at id, so exactly one
         * option is selected afterwards. id must be a valid index into question.option.
         * onOptionChanged runs before onNext, so the listener already has the new choice when it
         * advances.
         */
        fun selectOption(view: ObGenderView, id: Int) {
            val bean = view.question
            bean.option.forEach { option ->
                option.selected = false
            }
            bean.option[id].selected = true
            val option = bean.option
            view.listener.onOptionChanged(option)
            view.listener.onNext()
        }
    }

    override fun init() {
        inflate(context, R.layout.ob_view_gender, this)

        val viewMale = findViewById<View>(R.id.view_male)
        val viewFemale = findViewById<View>(R.id.view_female)
        val ivMale = findViewById<ImageView>(R.id.iv_male)
        val ivFemale = findViewById<ImageView>(R.id.iv_female)
        val tvNotSay = findViewById<TextView>(R.id.tv_not_say)
        val tvMale = findViewById<FontRTextView>(R.id.tv_male)
        val tvFemale = findViewById<FontRTextView>(R.id.tv_female)
        val tvTitle = findViewById<TextView>(R.id.tv_gender_title)
        // The title text depends on whether the question is flagged for new users.
        if (question.question.isNewUserOb) {
            tvTitle.setText(R.string.ob2_universal)
        } else {
            tvTitle.setText(R.string.ob2_gender)
        }

        // This loop only turns highlights on; if more than one option is flagged, each flagged one
        // is highlighted.
        question.option.forEachIndexed { index, option ->
            if (option.selected) {
                if (index == 0) {
                    viewMale.isSelected = true
                    tvMale.isSelected = true
                    ivMale.setBackgroundResource(R.drawable.ob_check)
                }
                if (index == 1) {
                    viewFemale.isSelected = true
                    tvFemale.isSelected = true
                    ivFemale.setBackgroundResource(R.drawable.ob_check)
                }
                if (index == 2) {
                    tvNotSay.isSelected = true
                }
            }
        }
        // Each handler sets all five views and both check images before calling selectOption, so
        // after a click only the chosen option is highlighted.
        viewMale.throttleClick {
            ivMale.setBackgroundResource(R.drawable.ob_check)
            ivFemale.setBackgroundResource(0)
            viewMale.isSelected = true
            viewFemale.isSelected = false
            tvNotSay.isSelected = false
            tvMale.isSelected = true
            tvFemale.isSelected = false
            selectOption(this@ObGenderView, 0)
        }
        viewFemale.throttleClick {
            ivMale.setBackgroundResource(0)
            ivFemale.setBackgroundResource(R.drawable.ob_check)
            viewMale.isSelected = false
            viewFemale.isSelected = true
            tvNotSay.isSelected = false
            tvMale.isSelected = false
            tvFemale.isSelected = true
            selectOption(this@ObGenderView, 1)
        }
        tvNotSay.throttleClick {
            ivMale.setBackgroundResource(0)
            ivFemale.setBackgroundResource(0)
            viewMale.isSelected = false
            viewFemale.isSelected = false
            tvNotSay.isSelected = true
            tvMale.isSelected = false
            tvFemale.isSelected = false
            selectOption(this@ObGenderView, 2)
        }
    }
}
