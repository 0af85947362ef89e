/*
 * Handles the user-choice post's response: on success it passes a supplied gender (not -1) to
 * EventTracker, and failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import com.zhouyou.http.exception.ApiException
import tracker.EventTracker
import callback.HttpCallback

class UserChoiceCallback(val gender: Int) : HttpCallback<String>() {
    override fun onSuccess(t: String) {
        if (gender != -1) {
            EventTracker.setGender(gender)
        }

    }

    override fun onFail(e: ApiException) {
    }

}
