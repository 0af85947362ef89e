/*
 * Shows one of three yes/no onboarding questions, chosen by the "playIndex" argument. Either
 * answer logs a click with the question's English title and then advances: question 0 opens
 * question 1, and question 1 opens question 2. Question 2 moves an ObYesOrNoActivity host on to
 * ObGenerateActivity2. onFirstResume picks the title and image, wires both buttons and starts two
 * animations: a slow zoom on the image and a delayed slide-in of the container. inflateBinding
 * verifies the expected views and builds the ObFragmentYesOrNoBinding that the rest of the code
 * casts to.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentYesOrNoBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObYesOrNoActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import source.ApiConfig
import utils.DensityUtils
import com.google.android.material.R as MaterialR

class YesOrNoFragment : BaseOBFragment<ViewBinding>() {
	/**
	 * Question titles indexed by the clamped play index; the English text of the same entry
	 * becomes the analytics label.
	 */
	private val titleList2 by lazy {
		arrayListOf(
			R.string.yes_or_no_title_1,
			R.string.yes_or_no_title_2,
			R.string.yes_or_no_title_3
		)
	}
	/**
	 * Default images, one per question, used unless ApiConfig.obType selects another set.
	 */
	private val imageList by lazy {
		arrayListOf(
			R.drawable.img_yes_or_no_1,
			R.drawable.img_yes_or_no_2,
			R.drawable.img_yes_or_no_3
		)
	}
	/**
	 * Used when obType is 5; it differs from imageList only in the third image.
	 */
	private val imageList2 by lazy {
		arrayListOf(
			R.drawable.img_yes_or_no_1,
			R.drawable.img_yes_or_no_2,
			R.drawable.img_yes_or_no_3_alternative
		)
	}
	/**
	 * Used when obType is 6.
	 */
	private val imageList3 by lazy {
		arrayListOf(
			R.drawable.img_yes_or_no_1_male,
			R.drawable.img_yes_or_no_2_male,
			R.drawable.img_yes_or_no_3_male
		)
	}

	override fun onFirstResume() {
		val playIndex = requireArguments().getInt("playIndex", 0)

		// Indices above 2 fall back to 0; e.g. playIndex 5 shows the first question.
		val playIndex2 = if (playIndex > 2) {
			0
		} else {
			playIndex
		}

		EventTracker.trackShow(
			2,
			MemberManager.getInstance().userId,
			CommonToolsUtils.getStringInEnglish(getSafeActivity(), titleList2[playIndex2])
		)
		val binding = binding as ObFragmentYesOrNoBinding

		if (DensityUtils.isPad(getSafeActivity())) {
			val layoutParams = binding.noButton.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.bottomMargin = DensityUtils.dpToPx(16)
			binding.noButton.setLayoutParams(layoutParams)
		}

		// The title is highlighted with #D8FC3E, or white if that colour cannot be parsed, and
		// sized to the view's current line height.
		binding.titleView.text = PriceTextUtils.buildHighlightText(
			getString(titleList2[playIndex2]),
			parseColorOrDefault("#D8FC3E", "#ffffff"),
			1,
			true,
			binding.titleView.lineHeight
		)
		// The default image is set first and then replaced for obType 5 or 6; at most one of the
		// two checks can match.
		binding.imageView.setImageResource(imageList[playIndex2])

		if (ApiConfig.obType == 5) {
			binding.imageView.setImageResource(imageList2[playIndex2])
		}

		if (ApiConfig.obType == 6) {
			binding.imageView.setImageResource(imageList3[playIndex2])
		}
		// Both buttons go through the same handler, so the answer changes only the logged label,
		// not where the flow goes next.
		binding.noButton.throttleClick {
			handleAnswer(this@YesOrNoFragment, playIndex2, "NO")
		}
		binding.yesButton.throttleClick {
			handleAnswer(this@YesOrNoFragment, playIndex2, "YES")
		}
		// The image grows to 110% at a steady rate over 3 s and stays enlarged.
		binding.imageView.animate()
			.scaleX(1.1f)
			.scaleY(1.1f)
			.setDuration(3000)
			.setInterpolator(LinearInterpolator())
			.start()
		// Posted so the container's measured height is known. It is pushed down by its own height
		// and made transparent before the delayed slide-in, which is queued 150 ms later on the
		// same thread.
		binding.container.post { binding.container.translationY = binding.container.height.toFloat(); binding.container.alpha = 0f }

		binding.container.postDelayed({
			// Slides the container back in over 500 ms from the state set above.
			binding.container.animate().translationY(0f).alpha(1f).setDuration(500)
				.setInterpolator(DecelerateInterpolator()).start()
		}, 150)
	}

	companion object {
		/**
		 * Lives in the companion, so it takes the fragment explicitly to reach its binding,
		 * activity and titles.
		 */
		private fun handleAnswer(fragment: YesOrNoFragment, index: Int, answer: String) {
			(fragment.binding as ObFragmentYesOrNoBinding).yesButton.performHapticFeedback()
			EventTracker.trackClick(
				2,
				MemberManager.getInstance().userId,
				CommonToolsUtils.getStringInEnglish(
					fragment.getSafeActivity(),
					fragment.titleList2[index]
				), answer
			)

			// Index 0 leads to question 1 and index 1 leads to question 2, each as a fresh
			// YesOrNoFragment shown with no delay.
			if (index == 0) {
				val fragment1 = YesOrNoFragment()
				val args = Bundle().apply { putInt("playIndex", 1) }
				fragment1.arguments = args
				fragment.showFragmentDelayed(fragment1, 0L)
			}

			if (index == 1) {
				val fragment2 = YesOrNoFragment()
				val args = Bundle().apply { putInt("playIndex", 2) }
				fragment2.arguments = args
				fragment.showFragmentDelayed(fragment2, 0L)
			}

			if (index == 2) {
				// Only an ObYesOrNoActivity host is moved on; under any other activity, answering
				// the last question does nothing further.
				val activity = fragment.activity
				if (activity is ObYesOrNoActivity) {
					val intent = activity.intent
					// The host's own intent is retargeted when present, so its extras carry over
					// to ObGenerateActivity2; otherwise a new, empty intent is used.
					if (intent == null) {
						val generateIntent = Intent(activity, ObGenerateActivity2::class.java)
						activity.startActivity(generateIntent)
					} else {
						intent.setClass(activity, ObGenerateActivity2::class.java)
						activity.startActivity(intent)
					}
					// The host finishes and then sets the slide transition for the change of
					// screens.
					activity.finish()
					activity.overridePendingTransition(R.anim.translate_in_from_right, R.anim.translate_out_from_left)
				}
			}
		}
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ViewBinding {
		val rootView = inflater.inflate(R.layout.ob_fragment_yes_or_no, null, false)
		// Every required child must exist; the first missing one is reported
		var missingId = R.id.container_layout
		// missingId tracks the view about to be looked up, so the exception names the first absent
		// one.
		val containerLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.container_layout)
		if (containerLayout != null) {
			val root = rootView as ConstraintLayout
			// The guideline id comes from the Material library's resources, not the app's.
			missingId = MaterialR.id.guideline
			if (ViewBindings.findChildViewById<Guideline>(rootView, MaterialR.id.guideline) != null) {
				missingId = R.id.detail_activity_content_detail_image
				val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.detail_activity_content_detail_image)
				if (imageView != null) {
					missingId = R.id.no_button
					val noButton = ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.no_button)
					if (noButton != null) {
						missingId = R.id.yes_button
						val yesButton = ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.yes_button)
						if (yesButton != null) {
							missingId = R.id.tv_title
							val titleView = ViewBindings.findChildViewById<CustomGothamBlackTextView>(rootView, R.id.tv_title)
							if (titleView != null) {
								// The guideline is required to exist but is not stored in the
								// binding.
								return ObFragmentYesOrNoBinding(root, containerLayout, imageView, noButton, yesButton, titleView)
							}
						}
					}
				}
			}
		}
		// getResourceName gives the package-qualified name used in the exception message.
		val resourceName = rootView.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
