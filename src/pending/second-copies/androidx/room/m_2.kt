package androidx.room

import dance.fit.zumba.weightloss.danceburn.login.presenter.GetUserDetailPresenter
import dance.fit.zumba.weightloss.danceburn.ob2.activity.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

/**
 * Runs one of several posted actions, chosen by [type].
 */
class m_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorDatabase.e((target as QueryInterceptorDatabase))
            }
            else -> {
                // Any type other than 0 reaches this branch, so target must be an
                // ObQuestionOptionActivity or the cast throws.
                with(target as ObQuestionOptionActivity) {
                    // Request the user details only when a uid is present
                    if (!isFinishing) {
                        if (!UserPreferences.getInstance().isUidEmpty) {
                            // A new presenter is made on every run; nothing is requested when the
                            // activity is finishing.
                            GetUserDetailPresenter().requestUserDetailAndCache()
                        }
                    }
                }
            }
        }
    }
}
