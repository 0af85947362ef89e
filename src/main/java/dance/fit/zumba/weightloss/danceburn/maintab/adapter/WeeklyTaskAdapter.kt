/*
 * Binds weekly task rows for a RecyclerView. Each row shows a goal line chosen by task id, a
 * completed/total counter, and a tappable title while the task is unfinished. The title hands the
 * task to WeeklyTaskClickListener with action 0. createItemBinding inflates item_weekly_task, and
 * bindItem casts the base adapter's holder binding and item back to their concrete types.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemWeeklyTaskBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.WeeklyTaskDetail

class WeeklyTaskAdapter(context: Context) :
    BaseRecyclerViewAdapter<WeeklyTaskDetail.WeeklyTask, ItemWeeklyTaskBinding>(context) {


    override fun bindItem(
        holder: ViewBindingHolder<*>,
        itemData: Any,
        position: Int
    ) {
        // The cast is unchecked, so any item that is not a WeeklyTask throws ClassCastException
        // here.
        val item = itemData as WeeklyTaskDetail.WeeklyTask
        with(holder.binding as ItemWeeklyTaskBinding) {
            // Rows are recycled, so the divider must be set both ways; only the final row of
            // items hides it.
            if (items.size - 1 == position) {
                divider.hide()
            } else {
                divider.show()
            }
            with(item) {
                // Each template is formatted with totalCount as a string; ids other than 1, 2 and
                // 3 leave boldText unchanged.
                when (id) {
                    1 -> {
                        boldText.text =
                            context.getString(R.string.bhvp_complete_dances_1).format(totalCount.toString())
                    }
                    2 -> {
                        boldText.text =
                            context.getString(R.string.bhvp_complete_dances_2).format(totalCount.toString())
                    }
                    3 -> {
                        boldText.text =
                            context.getString(R.string.bhvp_complete_dances_3).format(totalCount.toString())
                    }
                }
                // E.g. completeCount 2 and totalCount 5 give "2/5". The span colors only "2"
                // (index 0 up to the slash) dark grey, and "/5" keeps the view's own color.
                val message = "$completeCount/$totalCount"
                val builder = SpannableStringBuilder(message)
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    0,
                    message.indexOf("/"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mediumText.text = builder
                // A finished task hides the title, so it has no visible tap target; unfinished
                // rows get a fresh listener on every bind.
                if (completeCount == totalCount) {
                    titleText.hide()
                } else {
                    titleText.show()
                    titleText.setOnClickListener(WeeklyTaskClickListener(item, 0))
                }
            }

        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies layout params.
        return ItemWeeklyTaskBinding.bind(
            inflater.inflate(
                R.layout.item_weekly_task,
                parent, false
            )
        )
    }

}
