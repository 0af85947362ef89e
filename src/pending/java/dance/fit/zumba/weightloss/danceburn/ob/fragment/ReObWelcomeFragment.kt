/*
 * Shows an onboarding welcome screen, then moves on by itself to the first question. createBinding
 * inflates the layout and checks that four child views exist, keeping only the root and the
 * subtitle. setLazyLoad logs an analytics event and hides the subtitle. After 500 ms it runs
 * ReadyToProceedAction, which sets readyToProceed and, if the fragment is resumed, shows
 * QuestionFragment for index 0 after a further 1500 ms. navigateNext reads the same flag, so it
 * does nothing before that first delay has passed.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.databinding.ReObFragmentWelcomeBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.tools.StringResourceUtil
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView
import analytics.AnalyticsTracker
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.invisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick

class ReObWelcomeFragment : BaseOBFragment<ViewBinding>() {
	
	var animatorSet: AnimatorSet? = null
	/**
	 * Set to true only by ReadyToProceedAction.
	 */
	var readyToProceed = false
	
	companion object {
		const val DEFAULT_QUESTION_INDEX = 0
	}
	
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		val view = inflater.inflate(2131493252, null, false)
		val layout = view as ConstraintLayout
		// id of the child view currently looked up, reported if it is missing
		var id = 2131296748
		if (ViewBindings.findChildViewById<RadiusImageView>(view, 2131296748) != null) {
			id = 2131297329
			if (ViewBindings.findChildViewById<StatusBarView>(view, 2131297329) != null) {
				id = 2131297688
				val tvSubTitle = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131297688)
				if (tvSubTitle != null) {
					id = 2131297742
					if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131297742) != null) {
						// The root layout fills both of the first two constructor slots, and only
						// the subtitle is kept from the child lookups.
						return ReObFragmentWelcomeBinding(layout, layout, tvSubTitle)
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
	
	override fun setLazyLoad() {
		/*打点*/
		AnalyticsTracker.logEvent("", StringResourceUtil.getString(getHostActivity(), 2131821897), 4)
		
		(binding as ReObFragmentWelcomeBinding).tvSubTitle.invisible()
		val initAnimationTask = ReadyToProceedAction(this)
		(binding as ReObFragmentWelcomeBinding).tvSubTitle.postDelayed({ initAnimationTask() }, 500)
		(binding as ReObFragmentWelcomeBinding).clRoot.throttleClick {
			// A tap on the root cancels animatorSet when one is set, while the pending proceed
			// task still runs.
			animatorSet?.cancel()
		}
	}
	
	fun navigateNext() {
		if (readyToProceed) {
			val fragment = QuestionFragment().apply {
				arguments = Bundle().apply {
					putInt("questionIndex", DEFAULT_QUESTION_INDEX)
				}
			}
			// Opens the same first question as ReadyToProceedAction, but with a 100 ms delay.
			showFragmentDelayed(fragment, 100)
		}
	}
}
