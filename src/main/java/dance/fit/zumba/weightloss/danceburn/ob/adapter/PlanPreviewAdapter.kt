/*
 * Shows a fixed plan preview for ObNewGenerateResultActivity, in which each card's background,
 * icon and two-line text come from four parallel resource lists indexed by the row position. The
 * String items are cast but never read while binding, so the list given to the adapter only sets
 * how many cards appear, and these lists set what each card shows.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemPlanPreviewBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.ObNewGenerateResultActivity

class PlanPreviewAdapter(activity: ObNewGenerateResultActivity) :
    BaseRecyclerViewAdapter<String, ItemPlanPreviewBinding>(activity) {

    /**
     * All four lists are parallel: index i in each belongs to the same card, so reordering or
     * adding a card means editing every list together.
     */
    val imageResIds =
        arrayListOf(
            R.drawable.img_plan_preview_week_1,
            R.drawable.img_plan_preview_week_2,
            R.drawable.img_plan_preview_week_3,
            R.drawable.img_plan_preview_week_4
        )

    val titleResIds = arrayListOf(
        R.string.plan_preview_title_week_1, R.string.plan_preview_title_week_2, R.string.plan_preview_title_week_3,
        R.string.plan_preview_title_after_1
    )

    val subtitleResIds = arrayListOf(
        R.string.plan_preview_subtitle_week_1,
        R.string.plan_preview_subtitle_week_2,
        R.string.plan_preview_subtitle_week_3,
        R.string.sku_unit_month
    )

    /**
     * Positions 2 and 3 share the week-3 icon.
     */
    val iconResIds = arrayListOf(
        R.drawable.ic_plan_preview_week_1, R.drawable.ic_plan_preview_week_2,
        R.drawable.ic_plan_preview_week_3, R.drawable.ic_plan_preview_week_3
    )


    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemPlanPreviewBinding.inflate(inflater, parent, false)
    }


    @SuppressLint("SetTextI18n")
    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ItemPlanPreviewBinding>
        val data = item as String
        holder.binding.apply {
            ivBg.setImageResource(imageResIds[position])
            ivIcon.setImageResource(iconResIds[position])
            // Title and subtitle are joined with a newline into one TextView; for example,
            // position 3 shows the after-1 title above the month unit string.
            tvTitle.text = context.getString(titleResIds[position]) +"\n"+context.getString(subtitleResIds[position])
        }
    }






}
