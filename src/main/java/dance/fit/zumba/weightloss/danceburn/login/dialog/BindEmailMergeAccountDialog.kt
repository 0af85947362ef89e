package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Shown when the email given after a purchase already belongs to an account (error 10000003):
 * log in to that account to bind the purchase to it, or close.
 */
class BindEmailMergeAccountDialog(context: Context) : AlertDialog(context) {

    @JvmField
    var onCloseClick: (() -> Unit)? = null

    @JvmField
    var onLoginClick: (() -> Unit)? = null

    /** The settings screen's names for onCloseClick and onLoginClick. */
    @JvmField
    var onCloseListener: (() -> Unit)? = null

    @JvmField
    var onLoginListener: (() -> Unit)? = null

    /** The purchase screen's names for onCloseClick and onLoginClick. */
    var onCancelClickListener: (() -> Unit)? by this::onCloseClick

    var onConfirmClickListener: (() -> Unit)? by this::onLoginClick

    init {
        setTitle("This email already has an account")
        setButton(DialogInterface.BUTTON_POSITIVE, "Log in") { _, _ -> (onLoginClick ?: onLoginListener)?.invoke() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "Close") { _, _ -> (onCloseClick ?: onCloseListener)?.invoke() }
    }

    fun setEmail(email: String?) {
        setMessage("$email is used by another account. Log in to it to keep your purchase there.")
    }
}
