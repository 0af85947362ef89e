/*
 * Shows the motivation question as a two-column grid: init inflates the shared recycler layout,
 * gives every option to a ReObMotivateAdapter and routes taps to a MotivateSelectCallback holding
 * the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObMotivateAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import utils.DensityUtils

class ReObMotivatesView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun init() {
        View.inflate(context, R.layout.view_question_to_recyclerview, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val adapter = ReObMotivateAdapter(
            context
        )
        // Two spans fill row by row, so five options take three rows, with the last row half
        // filled.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        recyclerView.setPadding(DensityUtils.dp(8f), 0, DensityUtils.dp(8f), 0)
        adapter.setItems(question.option)
        adapter.onItemClickListener = MotivateSelectCallback(adapter, this)
    }
}
