package dance.fit.zumba.weightloss.danceburn.session.dialog

/**
 * Answer 2 of the session evaluation: passes 2 to the dialog's listener and closes it.
 */
class Answer2Action(private val dialog: SessionEvaluateDialog) : Runnable {
    override fun run() {
        dialog.onButtonClick(2)
        dialog.dismiss()
    }
}
