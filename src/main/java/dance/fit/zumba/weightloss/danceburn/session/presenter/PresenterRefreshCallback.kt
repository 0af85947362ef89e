/*
 * Callback whose only effect is refreshing the presenter's weekly task on success. Failures are
 * ignored, so nothing is reported or retried.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter

import com.zhouyou.http.exception.ApiException

import callback.HttpCallback

/**
 * 请求成功后刷新每周任务的 callback
 *
 * @param presenter 触发 fetchWeeklyTask() 的 presenter
 */
class PresenterRefreshCallback(
    private val presenter: SessionPLayPresenterImpl
) : HttpCallback<String>() {

    override fun onSuccess(data: String?) {
        presenter.fetchWeeklyTask()
    }

    override fun onFail(e: ApiException) {
    }
}
