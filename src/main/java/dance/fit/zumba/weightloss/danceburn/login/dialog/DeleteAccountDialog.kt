/*
 * An AlertDialog whose two buttons forward to caller-assigned callbacks; a button whose callback
 * is null only dismisses.
 */
package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Confirms deleting the account; the caller's onDeleteClick sends the deletion.
 */
class DeleteAccountDialog(context: Context) : AlertDialog(context) {

    @JvmField
    var onDeleteClick: (() -> Unit)? = null

    @JvmField
    var onNotNowClick: (() -> Unit)? = null

    /**
     * The buttons read the callbacks at click time, so callers may assign them any time before a
     * tap.
     */
    init {
        setTitle("Delete account?")
        setMessage("Your account, your progress and your settings will be deleted for good.")
        setButton(DialogInterface.BUTTON_POSITIVE, "Delete Account") { _, _ -> onDeleteClick?.invoke() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "Not now") { _, _ -> onNotNowClick?.invoke() }
    }
}
