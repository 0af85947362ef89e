/*
 * Shows a practice streak screen with the streak count in singular or plural wording, a one-shot
 * fire animation, a month calendar that marks practice gaps, and a reminder line. inflateBinding
 * first checks that each required view exists. setupViews then fills the texts, wires the click
 * listeners, limits the calendar range and starts two independent GET requests to
 * user/practiceLog. getMonthData fetches one month of records and passes the days without a record
 * to applyStreakScheme, while getRecent2DaysData fetches yesterday and today to choose the
 * reminder text. Both callbacks drop their result when the activity is finishing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ruffian.library.widget.RConstraintLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DailyGoalRingBean
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import network.HttpCallback
import utils.DensityUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

class HomeStreakActivity : BaseActivity<ActivityHomeStreakBinding>() {

    companion object {

        /**
         * Offset passed to DateTimeUtils.getMonthStart and getMonthEnd for the month shown first;
         * the calendar's lower bound uses -1 instead.
         */
        const val DEFAULT_OFFSET = 0

        /**
         * Builds a calendar-view day holding only year, month and day; callers pass a 1-based
         * month parsed from "yyyy-MM-dd" style strings.
         */
        fun createCalendar(year: Int, month: Int, day: Int): Calendar {
            val calendar = Calendar()
            calendar.year = year
            calendar.month = month
            calendar.day = day
            return calendar
        }

        // Marks the given days of the month on the calendar and selects the whole month
        fun applyStreakScheme(
            activity: HomeStreakActivity,
            year: Int,
            month: Int,
            day: Int,
            allData: ArrayList<Int>,
        ) {
            val streakCalendarView = activity.binding.calendarView
            val streakScheme: MutableMap<String, Calendar?> = HashMap()
            // Three cases, traced for a 30-day month: no record matched, so allData still holds
            // all 30 days and the scheme stays empty; records on days 3 and 5 leave 28 entries,
            // and those 28 days are marked; records on every day leave allData empty, and the else
            // branch marks all 30 days.
            if (allData.size != day) {
                val streakSize = allData.size
                if (streakSize > 0) {
                    for (j in 1 .. streakSize) {
                        val index = j - 1
                        // The map is keyed by the Calendar's toString, so a duplicate day in
                        // allData overwrites its entry instead of adding a second one.
                        streakScheme[createCalendar(year, month, allData[index]).toString()] =
                            createCalendar(year, month, allData[index])
                    }
                } else {
                    for (j in 1 .. day) {
                        streakScheme[createCalendar(year, month, j).toString()] =
                            createCalendar(year, month, j)
                    }
                }
            }
            // Called in every case, so an empty map still replaces any scheme set earlier.
            streakCalendarView.setSchemeDate(streakScheme)
            // Selects day 1 through day of the same month, where day is the month length computed
            // by the caller.
            activity.binding.calendarView.setSelectCalendarRange(year, month, 1, year, month, day)
        }

    }

    /**
     * Index 0 is the first month, which matches java.util.Calendar.MONTH because that field is
     * 0-based, while 1-based month numbers parsed from date strings need minus one. Being lazy,
     * the getString calls run only on first read, after the activity has a context.
     */
    val monthName by lazy {
        arrayListOf(
            getString(R.string.ob_month_1),
            getString(R.string.ob_month_2),
            getString(R.string.ob_month_3),
            getString(R.string.ob_month_4),
            getString(R.string.ob_month_5),
            getString(R.string.ob_month_6),
            getString(R.string.ob_month_7),
            getString(R.string.ob_month_8),
            getString(R.string.ob_month_9),
            getString(R.string.ob_month_10),
            getString(R.string.ob_month_11),
            getString(R.string.ob_month_12))
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHomeStreakBinding {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.activity_home_streak, null, false)
        // id always holds the view being looked up, so when a lookup returns null the labelled
        // return leaves the run block with id naming the missing view, and the code after the
        // block reports it.
        var id = R.id.bottom_button_view
        run missingId@{
            val bottomButton = ViewBindings.findChildViewById<ObBottomButtonView>(view, id) ?: return@missingId
            id = R.id.calendar_view
            val calendarView = ViewBindings.findChildViewById<CalendarView>(view, id) ?: return@missingId
            id = R.id.fire_container
            val fireContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@missingId
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_next_month
            val ivNextMonth = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_preview4
            val ivPreviousMonth = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.home_streak_layout
            // home_streak_layout and all_plans_status_bar are only checked for presence; the
            // binding constructor takes no argument for them.
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@missingId
            id = R.id.screenshot_view
            val screenshotView = ViewBindings.findChildViewById<ScreenshotView>(view, id) ?: return@missingId
            id = R.id.all_plans_status_bar
            ViewBindings.findChildViewById<StatusBarView>(view, id) ?: return@missingId
            id = R.id.date_text
            val tvMonth = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.tv_streak_days
            val tvStreakDays = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.tv_streak_days_unit
            val tvStreakDaysUnit = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.tv_days
            val tvStreakCount = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.desc_view
            val tvReminder = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.tv_title
            val tvStreakTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            return ActivityHomeStreakBinding(view as ConstraintLayout, bottomButton, calendarView,
                fireContainer, ivBack, ivNextMonth, ivPreviousMonth, screenshotView, tvMonth,
                tvStreakDays, tvStreakDaysUnit, tvStreakCount, tvReminder, tvStreakTitle)
        }
        // Reached only when a lookup failed, because a full pass returns from inside the block.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getThemeRes(): Int {
        return R.color.design_dark_default_color_secondary_variant
    }

    override fun setupViews() {
        EventTracker.trackPageView(10263, "")
        // Tablets get a larger top margin on the fire container; the params are assigned back so
        // the view lays out again with the new margin.
        if (CommonToolsUtils.isTablet()) {
            val layoutParams = binding.fireContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DensityUtils.dp2px(40)
            binding.fireContainer.layoutParams = layoutParams
        }
        binding.bottomButton.setButtonTextSize(16)
        // The same count feeds three texts; exactly 1 picks the singular strings, and any other
        // value, 0 included, picks the plural ones.
        val streakCountSession = MemberManager.getInstance().getStreakCount()
        binding.tvStreakCount.text = streakCountSession.toString()
        binding.tvStreakTitle.text =
            if (streakCountSession == 1) getString(R.string.ob_streak_num_1, streakCountSession.toString()) else getString(R.string.ob_streak_num_2, streakCountSession.toString())
        binding.tvStreakDays.text = streakCountSession.toString()
        binding.tvStreakDaysUnit.text =
            if (streakCountSession == 1) getString(R.string.ob_streak_text_1) else getString(R.string.ob_streak_text_2)
        binding.bottomButton.setButtonTitle(getString(R.string.base_ok))
        // A failure loading the animation asset also skips the month title, since both sit in this
        // try, but the listeners and calendar setup below still run.
        try {
            val pagView = PAGView(this)
            // Index 0 makes the animation the first child drawn, beneath the container's other
            // children.
            binding.fireContainer.addView(pagView, 0)
            // A repeat count of 1 plays the fire once and stops.
            pagView.setRepeatCount(1)
            pagView.composition = PAGFile.Load(this.assets, "pag/session_streak_fire.pag")
            pagView.play()
            binding.tvMonth.apply {
                try {
                    // Provisional title from the device clock's month; the nested try keeps it if
                    // parsing the month start below throws.
                    text = monthName[java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)]
                    val startDate = DateTimeUtils.getMonthStart(DEFAULT_OFFSET)
                    // The text between the first and last dash of the "yyyy-MM-dd" string is the
                    // month, so "05" becomes list index 4 after subtracting one.
                    val month = startDate.substring(startDate.indexOf("-") + 1,
                        startDate.lastIndexOf("-"))
                    val year = startDate.substring(0, startDate.indexOf("-"))
                    // The same format string receives year then month name in year-first locales,
                    // and month name then year elsewhere.
                    if (CommonToolsUtils.isYearFirstLocale()) {
                        binding.tvMonth.text =
                            getString(R.string.ob_calendar_month, year, monthName[month.toInt() - 1])
                    } else {
                        binding.tvMonth.text =
                            getString(R.string.ob_calendar_month, monthName[month.toInt() - 1], year)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.ivBack.setOnClickListener(BackClickListener(this, 0))
        binding.ivPreviousMonth.setOnClickListener(SessionRateClickListener(this, 0))
        binding.ivNextMonth.setOnClickListener(StreakNavClickListener(this, 0))
        binding.bottomButton.setOnClickListener(HomeMultiClickListener(this, 0))
        // The calendar opens on the last month of its range, so there is no later month to move
        // to.
        binding.ivNextMonth.visibility = View.INVISIBLE
        binding.ivPreviousMonth.visibility = View.VISIBLE
        val maxYear: Int
        val maxMonth: Int
        val maxDay: Int
        // Any parse failure in this block skips the range, the listeners and both requests,
        // leaving the reminder and calendar marks unset.
        try {
            val endDate = DateTimeUtils.getMonthEnd(DEFAULT_OFFSET)
            // Parts are read as year, 1-based month and day of the "yyyy-MM-dd" end date.
            val split: List<String> = endDate.split("-")
            maxYear = split[0].toInt()
            maxMonth = split[1].toInt()
            maxDay = split[2].toInt()
            val startDate = DateTimeUtils.getMonthStart(-1)
            val minYear: Int
            val minMonth: Int
            val minDay: Int
            val splitStart: List<String> = startDate.split("-")
            minYear = splitStart[0].toInt()
            minMonth = splitStart[1].toInt()
            minDay = splitStart[2].toInt()

            // Clears marks before the range is set; new marks come only from getMonthData's
            // callback.
            binding.calendarView.clearSchemeDate()
            binding.calendarView.setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay)
            // The range bounds reach the month change listener boxed in IntRef holders.
            binding.calendarView.setOnMonthChangeListener(StreakMonthChangeListener(this, Ref.IntRef().apply { element = minYear },
                Ref.IntRef().apply { element = minMonth }, Ref.IntRef().apply { element = maxYear }, Ref.IntRef().apply { element = maxMonth }))
            binding.calendarView.setOnCalendarInterceptListener(CalendarInterceptListener())
            // Both requests are asynchronous and independent, so their callbacks may finish in
            // either order.
            getRecent2DaysData()
            // Loads marks for the last month of the range, the one shown first.
            getMonthData(maxYear, maxMonth)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMonthData(year: Int, month: Int) {
        var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var calendar = java.util.Calendar.getInstance()
        // month - 1 converts to java.util.Calendar's 0-based month; the current time of day stays
        // set but the date-only format drops it.
        calendar.set(year, month - 1, 1)
        val startDate = dateFormat.format(calendar.time)
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar = java.util.Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        // roll changes DAY_OF_MONTH without carrying into the month, so rolling day 1 back by one
        // wraps to the last day of the same month, for example 28 for February in a non-leap year.
        calendar.roll(java.util.Calendar.DAY_OF_MONTH, -1)
        val endTime = dateFormat.format(calendar.time)
        Log.i("HomeStreakActivity--", "getMonthData: startDate: $startDate, endTime: $endTime")
        val params = HttpParams()
        params.put("start_date", startDate)
        params.put("end_date", endTime)
        EasyHttp.get("user/practiceLog").params(params).execute(null,
            object : HttpCallback<Any?>() {
                override fun onFail(e: ApiException) {
                    // Skips the error display when the activity is already finishing.
                    if (this@HomeStreakActivity.isFinishing) return
                    CommonToolsUtils.showApiError(e)
                }

                override fun onSuccess(result: Any?) {
                    // The body is read as a JSON string whose "list" field holds the records; an
                    // empty body ends the callback with no marks set.
                    val json = result as String?
                    if (this@HomeStreakActivity.isFinishing) {
                        return
                    }
                    if (TextUtils.isEmpty(json)) {
                        return
                    }
                    val responseObj = JSONObject(json!!)
                    // A missing "list" gives an empty string, which Gson turns into null, so the
                    // check below treats it like an empty list.
                    val historyList = Gson().fromJson<MutableList<DailyGoalRingBean>>(responseObj.optString("list"),
                        object : TypeToken<MutableList<DailyGoalRingBean>>() {}.type)
                    // An empty or missing list leaves the calendar without marks, since setupViews
                    // cleared them.
                    if (!historyList.isNullOrEmpty()) {
                        try {
                            // Year, month and month length come from the requested end date, so
                            // the marks fall in the month that was asked for.
                            val split: List<String> = endTime.split("-")
                            val maxDay = split[2].toInt()
                            // Days of the month without a practice record
                            val data = ArrayList<Int>()
                            for (cdStart in 1 .. maxDay) {
                                data.add(cdStart)
                            }
                            for (bean in historyList) {
                                val cdDay = bean.day
                                // Record days look like "year.month.day" with the day third;
                                // remove here takes the value, not an index, so a repeated day or
                                // one outside 1..maxDay removes nothing.
                                data.remove(cdDay.split(".")[2].toInt())
                            }
                            applyStreakScheme(this@HomeStreakActivity,
                                split[0].toInt(),
                                split[1].toInt(),
                                maxDay,
                                data)
                        } catch (e: Exception) {
                            // A malformed record day ends the loop here and no scheme is applied.
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    fun getRecent2DaysData() {
        // hadSession stays false when there is no stored practice JSON or it fails to parse.
        var hadSession = false
        val rateJson = MemberManager.getInstance().getPracticeJson()
        if (rateJson != null) {
            try {
                val rateJsonObj = JSONObject(rateJson)
                // optInt gives 0 when "min" is missing, which counts as no session.
                val min = rateJsonObj.optInt("min")
                hadSession = min > 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With the stored flag at 1 and no practice minutes, no request is made and the reminder
        // keeps its layout text.
        if (MemberManager.getInstance().preferences.getInt("first_purchase_date",0) == 1 && !hadSession) return
        val params = HttpParams()

        val calendar = java.util.Calendar.getInstance()
        // Going through DAY_OF_YEAR lets the subtraction carry into month and year, so the first
        // of a month yields the last day of the previous month.
        calendar.add(java.util.Calendar.DAY_OF_YEAR, -1)
        val cdYear = calendar[java.util.Calendar.YEAR]
        val cdMonth = calendar.get(java.util.Calendar.MONTH) + 1
        val cdDay = calendar[java.util.Calendar.DAY_OF_MONTH]
        // Zero-padded "yyyy-MM-dd" with the month converted from 0-based; the request covers
        // yesterday through today.
        val yestoday = cdYear.toString() + "-" + (if (cdMonth < 10) "0$cdMonth" else cdMonth.toString()) + "-" + (if (cdDay < 10) "0$cdDay" else cdDay.toString())
        params.put("start_date", yestoday)
        params.put("end_date", DateTimeUtils.getTodayPadded())
        Log.i("getRecent2DaysData", params.toString())
        EasyHttp.get("user/practiceLog").params(params)
            .execute(null, object : HttpCallback<Any?>() {
                override fun onFail(e: ApiException) {
                    if (this@HomeStreakActivity.isFinishing) return
                    CommonToolsUtils.showApiError(e)
                }

                override fun onSuccess(result: Any?) {
                    val json = result as String?
                    if (this@HomeStreakActivity.isFinishing) return
                    if (TextUtils.isEmpty(json)) {
                        return
                    }
                    val resultJSON = JSONObject(json!!)
                    val historyList = Gson().fromJson<MutableList<DailyGoalRingBean>>(
                        resultJSON.optString("list"), object : TypeToken<MutableList<DailyGoalRingBean>>() {}.type
                    )
                    if (!historyList.isNullOrEmpty()) {
                        try {
                            val records: MutableList<String> = ArrayList()
                            for (bean in historyList) {
                                records.add(bean.day)
                            }
                            val split: List<String> = yestoday.split("-")
                            // Records store the month padded but the day unpadded, so the key
                            // rebuilds the day with toInt: a yesterday of month 03 and day 07 is
                            // looked up as year.03.7. No record yesterday and no session gives
                            // text 1, a record but no session gives text 4, and any session gives
                            // text 5.
                            if (!records.toList().contains(split[0] + "." + split[1] + "." + split[2].toInt()) && !hadSession) {
                                binding.tvReminder.setText(R.string.ob_reminder_text_1)
                            } else if (!hadSession) {
                                binding.tvReminder.setText(R.string.ob_reminder_text_4)
                            } else {
                                binding.tvReminder.setText(R.string.ob_reminder_text_5)
                            }
                            // Streak counts of exactly 3, 5 or 7 replace whichever text was chosen
                            // above; other counts keep it.
                            when (MemberManager.getInstance().getStreakCount()) {
                                3 -> {
                                    binding.tvReminder.setText(R.string.ob_reminder_text_2)
                                }
                                5 -> {
                                    binding.tvReminder.setText(R.string.ob_reminder_text_3)
                                }
                                7 -> {
                                    binding.tvReminder.setText(R.string.ob_reminder_text_6)
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // No records for the two days gives text 1 even when hadSession is true.
                        binding.tvReminder.setText(R.string.ob_reminder_text_1)
                    }
                }
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs the back key only on its key-down event, then hands every key to the base class, so
        // the usual back handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            EventTracker.trackEvent(0, 100269, "", "")
        }
        return super.onKeyDown(keyCode, event)
    }

}
