package dance.fit.zumba.weightloss.danceburn.session.presenter

import com.zhouyou.http.exception.ApiException

import callback.HttpCallback

/** A reported weekly-task share counts towards the week's tasks, so their detail is fetched again. */
class WeeklyShareReportCallback(private val presenter: SessionPLayPresenterImpl) : HttpCallback<String>() {
    override fun onSuccess(data: String?) {
        presenter.fetchWeeklyTask()
    }

    override fun onFail(e: ApiException) {}
}
