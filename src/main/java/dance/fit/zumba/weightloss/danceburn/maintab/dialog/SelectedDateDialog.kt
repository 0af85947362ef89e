/*
 * Builds a year, month and day wheel picker inside a dialog and reports the chosen date through
 * onSelect. initView fills a WheelTimeConfig with bounds taken from a fixed start date and today's
 * date. It then gives each WheelView a numeric or month adapter sized for those bounds and scrolls
 * it to today. The config holds the three wheels and the shared bounds, and the selected and
 * scroll listeners receive it, the selected ones together with the 31-day and 30-day month lists.
 * The confirm button reads the wheel indexes back through that config, so the offsets it undoes
 * are the ones set up here.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import adapter.MonthWheelAdapter
import adapter.NumericWheelAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSelectDateBinding
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView
import font.FontManager
import mvp.BaseDialog
import wheeltime.DayScrollListener
import wheeltime.MonthScrollListener
import wheeltime.MonthSelectedListener
import wheeltime.WheelTimeConfig
import wheeltime.YearScrollListener
import wheeltime.YearSelectedListener
import java.util.Arrays
import java.util.Calendar

class SelectedDateDialog : BaseDialog<ViewBinding> {

    constructor(context: Context, resId: Int) : super(context, resId)

    /**
     * Receives day, month and year on confirm; it defaults to a no-op, so a caller may leave it
     * unset.
     */
    var onSelect: (Int, Int, Int) -> Unit = { _, _, _ -> }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogSelectDateBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Only the first three flags are read, to show the year, month and day wheels.
        val clicked = booleanArrayOf(true, true, true, false, false, false)
        val view = binding as DialogSelectDateBinding
        val timePickerView = view.linearLayout

        // These defaults are overwritten below once the start and end dates are known.
        val wheelTime = WheelTimeConfig()
        wheelTime.apply {
            this.minYear = 1900
            this.maxYear = 2100
            this.minMonth = 1
            this.maxMonth = 12
            this.minDay = 1
            this.maxDay = 31
            this.lineSpacing = 1.6f
            this.selectedYearIndex = -1
            this.selectedMonthIndex = -1
            this.selectedDayIndex = -1
            this.container = timePickerView
        }
        // Calendar months are 0-based, so 0 is January; the start is the first day of that year
        // and the end is the current moment.
        val startDate = Calendar.getInstance().apply {
            set(2024, 0, 1)
        }
        val endDate = Calendar.getInstance()

        if (endDate == null) {
            val startYear = startDate[Calendar.YEAR]
            val startMonth = startDate[Calendar.MONTH] + 1
            val startDay = startDate[Calendar.DAY_OF_MONTH]

            if (startYear < wheelTime.maxYear) {
                wheelTime.minMonth = startMonth
                wheelTime.minDay = startDay
                wheelTime.minYear = startYear
            } else { // 当所设置的年份与最大年份一样大时，变成动态解析月份
                if (startYear == wheelTime.maxYear) {
                    if (startMonth < wheelTime.maxMonth) {
                        wheelTime.minMonth = startMonth
                        wheelTime.minDay = startDay
                        wheelTime.minYear = startYear
                    } else if (startMonth == wheelTime.maxMonth) {
                        if (startDay < wheelTime.maxDay) {
                            wheelTime.minMonth = startMonth
                            wheelTime.minDay = startDay
                            wheelTime.minYear = startYear
                        }
                    }
                }
            }
        } else {// 有起始日期和结束日期
            // With both dates, the bounds become the start and end dates field by field, adding 1
            // to each Calendar month to get 1 to 12.
            wheelTime.minYear = startDate[Calendar.YEAR]
            wheelTime.maxYear = endDate[Calendar.YEAR]
            wheelTime.minMonth = startDate[Calendar.MONTH] + 1
            wheelTime.maxMonth = endDate[Calendar.MONTH] + 1
            wheelTime.minDay = startDate[Calendar.DAY_OF_MONTH]
            wheelTime.maxDay = endDate[Calendar.DAY_OF_MONTH]
        }

        // Today is the initial position of every wheel; the offsets below assume it lies between
        // the bounds, otherwise an index falls below 0 or past the adapter's last item.
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        val month = today[Calendar.MONTH] // 从0开始
        val day = today[Calendar.DAY_OF_MONTH]
        /**
         * @description
         * 判断大小月及是否闰年,用来确定"日"的数据
         */
        val monthList = arrayOf("1", "3", "5", "7", "8", "10", "12")
        val monthLists = arrayOf("4", "6", "9", "11")
        // Arrays.asList gives fixed-size lists backed by the arrays; they are only queried with
        // contains on the month number as text, e.g. "4" for April.
        val numList: MutableList<String> = Arrays.asList(*monthList)
        val numLists: MutableList<String> = Arrays.asList(*monthLists)
        // currentYear is read again on confirm to decide whether the day wheel starts at minDay.
        wheelTime.currentYear = year //初始化同步配置
        //========START========年项
        val wvYear = wheelTime.container.findViewById<WheelView>(R.id.year)
        wheelTime.yearWheel = wvYear

        val yearAdapter = NumericWheelAdapter(
            wheelTime.minYear, wheelTime.maxYear
        )
        wvYear.setAdapter(yearAdapter)
        // The year adapter runs from minYear to maxYear, so the item index is year minus minYear;
        // e.g. a year two after minYear sits at index 2.
        wvYear.setCurrentItem(year - wheelTime.minYear)
        wvYear.setGravity(Gravity.CENTER)
        //========START========月项
        val wvMonth = wheelTime.container.findViewById<WheelView>(R.id.month)
        wheelTime.monthWheel = wvMonth

        // The month range depends on where today's year falls: a single-year span uses minMonth to
        // maxMonth, the start year minMonth to 12, the end year 1 to maxMonth, and any other year
        // 1 to 12. When the range starts at minMonth the index is month + 1 - minMonth, e.g.
        // minMonth 3 and April (month 3) give index 1; when it starts at 1, the 0-based month
        // already is the index.
        if (wheelTime.minYear == wheelTime.maxYear) { // 起始日期同年
            val monthAdapter = MonthWheelAdapter(
                wheelTime.minMonth, wheelTime.maxMonth,
            )
            wvMonth.setAdapter(monthAdapter)
            wvMonth.setCurrentItem(month + 1 - wheelTime.minMonth)
        } else if (year == wheelTime.minYear) { // 同起始年
            val monthAdapter = MonthWheelAdapter(wheelTime.minMonth, 12)
            wvMonth.setAdapter(monthAdapter)
            wvMonth.setCurrentItem(month + 1 - wheelTime.minMonth)
        } else if (year == wheelTime.maxYear) { // 同结束年
            val monthAdapter = MonthWheelAdapter(1, wheelTime.maxMonth)
            wvMonth.setAdapter(monthAdapter)
            wvMonth.setCurrentItem(month)
        } else {
            val monthAdapter = MonthWheelAdapter(1, 12)
            wvMonth.setAdapter(monthAdapter)
            wvMonth.setCurrentItem(month)
        }
        wvMonth.setGravity(Gravity.CENTER)
        //========START========日项
        val wvDay = wheelTime.container.findViewById<WheelView>(R.id.day)
        wheelTime.dayWheel = wvDay

        // 判断大小月及是否闰年,用来确定"日"的数据

        when {
            // Each day range uses the current month's length: 31 for months in numList, 30 for
            // those in numLists, and for February 29 in a leap year, else 28. In this first case
            // the whole span is one month, so maxDay is clamped to that length and the index is
            // day - minDay, e.g. minDay 1 and day 15 give index 14.
            wheelTime.minYear == wheelTime.maxYear && wheelTime.minMonth == wheelTime.maxMonth -> {
                if (numList.contains(((month + 1).toString()))) {
                    if (wheelTime.maxDay > 31) {
                        wheelTime.maxDay = 31
                    }
                    wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, wheelTime.maxDay))
                } else if (numLists.contains(((month + 1).toString()))) {
                    if (wheelTime.maxDay > 30) {
                        wheelTime.maxDay = 30
                    }
                    wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, wheelTime.maxDay))
                } else { // 闰年
                    // Leap year rule: divisible by 4 but not by 100, or divisible by 400; 2000 is
                    // a leap year, 1900 is not.
                    if ((year % 4 == 0 && year % 100 != 0)
                        || year % 400 == 0
                    ) {
                        if (wheelTime.maxDay > 29) {
                            wheelTime.maxDay = 29
                        }
                        wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, wheelTime.maxDay))
                    } else {
                        if (wheelTime.maxDay > 28) {
                            wheelTime.maxDay = 28
                        }
                        wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, wheelTime.maxDay))
                    }
                }
                wvDay.currentItem = day - wheelTime.minDay
            }
            // Start month of the start year: days run from minDay to the month's end, so the index
            // is offset by minDay, matching the minDay branch in the confirm handler.
            year == wheelTime.minYear && month + 1 == wheelTime.minMonth -> {
                // 判断大小月及是否闰年,用来确定"日"的数据

                if (numList.contains(((month + 1).toString()))) {
                    wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, 31))
                } else if (numLists.contains(((month + 1).toString()))) {
                    wvDay.setAdapter(NumericWheelAdapter(wheelTime.minDay, 30))
                } else {
                    if ((year % 4 == 0 && year % 100 != 0)
                        || year % 400 == 0
                    ) wvDay.setAdapter(
                        NumericWheelAdapter(wheelTime.minDay, 29)
                    ) else wvDay.setAdapter(
                        NumericWheelAdapter(wheelTime.minDay, 28)
                    )
                }
                wvDay.currentItem = day - wheelTime.minDay
            }
            // End month of the end year: days run from 1 to maxDay clamped to the month length, so
            // the index is day - 1.
            year == wheelTime.maxYear && month + 1 == wheelTime.maxMonth -> {
                if (numList.contains(((month + 1).toString()))) {
                    if (wheelTime.maxDay > 31) {
                        wheelTime.maxDay = 31
                    }
                    wvDay.setAdapter(NumericWheelAdapter(1, wheelTime.maxDay))
                } else if (numLists.contains(((month + 1).toString()))) {
                    if (wheelTime.maxDay > 30) {
                        wheelTime.maxDay = 30
                    }
                    wvDay.setAdapter(NumericWheelAdapter(1, wheelTime.maxDay))
                } else {
                    if ((year % 4 == 0 && year % 100 != 0)
                        || year % 400 == 0
                    ) {
                        if (wheelTime.maxDay > 29) {
                            wheelTime.maxDay = 29
                        }
                        wvDay.setAdapter(NumericWheelAdapter(1, wheelTime.maxDay))
                    } else {
                        if (wheelTime.maxDay > 28) {
                            wheelTime.maxDay = 28
                        }
                        wvDay.setAdapter(NumericWheelAdapter(1, wheelTime.maxDay))
                    }
                }
                wvDay.currentItem = day - 1
            }
            else -> {
                // Any other month shows its full length starting at 1, with the index day - 1.
                if (numList.contains(((month + 1).toString()))) wvDay.setAdapter(
                    NumericWheelAdapter(1, 31)
                ) else if (numLists.contains(((month + 1).toString()))) wvDay.setAdapter(
                    NumericWheelAdapter(1, 30)
                ) else {
                    if ((year % 4 == 0 && year % 100 != 0)
                        || year % 400 == 0
                    ) wvDay.setAdapter(
                        NumericWheelAdapter(1, 29)
                    ) else wvDay.setAdapter(
                        NumericWheelAdapter(1, 28)
                    )
                }
                wvDay.currentItem = day - 1
            }
        }
        wvDay.setGravity(Gravity.CENTER)
        // The selected listeners receive the config and both month lists, the scroll listeners
        // only the config; all of them share the wheels stored in wheelTime.
        val mYearListener = YearSelectedListener(wheelTime, numList, numLists)
        val mMonthListener = MonthSelectedListener(wheelTime, numList, numLists)
        wvYear.setOnItemSelectedListener(mYearListener)
        wvMonth.setOnItemSelectedListener(mMonthListener)
        wvDay.setOnItemScrollListener(DayScrollListener(wheelTime))
        wvMonth.setOnItemScrollListener(MonthScrollListener(wheelTime))
        wvYear.setOnItemScrollListener(YearScrollListener(wheelTime))
        // Eleven rows are visible, labels are empty, and cycling is off, so scrolling stops at
        // each adapter's first and last item.
        wvYear.setItemsVisible(11)
        wvMonth.setItemsVisible(11)
        wvDay.setItemsVisible(11)
        wvYear.visibility = if (clicked[0]) View.VISIBLE else View.GONE
        wvMonth.visibility = if (clicked[1]) View.VISIBLE else View.GONE
        wvDay.visibility = if (clicked[2]) View.VISIBLE else View.GONE
        wvDay.setTextSize(16f)
        wvMonth.setTextSize(16f)
        wvYear.setTextSize(16f)
        wvYear.setLabel("")
        wvMonth.setLabel("")
        wvDay.setLabel("")
        wvYear.setCyclic(false)
        wvMonth.setCyclic(false)
        wvDay.setCyclic(false)
        // 设置间距倍数
        wheelTime.lineSpacing = 3.23f
        wvDay.setLineSpacingMultiplier(wheelTime.lineSpacing)
        wvMonth.setLineSpacingMultiplier(wheelTime.lineSpacing)
        wvYear.setLineSpacingMultiplier(wheelTime.lineSpacing)

        val typeFace = FontManager.getTypeface(4)

        wvDay.setTypeface(typeFace)
        wvMonth.setTypeface(typeFace)
        wvYear.setTypeface(typeFace)

        // The first text view dismisses without calling onSelect.
        view.firstTextView.throttleClick {
            dismiss()
        }
        view.secondTextView.throttleClick {
            // Turns the day index back into a day number. Only when currentYear equals minYear and
            // the month wheel index + 1 equals minMonth does the adapter start at minDay, e.g.
            // minDay 5 and index 3 give day 8; otherwise index 3 gives day 4.
            val selectDay: Int = if (wheelTime.currentYear == wheelTime.minYear) {
                if (wheelTime.monthWheel.currentItem + 1 == wheelTime.minMonth) {
                    wheelTime.dayWheel.currentItem + wheelTime.minDay
                } else {
                    wheelTime.dayWheel.currentItem + 1
                }
            } else {
                wheelTime.dayWheel.currentItem + 1
            }
            // selectMonth is the raw month wheel index, shifted neither by minMonth nor by 1, so
            // it equals the 0-based month only when that adapter starts at 1.
            val selectMonth = wheelTime.monthWheel.currentItem
            // The year adapter starts at minYear, so adding minYear back turns the index into the
            // year, e.g. index 2 gives minYear + 2.
            val selectYear = wheelTime.yearWheel.currentItem + wheelTime.minYear
            onSelect.invoke(selectDay, selectMonth, selectYear)
            dismiss()
        }
    }
}
