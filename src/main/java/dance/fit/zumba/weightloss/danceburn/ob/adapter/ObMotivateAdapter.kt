/*
 * Binds onboarding motivation options into list rows, marking each row selected from the option's
 * flag and showing the title and image whose gender field is 2. ObQuestion.OptionDTO supplies the
 * data, while BaseRecyclerViewAdapter inflates each row and calls bindItem for its position.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionMotivateItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ObMotivateAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionMotivateItemBinding>(context) {
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ObOptionMotivateItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ObOptionMotivateItemBinding>
        val data = item as ObQuestion.OptionDTO
        holder.binding.apply {
            // Selection is set on the root item view on every bind, so a recycled row takes the
            // new option's state rather than keeping the old one.
            holder.itemView.isSelected = data.selected
            // Only the first gender-2 entry, in titleList order, is shown; the image below is
            // chosen the same way from imageList.
            labelText.text = data.titleList.filter { it.gender == 2 }[0].title
            iconImage.setImageResource(data.imageList.filter { it.gender == 2 }[0].image)

        }

    }
}
