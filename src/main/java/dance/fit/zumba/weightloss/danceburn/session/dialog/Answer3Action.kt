package dance.fit.zumba.weightloss.danceburn.session.dialog

/**
 * Answer 3 of the session evaluation: passes 3 to the dialog's listener and closes it.
 */
class Answer3Action(private val dialog: SessionEvaluateDialog) : Runnable {
    override fun run() {
        dialog.onButtonClick(3)
        dialog.dismiss()
    }
}
