package listener

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObActiveAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObActiveView

/** Re-onboarding activity level: one option at a time; the tap reports the options and moves the flow on. */
class ActiveOptionClickListener(private val adapter: ReObActiveAdapter, private val activeView: ReObActiveView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        @Suppress("UNCHECKED_CAST") val items = adapter.items as List<ObQuestion.OptionDTO>
        items.forEach { it.selected = false }
        items[position].selected = true
        adapter.notifyDataSetChanged()
        activeView.listener?.onOptionChanged(items)
        activeView.listener?.onNext()
    }
}
