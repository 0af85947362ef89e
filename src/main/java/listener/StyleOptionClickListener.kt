package listener

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObStyleAdapter2
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObStyleView2

/**
 * Re-onboarding style list: a tap adds or removes the style; next is enabled while any is chosen.
 * minSelected is how many styles must stay chosen for next to be enabled beyond the first.
 */
class StyleOptionClickListener(private val adapter: ReObStyleAdapter2, private val styleView: ReObStyleView2, private val minSelected: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        @Suppress("UNCHECKED_CAST") val items = adapter.items as List<ObQuestion.OptionDTO>
        items[position].selected = !items[position].selected
        adapter.notifyItemChanged(position)
        styleView.listener?.onEnableChanged(items.count { it.selected } > minSelected)
        styleView.listener?.onOptionChanged(items)
    }
}
