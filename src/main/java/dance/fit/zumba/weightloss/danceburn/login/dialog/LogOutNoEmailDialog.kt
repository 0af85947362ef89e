package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.databinding.DialogLogoutSetEmailBinding
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity

/**
 * Logging out of an account without an email or without a password: the caller sets the message
 * and the listener that signs up or sets the password first; "Log out anyway" logs out.
 */
class LogOutNoEmailDialog(context: Context) : AlertDialog(context) {

    @JvmField
    val binding: DialogLogoutSetEmailBinding = DialogLogoutSetEmailBinding.inflate(LayoutInflater.from(context))

    /** The other settings action's name for binding. */
    @JvmField
    val viewBinding: DialogLogoutSetEmailBinding = binding

    @JvmField
    var listener: (() -> Unit)? = null

    /** The other settings action's name for listener. */
    @JvmField
    var confirmListener: (() -> Unit)? = null

    init {
        setView(binding.root)
        setButton(DialogInterface.BUTTON_POSITIVE, "Continue") { _, _ -> (listener ?: confirmListener)?.invoke() }
        setButton(DialogInterface.BUTTON_NEUTRAL, "Log out anyway") { _, _ ->
            LogOutDialog.logOut()
            context.startActivity(Intent(context, LogInEmailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
