package s7

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.ob.adapter.StyleAdapter
import dance.fit.zumba.weightloss.danceburn.ob.view.ObStyleView

/** Style list with check marks: a tap adds or removes the style; next is enabled while any is chosen. */
class StyleSelectListener(private val adapter: StyleAdapter, private val styleView: ObStyleView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = adapter.getItem(position)
        option.selected = !option.selected
        adapter.notifyItemChanged(position)
        styleView.listener?.onEnableChanged(adapter.items.any { it.selected })
        styleView.listener?.onOptionChanged(adapter.items)
    }
}
