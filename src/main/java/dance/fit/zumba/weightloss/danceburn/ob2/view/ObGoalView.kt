/*
 * Builds a goal question list whose adapter depends on the template type: GoalAdapter for template
 * 1 and BodyGoalAdapter for any other value. The question's options are bound to the adapter, and
 * item clicks go to a GoalItemClickListener that gets the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.BodyGoalAdapter
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.GoalAdapter

/**
 * 目标选择
 */
class ObGoalView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    override fun init() {
        inflate(context, R.layout.ob_view_goal_list, this)
        val list = findViewById<RecyclerView>(R.id.list)
        val template = question.question.templateType
        val adapter = if (template == 1) {
            GoalAdapter(context).apply {
                gender = 1
                enabled = true
            }
        } else {
            BodyGoalAdapter(context).apply {
                gender = 1
            }
        }
        val id = question.question.id
        // enabled is first set to true for every GoalAdapter and then turned off only when the
        // question id is 14; a BodyGoalAdapter is left as built.
        if (id == 14 && adapter is GoalAdapter) {
            adapter.enabled = false
        }
        val layoutManager = WrapContentLinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setItems(question.option)
        val clickListener = GoalItemClickListener(adapter, this)
        adapter.onItemClickListener = clickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
