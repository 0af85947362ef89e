/*
 * Lets the user pick a reminder time on two wheels (hours 0–23, minutes 0–59) and a set of
 * weekdays shown in a seven-column grid, then stores both through MemberManager.
 * handleEventOnCreate loads the saved time and day list, or builds a default list with every day
 * selected. It rotates the list so the last entry comes first and hands it to the adapter. Tapping
 * the title reads the wheels, rotates the days back and saves only once notifications are enabled.
 * Otherwise it goes through a hint dialog, the runtime permission request or the system settings
 * screen, and isFormStop with onResume finishes the save when the user returns.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPermissionsHintBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SettingPracticeTimeActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PracticeTimeDayAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PermissionHintDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView
import font.FontProvider
import utils.DensityUtils
import utils.NumberParser
import wheel.NumericWheelAdapter
import java.util.Locale

class SettingPracticeTimeActivity : BaseActivity<SettingPracticeTimeActivityBinding>(){
    var adapter: PracticeTimeDayAdapter? = null
    /**
     * Set just before opening the system notification settings so onResume knows to recheck the
     * permission; it is cleared on that next resume.
     */
    var isFormStop = false
    /**
     * Time of the dialog tap that launched the permission request, compared with the moment of
     * denial in PermissionCallback.
     */
    private var clickPermissionText: Long = 0
    /**
     * Kept in "HH:mm" form; overwritten from storage in handleEventOnCreate and from the wheels on
     * each title tap.
     */
    private var noticeTime: String = "19:00"
    private var lists: ArrayList<PeDay> = ArrayList()
    private val wheelViewList: ArrayList<String> = ArrayList()
    /**
     * Days in storage order, filled only by the title tap; saveNoticeSettings serializes this
     * list, so it is empty unless the title was tapped first.
     */
    private var sets: ArrayList<PeDay> = ArrayList()
    private val REQ_CODE_PERMISSION: Int = 10110
    private val mPermissionCB = PermissionCallback(this)

    /**
     * Receives the result of the request started from the hint dialog: a grant saves at once, and
     * a denial may divert the user to settings.
     */
    class PermissionCallback(private val activity: SettingPracticeTimeActivity) : PermissionSingleHelper.PermissionCallback() {
        override fun onPermissionGranted() {
            EventTracker.trackResult(0, "", 100072, "allow", "\u901a\u77e5\u9875")
            activity.saveNoticeSettings()
        }

        override fun onPermissionDenied(requestCode: Int) {
            EventTracker.trackResult(0, "", 100072, "not allow", "\u901a\u77e5\u9875")
            val currentTimeMillis = System.currentTimeMillis()
            // A denial that arrives within 300 ms of the request tap sends the user to the
            // notification settings page after a further 300 ms. isFormStop is set so onResume can
            // save on return; a slower denial just leaves the screen open.
            if (currentTimeMillis - activity.clickPermissionText < 300L) {
                activity.binding.backImage.postDelayed({
                    activity.isFormStop = true
                    activity.startActivity(PermissionUtils.getNotificationSettingIntent(activity))
                }, 300L)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Gives the hour and minute wheels the same centered, non-cyclic look with 11 visible
         * rows.
         */
        private fun styleWheelView(wheelView: SCWheelView) {
            wheelView.setGravity(Gravity.CENTER)
            wheelView.setCyclic(false)
            wheelView.setLabel("")
            wheelView.setItemsVisible(11)
            wheelView.setTextSize(24.0f)
            wheelView.setLineSpacingMultiplier(2.5f)
            wheelView.setTypeface(FontProvider.getTypeface(2))
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.dark_set_time_bg
    }

    override fun handleEventOnCreate() {
        binding.backImage.throttleClick{finish()}
        // Fallback wheel positions (19:00), kept when the stored time cannot be split or parsed.
        var ps = 19
        var py = 0
        binding.titleText.throttleClick{
            // The wheel index equals the shown value because both adapters start at 0; hour 7 and
            // minute 5 give "07:05".
            noticeTime = String.format(Locale.getDefault(), "%02d", binding.wheelView1.currentItem) + ":" + String.format(Locale.getDefault(),
                "%02d",
                binding.wheelView2.currentItem)
            EventTracker.trackValue(0, 100089, "", noticeTime)
            // Copies the adapter's list so the rotation below leaves the on-screen order alone;
            // the PeDay objects themselves are shared.
            sets = ArrayList<PeDay>(adapter!!.items)
            // Move the first day (Sunday) back to the end before saving
            val endDay = sets[0]
            sets.add(endDay)
            sets.removeAt(0)
            if (PermissionUtils.isNotificationEnabled(this@SettingPracticeTimeActivity)) {
                saveNoticeSettings()
            } else {
                val dialog = PermissionHintDialog(this@SettingPracticeTimeActivity)
                dialog.onConfirm = {
                    if (CommonCacheManager.getInstance().getNoticePermissionCount() > 2) {
                        isFormStop = true
                        startActivity(PermissionUtils.getNotificationSettingIntent(this@SettingPracticeTimeActivity))
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        EventTracker.trackPage(10063, "\u901a\u77e5\u9875")
                        clickPermissionText = System.currentTimeMillis()
                        PermissionUtils.requestNotificationPermission(this@SettingPracticeTimeActivity, REQ_CODE_PERMISSION, mPermissionCB)
                    } else {
                        isFormStop = true
                        startActivity(PermissionUtils.getNotificationSettingIntent(this@SettingPracticeTimeActivity))
                    }
                    CommonCacheManager.getInstance().addNoticePermissionCount()
                }
                dialog.show()
                (dialog.binding as DialogPermissionsHintBinding).tvContent.text = getString(R.string.goto_app_settings_to_open_notice_permission)
            }
        }
        val dayNames = ArrayList<String>()
        dayNames.add(resources.getString(R.string.abbreviation_mon))
        dayNames.add(resources.getString(R.string.abbreviation_tue))
        dayNames.add(resources.getString(R.string.abbreviation_wed))
        dayNames.add(resources.getString(R.string.abbreviation_thu))
        dayNames.add(resources.getString(R.string.abbreviation_fri))
        dayNames.add(resources.getString(R.string.abbreviation_sat))
        dayNames.add(resources.getString(R.string.abbreviation_sun))
        // wheelViewList holds the Monday-to-Sunday labels; its order decides both the default list
        // and which label each stored entry receives.
        wheelViewList.addAll(dayNames)
        val wheelView1: SCWheelView = binding.wheelView1
        val wheelView2: SCWheelView = binding.wheelView2
        styleWheelView(wheelView1)
        styleWheelView(wheelView2)
        wheelView1.setAdapter(NumericWheelAdapter(0, 23))
        wheelView2.setAdapter(NumericWheelAdapter(0, 59))
        noticeTime = MemberManager.getInstance().getLocalNoticeTime()
        try {
            val keyTime = noticeTime.split(":")
            // A stored value without ':' makes keyTime[1] throw. The catch keeps the fallback
            // minute, but ps may already hold the parsed hour.
            ps = NumberParser.parseInt(19, keyTime[0])
            py = NumberParser.parseInt(0, keyTime[1])
        } catch (n: Exception) {
            n.printStackTrace()
        }
        wheelView1.currentItem = ps
        wheelView2.currentItem = py
        wheelView1.setOnItemSelectedListener(PracticeTimeSelectedListener())
        wheelView2.setOnItemSelectedListener(PracticeTimeSelectedListener())
        val peDayItemsJson = MemberManager.getInstance().getLocalNoticeTimeDays()
        // An empty string or "[]" means nothing is saved yet, so the default is all seven days
        // selected.
        if (TextUtils.isEmpty(peDayItemsJson) || "[]" == peDayItemsJson) {
            for (i in wheelViewList.indices) {
                val peDay = PeDay()
                peDay.setSubTitle(wheelViewList[i])
                peDay.setSelect(1)
                // Calendar numbering: Sunday is 1, Monday is 2
                if (i == wheelViewList.size - 1) {
                    peDay.setWeekDay(1)
                } else {
                    peDay.setWeekDay(i + 2)
                }
                lists.add(peDay)
            }
        } else {
            val gson = Gson()
            // The stored list must hold at least seven entries in Monday-first order; the labels
            // are reapplied from resources rather than taken from the JSON.
            lists = gson.fromJson(peDayItemsJson, object : TypeToken<ArrayList<PeDay>>() {}.type)
            for (i in wheelViewList.indices) {
                lists[i].setSubTitle(wheelViewList[i])
            }
        }
        val listItems = lists
        val listAdapter: PracticeTimeDayAdapter = PracticeTimeDayAdapter(0)
        val items = ArrayList<PeDay>()
        listAdapter.items = items
        listAdapter.activity = this
        listAdapter.inflater = LayoutInflater.from(this)
        // Show the last day (Sunday) first
        val endDay = listItems[listItems.size - 1]
        listItems.add(0, endDay)
        listItems.removeAt(listItems.size - 1)
        items.clear()
        items.addAll(listItems)
        // weekDay is renumbered by position after the rotation, so Sunday gets 1 and Saturday 7,
        // whatever the stored values were.
        for (i in listAdapter.items.indices) {
            listAdapter.items[i].setWeekDay(i + 1)
        }
        val itemWidth: Int =
            (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(110.0f)) / 7
        listAdapter.itemWidth = itemWidth
        listAdapter.notifyDataSetChanged()
        adapter = listAdapter
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 7)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
    }

    /**
     * Writes the time and the day list under two keys, committing each, and sets the renewal push
     * rate to 1 if the config differs. It then returns result 9059 and closes; the days come from
     * sets, which only the title tap fills.
     */
    private fun saveNoticeSettings() {
        val days = Gson().toJson(sets)
        val manager = MemberManager.getInstance()
        manager.editor.putString("local_notice_time", noticeTime)
        manager.commit()
        val daysManager = MemberManager.getInstance()
        daysManager.editor.putString("local_notice_time_days", days)
        daysManager.commit()
        if (CommonCacheManager.getInstance().getConfig().getNearRenewNotPushRate() != 1) {
            MemberManager.getInstance().setNearRenewNotPushRate(1)
        }
        this.setResult(9059)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's notification request is passed on to the helper.
        if (requestCode == REQ_CODE_PERMISSION) {
            PermissionUtils.handlePermissionResult(this, requestCode, grantResults, mPermissionCB)
        }
    }
    override fun onResume() {
        super.onResume()
        // Acts only after a trip to settings started here: it saves and closes if notifications
        // are now on, otherwise the screen stays open with the flag cleared.
        if (isFormStop) {
            if (PermissionUtils.isNotificationEnabled(this)) {
                saveNoticeSettings()
            }
            isFormStop = false
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): SettingPracticeTimeActivityBinding {
        return SettingPracticeTimeActivityBinding.inflate(layoutInflater)
    }
}
