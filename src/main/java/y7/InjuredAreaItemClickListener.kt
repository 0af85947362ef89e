package y7

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.ob.adapter.InjuredAreaAdapter
import dance.fit.zumba.weightloss.danceburn.ob.view.ObInjuredAreaView

/**
 * Injured areas: several may be chosen, but the fourth option ("none") excludes the others; the
 * next button is enabled while any option is chosen.
 */
class InjuredAreaItemClickListener(private val adapter: InjuredAreaAdapter, private val areaView: ObInjuredAreaView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = adapter.getItem(position)
        if (!item.selected) {
            if (position == 3) adapter.items.forEach { it.selected = false } else if (adapter.itemCount > 3) adapter.getItem(3).selected = false
        }
        item.selected = !item.selected
        adapter.notifyDataSetChanged()
        areaView.listener?.onEnableChanged(adapter.items.any { it.selected })
        areaView.listener?.onOptionChanged(adapter.items)
    }
}
