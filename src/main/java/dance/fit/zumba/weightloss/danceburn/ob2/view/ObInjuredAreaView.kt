/*
 * Builds the injured-area question as a vertical list: the shared list layout is inflated, the
 * question's options go to an InjuredAreaAdapter, and item clicks are handled by an
 * InjuredAreaItemClickListener that gets the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.InjuredAreaAdapter

/**
 * 伤病部位选择
 */
class ObInjuredAreaView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    override fun init() {
        inflate(context, R.layout.ob_view_list, this)
        val list = findViewById<RecyclerView>(R.id.list)
        // The adapter's gender is fixed at 1 here rather than read from the question.
        val adapter = InjuredAreaAdapter(context).apply {
            gender = 1
        }
        val layoutManager = WrapContentLinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setItems(question.option)
        val clickListener = InjuredAreaItemClickListener(adapter, this)
        adapter.onItemClickListener = clickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
