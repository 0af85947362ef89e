/*
 * Handles the practice-log response for the month view by parsing its "list" of daily records and
 * turning them into percent-of-target values for each day cell. Existing day cells (type 1) are
 * updated in place and reused. The adapter list is rebuilt behind fresh weekday headers (type 2)
 * and blank padding cells (type 3), and errors are shown only while the activity is alive.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DailyGoalRingBean
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateUtils
import http.ApiCallback
import org.json.JSONObject

internal class PracticeLogCallback(private val monthFragment: StatsMonthFragment) : ApiCallback<Any?>() {
    override fun onSuccess(res: Any?) {
        val response = res as String?
        val activity = monthFragment.activity
        if (activity == null || activity.isFinishing || TextUtils.isEmpty(response)) return
        val jsonObject = JSONObject(response!!)
        // Gson yields null for an empty "list" string, and orEmpty below treats that as no
        // records.
        val list = Gson().fromJson<List<DailyGoalRingBean>?>(
            jsonObject.optString("list"),
            object : TypeToken<List<DailyGoalRingBean>>() {}.type
        )
        // 获取所有类型为1的数据
        val type1List = monthFragment.adapter.items.filter { it.type == 1 }
        var targetMin: Int
        var targetKcal: Int
        // 获取每日的目标和实际数据
        for (item in type1List) {
            targetMin = 0
            targetKcal = 0
            var actualMin = 0
            var actualKcal = 0
            // Minutes and calories are summed over every record whose day equals the cell's
            // fullDate, while the targets come from the last match: records of 10 and 20 minutes
            // with targetMin 60 give a minProgress of 50.
            for (bean in list.orEmpty()) {
                if (bean.day.equals(item.fullDate)) {
                    actualMin += bean.min
                    actualKcal += bean.kcal
                    targetMin = bean.targetMin
                    targetKcal = bean.targetKcal
                }
            }
            // With no matching record both values stay 0, so 0f/0 is NaN and toInt gives 0.
            item.kcalProgress = (actualKcal.toFloat() / targetKcal * 100).toInt()
            item.minProgress = (actualMin.toFloat() / targetMin * 100).toInt()
        }
        val statsDataList: MutableList<StatsData?> = ArrayList<StatsData?>()
        for (date in monthFragment.weekName) {
            val statsData = StatsData()
            statsData.date = date
            statsData.type = 2
            statsDataList.add(statsData)
        }
        // 不满一周，补齐
        val firstDayOfWeek: Int = DateUtils.getFirstDayOfMonthWeekday(monthFragment.monthOffset)
        for (i in 0..<firstDayOfWeek) {
            val empty = StatsData()
            empty.type = 3
            statsDataList.add(empty)
        }
        statsDataList.addAll(type1List)
        monthFragment.adapter.setItems(statsDataList)
    }

    override fun onFail(e: ApiException) {
        val activity = monthFragment.activity
        if (activity == null || activity.isFinishing) return
        CommonToolsUtils.showApiError(e)
    }
}
