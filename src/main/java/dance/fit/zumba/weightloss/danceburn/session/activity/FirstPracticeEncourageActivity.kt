/*
 * Builds the screen's view binding, fills it from the launching intent's extras and leaves for
 * SessionCompleteActivity on close. inflateBinding checks every required child view in order and
 * keeps seven of them in the binding. handleEventOnCreate casts that binding back to
 * ActivityFirstPracticeEncourageBinding, shows the "level", "calories" and "minutes" extras, and
 * lets the button call finish. The overridden finish passes this same intent on, with
 * "isFirstPractice" added.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.Tracker
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityFirstPracticeEncourageBinding
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.TaxTextFormatter
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import extensions.throttleClick
import statusbar.StatusBarUtils

//首次完成课程后引导界面
class FirstPracticeEncourageActivity : BaseActivity<ViewBinding>() {

    /**
     * Inflates without a parent, then looks up each required child in order and stops at the first
     * one that is missing.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_first_practice_encourage, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btn
        // A lookup that returns null leaves the run block through return@run, so missingId still
        // holds the failing ID. Only when every lookup succeeds does the return at the end leave
        // the method with a binding.
        run {
            val btn = ViewBindings.findChildViewById<ObBottomButtonView>(view, missingId) ?: return@run
            missingId = R.id.first_practice_encourage_image
            // Lookups whose results are thrown away only check that the view exists; the binding
            // does not hold them.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.first_text_view
            ViewBindings.findChildViewById<RView>(view, missingId) ?: return@run
            missingId = R.id.first_practice_encourage_view
            ViewBindings.findChildViewById<RView>(view, missingId) ?: return@run
            missingId = R.id.iv_image
            ViewBindings.findChildViewById<RView>(view, missingId) ?: return@run
            missingId = R.id.headline_text
            val headlineText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId) ?: return@run
            missingId = R.id.first_practice_encourage_text
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = R.id.first_practice_encourage_text_2
            val subtitleText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_nickname
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_pay
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = R.id.local_price_view
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = R.id.medium_text
            val mediumText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = R.id.caption_text
            val captionText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId) ?: return@run
            missingId = R.id.detail_text
            val footerText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId) ?: return@run
            // Only seven of the fourteen views found are kept. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return ActivityFirstPracticeEncourageBinding(
                view as ConstraintLayout,
                btn, headlineText, subtitleText, mediumText, captionText, footerText
            )
        }
        // Reached only after a failed lookup. The numeric ID is turned into its full resource name
        // so the exception names the missing view, for example tv_pay if that lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getThemeResId() = R.color.highlighted_text_material_dark

    /**
     * binding is typed as plain ViewBinding, so every use here casts it to the concrete binding
     * built in inflateBinding.
     */
    override fun handleEventOnCreate() {
        StatusBarUtils.applyTo(this, (binding as ActivityFirstPracticeEncourageBinding).footerText)
        (binding as ActivityFirstPracticeEncourageBinding).mediumText.text = TaxTextFormatter.format(
            getString(R.string.plus_benefit_title_2),
            Color.parseColor("#FFFFFF")
        )
        (binding as ActivityFirstPracticeEncourageBinding).btn.setButtonTitle(getString(R.string.plus_benefit_description_2))
        (binding as ActivityFirstPracticeEncourageBinding).subtitleText.text = intent.getIntExtra("level", 1).toString()
        (binding as ActivityFirstPracticeEncourageBinding).headlineText.text = intent.getIntExtra("calories", 0).toString()
        (binding as ActivityFirstPracticeEncourageBinding).captionText.text = intent.getIntExtra("minutes", 0).toString()
        (binding as ActivityFirstPracticeEncourageBinding).btn.throttleClick {
            // This calls the overridden finish below, so the button also opens
            // SessionCompleteActivity.
            finish()
        }
        Tracker.track(10074, "")
    }

    override fun finish() {
        super.finish()
        // The extra goes into this activity's own intent. That intent is then re-targeted, so
        // SessionCompleteActivity gets the incoming extras plus isFirstPractice = true.
        intent.putExtra("isFirstPractice", true)
        if (intent == null) {
            startActivity(Intent(this, SessionCompleteActivity::class.java))
        } else {
            // setClass changes the target of the existing Intent object instead of building a new
            // one, which keeps every extra it already carries.
            intent.setClass(this, SessionCompleteActivity::class.java)
            startActivity(intent)
        }
    }
}
