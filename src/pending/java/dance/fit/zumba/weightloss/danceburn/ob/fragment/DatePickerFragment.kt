/*
 * Shows a year-month-day wheel picker for a birth-date onboarding question and stores the chosen
 * date in a SelectDate object held by the activity-scoped ObQuestionViewModel. initView builds the
 * wheel, seeds it from any stored date, and binds the next button, which writes the wheel values
 * back and moves to EncourageFragment. onNextStep instead zeroes the stored date, sets its text to
 * a date 28 days ahead, and moves on the same way. Both paths and the back handler send a click
 * event under the same page title.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding

import analytics.EventTracker

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentDatePickerBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.bean.SelectDate
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs

import java.util.Calendar

import picker.WheelTimePicker

import logging.LogUtils

import display.dpToPx
import display.isSmallScreen

import font.FontManager

class DatePickerFragment: BaseOBFragment<ViewBinding>() {

    /**
     * Points at the value object inside the activity-scoped ViewModel, so field writes here are
     * seen by other fragments of the same activity; stays null if the ViewModel holds none, and
     * then every write below is skipped.
     */
    private var selectDate: SelectDate? = null

    override fun initView() {
        // The cast assumes the button sits in a ConstraintLayout; only small screens get the
        // reduced 16dp bottom margin.
        if (isSmallScreen(getHostActivity())) {
            (binding as ObFragmentDatePickerBinding).btnBottomNext.layoutParams = (binding as ObFragmentDatePickerBinding).btnBottomNext.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).bottomMargin = 16.dpToPx()
            }
        }
        EventTracker.trackPageView(UserPrefs.getInstance().getObSource(),
            ResourceUtils.getString(getHostActivity(), R.string.ob_q_birth), 2)

        val wheelTime = WheelTimePicker(
            (binding as ObFragmentDatePickerBinding).llTimePicker,
            booleanArrayOf(true, true, true, false, false, false),
            18
        )

        selectDate =
            ViewModelProviders.of(requireActivity()).get(ObQuestionViewModel::class.java).selectDate.value
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months count from zero, so 11 is December; the range runs from the current
        // moment to the end of that year.
        endDate.set(2050, 11, 31)
        wheelTime.setRangeDate(startDate, endDate)
        // Without a stored selection the picker keeps its default position
        if (selectDate != null) {
            // A zero in any field means no date was chosen, which is the state onNextStep leaves
            // behind. Stored months are one-based: a stored month 3 becomes wheel index 2, while
            // the fallback passes Calendar.MONTH, already zero-based.
            if (selectDate?.day != 0 && selectDate?.month != 0 && selectDate?.year != 0)
                wheelTime.setPicker(
                    selectDate!!.year,
                    selectDate!!.month - 1,
                    selectDate!!.day
                )
            else {
                val nowDate = Calendar.getInstance()
                wheelTime.setPicker(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DAY_OF_MONTH))
            }
        }


        // Labels, cyclic flags, style and typefaces are applied after the picker position is set.
        wheelTime.initLabels()
        wheelTime.yearWheel.setCyclic(false)
        wheelTime.monthWheel.setCyclic(false)
        wheelTime.dayWheel.setCyclic(false)
        wheelTime.updateStyle()
        val typeface = FontManager.getTypeface(4)
        wheelTime.dayWheel.run { setTypeface(typeface) }
        wheelTime.monthWheel.run { setTypeface(typeface) }
        wheelTime.yearWheel.run { setTypeface(typeface) }
        (binding as ObFragmentDatePickerBinding).btnBottomNext.throttleClick {
            try {
                LogUtils.debug(
                    "${wheelTime.getYear()} /  ${wheelTime.getMonth()} / ${wheelTime.getDay()}"
                )

                LogUtils.debug(wheelTime.getDateText())
                LogUtils.debug(wheelTime.getDateLabel())

                // Null-safe writes: with no SelectDate the values are only logged and tracked, yet
                // navigation still happens.
                selectDate?.day = wheelTime.getDay()
                selectDate?.month = wheelTime.getMonth()
                selectDate?.year = wheelTime.getYear()
                selectDate?.time = wheelTime.getDateText()
                EventTracker.trackClick(UserPrefs.getInstance().getObSource(),
                    ResourceUtils.getString(getHostActivity(), R.string.ob_q_birth), wheelTime.getDateLabel(), 2)
                (binding as ObFragmentDatePickerBinding).btnBottomNext.disableClick()
                showFragmentDelayed(EncourageFragment(), 0L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun onNextStep() {
        // Zeroed fields make the next initView treat the date as unset and fall back to today.
        selectDate?.day = 0
        selectDate?.month = 0
        selectDate?.year = 0

        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 28)


        var getDate = ""
        val strings = intArrayOf(
            R.string.month_january,
            R.string.month_february,
            R.string.month_march,
            R.string.month_april,
            R.string.month_may,
            R.string.month_june,
            R.string.month_july,
            R.string.month_august,
            R.string.month_september,
            R.string.month_october,
            R.string.month_november,
            R.string.month_december
        )

        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)
        selectDate?.run {
            // Calendar.MONTH is zero-based, so it indexes the twelve-entry array directly; index 2
            // with day 5 gives the month_march text followed by " 5, " and the year.
            getDate = "${getString(strings[month])} $day, $year"
            time = getDate
        }
        EventTracker.trackClick(
            UserPrefs.getInstance().getObSource(),
            ResourceUtils.getString(
                getHostActivity(),
                R.string.ob_q_birth
            ), "skip", 2)
        showFragmentDelayed(EncourageFragment(), 0L)

    }

    override fun onBackPressed() {
        EventTracker.trackClick(
            UserPrefs.getInstance().getObSource(),
            ResourceUtils.getString(
                getHostActivity(),
                R.string.ob_q_birth
            ), "返回", 2)
        // Returns one step without touching the stored date.
        popBackSteps(1)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // Inflates without a parent and never attaches; the container argument is unused.
        return ObFragmentDatePickerBinding.bind(inflater.inflate(R.layout.ob_fragment_date_picker, null, false))
    }


}
