/*
 * Binds goal option rows showing a title and an icon picked by gender, with icon visibility
 * controlled by a flag. Both gender and enabled are read on each bind, so they should be set
 * before the adapter binds rows.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisible
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionGoalItemNewBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO

class GoalAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionGoalItemNewBinding>(context) {
    // Gender whose titles and images are shown
    var gender = 0
    /**
     * Passed to setVisible for every row's icon on bind; false by default.
     */
    var enabled = false

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionGoalItemNewBinding {
        // Unlike the adapters that inflate by layout id, no required-view check is done here;
        // inflation is left to the binding class.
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
        val iconImage: ImageView = binding.iconImage
        iconImage.setImageResource(item.imageList.filter {
            it.gender == gender
        }[0].image)
        iconImage.setVisible(enabled)
    }
}
