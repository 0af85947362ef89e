/*
 * Base class for stats pages that load practice records for a date range and can share a
 * screenshot of themselves. getPracticeRecord requests "user/practiceRecord" with start_date and
 * end_date. It parses the "list" field of the reply into StatsData and passes the result to the
 * subclass through onRecordsLoaded. share logs an event, saves screenshotView as an image and
 * opens ShareActivity with it. onResumeHook calls sendStatsEvent each time the page resumes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.app.Activity
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import analytics.EventTracker
import org.json.JSONObject
import network.HttpCallback

abstract class BaseStatsFragment<V : ViewBinding> : BaseFragment<V>() {

    /**
     * Only affects the share event label, where a non-zero value is appended to practiceDate.
     */
    var dayOffset: Int = 0

    abstract val screenshotView: ScreenshotView?
    abstract val practiceDate: String
    abstract fun onRecordsLoaded(records: List<StatsData>)

    // Each page reports itself when it comes to the front
    abstract fun sendStatsEvent()

    override fun onResumeHook() {
        sendStatsEvent()
    }

    /**
     * Holds this fragment so that a granted permission can make screenshotView scan its saved
     * image.
     */
    val permissionCallback = ShareScreenshotCallback(this)

    fun share() {
        EventTracker.trackEvent(
            0,
            100049,
            "",
            if (dayOffset == 0) practiceDate else "$practiceDate$dayOffset"
        )

        val activity: Activity = getAct()
        ShareActivity.IntentLauncher.startShare(
            activity,
            CommonToolsUtils.saveScreenshot(getAct(), screenshotView),
            getString(R.string.stats_share_title), "", false
        )
    }

    fun getPracticeRecord(startDate: String, endDate: String) {
        val params = HttpParams()
        params.put("start_date", startDate)
        params.put("end_date", endDate)
        EasyHttp.get("user/practiceRecord").params(params).execute(null, object : HttpCallback<String>() {
            override fun onFail(err: ApiException) {
                // Errors are shown only while the host activity exists and is not finishing.
                if (getAct() != null && !getAct().isFinishing) {
                    CommonToolsUtils.showApiError(err)
                }
            }

            override fun onSuccess(results: String?) {
                if (getAct() != null && !getAct().isFinishing) {
                    // An empty or null reply ends here with no callback. A missing "list" field
                    // gives optString's empty string, which Gson parses to null, so
                    // onRecordsLoaded is skipped in that case too.
                    if (!TextUtils.isEmpty(results)) {
                        val json = JSONObject(results!!)
                        val list =
                            Gson().fromJson<List<StatsData>>(json.optString("list"), object : TypeToken<List<StatsData>>(){}.type)
                        if (list != null) {
                            onRecordsLoaded(list)
                        }
                    }
                }
            }
        })
    }
}
