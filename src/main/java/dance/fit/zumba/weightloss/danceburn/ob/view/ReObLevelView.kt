/*
 * Shows the level question as one vertical list: init inflates the shared recycler layout, hands
 * every option to a ReObLevelAdapter and routes item taps to a LevelSelectCallback that holds both
 * the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObLevelAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReObLevelView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun init() {
        View.inflate(context, R.layout.view_question_to_recyclerview, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val adapter = ReObLevelAdapter(
            context
        )
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setItems(question.option)
        // The callback takes the adapter first and this view second.
        adapter.onItemClickListener = LevelSelectCallback(adapter, this)
    }
}
