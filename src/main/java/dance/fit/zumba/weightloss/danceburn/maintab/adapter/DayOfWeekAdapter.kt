/*
 * Binds day-of-week entries into a row of square cells, each showing the bean's day text and
 * selected state. bindItem sizes each cell from itemSize, capped at 44 dp, and gives the two ends
 * of the list wider outer margins than the gaps between cells. The clickable flag, which callers
 * set, decides both whether fixed colours are applied and whether a click listener is attached.
 * bindItem casts the holder's binding to the type that createItemBinding builds.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemChangeWorkoutDayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import kotlin.math.min
import utils.DensityUtils

class DayOfWeekAdapter(context: Context) : BaseRecyclerViewAdapter<DayOfWeekBean, ItemChangeWorkoutDayBinding>(context) {

    /**
     * When false, cells get fixed colours and no click listener. It is read on every bind, so a
     * change only reaches cells bound after it.
     */
    var clickable = false

    /**
     * Requested side length in pixels for each cell. The bound value is min(itemSize, 44 dp), so
     * with the default of 0 the cells are sized to zero until callers set it.
     */
    var itemSize = 0

    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        val item = d as DayOfWeekBean
        val itemBinding = holder.binding as ItemChangeWorkoutDayBinding

        itemBinding.tvDay.text = item.day
        val layoutParams = itemBinding.root.layoutParams as RecyclerView.LayoutParams
        // Outer edges get 12 dp and neighbours are 8 dp apart. For example, with three items, item
        // 0 gets a left margin of 12, items 1 and 2 get a left margin of 8, and only item 2 gets a
        // right margin of 12.
        if (position == 0) {
            layoutParams.leftMargin = DensityUtils.dpToPx(12f)
        } else {
            layoutParams.leftMargin = DensityUtils.dpToPx(8f)
        }
        if (position == itemCount - 1) {
            layoutParams.rightMargin = DensityUtils.dpToPx(12f)
        } else {
            // The margin is reset to 0 because a recycled view keeps the margins from the position
            // it showed before.
            layoutParams.rightMargin = 0
        }
        val context = context
        layoutParams.width = min(
            itemSize,
            DensityUtils.dpToPx(context, 44f)
        )
        layoutParams.height = min(
            itemSize,
            DensityUtils.dpToPx(context, 44f)
        )

        itemBinding.tvDay.apply {
            // Days that cannot be clicked get fixed colours
            if (!clickable) {
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.transparent))
                helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_E8EFFF))
                helper.setTextColorSelected(ContextCompat.getColor(context, R.color.color_1957FF))
            }
            setSelected(item.isSelect)

            if (clickable) {
                // A new listener is built on each bind with this adapter and the current item, so
                // it always refers to the item now shown.
                setOnClickListener(DayOfWeekClickListener(this@DayOfWeekAdapter, item))
            }
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_day_of_week, parent, false)
        // A missing day view throws a NullPointerException that names the missing resource,
        // instead of building a binding without it.
        val dayView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.day_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.day_view))
        return ItemChangeWorkoutDayBinding(view as ConstraintLayout, dayView)
    }

    interface DialogListener {
    }
}
