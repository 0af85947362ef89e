/*
 * An AlertDialog that shows an inflated layout as its body, with OK and Cancel buttons that call
 * optional callbacks.
 */
package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.databinding.DialogEmailConfirmBinding

/**
 * Shows the email (binding.tvEmail, set by the caller) before a password is set for it.
 */
class EmailConfirmDialog(context: Context) : AlertDialog(context) {

    /**
     * Inflated without a parent and attached by setView in init, so its views exist once the
     * constructor returns.
     */
    val binding: DialogEmailConfirmBinding = DialogEmailConfirmBinding.inflate(LayoutInflater.from(context))

    var onConfirm: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    init {
        setTitle("Is this your email?")
        setView(binding.root)
        // The labels use the platform's ok and cancel strings, so they follow the device language.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> onCancel?.invoke() }
    }
}
