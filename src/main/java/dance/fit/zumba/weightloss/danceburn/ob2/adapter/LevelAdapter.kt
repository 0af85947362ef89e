/*
 * Binds level option rows using the goal row layout, showing only a title filtered by gender and
 * hiding the icon on every bind. The gender field must be set before binding to pick titles other
 * than those for gender 0.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionGoalItemNewBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO

class LevelAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionGoalItemNewBinding>(context) {
    // Gender whose titles are shown
    var gender = 0

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionGoalItemNewBinding {
        return Ob2OptionGoalItemNewBinding.inflate(inflater, parent)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<Ob2OptionGoalItemNewBinding>
        val data = item as OptionDTO
        val item = data
        val binding = holder.binding
        holder.itemView.isSelected = item.selected
        binding.titleText.setText(item.titleList.filter {
            it.gender == gender
        }[0].title)
        // Hiding on each bind keeps a recycled row's icon hidden, since this adapter never sets an
        // image.
        binding.iconImage.hide()
    }
}
