/*
 * Drives a multi-select banner of dance styles in which option 0 acts as select all. A tap flips
 * the tapped option and keeps option 0 in step with the others. It then repaints the check icons
 * of attached pages, updates the count hint and reports the selection state and full list to the
 * view's listener.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter

class NewStyleBannerListener(
    val newStyleView: ObNewStyleView,
    val banner: Banner<*, *>,
    val countLabel: TextView
) : OnBannerListener<ObQuestion.OptionDTO> {
    override fun OnBannerClick(data: ObQuestion.OptionDTO?, position: Int) {
        val option = data
        val question = newStyleView.question
        question.option[position].selected = !question.option[position].selected
        if (position == 0) {
            // The first option selects or clears all the others
            for (styleOption in question.option) {
                // This copies option 0's new state to every option, so tapping it while clear
                // selects them all and tapping it while set clears them all.
                styleOption.selected = question.option[0].selected
            }
        } else {
            // Option 0 turns on once seven of the others are selected, for example on ticking the
            // last missing one. The second filter turns it off whenever fewer than seven remain,
            // for example on unticking one from a full set.
            val selectedList = question.option.filterIndexed { index, optionDTO ->
                index != 0 && optionDTO.selected
            }
            if (selectedList.size == 7) {
                question.option[0].selected = true
            }

            val newList = question.option.filterIndexed { index, optionDTO ->
                index != 0 && optionDTO.selected
            }
            if (newList.size < 7) {
                question.option[0].selected = false
            }
        }
        try {
            // Only rows attached to the ViewPager2's inner RecyclerView that carry a holder tag
            // are repainted from their bound option. Any cast failure is logged, and the count and
            // listener updates below still run.
            for (i in 0 until (banner.viewPager2.getChildAt(0) as RecyclerView).childCount) {
                val holder =
                    (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(i)
                if (holder.tag != null) {
                    val viewHolder =
                        holder.tag as ObNewStyleView.DanceStyleBannerAdapter.ViewHolder
                    viewHolder.boundOption?.let {
                        viewHolder.checkIcon.setImageResource(
                            if (it.selected)
                                R.drawable.comm_ob_checkbox_image_selected else
                                R.drawable.comm_ob_checkbox_image_unselected
                        )

                    }
                }
            }
        }catch (e : Exception){
            ExceptionReporter.reportException(e)
        }
        var optionSize = question.option.filter { option -> option.selected }.size
        val hasSelection = optionSize > 0

        // Counts include option 0, so a full set reads 8 and shows the select-all hint. Counts of
        // 0 and 1 have their own hints, and any other count, such as 3, is formatted into the
        // general hint as text.
        when (optionSize) {
            0 -> countLabel.text = newStyleView.context.getString(R.string.ob2_new_style_hint_more)
            1 -> countLabel.text = newStyleView.context.getString(R.string.ob2_new_style_hint_more_end)
            8 -> countLabel.text =
                newStyleView.context.getString(R.string.ob2_new_style_hint_select_all)

            else -> countLabel.text = String.format(
                newStyleView.context.getString(R.string.ob2_new_style_hint),
                optionSize.toString()
            )
        }
        newStyleView.listener.onEnableChanged(hasSelection)
        newStyleView.listener.onOptionChanged(question.option)
    }
}
