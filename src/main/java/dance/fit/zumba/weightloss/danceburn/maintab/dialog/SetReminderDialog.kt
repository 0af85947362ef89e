/*
 * Shows a dialog where the user picks a daily reminder time on an hour wheel (0–23) and a minute
 * wheel (0–59), then saves that time and schedules notifications for it. Pressing confirm turns
 * the wheel positions into "HH:mm" in noticeTime. If notifications are already allowed,
 * addDailyReminder runs at once. If not, the dialog asks for the permission or opens the settings
 * page, and permissionListener runs addDailyReminder when the user grants it. addDailyReminder
 * fills reminderDays, which the handler and the calendar threads then read.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSetReminderBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NotificationScheduler
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper.PermissionCallback
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView
import adapter.NumericWheelAdapter
import analytics.EventTracker
import font.FontManager
import mvp.BaseDialog
import source.ApiConfig
import utils.NumberParser
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SetReminderDialog constructor(context: Context)
    : BaseDialog<DialogSetReminderBinding?>(context, 0) {

    /**
     * Looper.myLooper()!! throws if the dialog is built on a thread without a Looper. Message 4
     * runs the calendar write again on a new thread, and only when addDailyReminder has already
     * filled reminderDays.
     */
    private val setReminderHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 4) {
                Thread {
                    if (reminderDays.isNotEmpty()) {
                        CalendarEventManager.getInstance(this@SetReminderDialog.context,MemberManager.getInstance().localNoticeTime,reminderDays).writeCalendar()
                    }
                }.start()
            }
        }
    }

    /**
     * Only addDailyReminder fills this list, from the stored JSON. While it stays empty, every
     * calendar write is skipped.
     */
    private var reminderDays : ArrayList<PeDay> = ArrayList()
    /**
     * initView replaces this with the stored time, and a confirm press replaces it with the wheel
     * values.
     */
    private var noticeTime = "19:00"

    override fun initView() {
        val mBinding = binding as DialogSetReminderBinding
        mBinding.firstTextView.throttleClick {
            EventTracker.logClick(0,100154,"","set")
            // Both adapters start at 0, so a wheel's index equals its value. For example, items 7
            // and 5 give "07:05".
            val hour = String.format(Locale.getDefault(),"%02d",(binding as DialogSetReminderBinding).firstWheelView.currentItem)
            val minute = String.format(Locale.getDefault(),"%02d",(binding as DialogSetReminderBinding).secondWheelView.currentItem)
            noticeTime = "$hour:$minute"
            if (PermissionUtils.isNotificationEnabled(this.context)){
                addDailyReminder()
            }else{
                // Once the prompt has been recorded two or more times, the dialog stops asking and
                // opens the notification settings instead.
                if (CommonCacheManager.getInstance().permissionDenyCount >= 2){
                    this.context.startActivity(PermissionUtils.getNotificationSettingsIntent(this.context))
                }else{
                    // A runtime notification permission exists only from API 33. On older versions
                    // the user can only turn notifications on in settings.
                    if (Build.VERSION.SDK_INT >= 33){
                        // onDenied compares against this timestamp to spot a denial that arrives
                        // almost at once.
                        ApiConfig.permissionRequestTime = System.currentTimeMillis()
                        EventTracker.logPageEvent(10063, "智能课表")
                        PermissionUtils.requestNotificationPermission(mContext as Activity,10111,permissionListener)
                    }else{
                        this.context.startActivity(PermissionUtils.getNotificationSettingsIntent(this.context))
                    }
                }
                // This prompt is counted on every branch where notifications are off, including
                // the branches that open settings.
                CommonCacheManager.getInstance().recordPermissionPrompt()
            }
        }
        mBinding.secondTextView.throttleClick {
            EventTracker.logClick(0,100154,"","later")
            dismiss()
        }
        styleWheel(mBinding.firstWheelView)
        styleWheel(mBinding.secondWheelView)
        mBinding.firstWheelView.adapter = NumericWheelAdapter(0,23)
        mBinding.secondWheelView.adapter = NumericWheelAdapter(0,59)
        val time = MemberManager.getInstance().localNoticeTime
        // If the user dismisses the dialog without confirming, noticeTime keeps the stored value.
        noticeTime = time

        var defaultHour = 19
        var defaultMinute = DEFAULT_POSITION
        // The stored time is parsed, so "08:30" selects 8 and 30. If the text has no colon,
        // reading index 1 throws and is caught. Any hour already parsed is kept, and the minute
        // stays at DEFAULT_POSITION.
        try {
            val defaultTime = time.split(":")
            defaultHour = NumberParser.parseInt(19, defaultTime[0])
            defaultMinute = NumberParser.parseInt(0, defaultTime[1])
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        mBinding.firstWheelView.setCurrentItem(defaultHour)
        mBinding.secondWheelView.setCurrentItem(defaultMinute)

        mBinding.firstWheelView.setOnItemSelectedListener { index -> }
        mBinding.secondWheelView.setOnItemSelectedListener { index-> }
    }

    /**
     * Both wheels get the same style: non-cyclic, 11 visible rows and font 2. This runs before the
     * adapters and the current items are set.
     */
    private fun styleWheel(wheel: SCWheelView) {
        wheel.setGravity(Gravity.CENTER)
        wheel.setCyclic(false)
        wheel.setLabel("")
        wheel.setItemsVisible(11)
        wheel.setTextSize(32f)
        wheel.setLineSpacingMultiplier(2.25f)
        wheel.setTypeface(FontManager.FontProvider.getTypeface(2))
    }
    private val permissionListener = object: PermissionCallback(){
        override fun onGranted() {
            //允许
            EventTracker.logEvent(
                0,
                "",
                100072,
                "allow",
                "智能课表"
            )
            addDailyReminder()
        }

        override fun onDenied(code: Int) {
            //拒绝
            EventTracker.logEvent(
                0,
                "",
                100072,
                "not allow",
                "智能课表"
            )
            // A denial within 300 ms of the request means no dialog was shown to the user, so the
            // settings page is opened instead.
            if(System.currentTimeMillis() - ApiConfig.permissionRequestTime < 300L){
                context.startActivity(PermissionUtils.getNotificationSettingsIntent(context))
            }
        }

    }

    /**
     * The time is saved first, so the schedulers and CalendarEventManager read the new
     * localNoticeTime. After that it schedules notices, may write calendar events, and closes the
     * dialog.
     */
    private fun addDailyReminder(){
        val manager = MemberManager.getInstance()
        manager.editor.putString("local_notice_time", noticeTime)
        manager.save()
        if (CommonCacheManager.getInstance().config.nearRenewNotPushRate != 1) {
            MemberManager.getInstance().setNotPushTime(1)
        }
        val days = MemberManager.getInstance().localNoticeTimeDays
        // An empty string and "[]" are treated the same way, and both fall back to
        // scheduleNextNotice. Otherwise the stored weekdays drive weekday scheduling.
        if (!TextUtils.isEmpty(days) && "[]" != days) {
            reminderDays = Gson().fromJson(days, object : TypeToken<ArrayList<PeDay>>() {}.type)
            EveryDayNoticeScheduler.scheduleNoticeForWeekdays(MemberManager.getInstance().localNoticeTime, reminderDays)
        } else {
            EveryDayNoticeScheduler.scheduleNextNotice()
        }
        // Calendar events are written only when WRITE_CALENDAR is granted and the stored switch
        // equals 1. The work runs on a new thread, off the UI thread.
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_CALENDAR"
            ) == PackageManager.PERMISSION_GRANTED
            && MemberManager.getInstance().preferences.getInt("local_calendar_reminder_switch", 0) == 1
        ) {
            Thread {
                if (reminderDays.isNotEmpty()) {
                    CalendarEventManager.getInstance(context,MemberManager.getInstance().localNoticeTime,reminderDays).writeCalendar()
                }
            }.start()
        }
        // The dialog is dismissed right away, without waiting for the calendar thread to finish.
        dismiss()
    }

    /**
     * This builds the text "<date for dayOffset> HH:mm:00" from the stored time, for example "…
     * 19:00:00", and schedules a notification at that instant with noticeId as its id.
     * Locale.ENGLISH fixes the parse format no matter what the device locale is. If parsing fails,
     * the method returns and schedules nothing.
     */
    private fun scheduleNotice(dayOffset: Int, noticeId: Int) {
        val defaultFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        Date()
        val time = CommonToolsUtils.getDateByOffset(dayOffset) + " " + MemberManager.getInstance()
            .localNoticeTime + ":00"
        val date = try {
            defaultFormat.parse(time)!!
        }catch (e: ParseException){
            return
        }
        NotificationScheduler.scheduleNotification(context,
            context.getString(R.string.notification_title),
            context.getString(R.string.notification_development_text),
            date.time,
            noticeId
        )
    }
    companion object {
        /**
         * 默认位置
         */
        private const val DEFAULT_POSITION = 0
    }
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogSetReminderBinding.inflate(layoutInflater)
    }
}
