/*
 * Binds onboarding goal options into cards, showing the title and image entries whose gender
 * equals selectedGender and marking the card selected from the option's flag. On screens no taller
 * than 16:9 each bind reshapes the card background with a ConstraintSet, using a ratio that
 * depends on the language resource.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionGoalItemBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion

import screen.DensityUtil

class GoalAdapter : BaseRecyclerViewAdapter<Any, ViewBinding> {

    /**
     * Each option needs at least one title and one image entry with this gender, because
     * filter(...)[0] throws on an empty result. Changes show only on items bound afterwards.
     */
    var selectedGender = 1

    constructor(mContext: Context) : super(mContext)

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as ViewBindingHolder<*>
        data as ObQuestion.OptionDTO
        holder.binding as ObOptionGoalItemBinding
        holder.itemView.isSelected = data.selected
        // If several entries share the gender, the first one in list order is used.
        holder.binding.tvTitle.text = data.titleList.filter { it.gender == selectedGender }[0].title
        holder.binding.iconImage.setImageResource(data.imageList.filter { it.gender == selectedGender }[0].image)
        val ratio = DensityUtil.getScreenRatio(mContext)
        // Screens no taller than 16:9
        if (ratio <= 1.7777778f) {
            val set = ConstraintSet()
            // Cloning copies the container's current constraints, so applyTo changes only the
            // view_bg ratio.
            set.clone(holder.binding.container)
            if (mContext.resources.getBoolean(R.bool.language_is_de)) {
                // When language_is_de is true the background is 164:168, a shorter card than the
                // 164:189 used otherwise.
                set.setDimensionRatio(R.id.view_bg, "164:168")
            } else {
                set.setDimensionRatio(R.id.view_bg, "164:189")
            }
            // Starting the transition before applyTo animates the ratio change instead of jumping
            // to it.
            TransitionManager.beginDelayedTransition(holder.binding.container)
            set.applyTo(holder.binding.container)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ObOptionGoalItemBinding.inflate(inflater, parent, false)
    }

}
