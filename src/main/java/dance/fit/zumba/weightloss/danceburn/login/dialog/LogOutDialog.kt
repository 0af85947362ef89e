package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.google.firebase.messaging.FirebaseMessaging
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

/**
 * Confirms logging out of an account that has an email and a password. Logging out clears the
 * local user, the push token and the notices, then runs the caller's listener (which opens the
 * login screen).
 */
class LogOutDialog(context: Context) : AlertDialog(context) {

    @JvmField
    var listener: (() -> Unit)? = null

    /** The other settings action's name for listener. */
    @JvmField
    var logOutListener: (() -> Unit)? = null

    init {
        setTitle("Log out?")
        setMessage("You can log in again with your email and password.")
        setButton(DialogInterface.BUTTON_POSITIVE, "Log out") { _, _ ->
            logOut()
            (listener ?: logOutListener)?.invoke()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    companion object {
        /** Forgets the logged-in user on this device. */
        @JvmStatic
        fun logOut() {
            val editor = CommonCacheManager.getInstance().editor
            editor.putString("email", "")
            editor.apply()
            CommonCacheManager.getInstance().setLoggedIn(false)
            MemberManager.getInstance().clearUser()
            try {
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DanceDatabase.getInstance().getNotificationMessageDao().deleteAll()
        }
    }
}
