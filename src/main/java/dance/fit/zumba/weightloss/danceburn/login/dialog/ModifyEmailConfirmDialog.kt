/*
 * An AlertDialog whose body is the inflated DialogEmailConfirm2Binding layout, with the system OK
 * and Cancel labels on its two buttons. Each button calls an optional callback. The caller fills
 * binding's views and assigns onConfirm directly, while onCancel can be set only through
 * setOnCancel.
 */
package dance.fit.zumba.weightloss.danceburn.login.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.databinding.DialogEmailConfirm2Binding

/**
 * Confirms the new email (binding.desTv, set by the caller) before the change is sent.
 */
class ModifyEmailConfirmDialog(context: Context) : AlertDialog(context) {

    /**
     * Inflated at construction with no parent, so the caller can fill its views before show().
     */
    val binding: DialogEmailConfirm2Binding = DialogEmailConfirm2Binding.inflate(LayoutInflater.from(context))

    var onConfirm: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    init {
        setView(binding.root)
        // AlertDialog buttons also close the dialog, so with a null callback a press only closes
        // it.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> onCancel?.invoke() }
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }
}
