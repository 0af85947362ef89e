/*
 * Runs one of two deferred actions by type. Type 0 refreshes the MusicFragment's side index
 * highlight, and any other type shows a new QuestionFragment on ReObActivity starting at question
 * index 0.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.os.Bundle
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ReObActivity
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment

class ObQuestionRunnable(val _this: Any, val type: Int) : Runnable {
	override fun run() {
		when (type) {
			0 -> {
				(_this as MusicFragment).updateSideIndexHighlight()
			}

			else -> {
				val reObActivity = _this as ReObActivity
				reObActivity.showFragment(QuestionFragment().apply {
					arguments = Bundle().apply {
						putInt("questionIndex", 0)
					}
				}, true)
			}
		}
    }
}
