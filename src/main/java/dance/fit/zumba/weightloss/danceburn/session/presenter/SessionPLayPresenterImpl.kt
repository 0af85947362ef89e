/*
 * Presenter for the session play screen, sending three EasyHttp requests. getRecommendSession
 * queries a recommendation using the ids of CommonToolsUtils.sessionList and hands the result to
 * the view. reportPractice posts practice stats through PracticeReportCallback. On success that
 * callback clears the cached entry and calls back into fetchWeeklyTask. fetchWeeklyTask passes the
 * weekly task detail to WeeklyTaskCallback, which stores it and sets the ApiConfig pending flags.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.utils.GsonUtil

import callback.HttpCallback
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.SessionPlayContract
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PrefsCache
import mvp.BasePresenter
import repository.SessionRepository

/**
 * 动作播放页 Presenter
 */
class SessionPLayPresenterImpl :
    BasePresenter<SessionPlayContract.IView>(),
    SessionPlayContract.IPresenter {

    val sessionRepository = SessionRepository()

    // -----------------------------------------------------------------------
    // IPresenter 实现
    // -----------------------------------------------------------------------

    /**
     * 拉取推荐动作列表
     */
    fun getRecommendSession(sessionId: Int, sceneId: Int, sceneType: Int) {
        val httpCallback = object : HttpCallback<RecommendListBean>() {
            override fun onSuccess(data: RecommendListBean?) {
                val recommendListBean = data as RecommendListBean
                // A session_id of 0 means there is no recommendation, so the view receives null
                // instead of the bean.
                if (recommendListBean.session_id == 0) {
                    view.onRecommendSession(null)
                } else {
                    view.onRecommendSession(recommendListBean)
                }
            }

            // Failures are dropped and the view gets no callback.
            override fun onFail(e: ApiException) {}
        }

        val params = HttpParams()
        params.put("session_id", sessionId)
        // Zero scene id or type is left out of the query rather than sent as 0.
        if (sceneId != 0) params.put("scene_id", sceneId)
        if (sceneType != 0) params.put("scene_type", sceneType)
        // Session ids are joined with commas, for example sessions 5, 9 and 12 give "5,9,12".
        val sessionIds = CommonToolsUtils.sessionList.joinToString(",") {
            it.session.session_id.toString()
        }
        params.put("session_ids", sessionIds)
        EasyHttp.get("session/recommendPlaySession")
            .params(params)
            .execute(null, httpCallback)
    }

    /**
     * 练习上报
     *
     * @param sessionId     动作 ID
     * @param programId     日常计划进度跟踪的专用程序 ID
     * @param orderDay      日常进度第几天
     * @param isExit        本次是否退出
     * @param time          上报时间戳（毫秒）
     * @param sendTime      true 时附带 practice_time 上报，false 时先将参数缓存到 SP
     * @param challengeProgramId 微挑战程序 ID
     * @param famousPlanId  大咖计划 ID
     */
    fun reportPractice(
        minutes: Int,
        calories: Int,
        sessionId: Int,
        programId: Int,
        orderDay: Int,
        isExit: Int,
        time: String,
        sendTime: Boolean,
        challengeProgramId: Int,
        famousPlanId: Int
    ) {
        // The callback carries the report's identifiers so its success path can clear the cache
        // and update the ApiConfig slots.
        val callback = PracticeReportCallback(
            sessionId = sessionId,
            time = time,
            challengeProgramId = challengeProgramId,
            programId = programId,
            orderDay = orderDay,
            isExit = isExit,
            famousPlanId = famousPlanId,
            presenter = this
        )

        val params = HttpParams()
        params.put("session_id", sessionId)
        params.put("calories", calories)
        params.put("minutes", minutes)
        // is_exit is always sent, while the optional ids below are only added when non-zero.
        params.put("is_exit", isExit)
        if (programId != 0) params.put("program_id", programId)
        if (orderDay != 0) params.put("order_day", orderDay)
        if (challengeProgramId != 0) params.put("challenge_program_id", challengeProgramId)
        if (famousPlanId != 0) params.put("famous_plan_id", famousPlanId)

        // The params are written to the cache before the request, so they are stored without
        // practice_time, which is only added in the else branch.
        if (!sendTime) {
            // 以 time 为 key 缓存上报参数，上报成功后在回调中移除
            if (PrefsCache.instance == null) {
                PrefsCache.instance = PrefsCache()
            }
            PrefsCache.instance!!.editor.apply {
                putString(time, GsonUtil.toJson(params.urlParamsMap))
                apply()
            }
        } else {
            // A time that does not parse as a number falls back to 0, so practice_time is then
            // sent as "0".
            val practiceTime = try {
                time.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            // Milliseconds become whole seconds by integer division, for example "125999" gives
            // 125.
            val timeSeconds = practiceTime / 1000
            params.put("practice_time", "$timeSeconds")
        }

        EasyHttp.post("practice/report")
            .params(params)
            .execute(null, callback)
    }

    // -----------------------------------------------------------------------
    // 供回调调用的方法
    // -----------------------------------------------------------------------

    /**
     * 刷新每周任务（练习上报成功后回调触发）
     */
    fun fetchWeeklyTask() {
        // The request carries no parameters.
        val callback = WeeklyTaskCallback()
        val params = HttpParams()
        EasyHttp.get("user/weeklyTaskDetail")
            .params(params)
            .execute(null, callback)
    }
}
