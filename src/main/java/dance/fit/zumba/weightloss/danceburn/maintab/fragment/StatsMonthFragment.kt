/*
 * Shows one month of practice as a calendar grid and lets the user step between months.
 * loadMonthData turns monthOffset into a date range and builds weekday headers, leading blank
 * cells and one cell per day. Days between registration and today get a dot. It then hands the
 * list to the adapter, writes the title into both the visible and the share layout, decides which
 * arrow buttons stay enabled and finally requests the practice log for that range. onViewCreated
 * wires the arrow listeners and schedules a populator, and screenshotView hands the capture view
 * to the inherited share code.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import analytics.EventTracker
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsMonthBinding
import dance.fit.zumba.weightloss.danceburn.databinding.StatsMonthLayoutBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.StatisticMonthAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CornerFrameLayout
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatsMonthFragment : BaseStatsFragment<ViewBinding>() {

    /**
     * Built on first use, so getAct() is not called while the fragment is being constructed.
     */
    val adapter by lazy {
        StatisticMonthAdapter(getAct())
    }

    /**
     * Passed to DateTimeUtils for the month range and the first weekday. Its sign also decides
     * which arrow loadMonthData re-enables: zero or above toggles ivNext, below zero toggles
     * ivPreview.
     */
    var monthOffset = 0 // offset months, default 0 for current month; -1 for last month

    /**
     * Indexed by month number minus one in loadMonthData, so it must keep twelve entries in
     * calendar order.
     */
    val monthName by lazy {
        arrayListOf(
            getString(R.string.jan),
            getString(R.string.feb),
            getString(R.string.mar),
            getString(R.string.apr),
            getString(R.string.may),
            getString(R.string.jun),
            getString(R.string.jul),
            getString(R.string.aug),
            getString(R.string.sep),
            getString(R.string.oct),
            getString(R.string.nov),
            getString(R.string.dec)
        )
    }

    /**
     * Emitted in this order as the header row. Day cells follow the blank cells, so columns line
     * up only if getFirstWeekdayOfMonth counts from the same first day.
     */
    val weekName by lazy {
        arrayListOf(
            getString(R.string.month_sun),
            getString(R.string.month_mon),
            getString(R.string.month_tue),
            getString(R.string.month_wed),
            getString(R.string.month_thu),
            getString(R.string.month_fri),
            getString(R.string.month_sat)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding as FragmentStatsMonthBinding
        // Posting on ivShare runs MonthCalendarPopulator on the UI thread about 100 ms later, not
        // inside onViewCreated.
        viewBinding.ivShare.postDelayed(MonthCalendarPopulator(this), 100L)

        viewBinding.ivNext.setOnClickListener(
            NextMonthClickListener(this)
        )

        viewBinding.ivPreview.setOnClickListener(PreviousMonthClickListener(this))
    }

    override val practiceDate: String get() {
        return ""
    }

    fun loadMonthData() {
        val startDate = DateTimeUtils.getMonthStart(monthOffset)
        val endDate = DateTimeUtils.getMonthEnd(monthOffset)
        Log.i("MonthTime",
            "${startDate} - ${endDate}")
        // Day-of-month is the text after the last dash, so both strings must be dash-separated
        // with the day last. The loop below then emits cells from start to end inclusive, for
        // example 30 cells for a month ending on day 30.
        var start = startDate.substring(startDate.lastIndexOf("-") + 1).toInt() // day
        val end = endDate.substring(endDate.lastIndexOf("-") + 1).toInt()
        val resultList = mutableListOf<StatsData>()
        // Year is the text before the first dash and month the text between the first and last
        // dash. The month keeps any leading zero, which the today check and the title index both
        // depend on.
        val month = startDate.substring(startDate.indexOf("-") + 1, startDate.lastIndexOf("-"))
        val year = startDate.substring(0, startDate.indexOf("-"))
        //add week
        for (dayName in weekName) {
            val weekDay = StatsData()
            weekDay.date = dayName
            // Type values mark header (2), blank (3) and day (1) cells in the list handed to the
            // adapter.
            weekDay.type = 2
            resultList.add(weekDay)
        }

        val offWeek = DateTimeUtils.getFirstWeekdayOfMonth(monthOffset)

        // One blank cell per offWeek pushes day 1 into its weekday column. Zero gives no padding.
        for (off in 0 until offWeek) {
            val endDay = StatsData()
            endDay.type = 3
            resultList.add(endDay)
        }

        val member = MemberManager.getInstance();

        // Registration date in yyyy-MM-dd form. A missing or unparsable value leaves regTime at 0
        // because the exception is swallowed.
        val strReg = member.preferences.getString("register_time", "");

        var regTime: Long = 0;

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            regTime = sdf.parse(strReg)?.time ?: 0;

        } catch (e: Exception) {
        }
        // Tomorrow is rebuilt as a zero-padded yyyy-MM-dd string and parsed. It is an exclusive
        // upper bound, so today itself still gets a dot.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1)
        //年
        val year_ = cal.get(Calendar.YEAR)
        //月+1,因为Calendar里的月从0开始算
        val month_ = cal.get(Calendar.MONTH) + 1
        //天
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val mouth = if (month_ < 10) "0${month_.toString()}" else "${month_.toString()}"
        val dayStr = if (day < 10) "0${day.toString()}" else "${day.toString()}"
        val tomorrow = "$year_-$mouth-$dayStr";
        val tomorrowTime = DateTimeUtils.parseDate(tomorrow)

        val today = DateTimeUtils.getToday()

        while (start <= end) {
            val day1 = StatsData()
            day1.date = "${start}"
            day1.type = 1
            // fullDate keeps the unpadded day, so day 5 gives a string ending in .5. The dot test
            // parses it after swapping the dots for dashes.
            day1.fullDate = "${year}.${month}.${start}"
            // The day is zero-padded before comparing with getToday(), for example 7 becomes 07.
            day1.isToday = (today == "$year-$month-${if (start < 10) "0${start}" else "${start}"}")
            // days from the registration date up to today get a practice dot

            val secTime = DateTimeUtils.parseDate(day1.fullDate.replace(".", "-"));

            // Dots go on days after registration and before tomorrow, plus the registration day
            // itself through the equality check. With regTime at 0 the lower bound excludes no
            // positive time.
            if (( secTime > regTime && secTime <  tomorrowTime ) || regTime == secTime ) {

                day1.isShowDot = true;
            }

            resultList.add(day1)
            ++start
        }
        adapter.setItems(resultList)

        getAct()
        val viewBinding = binding as FragmentStatsMonthBinding
        // Both layouts get the same title. isYearBeforeMonth only swaps the argument order passed
        // to R.string.month_title.
        if (CommonToolsUtils.isYearBeforeMonth()) {
            viewBinding.layoutStats.tvMonthTitle.text = getString(R.string.month_title, year, monthName[month.toInt() - 1])
            viewBinding.layoutShareStats.tvMonthTitle.text = getString(R.string.month_title, year, monthName[month.toInt() - 1])

        } else {
            viewBinding.layoutStats.tvMonthTitle.text = getString(R.string.month_title, monthName[month.toInt() - 1], year)
            viewBinding.layoutShareStats.tvMonthTitle.text = getString(R.string.month_title, monthName[month.toInt() - 1], year)
        }

        // True when at least one day cell has no dot. In that case the arrow stepping further in
        // the current direction is disabled.
        val isHideDot = resultList.any { i -> !i.isShowDot && i.type == 1 };

        // At offset 0, if the current month equals the registration month, both arrows are
        // disabled. With no stored registration date regMonth equals month, so that also happens.
        // Otherwise, and for positive offsets, only ivNext is toggled.
        if (monthOffset >= 0) {
            if (monthOffset == 0) {
                // Compares year-month prefixes by cutting both strings at their last dash.
                val month = startDate.substring(0, startDate.lastIndexOf("-"))
                val regMonth = if (TextUtils.isEmpty(strReg)) {
                    month
                } else {
                    strReg!!.substring(0,strReg.lastIndexOf("-"))
                }

                if (month == (regMonth)) {
                    viewBinding.ivNext.alpha = 0.5f
                    viewBinding.ivPreview.alpha = 0.5f
                    viewBinding.ivNext.isEnabled = false
                    viewBinding.ivPreview.isEnabled = false
                } else {
                    viewBinding.ivNext.alpha = if (isHideDot) 0.5f else 1.0f
                    viewBinding.ivNext.isEnabled = !isHideDot
                }
            } else {
                viewBinding.ivNext.alpha = if (isHideDot) 0.5f else 1.0f
                viewBinding.ivNext.isEnabled = !isHideDot
            }
        } else {
            viewBinding.ivPreview.alpha = if (isHideDot) 0.5f else 1.0f
            viewBinding.ivPreview.isEnabled = !isHideDot
        }

        // Fetches the practice log for the same start and end strings last. PracticeLogCallback
        // receives this fragment.
        val httpParams = HttpParams()
        httpParams.put("start_date",startDate)
        httpParams.put("end_date",endDate)

        EasyHttp.get("user/practiceLog")
            .params(httpParams)
            .execute(null, PracticeLogCallback(this))
    }


    /**
     * Uses the same event id as the week and total fragments.
     */
    override fun sendStatsEvent() {
        EventTracker.track(10047,"")
    }

    override fun onRecordsLoaded(list: List<StatsData>) {
    }

    /**
     * The nullable cast yields null while binding is unset instead of throwing.
     */
    override val screenshotView: ScreenshotView? get() {
        return (binding as FragmentStatsMonthBinding?)?.screenView
    }

    /**
     * Builds the binding by hand from a view inflated without a parent. id is updated before each
     * child lookup, so when a child is missing the exception names that view's resource. On
     * success the root must be a NestedScrollView for the cast.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_stats_month, null, false)
        var id = R.id.stats_month_layout
        if (ViewBindings.findChildViewById<CornerFrameLayout>(view, R.id.stats_month_layout) != null) {
            id = R.id.layout_share_stats
            val layoutStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_share_stats)
            if (layoutStatsView != null) {
                val layoutStats = StatsMonthLayoutBinding.bind(layoutStatsView)
                id = R.id.layout_stats
                val layoutShareStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_stats)
                if (layoutShareStatsView != null) {
                    val layoutShareStats = StatsMonthLayoutBinding.bind(layoutShareStatsView)
                    id = R.id.iv_next_month
                    val ivNext = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_next_month)
                    if (ivNext != null) {
                        id = R.id.iv_preview4
                        val ivPreview = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_preview4)
                        if (ivPreview != null) {
                            id = R.id.iv_share
                            val ivShare = ViewBindings.findChildViewById<FontRTextView>(view, R.id.iv_share)
                            if (ivShare != null) {
                                id = R.id.screen_view
                                val screenView = ViewBindings.findChildViewById<ScreenshotView>(view, R.id.screen_view)
                                if (screenView != null) {
                                    return FragmentStatsMonthBinding(
                                        view as NestedScrollView, layoutStats, layoutShareStats,
                                        ivNext, ivPreview, ivShare, screenView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
