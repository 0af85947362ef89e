/*
 * Renders each height string as one tick of a scrolling ruler, with BaseRecyclerViewAdapter
 * inflating an ItemHeightRulerBinding per row and then calling bindItem with that row's string.
 * Whole-unit entries get a text label and the start line, and every other entry shows only the end
 * line, so the list's order and spacing decide where labels appear.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trimTrailingZeros
import dance.fit.zumba.weightloss.danceburn.databinding.ItemHeightRulerBinding

internal class HeightRulerAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<String, ItemHeightRulerBinding>(mContext) {
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHeightRulerBinding.inflate(inflater, parent, false)
    }

    /**
     * The casts are unchecked, so the base class must pass holders built by createItemBinding and
     * String items, or binding fails at runtime.
     */
    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<ItemHeightRulerBinding>
        val data = item as String
        holder.binding.apply {
            // Only values ending in ".0" or "'0\"" get a label
            if (data.endsWith(".0") || data.endsWith("'0\"")) {
                // The "'0\"" replace runs after trimTrailingZeros, so a whole-foot imperial entry
                // has its zero-inch part removed from the shown label.
                valueText.text = data.trimTrailingZeros().replace("'0\"", "")
                valueText.show()
                lineStart.show()
                lineEnd.hide()
            } else {
                valueText.hide()
                lineStart.hide()
                lineEnd.show()
            }
        }
    }
}
