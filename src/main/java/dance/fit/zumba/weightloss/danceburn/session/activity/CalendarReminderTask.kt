/*
 * Callback whose `target` is cast to a different type depending on which interface method runs. As
 * a media controller visibility listener it treats `target` as a `BaseSessionPlayActivity` and
 * sets its overlay views. As a Play Services failure listener it treats `target` as a
 * `FitSessionWriter.SessionInsertTask` and turns off fit syncing. Each instance must be registered
 * only for the interface matching its target's type, or the cast throws `ClassCastException`.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnFailureListener
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.FitSessionWriter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import logging.Logger

class CalendarReminderTask(val target: Any) : MediaController.MediaContrillerVisiableListener, OnFailureListener {
    override fun onVisibilityChanged(isShow: Boolean) {
        val target = target as BaseSessionPlayActivity<*>
        // Each overlay view is visible only while the controller is hidden and its `SessionConfig`
        // flag allows it; the top-left layout also needs `isShowCountdown`. For example, `isShow`
        // true sets all four views to `GONE`.
        target.topLeftLayout.visibility = if (!isShow && target.isShowCountdown && SessionConfig.getInstance().isCloseVisible()) View.VISIBLE else View.GONE
        target.timerText.visibility = if (!isShow && SessionConfig.getInstance().isDurationShown()) View.VISIBLE else View.GONE
        target.progressView.visibility = if (!isShow && SessionConfig.getInstance().isProgressShown()) View.VISIBLE else View.GONE
        target.bottomLayout.visibility = if (!isShow && SessionConfig.getInstance().isBottomVisible()) View.VISIBLE else View.GONE
    }

    override fun onFailure(e: Exception) {
        val target = target as FitSessionWriter.SessionInsertTask
        ExceptionReporter.reportException(e)
        val manager = MemberManager.getInstance()
        // Writes `google_fit_switch` as false; `save()` must follow `putBoolean`, or the edit
        // stays only in the editor and is not persisted.
        manager.editor.putBoolean("google_fit_switch", false)
        manager.save()
        // Signs the default Google client out, using the insert task's activity as context.
        GoogleSignIn.getClient(target.activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        Logger.log("There was a problem inserting the session: " + e.message)
    }
}
