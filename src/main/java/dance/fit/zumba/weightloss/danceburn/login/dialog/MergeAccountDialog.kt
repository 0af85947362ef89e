package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Shown when logging in from a guest that has progress of its own (error 10000001): merge the
 * guest's progress into the account, or sign up with a new email instead.
 */
class MergeAccountDialog(context: Context) : AlertDialog(context) {

    var onMergeClick: (() -> Unit)? = null

    var onSignUpClick: (() -> Unit)? = null

    init {
        setTitle("Merge your progress?")
        setMessage("This device has workouts you did as a guest. Merge them into the account you are logging in to, or sign up with a new email to keep them apart.")
        setButton(DialogInterface.BUTTON_POSITIVE, "Merge") { _, _ -> onMergeClick?.invoke() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "Sign up") { _, _ -> onSignUpClick?.invoke() }
    }
}
