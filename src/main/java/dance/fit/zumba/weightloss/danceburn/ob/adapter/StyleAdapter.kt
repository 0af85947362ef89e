/*
 * Binds onboarding options into a recycler list. Each row shows the option's title for the current
 * gender. The option's selected state sets the row's selected flag and the side margins of its
 * inner list.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import androidx.core.view.isVisible
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionStyleItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import utils.DensityUtils

class StyleAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionStyleItemBinding>(context) {
    /**
     * Compared with each title entry's gender when a row binds, so a change only shows in rows
     * bound after it.
     */
    var gender = 1
    /**
     * Fixed at true, so the check view is made visible on every row.
     */
    val showCheck = true

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ObOptionStyleItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, data: Any, position: Int) {
        val optionDTO: ObQuestion.OptionDTO = data as ObQuestion.OptionDTO
        with(viewHolder.binding as ObOptionStyleItemBinding) {
            viewHolder.itemView.isSelected = optionDTO.selected
            val titleDTOList = optionDTO.titleList.filter { it.gender == gender }
            // Takes the first title that matches the gender; if none matches, the [0] index throws
            // instead of showing a blank title.
            tvTitle.text = titleDTOList[0].title

            tvCheck.isVisible = showCheck

            (rvOption.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Selected rows get 16dp on each side and unselected rows get 32dp, so selecting a
                // row widens its inner list by 32dp in total.
                leftMargin = DensityUtils.dp2px(if (optionDTO.selected) 16f else 32f)
                rightMargin = DensityUtils.dp2px(if (optionDTO.selected) 16f else 32f)
                // Assigning the params back is what makes the view apply the changed margins.
                rvOption.layoutParams = this
            }

        }
    }
}
