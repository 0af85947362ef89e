/*
 * Shows a screen where the user picks which weekdays to train on and an hour and minute for a
 * reminder, then posts the chosen days to the server. handleEventOnCreate reads the binding, so it
 * relies on createBinding having found every view it touches. It loads the stored time into two
 * numeric wheels and the stored day list into a seven-column grid adapter. A click on the submit
 * view reads the wheels into reminderTime, logs the choice and calls saveReminderDays. That method
 * sends the selected days' weekDay numbers and passes the response to SettingWorkoutDayCallback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.SettingWorkoutDayActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PracticeTimeDayAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView
import utils.DensityUtils
import p3.NumberParser
import analytics.EventTracker
import v4.FontManager
import adapter.NumericWheelAdapter
import java.util.Calendar
import java.util.Locale

class SettingWorkoutDayActivity : BaseActivity<SettingWorkoutDayActivityBinding>() {
    /**
     * Built in Monday-to-Sunday order with weekDay 1 to 7, then reordered in place so Sunday comes
     * first before being copied into the adapter.
     */
    private val dayItems = ArrayList<PeDay>()
    private val weekNames = ArrayList<String>()
    /**
     * Indexed by the Calendar-based day index from handleEventOnCreate, where Sunday is 0 and
     * Monday to Saturday are 1 to 6, unlike weekNames, which runs Monday to Sunday.
     */
    private val weekStringIds = intArrayOf(
        R.string.common_day_0,
        R.string.day_monday,
        R.string.day_tuesday,
        R.string.day_wednesday,
        R.string.day_thursday,
        R.string.day_friday,
        R.string.day_saturday
    )
    /**
     * Null until handleEventOnCreate builds it; its items, not dayItems, are what the submit click
     * and saveReminderDays read selections from.
     */
    private var adapter: PracticeTimeDayAdapter?= null
    /**
     * Replaced by the stored notice time on create and by the wheel values on submit; the "19:00"
     * default matches the fallback hour 19 and minute 0 used when parsing.
     */
    var reminderTime: String = "19:00"



    override fun handleEventOnCreate() {
        EventTracker.trackPageShow(10198, "")
        // The back icon logs a click and closes the screen without saving anything.
        binding.iconImage.throttleClick {
            EventTracker.trackClick(0, 100200, "", "back")
            finish()
        }
        // titleText is bound to the submit_button view in createBinding, so this click is the save
        // action.
        binding.titleText.throttleClick {
            // Wheel indices equal the values because both adapters start at 0, so hour index 7 and
            // minute index 5 give "07:05".
            reminderTime = String.format(Locale.getDefault(), "%02d",binding.wheelView1.currentItem)+":"+ String.format(Locale.getDefault(), "%02d",binding.wheelView2.currentItem)
            EventTracker.trackClickGeneral(0, adapter?.items?.filter { it.select == 1}?.joinToString(",") { "${it.weekDay}"}, 100200,"set",reminderTime)
            saveReminderDays()
        }


        weekNames.clear()
        // Monday comes first and Sunday last here, so the weekDay values assigned below run from 1
        // for Monday to 7 for Sunday.
        val tempList = arrayListOf<String>().apply { add(resources.getString(R.string.day_monday))
            add(resources.getString(R.string.day_tuesday))
            add(resources.getString(R.string.day_wednesday))
            add(resources.getString(R.string.day_thursday))
            add(resources.getString(R.string.day_friday))
            add(resources.getString(R.string.day_saturday))
            add(resources.getString(R.string.common_day_0))
        }
        weekNames.addAll(tempList)

        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar counts SUNDAY as 1 and SATURDAY as 7, so Monday (2) becomes 1 and Sunday
        // becomes 0, matching the order of weekStringIds.
        val todayIndex = if (today == Calendar.SUNDAY) 0 else today - 1
        val todayStr = getString(weekStringIds[todayIndex])
        CommonToolsUtils.setHighlightText(binding.highlightText,getString(R.string.changeday_today_train, todayStr),Color.parseColor("#A2C302"),14)


        binding.wheelView1.configureWheel()
        binding.wheelView2.configureWheel()
        binding.wheelView1.adapter = NumericWheelAdapter(0, 23)
        binding.wheelView2.adapter = NumericWheelAdapter(0, 59)
        reminderTime = MemberManager.getInstance().getLocalNoticeTime()
        var hour = 19
        var minute = 0
        // If the stored text has no colon, reading it[1] throws; the catch keeps the hour already
        // parsed from it[0] and leaves minute at 0.
        try {
            reminderTime.split(":").also {
                hour = NumberParser.parseInt(19,it[0])
                minute = NumberParser.parseInt(0,it[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.wheelView1.currentItem = hour
        binding.wheelView2.currentItem = minute
        // The selected time is read from the wheels when saving
        binding.wheelView1.setOnItemSelectedListener {
        }

        binding.wheelView2.setOnItemSelectedListener {
        }
        val weekDay = MemberManager.getInstance().preferences.getString("ob_train_week_day","")
        // With no stored day list, every day starts selected.
        if (TextUtils.isEmpty(weekDay)) {
            for (i in weekNames.indices) {
                val peDay = PeDay()
                peDay.subTitle = weekNames[i]
                peDay.weekDay = i + 1
                peDay.select = 1
                dayItems.add(peDay)
            }
        } else {
            for (i in weekNames.indices) {
                val peDay = PeDay()
                peDay.subTitle = weekNames[i]
                peDay.weekDay = i + 1
                // The stored value is matched by substring, which works because each weekDay is a
                // single digit from 1 to 7; a stored "1,3,7" selects Monday, Wednesday and Sunday.
                if (weekDay!!.contains(peDay.weekDay.toString())){
                    peDay.select = 1
                }else{
                    peDay.select = 0
                }
                dayItems.add(peDay)
            }
            for (i in 0 until weekNames.size) {
                dayItems[i].subTitle = weekNames[i]
            }
        }

        // items starts as an empty list and is then filled with the reordered dayItems; the grid
        // cells and the save path both read selection state from these items.
        adapter = PracticeTimeDayAdapter(0).apply {
            items = ArrayList()
            activity = this@SettingWorkoutDayActivity
            inflater = LayoutInflater.from(this@SettingWorkoutDayActivity)
            // Move Sunday to the front of the week
            val sun = dayItems[dayItems.size -1]
            // Inserting at index 0 first makes the list eight long with Sunday at both ends, so
            // removing the last index drops the old copy; Sunday keeps weekDay 7, so saved values
            // still number it 7.
            dayItems.add(0, sun)
            dayItems.removeAt(dayItems.size -1)
            items?.clear()
            items?.addAll(dayItems)
            // The grid has seven columns, so each cell gets an equal share of the screen width
            // minus 110dp; on a 1080-pixel-wide screen where 110dp is 330 pixels, each cell is
            // about 107 pixels.
            itemWidth = (DensityUtils.getScreenWidth(this@SettingWorkoutDayActivity) - DensityUtils.dp2px(110f)) / 7
            notifyDataSetChanged()
        }
        val gridLayoutManager = GridLayoutManager(this@SettingWorkoutDayActivity,7)
        binding.listView.layoutManager = gridLayoutManager
        binding.listView.adapter = adapter
    }

    /**
     * Looks up each required child by ID in layout order, updating missingId before each lookup.
     * Any null makes return@run leave the block, so the exception names that ID. A full pass
     * returns from createBinding with only the seven views the binding holds, yet the views that
     * are checked but not kept must still exist in the layout.
     */
    override fun createBinding(layoutInflater: LayoutInflater): SettingWorkoutDayActivityBinding {
        val view = layoutInflater.inflate(R.layout.setting_workout_day_activity, null, false)
        // Id of the first required child view that is missing
        var missingId = R.id.progress_step3
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress_step3) ?: return@run
            missingId = R.id.iv_back
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@run
            missingId = R.id.error_text_view
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.error_text_view) ?: return@run
            missingId = R.id.list_view
            val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_view) ?: return@run
            missingId = R.id.submit_button
            val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.submit_button) ?: return@run
            missingId = R.id.setting_workout_day_text
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.setting_workout_day_text) ?: return@run
            missingId = R.id.highlight_text
            val highlightText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.highlight_text) ?: return@run
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.tv_title) ?: return@run
            missingId = R.id.title_view
            ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_view) ?: return@run
            missingId = R.id.wheel_view1
            val wheelView1 = ViewBindings.findChildViewById<SCWheelView>(view, R.id.wheel_view1) ?: return@run
            missingId = R.id.wheel_view2
            val wheelView2 = ViewBindings.findChildViewById<SCWheelView>(view, R.id.wheel_view2) ?: return@run
            missingId = R.id.setting_workout_day_view
            ViewBindings.findChildViewById<RView>(view, R.id.setting_workout_day_view) ?: return@run
            return SettingWorkoutDayActivityBinding(
                view as ConstraintLayout,
                iconImage,
                listView,
                titleText,
                highlightText,
                wheelView1,
                wheelView2
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Color resource used by the base activity
    override fun getStatusBarColorRes(): Int = R.color.dark_set_time_bg

    /**
     * Shows the loading state before posting. The only parameter is the comma-joined weekDay
     * numbers of the selected items in adapter order, so with Sunday, Monday and Wednesday
     * selected the value is "7,1,3". The callback receives this activity and the same string.
     */
    private fun saveReminderDays() {
        showLoading()
        val trainDays = adapter?.items?.filter { it.select == 1 }?.joinToString(","){"${it.weekDay}"}
        val params = HttpParams().apply {
            put("train_week_day", trainDays)
        }
        EasyHttp.post("ob/program/saveSetting")
            .params(params)
            .execute(null, SettingWorkoutDayCallback(this, trainDays))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
        /**
         * Applies the same look to both wheels; handleEventOnCreate calls it before setting their
         * adapters and current positions.
         */
        private fun SCWheelView.configureWheel() {
            setGravity(17)
            setCyclic(false)
            setLabel("")
            setItemsVisible(11)
            setTextSize(24f)
            setLineSpacingMultiplier(2.5f)
            setTypeface(FontManager.instance.getTypeface(2))
        }
    }
}
