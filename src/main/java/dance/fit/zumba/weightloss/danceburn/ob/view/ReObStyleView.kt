/*
 * Shows the style question as one vertical list: init inflates the shared recycler layout, gives
 * every option to a ReStyleAdapter and routes taps to a StyleSelectCallback.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReStyleAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReObStyleView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun init() {
        View.inflate(context, R.layout.view_question_to_recyclerview, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val adapter = ReStyleAdapter(
            context
        )
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setItems(question.option)
        // Unlike the level and motivation views, this callback takes the view first and the
        // adapter second.
        adapter.onItemClickListener = StyleSelectCallback(this, adapter)
    }

}
