/*
 * Binds answer options to rows that show a title, an image, an optional label and a divider line.
 * Each bind copies the selected flag onto the row and picks the title and image entries tagged
 * gender 0. It hides or shows the label from subTitle and sets the divider margins to 16 dp when
 * selected and 32 dp when not.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionGoalItemNewBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import utils.DensityUtils

class GoalAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionGoalItemNewBinding>(context) {
    override fun bindItem(
        itemHolder: ViewBindingHolder<*>,
        item: Any,
        position: Int
    ) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ObOptionGoalItemNewBinding>
        val data = item as ObQuestion.OptionDTO
        holder.itemView.isSelected = data.selected
        // Indexing [0] on the filtered list throws when no entry has gender 0. Every option must
        // therefore carry a gender 0 title, and likewise a gender 0 image on the next line.
        holder.binding.tvName.text = data.titleList.filter { it.gender == 0 }[0].title
        holder.binding.ivImage.setImageResource(data.imageList.filter { it.gender == 0 }[0].image)
        // TextUtils.isEmpty is true for null or "", which hides the label. Both branches set
        // visibility on every bind, so a recycled row never keeps a previous option's label.
        if (TextUtils.isEmpty(data.subTitle)) holder.binding.tvLabel.hide() else {
            holder.binding.tvLabel.text = data.subTitle
            holder.binding.tvLabel.show()
        }

        // This cast needs viewLine to sit inside a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        val lp = holder.binding.viewLine.layoutParams as ConstraintLayout.LayoutParams
        lp.leftMargin = data.selected.let {
            if (it) {
                DensityUtils.dpToPx(16f)
            } else {
                DensityUtils.dpToPx(32f)
            }
        }
        lp.rightMargin = data.selected.let {
            if (it) {
                DensityUtils.dpToPx(16f)
            } else {
                DensityUtils.dpToPx(32f)
            }
        }
        // Assigning the params back makes the view request a layout, so the new margins take
        // effect.
        holder.binding.viewLine.layoutParams = lp
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ObOptionGoalItemNewBinding.inflate(inflater, parent, false)
    }
}
