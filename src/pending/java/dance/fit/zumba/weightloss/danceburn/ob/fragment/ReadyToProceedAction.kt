/*
 * Delayed task that marks the welcome fragment ready and, if it is resumed, opens the first
 * question after 1500 ms.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

internal class ReadyToProceedAction(private val fragment: ReObWelcomeFragment) : () -> Unit {
	override fun invoke() {
		fragment.readyToProceed = true
		fragment.apply {
			if (resumed) {
				showFragmentDelayed(QuestionFragment.newInstance(ReObWelcomeFragment.DEFAULT_QUESTION_INDEX), 1500)
			}
		}
	}
}
