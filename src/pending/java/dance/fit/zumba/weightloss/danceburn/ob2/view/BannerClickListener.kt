/*
 * Toggles dance-style options from banner taps, with the first option standing for all the others.
 * After the flags change, the icons of the laid-out pages are redrawn and a count label is set.
 * The style view's listener is then told whether anything is selected and given the option list.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter

internal class BannerClickListener(
    private val styleView: ObNewStyleView,
    val banner: Banner,
    private val countText: TextView
) : OnBannerListener<ObQuestion.OptionDTO> {
    override fun OnBannerClick(data: ObQuestion.OptionDTO?, position: Int) {
        val question = styleView.question
        // The position indexes the question's options directly, so the banner pages must be in the
        // same order as the option list.
        question.option[position].selected = !question.option[position].selected
        // The first option selects or clears all the others
        if (position == 0) {
            question.option.forEach {
                it.selected = question.option[0].selected
            }
        } else {
            // Seven selected among the non-first options turns the first one on; for example, with
            // options 1 to 7 all selected, option 0 becomes selected too.
            if (question.option.filterIndexed { index, dto ->
                    index != 0 && dto.selected
                }.size == 7) {
                question.option[0].selected = true
            }
            // Fewer than seven clears the first option again, so deselecting any one of the others
            // also deselects the first.
            if (question.option.filterIndexed { index, dto -> index != 0 && dto.selected }.size < 7) {
                question.option[0].selected = false
            }
        }
        var hasSelected: Boolean
        try {
            var i = 0
            // Only the children that the ViewPager2's inner RecyclerView currently holds are
            // visited. Any failure while walking them is reported and does not stop the label and
            // listener updates.
            val len = (banner.viewPager2.getChildAt(0) as RecyclerView).childCount
            while (i < len) {
                val innerView: View =
                    (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(i)
                if (innerView.tag != null) {
                    val itemViewHolder = innerView.tag as ObNewStyleView.DanceStyleBannerAdapter.ViewHolder
                    val option = itemViewHolder.option
                    if (option != null) {
                        itemViewHolder.selectIcon.setImageResource(
                            if (option.selected) {
                                R.mipmap.dance_selected
                            } else {
                                R.mipmap.dance_unselected
                            }
                        )
                    }
                }
                ++i
            }
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
        }

        val selected = question.option.filter { it.selected }
        hasSelected = selected.size > 0
        // The count includes the first option. For example, three picks give the formatted text
        // with 3, while eight give the all-selected text.
        when (selected.size) {
            0 -> {
                countText.text = styleView.context.getString(R.string.selected_no_options)
            }

            1 -> {
                countText.text = styleView.context.getString(R.string.selected_option)
            }

            8 -> {
                countText.text = styleView.context.getString(R.string.selected_option_all)
            }

            else -> {
                countText.text = String.format(
                    styleView.context.getString(R.string.selected_option_lessall),
                    selected.size.toString()
                );
            }
        }
        styleView.listener.onEnableChanged(hasSelected)
        styleView.listener.onOptionChanged(question.option)
    }
}
