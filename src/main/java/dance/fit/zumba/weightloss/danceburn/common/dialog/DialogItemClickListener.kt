/*
 * Callback contract for dialogs: dismissal takes no dialog argument, while the positive and
 * negative presses receive the dialog.
 */
package dance.fit.zumba.weightloss.danceburn.common.dialog

import android.app.Dialog

interface DialogItemClickListener {

    /**
     * 取消（消除）
     */
    fun onCancelClick();

    /**
     * 确定
     */
    fun onPositiveClick(dialog: Dialog);
    /**
     * 取消
     */
    fun onNegativeClick(dialog: Dialog);
}
