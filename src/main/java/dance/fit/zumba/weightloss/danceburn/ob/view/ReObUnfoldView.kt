/*
 * Shows the unfold question as one vertical list: init inflates the shared recycler layout, sets
 * the adapter's gender filter, gives every option to a ReUnfoldAdapter and routes taps to a
 * CalendarReminderTask built with the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReUnfoldAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReObUnfoldView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun init() {
        View.inflate(context, R.layout.view_question_to_recyclerview, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val adapter = ReUnfoldAdapter(
            context
        )
        // genderFilter is set before the adapter is attached and given options, so the first bind already
        // sees filter 1.
        adapter.genderFilter = 1
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setItems(question.option)
        // Attached last, after the items are in place; the task takes the adapter first and this
        // view second.
        adapter.onItemClickListener = CalendarReminderTask(adapter, this)
    }
}
