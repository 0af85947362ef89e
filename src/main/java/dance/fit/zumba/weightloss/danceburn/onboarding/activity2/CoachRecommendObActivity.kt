/*
 * Hosts a coach-recommendation onboarding flow: it fills the shared ObQuestionViewModel from a
 * bundled JSON asset, shows either a welcome fragment or a question fragment in the content
 * container, and redraws a four-segment progress header as steps change. inflateBinding builds the
 * binding by hand, and setupViews later casts binding to ActivityCoachRecommendObBinding, so the
 * two must agree. setupViews picks the first fragment from stepCount, while updateStepProgress is
 * called with each new step and drives the bars, the round markers and the delayed reveal of the
 * header. startTime is the only state shared between steps: it is written at step 0 and read by
 * the delayed reveal.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachRecommendObBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBActivity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.CoachObQuestionFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.WelcomeFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DensityUtils

class CoachRecommendObActivity : BaseOBActivity<ViewBinding>() {

    /**
     * Holds the moment step 0 was last shown and stays 0 until then, so a reveal posted before any
     * step 0 always passes the 400 ms check.
     */
    private var startTime = 0L
    /**
     * Obtained in setupViews, so it must not be read before that call.
     */
    private lateinit var questionViewModel: ObQuestionViewModel

    override fun isImmersive(): Boolean {
        return true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent; the root is later cast to RelativeLayout, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.activity_coach_recommend_ob, null, false)
        // id of the first required child that is missing, for the error message
        var missingId = R.id.coach_image
        // Each nested check moves missingId forward before its lookup, so when a lookup fails,
        // control falls out of the nest with missingId still naming that view.
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.coach_image)
        if (ivBack != null) {
            missingId = R.id.coach_recommend_ob_layout
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.coach_recommend_ob_layout)
            if (contentLayout != null) {
                missingId = R.id.content_fragment_container
                // The container is only checked for presence; the binding constructor does not
                // take it, and setupViews reaches it through containerId instead.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content_fragment_container) != null) {
                    missingId = R.id.progress_bar_one
                    val p1 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar_one)
                    if (p1 != null) {
                        missingId = R.id.progress_bar_two
                        val p2 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar_two)
                        if (p2 != null) {
                            missingId = R.id.progress_bar_three
                            val p3 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar_three)
                            if (p3 != null) {
                                missingId = R.id.progress_bar_four
                                val p4 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar_four)
                                if (p4 != null) {
                                    // The cast happens only after the progress bars are found; a
                                    // root that is not a RelativeLayout throws ClassCastException
                                    // rather than the missing-view error.
                                    val root = view as RelativeLayout
                                    missingId = R.id.title_layout
                                    val footerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.title_layout)
                                    if (footerLayout != null) {
                                        missingId = R.id.close_image
                                        val closeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.close_image)
                                        if (closeImage != null) {
                                            missingId = R.id.round_view_one
                                            val r1 = ViewBindings.findChildViewById<RView>(view, R.id.round_view_one)
                                            if (r1 != null) {
                                                missingId = R.id.round_view_two
                                                val r2 = ViewBindings.findChildViewById<RView>(view, R.id.round_view_two)
                                                if (r2 != null) {
                                                    missingId = R.id.round_view_three
                                                    val r3 = ViewBindings.findChildViewById<RView>(view, R.id.round_view_three)
                                                    if (r3 != null) {
                                                        // The argument order here must match the binding
                                                        // class's constructor parameters.
                                                        return ActivityCoachRecommendObBinding(
                                                            root, ivBack, contentLayout, p1, p2, p3, p4,
                                                            footerLayout, closeImage, r1, r2, r3
                                                        )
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
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getStatusBarColor(): Int {
        return R.color.main_theme_color
    }

    override fun setupViews() {
        // Set first, before either fragment below is shown into content_fragment_container.
        containerId = R.id.content_fragment_container
        questionViewModel = ViewModelProviders.of(this).get(ObQuestionViewModel::class.java)
        // Questions are loaded only while the list is empty, so a view model that already holds a
        // list, for example after the activity is recreated, keeps it.
        if ((questionViewModel.questionList.value?.size ?: 0) == 0) {
            val json: String? =
                CommonToolsUtils.readAssetFile(this, "json/coach_recommend.json")
            val obQuestions = Gson().fromJson<ArrayList<ObQuestion>>(
                json,
                object : TypeToken<ArrayList<ObQuestion>>() {}.type
            )
            // postValue delivers the list on a later main-thread pass, so questionList.value is
            // still empty right after this call.
            questionViewModel.questionList.postValue(obQuestions)
            questionViewModel.entryMode.postValue(3)
        }

        (binding as ActivityCoachRecommendObBinding).apply {
            // The title row is pushed down by the status bar height because the activity is
            // immersive and draws under the status bar.
            val cls = footerLayout.layoutParams as RelativeLayout.LayoutParams
            cls.topMargin = DensityUtils.getStatusBarHeight(this@CoachRecommendObActivity)
            footerLayout.layoutParams = cls

            // With DEFAULT_STEP = 0, step 0 opens WelcomeFragment and hides the header. Any other
            // stepCount opens the matching question; for example, stepCount 3 passes questionIndex
            // 2.
            if (stepCount == DEFAULT_STEP) {
                showFragment(WelcomeFragment(), true)
                contentLayout.makeInvisible()
                closeImage.makeInvisible()
            } else showFragment(CoachObQuestionFragment().apply {
                val questionIndex = stepCount - 1
                arguments = Bundle().apply { putInt("questionIndex", questionIndex) }
            }, false)

            listOf(
                this.progressBarOne,
                this.progressBarTwo,
                this.progressBarThree,
                this.progressBarFour,
            ).forEach { it.max = DEFAULT_STEP + 1 }

            coachImage.setOnClickListenerThrottled { dispatchBackPressed() }
            closeImage.setOnClickListenerThrottled { dispatchBackNavigated() }
        }
    }

    /**
     * Step progress is spread over four bars with max 1. Bar n gets step - (n - 1), which
     * ProgressBar clamps into 0..1. For step 3, the bars get 3, 2, 1, 0 and show full, full, full,
     * empty; round views one and two are selected and three is not.
     */
    override fun updateStepProgress(step: Int, animated: Boolean, canSkip: Boolean) {
        // Negative steps are ignored and leave the header as it was.
        if (step < 0) return

        (binding as ActivityCoachRecommendObBinding).apply {
            when (step) {
                0 -> {
                    // Recording the time here lets a reveal posted for an earlier step notice that
                    // step 0 came back within 400 ms, so the header stays hidden.
                    startTime = System.currentTimeMillis()
                    contentLayout.makeInvisible()
                    closeImage.makeInvisible()
                }
                else -> {
                    contentLayout.postDelayed({
                        // The step and close views appear only 400 ms after startTime, on a running
                        // screen.
                        if (!isFinishing && System.currentTimeMillis() - startTime >= 400L) {
                            contentLayout.show()
                            closeImage.show()
                        }
                    }, 400)
                }
            }

            progressBarOne.progress = step
            progressBarTwo.progress = step - 1
            progressBarThree.progress = step - 2
            progressBarFour.progress = step - 3

            roundViewOne.isSelected = step >= 2
            roundViewTwo.isSelected = step >= 3
            roundViewThree.isSelected = step >= 4
        }
    }


    /**
     * Hardware back is consumed and sent to dispatchBackPressed, the same path as the coach image,
     * instead of the default handling in super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            dispatchBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * This step value marks the welcome screen, and it also sets each progress bar's max to 1.
         */
        const val DEFAULT_STEP = 0
    }

}
