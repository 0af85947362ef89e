/*
 * Runs a settings screen with two reminder switches, one for a daily notification and one for
 * calendar events, plus a summary of the chosen practice days and time. handleEventOnCreate wires
 * the click handlers. It also restores each switch from its stored MemberManager value, showing it
 * on only while the matching system permission still holds. Turning a switch on without permission
 * shows a hint dialog, which either asks through the runtime request or opens the system settings
 * page. Runtime results come back through onRequestPermissionsResult, while a return from the
 * settings page is caught in onResume through the awaiting flags.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPermissionsHintBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SettingNotificationActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PermissionHintDialog
import dance.fit.zumba.weightloss.danceburn.tools.CalendarReminderUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NotificationScheduler
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import logging.Logger

class SettingNotificationActivity : BaseActivity<ViewBinding>() {

    /**
     * Assigned in createViewBinding. Every click handler and UI method reads it, so none of them
     * may run before that call.
     */
    private lateinit var viewBinding: SettingNotificationActivityBinding
    /**
     * Holds the stored day list parsed by setWorkerDayUI. An empty list means every day, which
     * makes enableDailyReminder schedule a daily notice instead of one per weekday.
     */
    var selectedDays = ArrayList<PeDay>()
    /**
     * Matched in onRequestPermissionsResult to recognise the calendar request started from the
     * labelText1 dialog.
     */
    val calendarRequestCode = 9001
    /**
     * Passed to PermissionUtils.requestPermission and matched again in onRequestPermissionsResult
     * before the result is forwarded.
     */
    val notifyRequestCode = 10110

    // 通知权限请求回调
    val permissionCallback = NotifyPermissionCallback(this)

    // 标记从系统设置页返回后是否需要检查权限
    var awaitingNotifyPermission = false
    /**
     * Set only when the calendar settings page is opened. onResume reads it once and clears it, so
     * a later resume does not re-toggle the switch.
     */
    var awaitingCalendarPermission = false

    // 记录权限请求时间，用于判断系统弹窗是否出现
    var lastPermissionRequestTime = 0L


    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 4) {
                Thread(Runnable {
                    for (day in 0..30) {
                        scheduleDailyReminder(this@SettingNotificationActivity, day, day)
                    }
                }).start()
            }
        }
    }

    override fun handleEventOnCreate() {
        viewBinding.iconImage.throttleClick {
            finish()
        }
        // Opens the practice time screen with request code 9059. onActivityResult acts only when
        // both the request code and the result code are 9059.
        viewBinding.optionLayout.throttleClick {
            EventTracker.logEvent(
                0, 100088, "", "everyday"
            )
            val intent = Intent(this@SettingNotificationActivity, SettingPracticeTimeActivity::class.java)
            this@SettingNotificationActivity.startActivityForResult(intent, 9059)
        }
        // When the switch is on, a tap turns it off. This stores 0 as the local switch, records
        // has_close_daily_reminder and cancels work tagged EveryDayNoticeOneTimeWorker.
        viewBinding.labelText2.throttleClick {
            if (viewBinding.labelText2.isSelected) {
                viewBinding.labelText2.isSelected = false
                MemberManager.getInstance().setLocalDailyReminderSwitch(0)
                val editor = CommonCacheManager.getInstance().editor
                editor.putBoolean("has_close_daily_reminder", true)
                editor.apply()
                EventTracker.logEvent(
                    0, 100088, "", "daily_reminder_关"
                )

                // 取消每日提醒任务
                WorkManager.getInstance().cancelAllWorkByTag("EveryDayNoticeOneTimeWorker")
            } else {
                // If notifications are already allowed, the switch turns on at once and the hint
                // dialog is skipped.
                if (PermissionUtils.isNotifyEnabled(this@SettingNotificationActivity)) {
                    // 已经授权，直接打开开关
                    enableDailyReminder()
                    return@throttleClick
                }
                val permissionDialog = PermissionHintDialog(this@SettingNotificationActivity)
                // The show count is read before addNotifyAuthorizeShowCount increments it. On API
                // 33 and up, counts 0 and 1 use the runtime request. From count 2 onward, and on
                // every older version, the settings page opens instead.
                permissionDialog.onConfirm = {
                    val lastRequestTimes =
                        CommonCacheManager.getInstance().getNotifyAuthorizeShowCount()

                    if (lastRequestTimes >= 2) {
                        // 已申请过：之后都跳转系统设置页
                        awaitingNotifyPermission = true
                        startActivity(PermissionUtils.getNotifyPermissionIntent(this@SettingNotificationActivity))
                    } else {
                        // Older versions have no runtime notification permission to request, so
                        // only the settings page can change it there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // 第一次或少于2次：通过系统申请权限
                            lastPermissionRequestTime = System.currentTimeMillis()
                            // lastPermissionRequestTime is stored just before the request, so
                            // onDenied can measure how quickly the denial arrived.
                            EventTracker.logPageView(
                                10063, "通知页"
                            )
                            PermissionUtils.requestPermission(
                                this@SettingNotificationActivity,
                                notifyRequestCode,
                                permissionCallback
                            )
                        } else {
                            // Android 13 以下跳转系统设置页
                            awaitingNotifyPermission = true
                            startActivity(PermissionUtils.getNotifyPermissionIntent(this@SettingNotificationActivity))
                        }
                    }

                    CommonCacheManager.getInstance().addNotifyAuthorizeShowCount()
                }
                // The content text is set after show(). The cast requires the dialog's binding to
                // be a DialogPermissionsHintBinding.
                permissionDialog.show()

                // 设置弹窗文本
                val text = getString(R.string.please_turn_on_notification_permission)
                (permissionDialog.binding as DialogPermissionsHintBinding).tvContent.text = text
            }
        }
        // With WRITE_CALENDAR granted, a tap toggles the calendar reminder directly. Otherwise a
        // hint dialog decides between the runtime request and the settings page.
        viewBinding.labelText1.throttleClick {
            if (ContextCompat.checkSelfPermission(
                    this@SettingNotificationActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                toggleCalendarReminder()
            } else {
                val permissionDialog = PermissionHintDialog(this@SettingNotificationActivity)
                // Follows the same threshold as the notification dialog, with the count kept under
                // CalendarAuthorizeLabelShowCount. Counts 0 and 1 request READ_CALENDAR and
                // WRITE_CALENDAR; from 2 onward the app details page opens. The count is read
                // again after the request and saved one higher.
                permissionDialog.onConfirm = {
                    val showCount = CommonCacheManager.getInstance().preferences
                        .getInt("CalendarAuthorizeLabelShowCount", 0)
                    if (showCount >= 2) {
                        awaitingCalendarPermission = true
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", packageName, null)
                        }
                        startActivity(intent)
                    } else {
                        // The result arrives in onRequestPermissionsResult under
                        // calendarRequestCode.
                        ActivityCompat.requestPermissions(
                            this@SettingNotificationActivity,
                            arrayOf(
                                Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                            ),
                            calendarRequestCode
                        )
                    }
                    val cacheManager = CommonCacheManager.getInstance()
                    val count = cacheManager.preferences.getInt("CalendarAuthorizeLabelShowCount", 0) + 1
                    val editor = cacheManager.editor
                    editor.putInt("CalendarAuthorizeLabelShowCount", count)
                    editor.apply()
                }
                permissionDialog.show()
            }
        }
        // Runs first so that selectedDays is loaded before any later path calls
        // enableDailyReminder.
        setWorkerDayUI()
        // The stored value stays untouched here. Only the displayed state is forced off when the
        // system permission is missing.
        val isDailyReminderSwitch =
            MemberManager.getInstance().preferences.getInt("local_daily_reminder_switch", 0) == 1
        if (isDailyReminderSwitch) {
            // 检查系统开关，如果关闭则同步关闭按钮
            viewBinding.labelText2.isSelected = PermissionUtils.isNotifyEnabled(this)
        } else {
            // 本地开关为 false，直接关闭按钮
            viewBinding.labelText2.isSelected = false
        }
        // Mirrors the daily switch, but checks only WRITE_CALENDAR.
        val isCalendarReminderSwitch =
            MemberManager.getInstance().preferences
                .getInt("local_calendar_reminder_switch", 0) == 1
        if (isCalendarReminderSwitch) {
            val hasPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED
            viewBinding.labelText1.isSelected = hasPermission
        } else {
            viewBinding.labelText1.isSelected = false
        }
    }

    /**
     * Shared by the click handler, NotifyPermissionCallback.onGranted, onResume and
     * onActivityResult. Each call sets the switch UI, stores 1 and schedules again from the
     * current selectedDays.
     */
    fun enableDailyReminder() {
        viewBinding.labelText2.isSelected = true
        MemberManager.getInstance().setLocalDailyReminderSwitch(1)
        EventTracker.logEvent(
            0, 100088, "", "daily_reminder_开"
        )
        Logger.log("打开提醒")
        // With no stored days, one daily notice is scheduled. Otherwise the notice is scheduled
        // for the stored days at the stored notice time.
        if (selectedDays.isEmpty()) {
            // 每天都提醒
            EveryDayNoticeScheduler.scheduleNextNotice()
        } else {
            EveryDayNoticeScheduler.scheduleNoticeForWeekdays(
                MemberManager.getInstance().getLocalNoticeTime(),
                selectedDays
            )
        }
    }

    /**
     * Chooses on or off from the current selected state of labelText1, so a caller that wants the
     * reminder enabled depends on the switch still showing off.
     */
    fun toggleCalendarReminder() {
        if (viewBinding.labelText1.isSelected) {
            EventTracker.logEvent(
                0, 100088, "", "daily_calendar_关"
            )
            viewBinding.labelText1.isSelected = false
            val manager = MemberManager.getInstance()
            manager.editor.putInt("local_calendar_reminder_switch", 0)
            manager.save()
            // Runs 31 deletions, for indices 0 to 30, on a background thread. These are the same
            // indices that enableCalendarReminder adds.
            Thread(Runnable {
                for (i in 0..30) {
                    CalendarReminderUtils.deleteReminderEvent(this@SettingNotificationActivity, i)
                }
            }).start()
        } else {
            enableCalendarReminder()
        }
    }

    /**
     * Stores 1 through the MemberManager editor and save, then adds events for indices 0 to 30 on
     * a background thread.
     */
    fun enableCalendarReminder() {

        EventTracker.logEvent(
            0, 100088, "", "daily_calendar_开"
        )
        viewBinding.labelText1.isSelected = true
        val manager = MemberManager.getInstance()
        manager.editor.putInt("local_calendar_reminder_switch", 1)
        manager.save()
        Thread(Runnable {
            for (i in 0..30) {  // 下标 0 ~ 30
                CalendarReminderUtils.addReminderEvent(this@SettingNotificationActivity, i)
            }
        }).start()
    }

    /**
     * Reads the stored day JSON into selectedDays and writes the day summary into labelText3 and
     * the notice time into labelText4.
     */
    fun setWorkerDayUI() {
        val peDayStr = MemberManager.getInstance().getLocalNoticeTimeDays()
        // An empty string or "[]" both mean every day, and selectedDays is reset to empty.
        if (TextUtils.isEmpty(peDayStr) || peDayStr == "[]") {
            selectedDays = ArrayList()
            viewBinding.labelText3.setText(R.string.everyday)
            viewBinding.labelText4.text = MemberManager.getInstance().getLocalNoticeTime()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds PeDay objects and not
            // untyped maps.
            val type = object : TypeToken<ArrayList<PeDay>>() {}.type
            selectedDays = Gson().fromJson(peDayStr, type)
            val workDays = ArrayList<Int>()
            // Collects weekDay values only from entries whose select is 1.
            for (tempPeDay in selectedDays) {
                if (tempPeDay.select == 1) {
                    workDays.add(tempPeDay.weekDay)
                }
            }
            // Treats weekDay 1 and 7 as the weekend. For example, {2,3,4,5,6} shows the weekdays
            // label, {1,7} shows the weekend label, and any 7 selected days show the every day
            // label.
            val isWorkDays =
                workDays.size == 5 && !workDays.contains(1) && !workDays.contains(7)
            val isWeekend =
                workDays.size == 2 && workDays.contains(1) && workDays.contains(7)
            val isEveryDay = workDays.size == 7
            when {
                isWorkDays -> viewBinding.labelText3.setText(R.string.show_alarm_settings_text_weekdays)
                isWeekend -> viewBinding.labelText3.setText(R.string.show_alarm_settings_text_weekend)
                isEveryDay -> viewBinding.labelText3.setText(R.string.everyday)
                else -> {
                    // For any other set, the subTitles of the selected days are joined with commas
                    // and the trailing comma is removed. For example, "Mon,Wed," becomes
                    // "Mon,Wed".
                    val tip = StringBuilder()
                    for (tempPeDay in selectedDays) {
                        if (tempPeDay.select == 1) {
                            tip.append(tempPeDay.subTitle)
                            tip.append(",")
                        }
                    }
                    val splitIndex = tip.lastIndexOf(",")
                    viewBinding.labelText3.text = tip.deleteCharAt(splitIndex).toString()
                }
            }
            viewBinding.labelText4.text = MemberManager.getInstance().getLocalNoticeTime()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the days and time the practice time screen may have changed. Each switch that is
        // still stored as on is then enabled again, which schedules with the new values.
        if (requestCode == 9059 && resultCode == 9059) {
            setWorkerDayUI()
            val isDailyReminderSwitch =
                MemberManager.getInstance().preferences.getInt("local_daily_reminder_switch", 0) == 1
            if (isDailyReminderSwitch) {
                enableDailyReminder()
            }
            val hasCalendarPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED
            val isCalendarReminderSwitch =
                MemberManager.getInstance().preferences
                    .getInt("local_calendar_reminder_switch", 0) == 1
            // Calendar events are re-added only when both the stored switch and WRITE_CALENDAR are
            // on.
            if (hasCalendarPermission && isCalendarReminderSwitch) {
                enableCalendarReminder()
            }
        }
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.dark_set_time_bg
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        viewBinding = SettingNotificationActivityBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is WRITE_CALENDAR in the request array. The
        // switch shows off whenever this permission was missing, so the toggle turns the reminder
        // on.
        if (requestCode == calendarRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleCalendarReminder()
        }
        if (requestCode == notifyRequestCode) {
            // Notification results are passed to PermissionUtils together with permissionCallback,
            // which receives the grant or denial.
            PermissionUtils.onNotifyPermissionResult(this, requestCode, grantResults, permissionCallback)
        }
    }

    // ----------------- 权限回调类 -----------------
    class NotifyPermissionCallback(private val activity: SettingNotificationActivity) :
        PermissionSingleHelper.PermissionCallback() {
        /**
         * Enables the daily reminder, then logs the grant with source 通知页.
         */
        override fun onGranted() {
            activity.enableDailyReminder()
            EventTracker.logEventWithSource(
                0,
                "",
                100072,
                "allow",
                "通知页"
            )
        }

        /**
         * Logs the denial. A denial within 300 ms of the request is taken to mean no system dialog
         * appeared.
         */
        override fun onDenied(requestCode: Int) {
            EventTracker.logEventWithSource(
                0,
                "",
                100072,
                "not allow",
                "通知页"
            )
            val now = System.currentTimeMillis()
            // 如果系统弹窗没有显示（<300ms），300ms后尝试跳系统设置页
            if ((now - activity.lastPermissionRequestTime) < 300) {
                // Posting through the view runs the navigation on the UI thread after a 300 ms
                // delay. For example, a request at t that is denied at t+120 opens the settings
                // page near t+420.
                activity.viewBinding.iconImage.postDelayed({
                    activity.awaitingNotifyPermission = true
                    activity.startActivity(PermissionUtils.getNotifyPermissionIntent(activity))
                }, 300)
            }
        }
    }


    fun scheduleDailyReminder(
        activity: SettingNotificationActivity,
        dayIndex: Int,
        requestCode: Int,
    ) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val insertDate = Date()
        val time = CommonToolsUtils.getDateAfterDays(dayIndex) + " " +
                MemberManager.getInstance()
                    .getLocalNoticeTime() + ":00"
        val date: Date
        try {
            date = simpleDateFormat.parse(time)!!
        } catch (e: ParseException) {
            return
        }
        NotificationScheduler.schedule(
            activity,
            activity.resources.getString(R.string.daily_reminder_notification_title),
            activity.resources.getString(R.string.daily_reminder_notification_message),
            date.time,
            requestCode
        )

    }

    /**
     * Each awaiting flag is handled once on return from a settings page and is cleared whatever
     * the permission outcome.
     */
    override fun onResume() {
        super.onResume()
        // 从系统设置页回来后，检查权限状态
        if (awaitingCalendarPermission) {
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                // The switch was showing off when the settings page opened, so this toggle turns
                // the calendar reminder on.
                toggleCalendarReminder()
            }
            awaitingCalendarPermission = false
        }

        if (awaitingNotifyPermission) {
            // The reminder is enabled only when notifications are now allowed. Otherwise the
            // switch stays off.
            if (PermissionUtils.isNotifyEnabled(this)) {
                // 权限已开启，强制打开开关
                enableDailyReminder()
            }
            awaitingNotifyPermission = false
        }
    }
}
