/*
 * Binds dance-style options in the re-onboarding flow: each row is marked selected from the
 * option's flag and shows only the first title whose gender field is 1. BaseRecyclerViewAdapter
 * inflates each row and calls bindItem with that position's OptionDTO.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionStyleItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReStyleAdapter(context: Context) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ReObOptionStyleItemBinding>(context) {
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ReObOptionStyleItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ReObOptionStyleItemBinding>
        val data = item as ObQuestion.OptionDTO
        holder.binding.apply {
            // Selection is written on every bind, so a recycled row never keeps the previous
            // option's selected state.
            holder.itemView.isSelected = data.selected
            tvTitle.text = data.titleList.filter { it.gender == 1 }[0].title
        }
    }
}
