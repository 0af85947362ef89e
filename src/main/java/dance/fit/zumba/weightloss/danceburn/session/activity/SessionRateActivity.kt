/*
 * Runs a post-workout rating screen in three stages: pick a score, tick feedback tags, then see a
 * result panel. Each stage is a container whose visibility is swapped by click handlers, and the
 * close buttons, back key and onResume all read those visibilities to decide what to do next. The
 * finish override may show a paid recommendation dialog before the activity really closes, and an
 * event-bus message sent from launchPurchase dismisses that dialog. Listener classes can close the
 * activity through finishFromListener, which skips the dialog check.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.gyf.immersionbar.ImmersionBar
import eventbus.RxEventBus
import mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.pulse
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.dialog.PaidRecommendationDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class SessionRateActivity : BasePurchaseActivity<ActivitySessionRateBinding, BasePresenter<*>?>() {

    /**
     * Read from the "sessionId" intent extra in initView, or empty when the extra is missing, and
     * sent with the close-click events.
     */
    var sessionId: String = ""
    /**
     * Starts at MAX_SCORE_UNSET (0); the four score options overwrite it with 1 to 4, so it holds
     * the last score tapped.
     */
    var rating: Int = MAX_SCORE_UNSET
    /**
     * Set only when the tag form is submitted; onResume reads it to keep showing the result panel
     * after the activity comes back to the front.
     */
    var isSubmitted = false
    private val b: ActivitySessionRateBinding get() = binding
    /**
     * Created lazily on the first finish call and reused afterwards.
     */
    private var rateDialog: PaidRecommendationDialog? = null

    companion object {
        const val MAX_SCORE_UNSET = 0
        fun pulseView(view: View) = pulse(view)

        /**
         * Lets code outside the instance, such as the dismiss listener, reach the private
         * finishFromListener.
         */
        @JvmStatic
        fun finishFromListener(activity: SessionRateActivity) = activity.finishFromListener()
    }

    /**
     * Inflates the layout and binds each required child by hand, failing fast if any is absent.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ActivitySessionRateBinding {
        val view = layoutInflater.inflate(R.layout.activity_session_rate, null, false)
        // The id variable is updated before every lookup, so when a lookup returns null and the
        // run block exits early, it still holds the id that was not found, and the exception below
        // names that resource.
        var id = R.id.close1
        run {
            val close1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.rate_image
            val rateImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.close2
            val close2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.main_content
            // The main_content view is bound as an ImageView, and the binding constructor receives
            // it with that type.
            val mainContent = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.sleep_support
            val sleepSupport = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.result2_content
            val result2Content = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.result1_content
            val result1Content = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.feedback_view
            val feedbackView = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cancel_session
            val cancelSession = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.home_page
            val homePage = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.not_purchased
            val notPurchased = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_option_1
            val rateOption1 = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_option_2
            val rateOption2 = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_option_3
            val rateOption3 = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_option_4
            val rateOption4 = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_title
            val rateTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.rate_subtitle
            val rateSubtitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.easier_tag
            val easierTag = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.better_tag
            val betterTag = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.great_tag
            val greatTag = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.harder_tag
            val harderTag = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.bad_tag
            val badTag = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.submit_session
            val submitSession = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.submit_session1
            val submitSession1 = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.footer_content
            val footerContent = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded; the root view is cast to ConstraintLayout.
            return ActivitySessionRateBinding(
                view as ConstraintLayout,
                close1, rateImage, close2, mainContent, sleepSupport,
                result2Content, result1Content, feedbackView, cancelSession, homePage,
                notPurchased, rateOption1, rateOption2, rateOption3, rateOption4,
                rateTitle, rateSubtitle, easierTag, betterTag, greatTag,
                harderTag, badTag, submitSession, submitSession1, footerContent
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStatusBarColorRes(): Int = R.color.color_00CCA3

    override fun createPresenter(): BasePresenter<*>? = null

    override fun getPayPageType(): Int = 13

    override fun initView() {
        // Records that the rating screen has been shown; apply writes the preference
        // asynchronously.
        val editor = CommonCacheManager.getInstance().editor
        editor.putBoolean("has_show_session_rate", true)
        editor.apply()

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00CCA3)
            .init()

        // Pushes both close buttons down by the status bar height so they are not drawn under the
        // colored status bar.
        ImmersionBar.setTitleBarMarginTop(
            this,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this),
            b.close1,
            b.close2
        )

        sessionId = intent?.getStringExtra("sessionId") ?: ""
        EventTracker.trackPage(10155, "")

        // Both submit buttons start disabled: the first is enabled by tapping a score, the second
        // by updateSubmitState once at least one tag is selected.
        b.submitSession.isEnabled = false
        b.submitSession1.isEnabled = false

        // Toggling the selected state here drives toggleContentVisibility, which reads that same
        // state.
        b.notPurchased.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            toggleContentVisibility()
        }

        // Each score option stores its value, enables the first submit button and pulses the
        // tapped option; tapping another option later replaces the score.
        b.rateOption1.setOnClickListener {
            rating = 1
            b.submitSession.isEnabled = true
            playScaleAnimation(b.rateOption1)
        }
        b.rateOption2.setOnClickListener {
            rating = 2
            b.submitSession.isEnabled = true
            playScaleAnimation(b.rateOption2)
        }
        b.rateOption3.setOnClickListener {
            rating = 3
            b.submitSession.isEnabled = true
            playScaleAnimation(b.rateOption3)
        }
        b.rateOption4.setOnClickListener {
            rating = 4
            b.submitSession.isEnabled = true
            playScaleAnimation(b.rateOption4)
        }

        // Moves from the score stage to the tag stage and swaps which close button is visible, so
        // only one close button is shown in any stage.
        b.submitSession.setOnClickListener {
            b.result1Content.visibility = View.GONE
            b.feedbackView.visibility = View.VISIBLE
            b.close1.visibility = View.VISIBLE
            b.close2.visibility = View.GONE
        }

        // The easier, harder and bad tags toggle their selection inline and recompute the submit
        // state; the better and great tags use separate listener classes.
        b.easierTag.setOnClickListener { it.isSelected = !it.isSelected; updateSubmitState() }
        b.betterTag.setOnClickListener(SessionRateUViewListener(this))
        b.greatTag.setOnClickListener(SessionRateVViewListener(this))
        b.harderTag.setOnClickListener { it.isSelected = !it.isSelected; updateSubmitState() }
        b.badTag.setOnClickListener { it.isSelected = !it.isSelected; updateSubmitState() }

        // Final stage: marks the form submitted, shows the result panel and shows close2 instead
        // of close1.
        b.submitSession1.setOnClickListener {
            isSubmitted = true
            b.feedbackView.visibility = View.GONE
            b.result2Content.visibility = View.VISIBLE
            b.close1.visibility = View.GONE
            b.close2.visibility = View.VISIBLE
        }

        b.homePage.setOnClickListener { finish() }
        b.cancelSession.setOnClickListener { finish() }

        b.close1.setOnClickListener { handleBackPress() }
        b.close2.setOnClickListener { handleBackPress() }
    }

    /**
     * A call here may leave the activity open, because an eligible recommendation dialog is shown
     * instead of finishing.
     */
    override fun finish() {
        if (rateDialog == null) {
            rateDialog = PaidRecommendationDialog(this)
        }
        // The purchase callback, dismiss listener and event-bus subscription are attached only
        // when the dialog is shown; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        if (rateDialog!!.showRecommendationIfEligible()) {
            rateDialog?.purchaseClickListener = { productId, offerId ->
                startPurchase(productId, offerId)
            }
            rateDialog?.show()
            rateDialog?.setOnDismissListener(SessionRateDismissListener(this))
            RxEventBus.getBus()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { evt ->
                    // 1002 closes the recommendation dialog
                    if (evt == 1002) {
                        rateDialog?.dismiss()
                    }
                }
        } else {
            // Runs when no dialog is shown, so the activity closes right away.
            CommonToolsUtils.onActivityFinish()
            super.finish()
        }
    }

    override fun launchPurchase() {
        // Posts 1002 on the bus, which the subscription made in finish answers by dismissing the
        // dialog.
        RxEventBus.getBus().onNext(1002)
    }

    override fun resetPurchaseState() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key on key-down and sends it through handleBackPress, so the system
        // never finishes the activity on its own from a back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume once isSubmitted is set, hiding both earlier stages and logging the
        // result page view each time.
        if (isSubmitted) {
            b.result1Content.visibility = View.GONE
            b.feedbackView.visibility = View.GONE
            b.result2Content.visibility = View.VISIBLE
            EventTracker.trackPage(10157, "")
            b.close1.visibility = View.GONE
            b.close2.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses an action from the current stage: from the score stage or the result stage it closes
     * the activity through finish; from the tag stage it steps back to the score stage without
     * closing.
     */
    fun handleBackPress() {
        when {
            b.result1Content.visibility == View.VISIBLE -> {
                // Logs a close click with the session id before finishing.
                EventTracker.trackClick(0, 100152, "\u5173\u95ed", sessionId)
                finish()
            }

            b.result2Content.visibility == View.VISIBLE -> {
                finish()
            }

            else -> {
                // Restores the score-stage layout; tags selected so far keep their selected state.
                b.result1Content.visibility = View.VISIBLE
                b.feedbackView.visibility = View.GONE
                b.close1.visibility = View.GONE
                b.close2.visibility = View.VISIBLE
                EventTracker.trackClick(0, 100153, "\u5173\u95ed", sessionId)
            }
        }
    }

    /**
     * Joins the labels of the selected tags in fixed order; each of the first four labels is
     * followed by a comma and the fifth is not, so selecting easier and bad gives label 1, a
     * comma, then label 5.
     */
    fun getSelectedTags(): String {
        val sb = StringBuilder()
        if (b.easierTag.isSelected) sb.append(CommonToolsUtils.getString(this, R.string.adaptation_rate_label_1)).append(",")
        if (b.betterTag.isSelected) sb.append(CommonToolsUtils.getString(this, R.string.adaptation_rate_label_2)).append(",")
        if (b.greatTag.isSelected) sb.append(CommonToolsUtils.getString(this, R.string.adaptation_rate_label_3)).append(",")
        if (b.harderTag.isSelected) sb.append(CommonToolsUtils.getString(this, R.string.adaptation_rate_label_4)).append(",")
        if (b.badTag.isSelected) sb.append(CommonToolsUtils.getString(this, R.string.adaptation_rate_label_5))
        return sb.toString()
    }

    fun toggleContentVisibility() {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift
        // when the option is toggled.
        val hide = b.notPurchased.isSelected
        val vis = if (hide) View.INVISIBLE else View.VISIBLE
        b.mainContent.visibility = vis
        b.sleepSupport.visibility = vis
        b.footerContent.visibility = vis
    }

    fun updateSubmitState() {
        // True only when all five tags are unselected; at least one selected tag enables the final
        // submit button.
        val anyUnselected = !b.easierTag.isSelected &&
                !b.betterTag.isSelected &&
                !b.greatTag.isSelected &&
                !b.harderTag.isSelected &&
                !b.badTag.isSelected
        b.submitSession1.isEnabled = !anyUnselected
    }

    /**
     * Grows the view to 1.3 times its size on both axes together over 300 ms, then snaps it back
     * to full size when the animation ends, giving a single pulse.
     */
    private fun playScaleAnimation(view: FontRTextView) {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f)
        scaleXAnimator.duration = 300L
        scaleYAnimator.duration = 300L
        val set = AnimatorSet()
        set.play(scaleXAnimator).with(scaleYAnimator)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
        })
        set.start()
    }

    /**
     * Calls the base finish directly, so the recommendation dialog check in the override is
     * skipped and the activity closes.
     */
    private fun finishFromListener() {
        CommonToolsUtils.onActivityFinish()
        super.finish()
    }

}
