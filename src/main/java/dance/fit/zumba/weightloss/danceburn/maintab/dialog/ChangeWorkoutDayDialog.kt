/*
 * Shows a dialog for picking the weekdays the user trains on. initViews sizes seven day cells to
 * fit the screen width, highlights today's name in the heading and fills the adapter from the host
 * activity's dayNameIds. It preselects days from the saved "ob_train_week_day" preference, or
 * every day when nothing is saved. Saving is handled by SaveTrainDaysListener and cancelling by
 * BackOrCancelClickListener with mode 1. Touches outside the window are reported to EventTracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogScChangeWorkoutDayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.BackOrCancelClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SCSettingActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.WeekDayDialogListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import java.util.Calendar
import utils.DensityUtils

class ChangeWorkoutDayDialog(
    context: SCSettingActivity,
    val listener: WeekDayDialogListener
) : BaseBindingDialog<DialogScChangeWorkoutDayBinding>(context, 0) {

    lateinit var dayAdapter: DayOfWeekAdapter
    /**
     * Read at DAY_OF_WEEK - 1 in initViews, so entry 0 is the name shown for Calendar.SUNDAY. The
     * order of this list also fixes the order of the cells and their day types.
     */
    val dayNameIds = listener.activity.dayNameResIds

    override fun inflateBinding(inflater: LayoutInflater): DialogScChangeWorkoutDayBinding =
        DialogScChangeWorkoutDayBinding.inflate(inflater)

    override fun initViews() {
        val padding = DensityUtils.dp2px(context, 72F)
        // Splits the width left after 72dp of padding evenly among seven cells. For example, a
        // 1080px screen at density 3 loses 216px, and 864 / 7 gives cells of 123px after integer
        // truncation.
        val itemSize: Int = (DensityUtils.getScreenWidth(context) - padding) / 7
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        dayAdapter = DayOfWeekAdapter(context).apply {
            this.itemSize = itemSize
            clickable = true
        }

        binding.recyclerView.adapter = dayAdapter
        // Calendar numbers days 1..7 starting at Sunday, so Wednesday (4) reads dayNameIds[3].
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val todayText: String =
            context.getString(dayNameIds[today - 1])
        CommonToolsUtils.setHighlightText(
            binding.firstTextView,
            context.getString(R.string.change_workout_day_today, todayText),
            Color.parseColor("#A2C302"), 16
        )
        val data = mutableListOf<DayOfWeekBean>()
        var i = 0
        dayNameIds.forEach { id ->
            // The first entry is stored as day type 7
            val dayIndex = if (i == 0) 7 else i
            data.add(DayOfWeekBean(dayIndex, context.getString(id), false))
            i++
        }
        dayAdapter.addItems(data)

        binding.thirdTextView.setOnClickListener(SaveTrainDaysListener(this))
        binding.secondTextView.setOnClickListener(BackOrCancelClickListener(this, 1))


        val trainDays = MemberManager.getInstance().preferences.getString("ob_train_week_day", "")
        if (!TextUtils.isEmpty(trainDays)) {
            dayAdapter.dataSource.forEach {
                // The check is a substring test on the saved string. A stored "1357" selects the
                // cells with types 1, 3, 5 and 7.
                it.isSelect = trainDays!!.contains(it.dayType.toString())
            }
        } else {
            dayAdapter.dataSource.forEach {
                it.isSelect = true
            }
        }

        // isSelect was changed directly on dataSource after addItems, so the list has to be
        // redrawn for those changes to show.
        dayAdapter.notifyDataSetChanged()

        window?.decorView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val r = Rect()
                    window?.decorView?.getHitRect(r)
                    // Only a press that lands outside the decor view's hit rectangle is tracked.
                    if (!r.contains(event.x.toInt(), event.y.toInt())) {
                        EventTracker.trackEvent(0, 100200, "", "")
                    }
                }
                // Returning false leaves the touch unconsumed, so the listener only observes it
                // and normal handling continues.
                return false
            }
        })
    }
}
