/*
 * Binds one cell per StreakDay of a week strip. bindData turns date_index (yyyyMMdd) into a
 * weekday name, then picks an icon and a selected state from the practice flag, the rest flag and
 * how the date compares with today. It gives every day background the width in itemWidth. Rows are
 * bound by hand, and the first missing child throws with its resource name.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RTextView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionStrackWeekBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StreakDay
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekDayAdapter(context: Context?) :
    BaseRecyclerViewAdapter<StreakDay, ItemSessionStrackWeekBinding?>(context) {
    /**
     * Pixel width applied to each cell's day background on every bind. The owner sets it before
     * items bind, because the default is 0.
     */
    var itemWidth = 0

    /**
     * img_day, tv_day_bg and tv_date must all exist. id tracks the current lookup so the exception
     * names the first one missing.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        val view = inflater.inflate(R.layout.item_session_strack_week, parent, false)
        var id = R.id.img_day
        val imgDay = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imgDay != null) {
            id = R.id.tv_day_bg
            val tvDayBg = ViewBindings.findChildViewById<RTextView>(view, id)
            if (tvDayBg != null) {
                id = R.id.tv_date
                val tvDate = ViewBindings.findChildViewById<FontRTextView>(view, id)
                if (tvDate != null) {
                    return ItemSessionStrackWeekBinding(view as ConstraintLayout, imgDay, tvDayBg, tvDate)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindData(holder: ViewBindingHolder<*>, data: StreakDay, position: Int) {
        val date = data.date_index
        // Stays 0 when date_index fails to parse or is null (the exception is caught). In that
        // case tvDate keeps the text it already had, which for a recycled row is the previous
        // day's name.
        var dateInfo = 0
        try {
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val date1: Date = simpleDateFormat.parse(date)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date1)
            // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday, and each maps to its
            // string resource.
            when (calendar[Calendar.DAY_OF_WEEK]) {
                1 -> dateInfo = R.string.sunday
                2 -> dateInfo = R.string.monday
                3 -> dateInfo = R.string.tuesday
                4 -> dateInfo = R.string.wednesday
                5 -> dateInfo = R.string.thursday
                6 -> dateInfo = R.string.friday
                7 -> dateInfo = R.string.saturday
                else -> {}
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        (holder.binding as ItemSessionStrackWeekBinding).apply {
            if (dateInfo != 0) {
                tvDate.setText(dateInfo)
            }
            val compare = DateTimeUtils.compareDates(data.date_index)
            // A negative compareDates result counts as a past day. Zero and positive results are
            // treated alike below.
            val isExpired = compare < 0
            val isRest = data.is_rest_day == 1
            val isComplete = data.is_practice == 1

            val resId: Int
            val isSelected: Boolean
            // Checks run in order. A practiced day always shows the tick, selected. A past rest
            // day shows the rest icon, selected. Everything else is unselected. For example, a
            // rest day that is today or later shows rest_no_expired, and an unpracticed working
            // day shows no_tick.
            if (isComplete) {
                resId = R.drawable.ic_streak_day_tick
                isSelected = true
            }else if (isExpired && isRest) {
                resId = R.drawable.ic_streak_day_rest
                isSelected = true
            }else {
                resId = if (isRest) R.drawable.ic_streak_day_rest_no_expired else R.drawable.ic_streak_day_no_tick
                isSelected = false
            }
            imgDay.setImageResource(resId)
            tvDayBg.setSelected(isSelected)
            // The background and the date text share one selected state, so they switch look
            // together.
            tvDate.setSelected(isSelected)

            // The width is written straight into the existing layout params on each bind, so every
            // day background matches itemWidth.
            tvDayBg.layoutParams.width = itemWidth
        }
    }
}
