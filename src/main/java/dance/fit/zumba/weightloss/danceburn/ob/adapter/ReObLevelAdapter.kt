/*
 * Binds level options in the re-onboarding flow: each row is marked selected from the option's
 * flag and shows the first title whose gender is 1, with the option's subTitle below it.
 * BaseRecyclerViewAdapter inflates every row and calls bindItem with the OptionDTO at that
 * position.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionLevelItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReObLevelAdapter(context: Context) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ReObOptionLevelItemBinding>(context) {
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ReObOptionLevelItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ReObOptionLevelItemBinding>
        val data = item as ObQuestion.OptionDTO
        holder.binding.apply {
            // Set on each bind so a recycled row reflects this option's selection.
            holder.itemView.isSelected = data.selected
            tvTitle.text = data.titleList.filter { it.gender == 1 }[0].title
            // Unlike the title, subTitle is read as a single value with no gender filter.
            tvSubtitle.text = data.subTitle
        }
    }

}
