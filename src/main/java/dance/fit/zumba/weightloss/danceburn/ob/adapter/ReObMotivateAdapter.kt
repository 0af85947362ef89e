/*
 * Binds motivation options for the re-onboarding flow, marking the row view selected from the
 * option's flag and showing the first title and first image whose gender field is 1.
 * BaseRecyclerViewAdapter inflates each row and calls bindItem with the ObQuestion.OptionDTO at
 * that position.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionMotivateItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReObMotivateAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ReObOptionMotivateItemBinding>(context) {
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ReObOptionMotivateItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ReObOptionMotivateItemBinding>
        val data = item as ObQuestion.OptionDTO
        holder.binding.apply {
            holder.itemView.isSelected = data.selected
            tvOption.text = data.titleList.filter { it.gender == 1 }[0].title
            // Both text and image use gender 1, whereas ObMotivateAdapter picks gender 2 from the
            // same OptionDTO fields.
            ivImage.setImageResource(data.imageList.filter { it.gender == 1 }[0].image)

        }

    }
}
