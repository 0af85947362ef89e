/*
 * Builds the dance-style question screen as a vertical list: it inflates the shared list layout,
 * binds the question's options to a DanceStyleAdapter and hands item clicks to a
 * DanceStyleClickListener, which gets both the adapter and this view. All setup happens once in
 * init, and no state is kept beyond the views.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.DanceStyleAdapter

/**
 * 舞种选择
 */
class ObDanceStyleView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    override fun init() {
        inflate(context, R.layout.ob_view_list, this)
        val list = findViewById<RecyclerView>(R.id.list)
        val adapter = DanceStyleAdapter(context).apply {
            gender = 1
        }
        val layoutManager = WrapContentLinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Items are bound only after the layout manager and adapter are attached to the list, and
        // the click listener is wired last, once the adapter holds the items.
        adapter.setItems(question.option)
        val clickListener = DanceStyleClickListener(adapter, this)
        adapter.onItemClickListener = clickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
