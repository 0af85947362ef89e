package s7

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.ob.adapter.DanceStyleAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.ObDanceStyleView

/** Dance style list: one style at a time; the tap reports the options and moves the flow on. */
class DanceStyleSelectListener(private val styleView: ObDanceStyleView, private val adapter: DanceStyleAdapter) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        @Suppress("UNCHECKED_CAST") val items = adapter.items as List<ObQuestion.OptionDTO>
        items.forEach { it.selected = false }
        items[position].selected = true
        adapter.notifyDataSetChanged()
        styleView.listener?.onOptionChanged(items)
        styleView.listener?.onNext()
    }
}
