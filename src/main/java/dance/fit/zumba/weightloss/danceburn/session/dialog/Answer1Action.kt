package dance.fit.zumba.weightloss.danceburn.session.dialog

/**
 * Answer 1 of the session evaluation: passes 1 to the dialog's listener and closes it.
 */
class Answer1Action(private val dialog: SessionEvaluateDialog) : Runnable {
    override fun run() {
        dialog.onButtonClick(1)
        dialog.dismiss()
    }
}
