/*
 * Builds the gain question as a two-column grid: the shared grid layout is inflated, the
 * question's options are bound to an ObGainAdapter, and item clicks go to a GainItemClickListener
 * that gets the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObGainAdapter
import utils.DensityUtils

class ObGainView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    override fun init() {
        inflate(context, R.layout.ob_view_grid_list, this)
        val list = findViewById<RecyclerView>(R.id.list)
        val adapter = ObGainAdapter(context)
        val layoutManager = GridLayoutManager(context, 2)
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Sets 10dp of padding on the left and right, and replaces any top and bottom padding from
        // the layout with 0.
        list.setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
        adapter.setItems(question.option)
        val clickListener = GainItemClickListener(adapter, this)
        adapter.onItemClickListener = clickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
