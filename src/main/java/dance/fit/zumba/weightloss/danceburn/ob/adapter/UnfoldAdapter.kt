/*
 * Binds answer options to rows with a title, an optional formatted subtitle and a divider line.
 * Each bind copies the selected flag onto the row, shows the gender 0 title and styles the
 * subtitle through TextTools. It then hands the option and binding to a SubtitleRunnable posted on
 * the subtitle view. Divider margins are 16 dp when selected and 32 dp when not.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.TextTools
import unfold.SubtitleRunnable
import utils.DensityUtils

class UnfoldAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionUnfoldItemBinding>(context) {
    override fun bindItem(
        itemHolder: ViewBindingHolder<*>,
        item: Any,
        position: Int
    ) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ObOptionUnfoldItemBinding>
        val data = item as ObQuestion.OptionDTO
        holder.itemView.isSelected = data.selected
        // Throws when no titleList entry has gender 0, since [0] is taken on the filtered list.
        holder.binding.tvName.text = data.titleList.filter { it.gender == 0 }[0].title
        if (TextUtils.isEmpty(data.subTitle)) {
            holder.binding.tvSubTitle.hide()
        } else {
            // Formats the subtitle with white (#FFFFFF) and 14 passed to TextTools.
            TextTools.setFormattedText(holder.binding.tvSubTitle, data.subTitle, Color.parseColor("#FFFFFF"), 14)
            // post queues SubtitleRunnable on the view's UI thread, so it runs after this bind
            // returns, not during it.
            holder.binding.tvSubTitle.post(SubtitleRunnable(data, holder.binding))
        }
        // This row's divider sits in a RelativeLayout, unlike in the other option adapters, so the
        // cast is to RelativeLayout.LayoutParams and throws for any other parent.
        val lp = holder.binding.viewLine.layoutParams as RelativeLayout.LayoutParams
        // As in the other adapters, the margins are dpToPx(16f) when selected and dpToPx(32f)
        // otherwise, set on every bind for recycled rows.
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
        holder.binding.viewLine.layoutParams = lp
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ObOptionUnfoldItemBinding.inflate(inflater, parent, false)
    }
}
