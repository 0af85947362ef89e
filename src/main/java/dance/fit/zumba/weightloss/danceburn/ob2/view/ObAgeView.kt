/*
 * Shows an age question as a two-column grid of its options, under the age title. The question's
 * templateType picks the variant. Template 8 in new-user onboarding also shows a line with an
 * add-photo link. Template 21 hides the option layout and lists the options through
 * ObMotivateAdapter instead of AgeAdapter. Item clicks go to AgeOptionItemClickListener, which
 * receives both the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ObMotivateAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.AgeAdapter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.dp

class ObAgeView : BaseObOptionView {


    constructor(context: Context, question: ObQuestion) : super(context, question)

    override fun init() {
        inflate(context, R.layout.ob_item_view_age, this)
        val rvList = findViewById<RecyclerView>(R.id.recyclerView)
        val ll = findViewById<RLinearLayout>(R.id.rll_option)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.setText(R.string.ob_title_age)

        val templateType = question.question.templateType
        // The add-photo line appears only for template 8 in new-user onboarding. The photo text
        // follows the first text after a space and goes to CommonToolsUtils.setLinkTexts, with the
        // link colour and an ObAgeClickListener holding this view.
        if (templateType != null && templateType == 8 && question.question.isNewUserOb) {
            val tvAddPictureVisible = findViewById<TextView>(R.id.addPictureVisible)
            tvAddPictureVisible.visibility = VISIBLE
            val text1 = context.getString(R.string.ob_add_picture_text_1)
            val text2 = context.getString(R.string.ob_add_picture_add_photo)
            val showText = "$text1 $text2"
            CommonToolsUtils.setLinkTexts(
                tvAddPictureVisible,
                showText,
                text2,
                text2,
                ContextCompat.getColor(context, R.color.color_427aff), ObAgeClickListener(
                    this, 0
                )
            )
        }

        // template 21 hides the option layout and uses the motivation adapter
        val templateType1 = question.question.templateType
        if (templateType1 == null || templateType1 != 21) {
            show(ll)
        } else {
            hide(ll)
        }

        // init recyclerView
        val templateType2 = question.question.templateType
        // Every template other than 21, including a null type, uses AgeAdapter. Both adapters are
        // typed on the question's OptionDTO list.
        val adapter: BaseRecyclerViewAdapter<ObQuestion.OptionDTO, *> = if (templateType2 == null || templateType2 != 21) {
            AgeAdapter(context)
        } else {
            ObMotivateAdapter(context)
        }
        rvList.layoutManager = GridLayoutManager(context, 2)
        rvList.adapter = adapter
        // Adds 8dp of left and right padding around the two grid columns.
        rvList.setPadding(8f.dp, 0, 8f.dp, 0)
        adapter.setItems(question.option)
        adapter.onItemClickListener = AgeOptionItemClickListener(adapter, this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
