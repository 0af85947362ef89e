/*
 * Handles the response of the practice report request. On failure it sends an ERROR-level session
 * error to the error listener. On success it deletes the cached report entry keyed by time and
 * posts 1001 on RxEventBus. For a plain daily-program practice it also records the session into
 * the ApiConfig A/B slots with the day. Finally it asks the presenter to refresh the weekly task.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter

import com.zhouyou.http.exception.ApiException

import callback.HttpCallback
import dance.fit.zumba.weightloss.danceburn.tools.PrefsCache
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel
import eventbus.RxEventBus
import source.ApiConfig

/**
 * 练习上报结果 Callback
 *
 * @param sessionId     动作 ID
 * @param time          上报时间戳（毫秒），用于从 SP 缓存中移除
 * @param challengeProgramId 微挑战程序 ID
 * @param programId     日常计划程序 ID
 * @param orderDay      日常进度第几天
 * @param isExit        本次是否退出
 * @param famousPlanId  大咖计划 ID
 * @param presenter     回调 presenter，用于触发 fetchWeeklyTask()
 */
class PracticeReportCallback(
    private val sessionId: Int,
    private val time: String,
    private val challengeProgramId: Int,
    private val programId: Int,
    private val orderDay: Int,
    private val isExit: Int,
    private val famousPlanId: Int,
    private val presenter: SessionPLayPresenterImpl
) : HttpCallback<String>() {

    /**
     * The cached report entry is only deleted in onSuccess, so after a failure any entry written
     * by reportPractice stays in PrefsCache.
     */
    override fun onFail(e: ApiException) {
        ErrorListenReportManager.getInstance()
        ErrorListenReportManager.report(
            ErrorLevel.ERROR,
            ErrorInfo.createSessionError(
                "课程上报失败",
                sessionId,
                e.toString()
            )
        )
    }

    override fun onSuccess(data: String?) {
        // 上报成功后删除 SP 缓存
        if (PrefsCache.instance == null) {
            // Lazily creates the shared cache so the non-null assertion on the next line holds.
            PrefsCache.instance = PrefsCache()
        }
        val editor = PrefsCache.instance!!.editor
        // The key is the same time string that reportPractice used for putString when sendTime was
        // false.
        editor.remove(time)
        editor.apply()
        RxEventBus.getInstance().onNext(1001)

        // Only a daily-program practice qualifies. For example, challengeProgramId 0, programId
        // 12, orderDay 3, isExit 0 and famousPlanId 0 records it, while isExit 1 or any non-zero
        // challenge or famous plan id skips it.
        if (challengeProgramId == 0 && programId != 0 && orderDay != 0 && isExit == 0 && famousPlanId == 0) {
            val practiceSessionA = ApiConfig.practiceSessionA
            // Slot A takes the first qualifying session. Once A is non-zero, every later one
            // overwrites B and A keeps its value.
            if (practiceSessionA == 0) {
                ApiConfig.practiceSessionA = sessionId
            } else {
                ApiConfig.practiceSessionB = sessionId
            }
            ApiConfig.practiceOrderDay = orderDay
        }

        // 上报成功后刷新每周任务状态
        presenter.fetchWeeklyTask()
    }
}
