/*
 * Shows a date picker and a time picker and reports the choice through two replaceable lambdas,
 * both defaulting to no-ops that return null. The layout is inflated by hand and wrapped in a
 * ViewBinding lambda, so initView finds views by id. Both buttons use throttleClick.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import mvp.BaseDialog
import java.util.Calendar

/**
 * Picks a day and a time to practise a session later. Save hands dateCallback the chosen day at
 * midnight with the hour and minute; Later only runs laterCallback. Both close the dialog.
 */
class CalendarSelectedDateDialog(context: Context) : BaseDialog<ViewBinding>(context, R.style.TransparentDialog) {

    var dateCallback: (Calendar, Int, Int) -> Any? = { _, _, _ -> null }
    var laterCallback: () -> Any? = { null }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_calendar_selected_date, null, false)
        return ViewBinding { view }
    }

    override fun initView() {
        val root: View = binding.root
        val datePicker = root.findViewById<DatePicker>(R.id.date_picker)
        val timePicker = root.findViewById<TimePicker>(R.id.time_picker)
        // Earlier days cannot be picked, and today stays selectable because minDate is set one
        // second before now.
        datePicker.minDate = System.currentTimeMillis() - 1000
        root.findViewById<View>(R.id.tv_later).throttleClick {
            laterCallback.invoke()
            dismiss()
        }
        root.findViewById<View>(R.id.tv_confirm).throttleClick {
            val day = Calendar.getInstance()
            // clear() wipes every field, time and milliseconds included, so after set the Calendar
            // is midnight of the picked day. DatePicker.month and Calendar months are both
            // zero-based, so the month passes through unchanged.
            day.clear()
            day.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            dateCallback.invoke(day, timePicker.hour, timePicker.minute)
            dismiss()
        }
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
