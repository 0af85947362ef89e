/*
 * Drives the welcome step of onboarding. On first resume it logs a show event and adjusts the
 * bottom button on tablets. It gives that button a title and a throttled click that opens
 * CoachObQuestionFragment, and it fills the content text by VIP state. inflateBinding checks that
 * every expected child view exists before building ObFragmentWelcomeBinding. onFirstResume casts
 * binding to that type, so it depends on inflateBinding having produced it.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentWelcomeBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import utils.DensityUtils

class WelcomeFragment : BaseOBFragment<ViewBinding>() {
	override fun onFirstResume() {
		EventTracker.trackShow(1, MemberManager.getInstance().userId, "Welcome to DanceFitme!")
		val binding = binding as ObFragmentWelcomeBinding

		// On tablets the bottom button's bottom margin becomes 16 dp; other devices keep the
		// margin from the layout.
		if (DensityUtils.isPad(getSafeActivity())) {
			val layoutParams = binding.bottomButton.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.bottomMargin = DensityUtils.dpToPx(16)
			binding.bottomButton.setLayoutParams(layoutParams)
		}
		binding.bottomButton.setButtonTitle(getString(R.string.welcome_start_button))
		// Each accepted click gives haptic feedback, logs a "continue" click for this screen, then
		// shows the first coach question with no delay.
		binding.bottomButton.throttleClick {
			binding.bottomButton.performHapticFeedback()
			EventTracker.trackClick(
				1,
				MemberManager.getInstance().userId,
				"Welcome to DanceFitme!",
				"continue"
			)
			val fragment = CoachObQuestionFragment()
			val bundle = Bundle()
			// The question screen is started at index 0 through the "questionIndex" argument.
			bundle.putInt("questionIndex", 0)
			fragment.arguments = bundle
			showFragmentDelayed(fragment, 0L)
		}
		// VIP members see a plain string resource, while others get the free text passed through
		// highlightMarkedText with colour #333333 and size argument 16.
		if (MemberManager.getInstance().isVip) {
			binding.contentText.setText(R.string.welcome_content_vip)
		} else {
			CommonToolsUtils.highlightMarkedText(
				binding.contentText,
				getSafeActivity().getString(R.string.welcome_content_free),
				Color.parseColor("#333333"),
				16
			)
		}
	}

	/**
	 * Back logs its own click label and finishes the hosting activity, if there is one, instead of
	 * returning to an earlier fragment.
	 */
	override fun onBackPressed() {
		EventTracker.trackClick(
			1,
			MemberManager.getInstance().userId,
			"Welcome to DanceFitme!",
			"返回"
		)
		activity?.finish()
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ViewBinding {
		// Inflated without a parent, so the root's layout params are not derived from the
		// container.
		val rootView = inflater.inflate(R.layout.ob_fragment_welcome, null, false)
		// Every required child must exist; the first missing one is reported
		var missingId = R.id.bottom_button
		// Before each lookup, missingId is set to the view about to be checked; e.g. if
		// bottom_button and divider exist but button_layout does not, the exception names
		// button_layout.
		val bottomButton = ViewBindings.findChildViewById<Ob2BottomButtonView>(rootView, R.id.bottom_button)
		if (bottomButton != null) {
			// The root must be a ConstraintLayout; any other root type throws ClassCastException
			// rather than the missing-view exception.
			val root = rootView as ConstraintLayout
			missingId = R.id.divider
			if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.divider) != null) {
				missingId = R.id.button_layout
				if (ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.button_layout) != null) {
					missingId = R.id.ob_fragment_welcome_view
					if (ViewBindings.findChildViewById<RView>(rootView, R.id.ob_fragment_welcome_view) != null) {
						missingId = R.id.ob_fragment_welcome_view_2
						if (ViewBindings.findChildViewById<RView>(rootView, R.id.ob_fragment_welcome_view_2) != null) {
							missingId = R.id.ob_fragment_welcome_view_3
							if (ViewBindings.findChildViewById<RView>(rootView, R.id.ob_fragment_welcome_view_3) != null) {
								missingId = R.id.ob_fragment_welcome_text
								if (ViewBindings.findChildViewById<CustomGothamBookTextView>(rootView, R.id.ob_fragment_welcome_text) != null) {
									missingId = R.id.ob_fragment_welcome_text_2
									if (ViewBindings.findChildViewById<CustomGothamBookTextView>(rootView, R.id.ob_fragment_welcome_text_2) != null) {
										missingId = R.id.content_text
										val contentText =
											ViewBindings.findChildViewById<CustomGothamBookTextView>(rootView, R.id.content_text)
										if (contentText != null) {
											missingId = R.id.tv_title
											if (ViewBindings.findChildViewById<CustomGothamBlackTextView>(rootView, R.id.tv_title) != null) {
												// Only the root, bottom button and content text are
												// kept. The other seven views are checked for
												// presence and then dropped.
												return ObFragmentWelcomeBinding(root, bottomButton, contentText)
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the package-qualified type/name form used in the message.
		val resourceName = rootView.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
