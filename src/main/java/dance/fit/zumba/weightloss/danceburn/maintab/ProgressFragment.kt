/*
 * Shows the progress tab: a weight card with summary, goal progress bar and line chart, daily-goal
 * rings, lifetime totals, a badge strip and a week-of-streak grid. initViews builds the chart
 * holder and calls setupStats, which sets memberManager; both must exist before any weight data
 * arrives. loadData starts the network requests (user detail, weight history, badge list, streak
 * list) and at once draws cached daily-goal and streak data. Results come back asynchronously
 * through showUserDetail, showWeightRecords, showBadges and the streak listener. showDailyGoal
 * writes todayMinutes, which showStreakDays reads, so the daily goal must be drawn before the
 * streak card.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.gyf.immersionbar.ImmersionBar
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.achievements.adapter.AchievementsAdapter
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.PersonalDailyGoalLayoutBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ProgressLayoutBinding
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EditTodayTargetActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.StatsActivity
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StreakDayRes
import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo
import dance.fit.zumba.weightloss.danceburn.maintab.callback.StreakDayListener
import dance.fit.zumba.weightloss.danceburn.maintab.contract.ProfileContract
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RecordWeightDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.SetTargetWeightDialog
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.BadgeListCallback
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.WeightHistoryCallback
import dance.fit.zumba.weightloss.danceburn.maintab.view.chart.CustomMPLineChartMarkerView
import dance.fit.zumba.weightloss.danceburn.session.activity.WeekDayAdapter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils
import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Timer
import org.json.JSONObject
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.StringExtKt
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import fonts.FontProvider
import listener.AbstractAction
import mvp.BasePresenter
import utils.DensityUtils
import utils.NumberParser
import weightchart.DateAxisFormatter
import weightchart.WeightAxisFormatter
import weightchart.WeightChartHolder
import weightchart.WeightValueFormatter
import weightchart.WeightXAxisRenderer

/**
 * Uses two presenters. createPresenter returns ProfilePresenter, which the base class holds as
 * mvpPresenter and which requestProgressData casts back. UserDetailPresenter is kept in presenter
 * and attached and detached here by hand.
 */
class ProgressFragment() : BaseMvpFragment<ViewBinding, BasePresenter<*>>(),
    GetUserDetailContract.IView,
    ProfileContract.IView {

    /**
     * Set only in createPresenter. attachPresenter and requestProgressData dereference it with !!,
     * so createPresenter must have run before either of them.
     */
    var presenter: UserDetailPresenter? = null
    /**
     * Assigned at the end of the chart setup in initViews. showWeightRecords and the scroll
     * listener use it with !!, so weight records must not be drawn before initViews.
     */
    var chartHelper: WeightChartHolder? = null
    /**
     * Assigned in setupStats. updateWeightSummary and showWeightRecords read it, and reading it
     * before setupStats has run throws UninitializedPropertyAccessException.
     */
    lateinit var memberManager: MemberManager
    /**
     * Created in initViews. Until then showBadges returns without doing anything.
     */
    var achievementsAdapter: AchievementsAdapter? = null
    /**
     * Copied from the cached daily-goal "min" field by showDailyGoal. showStreakDays uses it to
     * choose between the "no workout today" state (0) and the streak count. It stays 0 when no
     * daily-goal JSON is cached.
     */
    var todayMinutes: Int = 0

    @JvmField var hasWeightData: Boolean = false
    @JvmField var hasGoalData: Boolean = false
    @JvmField var hasBadgeData: Boolean = false
    @JvmField var hasStreakData: Boolean = false

    /**
     * Sorted copy of the last non-empty badge list passed to showBadges. Its first three items
     * feed the adapter, and it is scanned for a newly earned badge to announce.
     */
    val badgeList = ArrayList<Badge>()

    //连续天数只上报一次
    var continuousDaysReported: Boolean = false

    /**
     * The cast always holds because inflateBinding returns a ProgressLayoutBinding.
     */
    private val progressBinding: ProgressLayoutBinding
        get() = binding as ProgressLayoutBinding

    /**
     * Network requests go out first. The cached daily goal and streak are then drawn so the screen
     * fills before responses arrive. showDailyGoal runs before showStreakDays so that todayMinutes
     * is current when the streak card picks its state.
     */
    override fun loadData() {
        requestProgressData()
        showDailyGoal()
        val streakDayRes = MemberManager.getInstance().getStreakDayRes()
        if (streakDayRes != null) {
            showStreakDays(streakDayRes)
        }
        // The streak list is requested only when the host is DanceMainActivity. Its result reaches
        // this fragment through a StreakDayListenerImpl that holds it.
        val x = requireActivity()
        if (x is DanceMainActivity) {
            val y = StreakDayListenerImpl(this)
            EasyHttp.get("user/continuousDaysList").execute(null, StreakDaySuccessCallback(y))
        }
    }

    /**
     * Nothing to stop when the tab pauses.
     */
    override fun onPauseView() {}

    override fun attachPresenter() {
        presenter!!.attachView(this)
    }

    /**
     * May run before createPresenter has assigned presenter, so null is tolerated here.
     */
    override fun releasePresenter() {
        if (presenter != null) {
            presenter!!.detachView()
        }
    }

    /**
     * Sends three independent requests with empty parameters, and their responses may arrive in
     * any order. The two mvpPresenter casts depend on createPresenter returning a
     * ProfilePresenter. Weight history ends in showWeightRecords and the badge list in showBadges,
     * through callbacks wrapping that presenter.
     */
    fun requestProgressData() {
        presenter!!.requestUserDetail()
        val historyPresenter = mvpPresenter as ProfilePresenter
        val historyCallback = WeightHistoryCallback(historyPresenter)
        val historyParams = HttpParams()
        EasyHttp.get("weight/history").params(historyParams).execute(null, historyCallback)
        val badgePresenter = mvpPresenter as ProfilePresenter
        val badgeCallback = BadgeListCallback(badgePresenter)
        val badgeParams = HttpParams()
        EasyHttp.get("user/newBadgeList").params(badgeParams).execute(null, badgeCallback)
    }

    /**
     * A refresh repeats the whole loadData sequence, including the cached redraws.
     */
    override fun refreshData() {
        loadData()
    }

    /**
     * A newly recorded weight reloads every card, not only the weight chart.
     */
    override fun onWeightRecorded() = refreshData()

    @SuppressLint("SetTextI18n")
    fun updateWeightSummary(weight: String, weightDate: String) {
        // Despite its name, target holds the initial weight and is shown in the "current" slot,
        // while targetDateStr holds the goal weight. "-" in either means it is not set.
        val target = memberManager.getInitialWeight()
        val targetDateStr = memberManager.getTargetWeight()

        progressBinding.includeWeight.apply {
            txtCurrentWeightValue.text = target
            txtTargetWeightValue.text = targetDateStr
            if (memberManager.isKg()) {
                txtCurrentWeightUnit.text = "kg"
                txtTargetWeightUnit.text = "kg"
                txtWeightGoalUnit.setText(" (kg)")
                txtRecordWeightUnit.text = "kg"
                txtRecordWeightValue.text = weight
            } else {
                txtCurrentWeightUnit.text = "lb"
                txtTargetWeightUnit.text = "lb"
                txtWeightGoalUnit.setText(" (lb)")
                txtRecordWeightUnit.text = "lb"
                // In pounds the value comes from float-to-string conversion, so trailing zeros are
                // trimmed; kilograms are shown exactly as given.
                txtRecordWeightValue.text = StringExtKt.trimTrailingZeros(weight)
            }

            var progress = 0f
            // Progress stays 0 when the initial or goal weight is unset, when the two are equal
            // (which avoids a zero denominator), or when no weight is recorded.
            if ("-" != targetDateStr && "-" != target && targetDateStr != target) {
                if ("-" != weight) {
                    val t1 = NumberParser.parseDouble(target, 0.0)        //真实体重
                    val t2 = NumberParser.parseDouble(targetDateStr, 0.0)     //目标体重
                    val t3 = NumberParser.parseDouble(weight, 0.0)

                    // Gaining branch (initial below goal), clamped to 0..1. Example: initial 60,
                    // goal 70, latest 65 gives (65-60)/(70-60) = 0.5; latest 58 gives 0; latest 72
                    // gives 1.
                    if (t1 < t2) {
                        if (t3 < t1) {
                            progress = 0F
                        } else if (t3 > t1 && t3 > t2) {
                            progress = 1F
                        } else {
                            progress = ((t3 - t1) / (t2 - t1)).toFloat()
                        }
                    } else {
                        // Losing branch (initial at or above goal). Example: initial 80, goal 70,
                        // latest 75 gives (80-75)/(80-70) = 0.5; latest 82 gives 0; latest 68
                        // gives 1.
                        if (t3 > t1) {
                            progress = 0F
                        } else if (t3 < t1 && t3 < t2) {
                            progress = 1F
                        } else {
                            progress = ((t1 - t3) / (t1 - t2)).toFloat()
                        }
                    }
                }
            }
            // Month-name resources indexed by zero-based month, matching Calendar.MONTH.
            val format = intArrayOf(
                R.string.jan,
                R.string.feb,
                R.string.mar,
                R.string.apr,
                R.string.may,
                R.string.june,
                R.string.july,
                R.string.aug,
                R.string.spt,
                R.string.oct,
                R.string.nov,
                R.string.dec
            )
            // With no recorded weight, the date label shows today's month name and day instead.
            if ("-" == weight) {
                val calendar = Calendar.getInstance()
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                txtRecordWeightDate.text = getBaseActivity().getString(format[month]) + " " + day
                if (CommonToolsUtils.isCjkLanguage()) {
                    txtRecordWeightDate.append("日")
                }
            } else {
                // Splits "M.d" on the dot and turns the month into a zero-based index, so "3.15"
                // shows the third month's name followed by " 15". A missing part or an
                // out-of-range month throws, is caught, and leaves the label as it was.
                try {
                    val weightDates = weightDate.split("\\.".toRegex()).toTypedArray()
                    val weightMonth = NumberParser.parseInt(1, weightDates[0]) - 1
                    val weightDay = weightDates[1]
                    txtRecordWeightDate.text =
                        getBaseActivity().getString(format[weightMonth]) + " " + weightDay
                    if (CommonToolsUtils.isCjkLanguage()) {
                        txtRecordWeightDate.append("日")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            //记录体重
            layoutRecordWeight.setOnClickListener(object : WeightGoalHolder(this@ProgressFragment) {
                override fun onSingleClick() {
                    EventTracker.trackClick(0, 100275, "weight_record", "weight")
                    val recordWeightDialog = RecordWeightDialog(getBaseActivity())
                    val recordWeight = weight
                    // With no record the dialog starts at 60 kg / 132 lb. Otherwise the value is
                    // parsed in the user's unit and converted to the other unit with a fixed
                    // factor of 2.2, so 70 kg seeds 154 lb and 154 lb seeds 70 kg.
                    if ("-" == recordWeight) {
                        recordWeightDialog.kgWeight = 60F
                        recordWeightDialog.lbWeight = 132F
                    } else if (MemberManager.getInstance().isKg()) {
                        recordWeightDialog.kgWeight = NumberParser.parseDouble(recordWeight, 60.0).toFloat()
                        recordWeightDialog.lbWeight = recordWeightDialog.kgWeight * 2.2f
                    } else {
                        recordWeightDialog.lbWeight = NumberParser.parseDouble(recordWeight, 132.0).toFloat()
                        recordWeightDialog.kgWeight = recordWeightDialog.lbWeight / 2.2f
                    }
                    // Inside this lambda, this is the anonymous WeightGoalHolder. The selected
                    // weight and date go to a WeightGoalCallback built from it, which can reach
                    // the fragment.
                    recordWeightDialog.onSelect = { weight, date -> WeightGoalCallback(this).invoke(weight, date) }
                    recordWeightDialog.show()
                    EventTracker.logEvent(10149, "")
                }
            })

            // The bar only displays progress and is disabled so it cannot be dragged. The 0..1
            // fraction becomes a 0..100 value, so 0.5 gives 50.
            barTargetWeightProgress.isEnabled = false
            barTargetWeightProgress.progress = (100 * progress).toInt()
            // The marker image's horizontal bias equals progress, so it slides along the frame.
            // The tip label is centred between 0.1 and 0.9. Outside that band it follows the
            // marker and aligns left or right so its text stays inside the frame: 0.05 gives left
            // alignment, 0.95 right alignment.
            val constraintSet = ConstraintSet()
            constraintSet.clone(frameTargetWeight)
            constraintSet.setHorizontalBias(R.id.imgTargetWeightProgress, progress)
            if (progress > 0.1 && progress < 0.9) {
                constraintSet.setHorizontalBias(R.id.layoutTargetWeightProgress, 0.5f)
                layoutTargetWeightProgressTip.setGravity(Gravity.CENTER)
            } else {
                constraintSet.setHorizontalBias(R.id.layoutTargetWeightProgress, progress)
                if (progress <= 0.1) {
                    layoutTargetWeightProgressTip.setGravity(Gravity.LEFT)
                } else {
                    layoutTargetWeightProgressTip.setGravity(Gravity.RIGHT)
                }
            }
            constraintSet.applyTo(frameTargetWeight)
        }
    }

    /**
     * Arrives asynchronously, so it returns when the fragment is detached or the activity is
     * finishing. It finds the first and last records that have a weight, converts them to pounds
     * when needed, and pads 30 empty dates on each side. It then sets the chart's data, y range,
     * target line and the weight summary.
     */
    override fun showWeightRecords(userWeightList: ArrayList<UserWeightInfo>?) {
        if (activity == null) {
            return
        }
        if (getBaseActivity().isFinishing) {
            return
        }
        hideLoading()
        // The progress marker and tip are revealed only once history has arrived.
        progressBinding.includeWeight.imgTargetWeightProgress.visibility = View.VISIBLE
        progressBinding.includeWeight.layoutTargetWeightProgressTip.visibility = View.VISIBLE

        // A null list is treated like an empty one, which leads to the "no records" layout below.
        val weightList: ArrayList<UserWeightInfo> =
            if (userWeightList != null && !userWeightList.isEmpty()) userWeightList else ArrayList()
        val isKg = memberManager.isKg()
        var weight = 0.0f
        var minTargetWeight = 0.0f
        var firstIdx = -1
        var lastIdx = -1
        // Entries with weight 0 are skipped. Despite the names, weight ends as the largest weight
        // and minTargetWeight as the smallest. For example, 72, 0, 75, 71 gives firstIdx 0,
        // lastIdx 3, max 75 and min 71.
        for (i in 0 until weightList.size) {
            val w = weightList.get(i)
            if (w.getWeight() != 0.0f) {
                if (firstIdx == -1) {
                    firstIdx = i
                }
                lastIdx = i
                // Writes the value from StringExtKt.kgToLb back into the same UserWeightInfo
                // objects. The chart entries and summary therefore read pounds from them.
                if (!isKg) {
                    val lbValue = StringExtKt.kgToLb(w.getWeight().toString() + "")
                    w.setWeight(NumberParser.parseFloat(lbValue, 0.0f))
                }
                // The first weighted entry seeds both the maximum and the minimum.
                if (weight == 0.0f || minTargetWeight == 0.0f) {
                    minTargetWeight = w.getWeight()
                    weight = minTargetWeight
                }
                if (w.getWeight() > weight) {
                    weight = w.getWeight()
                }
                if (w.getWeight() < minTargetWeight) {
                    minTargetWeight = w.getWeight()
                }
            }
        }
        // Dates are built as "yyyy.M.d" for the parser below. Calendar.MONTH is zero-based, hence
        // the +1. With no records both ends are today.
        var startDay = String()
        var endDay = String()
        if (lastIdx == -1) {
            val today: Calendar = Calendar.getInstance()
            val year: Int = today.get(Calendar.YEAR)
            val month: Int = today.get(Calendar.MONTH) + 1
            val date: Int = today.get(Calendar.DAY_OF_MONTH)
            startDay = "$year.$month.$date"
            endDay = "$year.$month.$date"
            updateWeightSummary("-", "")
        } else {
            startDay = "${weightList.get(firstIdx).getYear()}.${weightList.get(firstIdx).getDate()}"
            endDay = "${weightList.get(lastIdx).getYear()}.${weightList.get(lastIdx).getDate()}"
            // The newest weighted entry drives the summary card, and its "M.d" date becomes the
            // label.
            updateWeightSummary("" + weightList.get(lastIdx).getWeight(), weightList.get(lastIdx).getDate())
        }

        // Builds 30 date-only slots before the first record and 30 after the last. Each iteration
        // resets the calendar to the anchor date, so offsets never accumulate: i = -30 is 30 days
        // before the first record, and the slots run oldest first. If a date fails to parse, the
        // lists stay as far as they got.
        val dateDayList = ArrayList<UserWeightInfo>()
        val dateNextDayList = ArrayList<UserWeightInfo>()
        val sf = SimpleDateFormat("yyyy.M.d", Locale.ENGLISH)
        val sf2 = SimpleDateFormat("M.d", Locale.ENGLISH)
        try {
            val dateA = sf.parse(startDay)
            val dateB = sf.parse(endDay)
            val calendar = Calendar.getInstance()
            calendar.time = dateA
            for (i in -30..-1) {
                calendar.add(Calendar.DATE, i)
                val dateStr = sf2.format(calendar.time)
                calendar.time = dateA
                val userWeightInfo = UserWeightInfo()
                userWeightInfo.setDate(dateStr)
                dateDayList.add(userWeightInfo)
            }
            // With no records, today fills the middle, giving 30 + 1 + 30 = 61 slots.
            if (lastIdx == -1) {
                calendar.add(Calendar.DATE, 0)
                val dateStr = sf2.format(calendar.time)
                calendar.time = dateA
                val userWeightInfo = UserWeightInfo()
                userWeightInfo.setDate(dateStr)
                dateDayList.add(userWeightInfo)
            }
            val nextCalendar = Calendar.getInstance()
            nextCalendar.time = dateB
            for (i in 1..30) {
                nextCalendar.add(Calendar.DATE, i)
                val dateStr = sf2.format(nextCalendar.time)
                nextCalendar.time = dateB
                val userWeightInfo = UserWeightInfo()
                userWeightInfo.setDate(dateStr)
                dateNextDayList.add(userWeightInfo)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val chartData = ArrayList<UserWeightInfo>()
        if (lastIdx != -1 && firstIdx != -1) {
            // The middle holds every entry from the first to the last weighted one, including
            // zero-weight entries between them. The total is 60 + (lastIdx - firstIdx + 1).
            val realData = weightList.subList(firstIdx, lastIdx + 1)
            chartData.addAll(dateDayList)
            chartData.addAll(realData)
            chartData.addAll(dateNextDayList)
        } else {
            chartData.addAll(dateDayList)
            chartData.addAll(dateNextDayList)
        }
        val currentWeight = memberManager.getInitialWeight()
        val target = memberManager.getTargetWeight()
        var maxWeight = 0F
        var minWeight = 0F
        // With no records and neither the initial nor the goal weight set, fixed ranges are used:
        // 110–154 lb or 50–70 kg.
        if (weight == 0.0f && minTargetWeight == 0.0f && "-" == currentWeight && "-" == target) {
            if (!isKg) {
                maxWeight = 154.0f;minWeight = 110.0f
            } else {
                maxWeight = 70.0f;minWeight = 50.0f
            }
        } else {
            // Widens the range with the initial and goal weights, ignoring zeros, then pads by 10
            // kg or 22 lb. Example in kg: records 72..75, initial 80, goal 65 gives a range of
            // 65..80 and an axis of 55..90.
            val minArr = floatArrayOf(
                weight,
                minTargetWeight,
                NumberParser.parseFloat(currentWeight, 0.0f),
                NumberParser.parseFloat(target, 0.0f)
            )
            for (arrWe in minArr) {
                if (arrWe != 0.0f) {
                    if (weight == 0.0f || minTargetWeight == 0.0f) {
                        weight = arrWe
                        minTargetWeight = weight
                    }
                    if (arrWe > weight) {
                        weight = arrWe
                    }
                    if (arrWe < minTargetWeight) {
                        minTargetWeight = arrWe
                    }
                }
            }
            // Runs only when no non-zero value was found. Both values then stay 0 and the padding
            // alone sets the range.
            if (weight == 0.0f || minTargetWeight == 0.0f) {
                if (weight == 0.0f) {
                    weight = minTargetWeight
                } else {
                    minTargetWeight = weight
                }
            }
            if (!isKg) {
                maxWeight = weight + 22;minWeight = minTargetWeight - 22
            } else {
                minWeight = minTargetWeight - 10;maxWeight = weight + 10
            }
        }

        val chartHolder = chartHelper!!
        val lineColor = Color.parseColor("#FF9C3F")
        // Entries are made only for slots with a weight, with x equal to the slot index. Padding
        // and unweighted days become gaps, and x positions line up with the labels
        // DateAxisFormatter reads from chartData.
        chartHolder.dataCount = chartData.size
        val entries = ArrayList<Entry>()
        for (i in 0 until chartData.size) {
            val info = chartData.get(i)
            if (info.getWeight() != 0.0f) {
                entries.add(Entry(i.toFloat(), info.getWeight()))
            }
        }
        chartHolder.xAxis.setLabelCount(6, false)
        chartHolder.xAxis.setDrawAxisLine(false)
        chartHolder.xAxis.setYOffset(10.0f)
        chartHolder.xAxis.setTypeface(FontProvider.instance.getTypeface(4))
        chartHolder.xAxis.setValueFormatter(DateAxisFormatter(chartData))
        chartHolder.leftAxis.setDrawZeroLine(true)
        chartHolder.leftAxis.setZeroLineColor(0)
        chartHolder.leftAxis.setZeroLineWidth(1.0f)
        chartHolder.leftAxis.setAxisLineWidth(1.0f)
        chartHolder.leftAxis.setAxisLineColor(0)
        chartHolder.leftAxis.setTypeface(FontProvider.instance.getTypeface(4))
        chartHolder.leftAxis.setValueFormatter(WeightAxisFormatter())

        val dataSet = LineDataSet(entries, "")
        dataSet.setHighlightEnabled(true)
        dataSet.setHighlightLineWidth(0.1f)
        // Highlighting stays enabled so the marker view can follow touches, but the highlight line
        // is fully transparent.
        dataSet.setHighLightColor(Color.parseColor("#00000000"))
        dataSet.setCircleHoleColor(lineColor)
        dataSet.setCircleHoleRadius(2.0f)
        dataSet.setColor(lineColor)
        dataSet.setCircleColor(Color.parseColor("#ffffff"))
        dataSet.setLineWidth(2.0f)
        dataSet.setCircleRadius(3.0f)
        dataSet.setDrawCircles(true)
        dataSet.setDrawValues(false)
        dataSet.setDrawCircleHole(true)
        dataSet.setValueTextSize(10.0f)
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        dataSet.setValueFormatter(WeightValueFormatter())
        val lineData = LineData(dataSet)
        val weightChart = chartHolder.chart
        weightChart.setData(lineData)
        chartHolder.animateChart()
        weightChart.invalidate()
        // The gradient fill is applied after setData, through the data set held by the chart. Any
        // failure here is reported and the rest of the setup still runs.
        try {
            val drawable = AppCompatResources.getDrawable(getBaseActivity(), R.drawable.bg_progress_chart_fill)
            val lineChart = chartHelper!!.chart
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                val filledSet = lineChart.getData().getDataSetByIndex(0) as LineDataSet
                filledSet.setDrawFilled(true)
                filledSet.setFillDrawable(drawable)
                lineChart.invalidate()
            }
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
        }

        // Fixes both y axes to the computed range. The true flag forces exactly 5 evenly spaced
        // labels, so 55..90 is labelled 55, 63.75, 72.5, 81.25 and 90.
        chartHelper!!.leftAxis.setAxisMaximum(maxWeight)
        chartHelper!!.leftAxis.setAxisMinimum(minWeight)
        chartHelper!!.leftAxis.setLabelCount(5, true)
        chartHelper!!.rightAxis.setAxisMaximum(maxWeight)
        chartHelper!!.rightAxis.setAxisMinimum(minWeight)
        chartHelper!!.rightAxis.setLabelCount(5, true)
        chartHelper!!.chart.invalidate()

        // The x axis runs from 0 to the slot count, leaving one empty step after the last slot at
        // size - 1.
        chartHelper!!.xAxis.setAxisMinimum(0.0f)
        chartHelper!!.xAxis.setAxisMaximum(chartData.size.toFloat())
        chartHelper!!.xAxis.setLabelCount(6, false)
        chartHelper!!.chart.invalidate()

        // Draws a dashed line at the goal weight. Existing limit lines are removed first so
        // repeated loads do not stack them. The label reads the target text, ": ", the value and
        // the unit, or is cleared when no goal is set.
        if ("-" != target) {
            val limitLine = LimitLine(NumberParser.parseFloat(target, 0.0f), "")
            limitLine.enableDashedLine(10.0f, 10.0f, 0.0f)
            limitLine.setLineWidth(1.0f)
            limitLine.setLineColor(Color.parseColor("#FF9C3F"))
            chartHelper!!.leftAxis.removeAllLimitLines()
            chartHelper!!.leftAxis.addLimitLine(limitLine)
            chartHelper!!.chart.invalidate()
            progressBinding.includeWeight.txtTargetLabel.text =
                getString(R.string.target_label) + ": " + target + if (isKg) "kg" else "lb"
        } else {
            progressBinding.includeWeight.txtTargetLabel.text = ""
        }
        // Redraws once more after the current layout pass. The runnable can run after the fragment
        // has left, hence the guards.
        progressBinding.includeWeight.chartWeight.post(object : Runnable {
            override fun run() {
                if (activity == null) {
                    return
                }
                if (getBaseActivity().isFinishing) {
                    return
                }
                if (binding == null) {
                    return
                }
                progressBinding.includeWeight.chartWeight.invalidate()
            }
        })
    }

    /**
     * Ignored before initViews has created the adapter, or when the list is null or empty; the
     * placeholder badges then stay. The caller's list is sorted in place.
     */
    override fun showBadges(badgeList: ArrayList<Badge>?) {
        if (achievementsAdapter == null) {
            return
        }

        if (badgeList == null || badgeList.isEmpty()) {
            return
        }

        Collections.sort(badgeList, BadgeComparator())

        this.badgeList.clear()
        this.badgeList.addAll(badgeList)

        // Logs the earned (status 1) badge ids joined by commas, along with their count;
        // deleteCharAt drops the trailing comma. Earned ids 4 and 7 log "4,7" and "2".
        try {
            val badges = StringBuilder()
            var badgeSize = 0
            for (badge in this.badgeList) {
                if (badge.getStatus() == 1) {
                    badgeSize++
                    badges.append(badge.getBadgeId())
                    badges.append(",")
                }
            }
            if (badgeSize != 0) {
                badges.deleteCharAt(badges.length - 1)
                EventTracker.logEventWithValues(10141, "" + badges, "" + badgeSize)
            } else {
                EventTracker.logEventWithValues(10141, "", "" + 0)
            }

            // 只显示前三个badge
            achievementsAdapter!!.setItems(this.badgeList.subList(0, 3))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The first earned badge whose getIsPop is 0 shows the new-badge banner for 5000 ms. The
        // break means at most one banner per call.
        for (badge in this.badgeList) {
            if (badge.getStatus() == 1 && badge.getIsPop() == 0) {
                if (getBaseActivity() != null && getBaseActivity().isFinishing) {
                    return
                }
                EventTracker.logEvent(10103, "")
                progressBinding.layoutNewBadge.visibility = View.VISIBLE
                progressBinding.layoutNewBadge.postDelayed({
                    if (getBaseActivity() != null && !getBaseActivity().isFinishing) {
                        progressBinding.layoutNewBadge.visibility = View.GONE
                    }
                }, 5000)
                break
            }
        }

    }

    // 无运动记录时的点击
    class EmptyStateClickListener : AbstractAction() {

        /**
         * Only records the click; nothing else happens here.
         */
        override fun onSingleClick() {
            EventTracker.trackPageClick(0, 100108, "no_record_start_workout", "progress")
        }
    }

    // 已获得的badge排在前面，同为已获得时按类型排序
    class StreakDayListenerImpl(@JvmField val progressFragment: ProgressFragment) : StreakDayListener

    // The weight cards' click actions, through which the weight dialogs' callbacks reach the screen
    abstract class WeightGoalHolder(@JvmField val progressFragment: ProgressFragment) : AbstractAction()

    /**
     * Base for the target-weight edit action in bindActions. The reference it holds lets
     * WeightEditConfirmCallback reach the fragment.
     */
    abstract class WeightEditHolder(@JvmField val progressFragment: ProgressFragment) : AbstractAction()

    /**
     * Base for the new-badge banner action. The instance is passed to ProgressScrollToTopTask so
     * that task can reach the fragment.
     */
    abstract class ProgressScrollHolder(@JvmField val progressFragment: ProgressFragment) : AbstractAction()

    /**
     * Earned badges (status 1) come first, in ascending type order; any two unearned badges
     * compare equal. Collections.sort is stable, so unearned badges keep their incoming order. For
     * example, earned type 3, unearned, earned type 1 sorts to type 1, type 3, unearned.
     */
    class BadgeComparator : Comparator<Badge> {
        override fun compare(badge1: Badge, badge2: Badge): Int {
            return if (badge1.getStatus() == 1) {
                if (badge2.getStatus() == 1) {
                    badge1.getBadgeType() - badge2.getBadgeType()
                } else {
                    -1
                }
            } else if (badge2.getStatus() == 1) {
                1
            } else {
                0
            }
        }
    }

    //显示连续完成天数
    fun showStreakDays(streakDayRes: StreakDayRes) {
        // continuousDaysReported lives on the fragment, so reloads through refreshData do not log
        // the streak event again.
        val currentDay = streakDayRes.continuous_days
        if (continuousDaysReported == false) {

            EventTracker.logEvent(10186, "" + currentDay)
            continuousDaysReported = true
        }

        val activity = getBaseActivity()
        // Each call builds a new adapter and layout manager, replacing the previous ones.
        val adapter = WeekDayAdapter(activity)

        // Seven equal columns across the screen width minus 80 dp, using integer division; tablets
        // use a fixed 42 dp. Example: a 1080 px screen at density 3 gives (1080 - 240) / 7 = 120
        // px.
        val x = (DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 80F)) / 7
        adapter.itemWidth = if (CommonToolsUtils.isTablet()) DensityUtils.dip2px(activity, 42F) else x

        val mSpanCount = 7
        progressBinding.rvWeekDays.adapter = adapter
        progressBinding.rvWeekDays.layoutManager = GridLayoutManager(getBaseActivity(), mSpanCount)

        // Takes the rest-day and practice flags from the first entry whose date_index makes
        // DateTimeUtils.compareDates return 0. With a null or empty list both flags stay false and
        // the grid gets no items.
        val days = streakDayRes.list
        var isBreakDay = false
        var isCompleted = false
        if (days != null && days.size > 0) {
            for (it in days) {
                if (DateTimeUtils.compareDates(it.date_index) != 0) {
                    continue
                }
                isBreakDay = it.is_rest_day == 1
                isCompleted = it.is_practice == 1
                break
            }
            adapter.setItems(days)
        }

        //判断如果今天是休息日, 并且没有完成，那么显示为休息日
        if (isBreakDay && isCompleted == false) {
            progressBinding.imgStreakStatus.setImageResource(R.drawable.ic_streak_break_day)
            progressBinding.tvStartWorkout.visibility = View.GONE
            progressBinding.imgNoWorkout.visibility = View.GONE
            progressBinding.tvNoWorkout.visibility = View.GONE
            progressBinding.imgStreakStatus.visibility = View.VISIBLE
            progressBinding.imgStreakDecor.visibility = View.VISIBLE
            progressBinding.tvStreakDays.visibility = View.VISIBLE
            progressBinding.tvStreakDays.setText(R.string.home_rest_day_text)
        } else {
            if (todayMinutes == 0) { //今日没有运动
                EventTracker.logEvent(10201, "")
                progressBinding.tvStartWorkout.visibility = View.VISIBLE
                progressBinding.imgNoWorkout.visibility = View.VISIBLE
                progressBinding.tvNoWorkout.visibility = View.VISIBLE
                progressBinding.imgStreakStatus.visibility = View.GONE
                progressBinding.imgStreakDecor.visibility = View.GONE
                progressBinding.tvStreakDays.visibility = View.GONE
                progressBinding.tvStartWorkout.setOnClickListener(EmptyStateClickListener())
            } else {//有运动
                EventTracker.logEvent(10202, "")
                progressBinding.tvStartWorkout.visibility = View.GONE
                progressBinding.imgNoWorkout.visibility = View.GONE
                progressBinding.tvNoWorkout.visibility = View.GONE
                progressBinding.imgStreakStatus.visibility = View.VISIBLE
                progressBinding.imgStreakDecor.visibility = View.VISIBLE
                progressBinding.tvStreakDays.visibility = View.VISIBLE
                // The continuous-day count is formatted into the streak string resource.
                progressBinding.tvStreakDays.text = String.format(
                    getString(R.string.home_streak_days),
                    currentDay.toString()
                )
            }
        }
    }


    /**
     * Reads the cached daily-goal JSON. optInt gives 0 for missing keys, and a parse failure is
     * only printed, leaving the rings and todayMinutes unchanged.
     */
    fun showDailyGoal() {
        val memberData = MemberManager.getInstance().getDailyGoalJson()
        if (memberData != null) {
            try {
                // 解析JSON
                val jsonObject = JSONObject(memberData)
                val openHealthEntity = jsonObject.optInt("kcal")
                val targetKcal = jsonObject.optInt("target_kcal")

                val openHealthMin = jsonObject.optInt("min")
                val targetMin = jsonObject.optInt("target_min")
                todayMinutes = openHealthMin

                fun loadHealthData(healthItem: PersonalDailyGoalLayoutBinding) {
                    //设置数据
                    healthItem.tvKcal.text = "" + openHealthEntity
                    healthItem.tvTargetKcal.text =
                        "/" + targetKcal + getString(R.string.capital_kcal)
                    healthItem.tvMinutes.text = "" + openHealthMin
                    healthItem.tvTargetMinutes.text =
                        "/" + targetMin + getString(R.string.home_min)
                    // 设置进度情况
                    val minuteProgress =
                        ((openHealthMin.toFloat() / targetMin) * 100).toInt()
                    val calProgress =
                        ((openHealthEntity.toFloat() / targetKcal) * 100).toInt()
                    // 开启圆形进度动画
                    val calCircleProgressBar: CircleProgressBar = healthItem.progressKcal
                    // Each bar keeps its running animation Timer in its view tag. Earlier timers
                    // are cancelled before new ones start, so repeated calls never leave two
                    // animations on the same bar.
                    val calTimer = calCircleProgressBar.getTag()
                    val minuteCircleProgressBar: CircleProgressBar = healthItem.progressMinutes
                    val minuteTimer = minuteCircleProgressBar.getTag()

                    if (calTimer is Timer) {
                        calTimer.cancel()
                    }
                    if (minuteTimer is Timer) {
                        minuteTimer.cancel()
                    }
                    // First tick after 100 ms, then every 30 ms. The task gets a one-element
                    // counter starting at 0, the target percent, the bar and this timer.
                    val timer1 = Timer()
                    timer1.schedule(
                        CircleProgressAnimTask(
                            intArrayOf(0),
                            calProgress,
                            calCircleProgressBar,
                            timer1
                        ), 100L, 30L
                    )
                    calCircleProgressBar.setTag(timer1)
                    val timer = Timer()
                    timer.schedule(
                        CircleProgressAnimTask(
                            intArrayOf(0),
                            minuteProgress,
                            minuteCircleProgressBar,
                            timer
                        ), 100L, 30L
                    )
                    minuteCircleProgressBar.setTag(timer)
                }

                loadHealthData(progressBinding.includeDailyGoal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupStats() {
        memberManager = MemberManager.getInstance()

        val streak = memberManager.getStreakCount()
        progressBinding.includeRecords.tvStreak.text = "" + streak

        // Lifetime totals come straight from the member preferences under "minutes", "calories"
        // and "days", with 0 when absent.
        val minutes = memberManager.preferences.getInt("minutes", 0)
        progressBinding.includeRecords.tvTotalMinutes.text = "" + minutes

        val calories = memberManager.preferences.getInt("calories", 0)
        progressBinding.includeRecords.tvTotalCalories.text = "" + calories

        val sessions = memberManager.preferences.getInt("days", 0)
        progressBinding.includeRecords.tvTotalDays.text = "" + sessions
        // The token is read once here. Both edit buttons test this captured value, which is
        // refreshed each time setupStats runs again. An empty token sends the user to email
        // sign-up instead of the goal editor.
        val token = memberManager.getToken()
        progressBinding.includeDailyGoal.ivEditMinutes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                EventTracker.trackClick(0, 100275, "daily_goal_workout", "daily goal")

                if (TextUtils.isEmpty(token)) {
                    startActivity(Intent(mContext, SignUpWithEmailActivity::class.java))
                    return
                }
                // is_kcal false opens the editor on minutes; the calorie button below passes true.
                startActivity(
                    Intent(context, EditTodayTargetActivity::class.java).putExtra("is_kcal", false)
                )
            }

        })

        progressBinding.includeDailyGoal.ivEditKcal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                EventTracker.trackClick(0, 100275, "daily_goal_energy", "daily goal")

                if (TextUtils.isEmpty(token)) {

                    startActivity(Intent(mContext, SignUpWithEmailActivity::class.java))
                    return
                }
                startActivity(
                    Intent(context, EditTodayTargetActivity::class.java).putExtra("is_kcal", true)
                )
            }
        })
    }

    /**
     * The detail string itself is not used. The cached totals and daily goal, which the request
     * refreshed, are redrawn.
     */
    override fun showUserDetail(userDetail: String) {
        setupStats()
        showDailyGoal()
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        // Status bar colour and title-bar padding are applied to the top card.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentNavigationBar()
        immersionBar.statusBarColor(R.color.color_ffffff)
        immersionBar.titleBar(R.id.top_card)
        immersionBar.init()

        // Wraps the chart, its axes and its legend in a WeightChartHolder. Fields are assigned
        // before chartHelper is published at the end, so no data callback sees a half-built holder
        // through it.
        val chart = progressBinding.includeWeight.chartWeight
        val chartHolder = WeightChartHolder()
        chartHolder.dataCount = 0
        chartHolder.chart = chart
        chart.setExtraOffsets(16.0F, 10.0F, 16.0F, 10.0F)
        chartHolder.leftAxis = chart.axisLeft
        chartHolder.rightAxis = chart.axisRight

        // The custom x renderer is built on the left-axis transformer and given the same
        // month-name resources used by the summary date.
        val xAxisRenderer =
            WeightXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT))
        xAxisRenderer.monthNameRes = intArrayOf(
            R.string.jan,
            R.string.feb,
            R.string.mar,
            R.string.apr,
            R.string.may,
            R.string.june,
            R.string.july,
            R.string.aug,
            R.string.spt,
            R.string.oct,
            R.string.nov,
            R.string.dec
        )
        xAxisRenderer.labelList = ArrayList()
        chart.setXAxisRenderer(xAxisRenderer)
        chartHolder.xAxis = chart.xAxis
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setDoubleTapToZoomEnabled(false)
        // Zooming on y and double-tap zoom are off, so only the computed y range is ever shown,
        // while touch stays on for the marker.
        chart.setScaleYEnabled(false)
        chart.setTouchEnabled(true)
        val description = Description()
        description.setText("")
        description.setEnabled(false)
        chart.setDescription(description)


        chartHolder.xAxis = chart.xAxis
        chartHolder.leftAxis = chart.axisLeft
        chartHolder.rightAxis = chart.axisRight
        chartHolder.xAxis.setDrawGridLines(false)
        chartHolder.rightAxis.setDrawGridLines(false)

        chartHolder.leftAxis.setDrawGridLines(true)
        chartHolder.leftAxis.setGridColor(Color.parseColor("#F4EFEF"))

        chartHolder.leftAxis.setGridLineWidth(1.0F)

        chartHolder.leftAxis.setTextColor(Color.parseColor("#999999"))
        chartHolder.leftAxis.setTextSize(10F)

        chartHolder.rightAxis.setEnabled(false)

        chartHolder.xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED)
        chartHolder.xAxis.setTextColor(Color.parseColor("#999999"))
        chartHolder.xAxis.setTextSize(10F)
        chartHolder.xAxis.setGranularity(1F)
        val legend: Legend = chart.legend
        chartHolder.legend = legend
        legend.setForm(Legend.LegendForm.LINE)
        legend.setTextSize(12F)
        chartHolder.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        chartHolder.legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        chartHolder.legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        // The legend is configured but kept disabled.
        chartHolder.legend.setEnabled(false)
        chartHelper = chartHolder
        val mv = CustomMPLineChartMarkerView(getBaseActivity())
        mv.setChartView(chart)
        chart.setMarker(mv)
        chart.invalidate()
        setupStats()

        // Replays the chart animation the first time any part of the chart becomes visible during
        // a scroll. hasUpdateView belongs to this listener, so it fires once per initViews.
        progressBinding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            private var hasUpdateView = false
            override fun onScrollChange(
                @NonNull v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (hasUpdateView) {
                    return
                }
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // getLocalVisibleRect overwrites scrollBounds with the chart's visible area and
                // returns true when some of it is on screen.
                if (progressBinding.includeWeight.chartWeight.getLocalVisibleRect(scrollBounds) && scrollBounds.bottom >= 0) {
                    hasUpdateView = true
                    chartHelper!!.animateChart()
                }
            }
        })

        // Tapping the banner hides it and scrolls the page back to the top once the scroll view
        // has processed the tap.
        progressBinding.layoutNewBadge.setOnClickListener(object : ProgressScrollHolder(this@ProgressFragment) {
            override fun onSingleClick() {
                EventTracker.trackPageClick(0, 100108, "", "")
                progressBinding.layoutNewBadge.visibility = View.GONE
                progressBinding.scrollView.post(ProgressScrollToTopTask(this))
            }
        })

        // achievements
        val adapter = AchievementsAdapter(getBaseActivity())
        achievementsAdapter = adapter
        adapter.onItemClickListener = AchievementItemClickListener(this)
        progressBinding.includeAchievements.rvAchievements.also { achievementsList ->
            achievementsList.adapter = adapter
            // Tablets get a horizontal list with extra space before the first and after the last
            // item. Phones get a padded three-column grid, which fits the three badges showBadges
            // passes on.
            if (CommonToolsUtils.isTablet()) {
                progressBinding.includeAchievements.rvAchievements.addItemDecoration(FirstItemSpaceDecoration(DensityUtils.dp2px(5.0F)))
                progressBinding.includeAchievements.rvAchievements.addItemDecoration(LastItemSpaceDecoration(DensityUtils.dp2px(5.0F)))
                progressBinding.includeAchievements.rvAchievements.addItemDecoration(
                    SpaceAllItemDecoration(
                        0,
                        DensityUtils.dp2px(11F),
                        DensityUtils.dp2px(11F)
                    )
                )
                achievementsList.layoutManager = WrapContentLinearLayoutManager(
                    getBaseActivity(), RecyclerView.HORIZONTAL, false
                )
            } else {
                progressBinding.includeAchievements.rvAchievements.setPadding(DensityUtils.dp2px(8F), 0, DensityUtils.dp2px(8F), 0)
                progressBinding.includeAchievements.rvAchievements.addItemDecoration(
                    SpaceAllItemDecoration(
                        0,
                        DensityUtils.dp2px(8F),
                        DensityUtils.dp2px(8F)
                    )
                )
                achievementsList.layoutManager = GridLayoutManager(
                    getBaseActivity(), 3
                )
            }
        }
        progressBinding.includeAchievements.tvAllAchievements.setOnClickListener(AchievementsAllClickListener(this))

        // Three placeholder badges at the smallest streak, minutes and calories values are shown
        // until showBadges receives a non-empty list.
        val mockBadges = ArrayList<Badge>()
        val streakBadge = Badge()
        streakBadge.setBadgeType(BADGE_TYPE_STREAK_DAYS)
        streakBadge.setBadgeValue(BADGE_VALUE_SMALLEST_STREAK_DAYS)
        val minutesBadge = Badge()
        minutesBadge.setBadgeType(BADGE_TYPE_MINUTES)
        minutesBadge.setBadgeValue(BADGE_VALUE_SMALLEST_MINUTES)
        val caloriesBadge = Badge()
        caloriesBadge.setBadgeType(BADGE_TYPE_CALORIES)
        caloriesBadge.setBadgeValue(BADGE_VALUE_SMALLEST_CALORIES)
        mockBadges.add(streakBadge)
        mockBadges.add(minutesBadge)
        mockBadges.add(caloriesBadge)
        achievementsAdapter!!.setItems(mockBadges)

        //每个卡片可见百分比都是整个布局
        ViewUtils.setOnViewVisibleListener(
            progressBinding.includeDailyGoal.clDailyGoal,
            ProgressDailyGoalVisibleListener(this)
        )
        ViewUtils.setOnViewVisibleListener(
            progressBinding.includeRecords.clRecords,
            ProgressRecordsVisibleListener(this)
        )
        ViewUtils.setOnViewVisibleListener(
            progressBinding.includeAchievements.llAchievements,
            ProgressAchievementsVisibleListener(this)
        )
        // The edit-target-weight button is watched as well, with its own listener class.
        ViewUtils.setOnViewVisibleListener(progressBinding.tvEditTargetWeight, ProgressVisibleListener(this))


    }

    /**
     * Nothing to refresh on resume; data reloads go through loadData and refreshData.
     */
    override fun onResumeView() {}

    override fun bindActions() {
        progressBinding.includeRecords.tvViewStats.setOnClickListener(object : AbstractAction() {
            override fun onSingleClick() {
                EventTracker.trackClick(0, 100275, "records_stats", "records")
                startActivity(Intent(getActivity(), StatsActivity::class.java))
            }
        })
        // The dialog's chosen start and target weights go to a WeightEditConfirmCallback built
        // from this holder, which can reach the fragment.
        progressBinding.tvEditTargetWeight.setOnClickListener(object : WeightEditHolder(this@ProgressFragment) {
            override fun onSingleClick() {
                EventTracker.trackClick(0, 100275, "weight_edit", "weight")
                val setTargetWeightDialog = SetTargetWeightDialog(getBaseActivity())
                setTargetWeightDialog.onSelect = { start, target -> WeightEditConfirmCallback(this).invoke(start, target) }
                setTargetWeightDialog.show()
                EventTracker.logEvent(10150, "")
            }
        })
    }

    /**
     * Both presenters are created here, but only ProfilePresenter goes to the base class. The
     * casts in requestProgressData rely on that.
     */
    override fun createPresenter(): BasePresenter<*> {
        presenter = UserDetailPresenter()
        return ProfilePresenter()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with no parent and without attaching. The base class is left to add the root
        // view, and the container argument is unused.
        return ProgressLayoutBinding.inflate(inflater, null, false)
    }

    /**
     * Badge types and smallest values used only for the placeholder badges in initViews.
     */
    companion object {
        private const val BADGE_TYPE_STREAK_DAYS = 1
        private const val BADGE_TYPE_MINUTES = 2
        private const val BADGE_TYPE_CALORIES = 3
        private const val BADGE_VALUE_SMALLEST_STREAK_DAYS = 1
        private const val BADGE_VALUE_SMALLEST_MINUTES = 1
        private const val BADGE_VALUE_SMALLEST_CALORIES = 5
    }
}
