/*
 * Shows a results screen built from values stored in MemberManager preferences: goal body areas,
 * injuries, weight, height, BMI, fitness level and plan title, plus a plan preview list.
 * inflateBinding builds the view binding through checked id lookups. initView then fills and
 * arranges those views, and isReEntry picks between a first-pass layout and a re-entry layout for
 * the BMI bar, images and tracking codes. The continue button returns RESULT_OK and opens the
 * welcome guide. The back icon and
 * the back key both go through onBackPressedTrack, which only logs and finishes while the controls
 * are visible. Content appears 300 ms after setup, and scrolling keeps pendingState updated.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import analytics.EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.kgToLb
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObNewGenerateResultBinding
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutObGenerateBmiBinding
import dance.fit.zumba.weightloss.danceburn.ob.adapter.PlanPreviewAdapter
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewWelcomeGuideActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView
import dance.fit.zumba.weightloss.danceburn.view.UnderLineTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import org.libpag.PAGView
import onboarding.presenter.ObPresenter
import rx.RxEventBus
import source.ApiConfig
import utils.DensityUtils
import utils.NumberParser

/**
 * Uses ObPresenter from createPresenter; the binding returned by inflateBinding is later cast back
 * to ActivityObNewGenerateResultBinding in initView and onBackPressedTrack.
 */
class ObNewGenerateResultActivity : BaseMvpActivity<ObPresenter, ViewBinding>() {
    var pagView: PAGView? = null

    /**
     * Written only by the nested scroll listener in initView. It becomes 1 while scrollY is at or
     * below the root's measured height and 3 beyond it, and stays 0 until the first scroll event.
     */
    var pendingState = 0
    /**
     * Holds the set most recently built by startAnimatorSet. A new call replaces the reference,
     * and the earlier set is not cancelled here.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Reads the "is_re_entry_ob" intent extra on first access and caches it, so later changes to
     * the intent do not affect isReEntry. A launch without the extra counts as false.
     */
    private val reEntryFlag: Boolean by lazy {
        intent.getBooleanExtra("is_re_entry_ob", false)
    }

    /**
     * Inflates the layout without a parent and resolves every child view in a fixed order, then
     * passes the found views to the generated binding constructor. Any lookup that returns null
     * ends the labeled run block early, and the function then throws with the resource name of the
     * id that failed.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_ob_new_generate_result, null, false)
        // Always holds the id about to be looked up, so the exception at the end can name exactly
        // the view that was absent.
        var missingId = R.id.coach_image
        run bind@{
            // A null result here returns from the bind block only, not from the function, so
            // control falls through to the throw below.
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_bottom_button
            val obBottomButton = ViewBindings.findChildViewById<ObBottomButtonView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob2_bottom_button
            val ob2BottomButton = ViewBindings.findChildViewById<Ob2BottomButtonView>(rootView, missingId) ?: return@bind
            missingId = R.id.bottom_button_view
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.first_container
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.back_image
            val rConstraintLayoutOne = ViewBindings.findChildViewById<RConstraintLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.r_constraint_layout_two
            val rConstraintLayoutTwo = ViewBindings.findChildViewById<RConstraintLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.new_interrupt_exit_reminder_image
            // The result is discarded, but the lookup still requires this view to exist; its
            // absence aborts inflation the same way as the kept views.
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_generate_bmi_group
            ViewBindings.findChildViewById<Group>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_generate_bmi_image_3
            val imageViewTwo = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_generate_bmi_image_4
            val imageViewThree = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.image_view_four
            val imageViewFour = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.image_view_five
            val imageViewFive = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.image_view_six
            val imageViewSix = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.resizable_image_view
            val resizableImageView = ViewBindings.findChildViewById<ResizableImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.image_view_seven
            val imageViewSeven = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_generate_bmi_layout
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.image_view_eight
            val imageViewEight = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.bmi_root
            val bmiRoot = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            // The included BMI layout has its own id counter and its own failure path: a missing
            // child there throws at once instead of falling back to the outer missingId.
            var bmiMissingId = R.id.ob_generate_bmi_image
            // the included BMI layout reports its own missing child id
            val bmiLayout = run bmi@{
                val firstIcon = ViewBindings.findChildViewById<ImageView>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.ob_generate_bmi_image_2
                val secondIcon = ViewBindings.findChildViewById<ImageView>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.ob_generate_bmi_layout_2
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.background_view
                val backgroundView = ViewBindings.findChildViewById<RView>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.first_text
                val firstText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.ob_generate_bmi_text
                val secondText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.bottom_line
                val bmiViewOne = ViewBindings.findChildViewById<View>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.bottom_dashed_line
                val bmiViewTwo = ViewBindings.findChildViewById<View>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.third_divider
                val bmiViewThree = ViewBindings.findChildViewById<View>(bmiRoot, bmiMissingId) ?: return@bmi null
                bmiMissingId = R.id.fourth_divider
                val bmiViewFour = ViewBindings.findChildViewById<View>(bmiRoot, bmiMissingId) ?: return@bmi null
                // Casting bmiRoot assumes the included layout's root is a ConstraintLayout; any
                // other root type fails here with a cast exception rather than a missing-view
                // error.
                LayoutObGenerateBmiBinding(
                    bmiRoot as ConstraintLayout,
                    firstIcon, secondIcon, contentLayout, backgroundView, firstText,
                    secondText, bmiViewOne, bmiViewTwo, bmiViewThree, bmiViewFour
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + bmiRoot.resources.getResourceName(bmiMissingId)
            )
            missingId = R.id.button_layout
            val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_layout
            val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@bind
            // The inflated root itself is the RFrameLayout. It is passed twice to the binding, as
            // the binding root and as the rFrameLayoutTwo field that initView styles and measures.
            val rFrameLayoutTwo = rootView as RFrameLayout
            missingId = R.id.under_line_text_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@bind
            missingId = androidx.media.R.id.title
            val underLineTextView = ViewBindings.findChildViewById<UnderLineTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_one
            val mediumTextViewOne = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_2
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.bold_text_view_one
            val boldTextViewOne = ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_3
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_two
            val mediumTextViewTwo = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_three
            val mediumTextViewThree = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.level_text
            val mediumTextViewFour = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.font_text_view_one
            val fontTextViewOne = ViewBindings.findChildViewById<FontRTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.font_text_view_two
            val fontTextViewTwo = ViewBindings.findChildViewById<FontRTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.font_text_view_three
            val fontTextViewThree = ViewBindings.findChildViewById<FontRTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.bold_text_view_two
            val boldTextViewTwo = ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_4
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.bold_text_view_three
            val boldTextViewThree = ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_5
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_five
            val mediumTextViewFive = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_six
            val mediumTextViewSix = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_seven
            val mediumTextViewSeven = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_eight
            val mediumTextViewEight = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_6
            ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.medium_text_view_nine
            val mediumTextViewNine = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_7
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.bold_text_view_four
            val boldTextViewFour = ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_text_8
            ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_2
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_3
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.view_one
            val viewOne = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            missingId = R.id.view_two
            val viewTwo = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_4
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_5
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_6
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.left_glow_view
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.middle_glow_view
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_7
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            missingId = R.id.view_three
            val viewThree = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            missingId = R.id.divider_view
            ViewBindings.findChildViewById<Guideline>(rootView, missingId) ?: return@bind
            missingId = R.id.view_four
            val viewFour = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            missingId = R.id.view_five
            val viewFive = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind
            missingId = R.id.ob_new_generate_result_view_8
            ViewBindings.findChildViewById<RView>(rootView, missingId) ?: return@bind
            // This return leaves inflateBinding directly, so the throw below runs only after some
            // lookup has exited the bind block.
            return ActivityObNewGenerateResultBinding(
                rFrameLayoutTwo,
                imageView, obBottomButton, ob2BottomButton, frameLayout, constraintLayout,
                rConstraintLayoutOne, rConstraintLayoutTwo, imageViewTwo, imageViewThree, imageViewFour,
                imageViewFive, imageViewSix, resizableImageView, imageViewSeven, linearLayout,
                imageViewEight, bmiLayout, nestedScrollView, relativeLayout,
                rFrameLayoutTwo, recyclerView, underLineTextView, mediumTextViewOne, boldTextViewOne,
                mediumTextViewTwo, mediumTextViewThree, mediumTextViewFour, fontTextViewOne, fontTextViewTwo,
                fontTextViewThree, boldTextViewTwo, boldTextViewThree, mediumTextViewFive, mediumTextViewSix,
                mediumTextViewSeven, mediumTextViewEight, mediumTextViewNine, boldTextViewFour, viewOne,
                viewTwo, viewThree, viewFour, viewFive
            )
        }
        // Reports the last id assigned to missingId, which is the lookup that returned null.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override fun getStatusBarColor(): Int {
        return R.color.C_2E2E2E
    }

    override fun createPresenter(): ObPresenter? {
        return ObPresenter()
    }

    /**
     * Fills every section from stored values in one pass. Several views are hidden first and then
     * shown conditionally, and the main content is hidden until a 300 ms delayed post reveals it.
     */
    override fun setupViews() {
        val vb = binding as ActivityObNewGenerateResultBinding
        // The page id is 10 on re-entry and 2 otherwise; the same pair is used for the back click
        // in onBackPressedTrack.
        EventTracker.trackPageShow(
            if (isReEntry()) 10 else 2,
            MemberManager.getInstance().getTrackSource(),
            CommonToolsUtils.getStringInEnglish(this, R.string.gender)
        )

        // Posts event code 1011 to RxEventBus every time initView runs.
        RxEventBus.getInstance().onNext(1011)
        // The "is_new_style_ob" extra picks which bottom button variant is visible. Only the new
        // style also restyles the root from array_items_gradient and shows resizableImageView.
        if (intent.getBooleanExtra(
                "is_new_style_ob",
                false
            )
        ) {
            vb.rFrameLayoutTwo.helper.setBackgroundColors(
                resources.getIntArray(R.array.array_items_gradient)
            )
            vb.rFrameLayoutTwo.helper.setGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            show(vb.resizableImageView)
            hide(vb.obBottomButton)
            show(vb.ob2BottomButton)
        } else {
            show(vb.obBottomButton)
            hide(vb.ob2BottomButton)
        }
        // On devices that DensityUtils reports as all-screen, the continue button container gets a
        // 16 dp bottom margin. Reassigning layoutParams is what applies the changed margin.
        if (DensityUtils.isAllScreenDevice(this@ObNewGenerateResultActivity)) {
            val params =
                vb.frameLayout.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = DensityUtils.dp2px(16)
            vb.frameLayout.layoutParams = params
        }
        // Both button variants get the same title, so whichever one is visible reads the same.
        vb.obBottomButton.setButtonTitle(getString(R.string.ob_button_field_continue))
        vb.ob2BottomButton.setButtonTitle(getString(R.string.ob_button_field_continue))
        // The whole frameLayout acts as the continue control. Tapping it reports RESULT_OK to the
        // caller, opens the welcome guide with the same extras and closes the screen, and the
        // throttled listener limits repeated taps.
        setOnClickListenerThrottled(vb.frameLayout, {
            setResult(RESULT_OK)
            startActivity(intent.setClass(this, ObNewWelcomeGuideActivity::class.java))
            finish()
        })
        // The top-left icon uses the same path as the hardware back key, including its visibility
        // checks.
        setOnClickListenerThrottled(vb.imageView, {
            onBackPressedTrack()
        })
        // On a first pass the back icon is made invisible rather than removed. onBackPressedTrack
        // checks for INVISIBLE to ignore back in that state.
        if (!isReEntry()) {
            makeInvisible(vb.imageView)
        }
        // The injury views start hidden and are shown again only by the injury branch below, which
        // runs only on a first pass.
        hide(vb.mediumTextViewTwo)
        hide(vb.mediumTextViewThree)
        hide(vb.viewThree)
        val adapter = PlanPreviewAdapter(this)
        if (!isReEntry()) {
            // "ob_injured_area" holds comma-separated codes. An empty value or exactly "4" leaves
            // the injury views hidden.
            val injuredAreas =
                MemberManager.getInstance().preferences.getString("ob_injured_area", "")
            if (!TextUtils.isEmpty(injuredAreas) && injuredAreas != "4") {
                show(vb.mediumTextViewTwo)
                show(vb.mediumTextViewThree)
                show(vb.viewThree)
                // Maps each code to a label and joins them with ", ". For example, "1,2" becomes
                // the lumbar label, a comma, then the knee label. Any code other than 1, 2 or 3
                // contributes an empty entry that still gets a separator.
                vb.mediumTextViewTwo.text = injuredAreas.split(",")
                    .map { s: String? ->
                        if (s == "1") {
                            return@map getString(R.string.ob_injuries_lumbar)
                        }
                        if (s == "2") {
                            return@map getString(R.string.ob_injuries_knee)
                        }
                        if (s == "3") {
                            return@map getString(R.string.ob_personal_belly)
                        }
                        ""
                    }.joinToString(", ")
                // Cloning the current constraints and reconnecting only relativeLayout's top keeps
                // every other constraint as it was.
                val constraintSet = ConstraintSet()
                constraintSet.clone(vb.constraintLayout)
                constraintSet.connect(
                    vb.relativeLayout.id,
                    ConstraintSet.TOP,
                    vb.rConstraintLayoutOne.id,
                    ConstraintSet.TOP
                )
                // The delayed transition has to begin before applyTo so that the constraint change
                // animates instead of jumping.
                TransitionManager.beginDelayedTransition(vb.constraintLayout)
                constraintSet.applyTo(vb.constraintLayout)
            }
        }
        vb.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        // The adapter always receives the same four fixed keys, whatever the stored answers are.
        adapter.setItems(
            listOf(
                "1",
                "2",
                "3",
                "4"
            )
        )
        val subTitle = MemberManager.getInstance().getSubTitle()
        vb.mediumTextViewNine.text = subTitle
        // An empty, null or "0" weight shows nothing. Otherwise the stored string gets a "kg"
        // suffix, or is converted by kgToLb and gets "lb" when the unit setting is not kg.
        vb.boldTextViewFour.text = MemberManager.getInstance().getWeight().let {
            if (it.isNullOrEmpty() || it == "0") return@let ""
            return@let if (MemberManager.getInstance().isKgUnit()) {
                "${it}kg"
            } else {
                "${it.kgToLb()}lb"
            }
        }
        // The height text comes straight from preferences with "165cm" as the default. The BMI
        // below uses the separate numeric getHeight value.
        vb.boldTextViewOne.text = MemberManager.getInstance().preferences.getString(
            "ob_height_value",
            "165cm"
        )
        // A height of 0 is replaced by 165 so that the BMI division never uses a zero height.
        val heightValue = MemberManager.getInstance().getHeight().let {
            return@let if (it == 0) 165 else it
        }
        // An unparsable weight becomes 0.0, which gives a BMI of zero and pins the marker at the
        // left end in both layouts.
        val weightValue = NumberParser.parseDouble(MemberManager.getInstance().getWeight(), 0.0)
        // The ENGLISH symbols force a dot as the decimal separator. Without them, some locales
        // would produce a comma, and the later toFloat calls would fail to parse bmiValue.
        val df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
        // BMI is kg divided by metres squared, rounded to one decimal. For example, 60 kg at 165
        // cm gives 60 / 1.65² = 60 / 2.7225 ≈ 22.04, formatted as "22.0".
        val bmiValue = df.format(weightValue / (heightValue / 100.toDouble()).pow(2))
        vb.bmiLayout.firstText.text = "BMI $bmiValue"
        // The first-pass layout hides contentLayout and firstIcon and positions secondIcon along a
        // single linear scale; the re-entry branch does the reverse.
        if (!isReEntry()) {
            hide(vb.bmiLayout.contentLayout)
            hide(vb.bmiLayout.firstIcon)
            val position: Float
            // All three bands use one linear map in which BMI 8.5 sits at 0 and 34.9 (8.5 + 26.4)
            // sits at 1; only the label and colour differ per band. For example, 22.0 gives 13.5 /
            // 26.4 ≈ 0.511. Values above 24.9 fall into the last band.
            position = if (bmiValue.toFloat() < 18.5f) {
                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_one)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#2E96E6",
                        "#ffffff"
                    )
                )
                (bmiValue.toFloat() - 8.5f) / 26.400002f
            } else if (bmiValue.toFloat() in 18.5f..24.9f) {
                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_two)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#42BE57",
                        "#ffffff"
                    )
                )
                (bmiValue.toFloat() - 8.5f) / 26.400002f
            } else {
                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_three)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#FF5717",
                        "#ffffff"
                    )
                )
                (bmiValue.toFloat() - 8.5f) / 26.400002f
            }
            // Clamps the position to 0..1, because BMI below 8.5 or above 34.9 would otherwise
            // give a bias outside the valid range.
            var position1 = if (position < 0) {
                0f
            } else if (position > 1) {
                1f
            } else {
                position
            }
            // Changing horizontalBias on the existing params shifts the icon within its
            // constraints.
            val layoutParams =
                vb.bmiLayout.secondIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = position1
        } else {
            // The re-entry layout hides backgroundView and secondIcon and positions firstIcon on a
            // scale split into three equal thirds.
            hide(vb.bmiLayout.backgroundView)
            hide(vb.bmiLayout.secondIcon)
            var position1: Float
            val position: Float
            // Each BMI band owns one third of the bar, so the band edges land at 0.333 and 0.666.
            val offset = 0.333f
            if (bmiValue.toFloat() < 18.5f) {
                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_one)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#F5A623",
                        "#ffffff"
                    )
                )
                // BMI below 10 pins to 0. From 10 to 18.5 the position rises across the first
                // third; for example, 14.25 gives 0.333 × 4.25 / 8.5 ≈ 0.167.
                position = if (bmiValue.toFloat() < 10) {
                    0f
                } else {
                    offset * (bmiValue.toFloat() - 10) / 8.5f
                }
            } else if (bmiValue.toFloat() in 18.5f..24.0f) {

                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_two)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#D8FC3E",
                        "#ffffff"
                    )
                )
                // The range 18.5..24.0 fills the second third. For example, 22.0 gives 0.333 × 3.5
                // / 5.5 + 0.333 ≈ 0.545.
                position =
                    offset * (bmiValue.toFloat() - 18.5f) / 5.5f + offset
            } else {   //>24.0
                vb.bmiLayout.secondText.setText(R.string.goal_ob_bmi_text_three)
                vb.bmiLayout.firstText.setTextColor(
                    parseColorOrDefault(
                        "#FF63EC",
                        "#ffffff"
                    )
                )
                // BMI above 40 pins to 1. From 24 to 40 the position fills the last third,
                // reaching 0.999 at 40. Values such as 24.5 land here in this layout but fall in
                // the middle band of the first-pass layout.
                position = if (bmiValue.toFloat() > 40) {
                    1f
                } else {
                    offset * (bmiValue.toFloat() - 24) / 16f + offset * 2
                }
            }
            // No clamp is applied here; the pins at 10 and 40 keep the result within 0..1.
            position1 = position
            val layoutParams =
                vb.bmiLayout.firstIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = position1
        }

        // "ob_body_areas" holds comma-separated codes and defaults to "1". All the checks below
        // use substring contains on the raw string, not on the split items.
        val bodyArea =
            MemberManager.getInstance().preferences.getString("ob_body_areas", "1")
        // A "5" anywhere in the string means the whole body: one combined label here, and all four
        // area images below.
        if (bodyArea.contains("5")) {
            vb.mediumTextViewOne.text =
                resources.getString(R.string.ob_personal_entire_body)
        } else {
            // Maps codes 1, 3, 6 and 4 to labels joined with ", ". For example, "3,4" gives the
            // arms label, a comma, then the legs label. Unknown codes add empty entries.
            vb.mediumTextViewOne.text = bodyArea.split(",")
                .filter { s: String -> !"5".equals(s) }
                .map { s: String? ->
                    if ("1".equals(s)) {
                        return@map resources.getString(R.string.ob_personal_belly)
                    }
                    if ("3".equals(s)) {
                        return@map resources.getString(R.string.ob_personal_arms)
                    }
                    if ("6".equals(s)) {
                        return@map resources.getString(R.string.ob_personal_hips_butt)
                    }
                    if ("4".equals(s)) {
                        return@map resources.getString(R.string.ob_personal_legs)
                    }
                    ""
                }.joinToString(", ")
        }
        // Gender 2 selects the man image set. Images are set only for areas found in bodyArea, so
        // unselected areas keep whatever the layout gives them.
        if (MemberManager.getInstance().getGender() == 2) {
            vb.imageViewTwo.setImageResource(R.drawable.ic_ob_man)
            if (bodyArea.contains("5")) {
                vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly)
                vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms)
                vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt)
                vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs)
            } else {
                if (bodyArea.contains("1")) {
                    vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly)
                }
                if (bodyArea.contains("3")) {
                    vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms)
                }
                if (bodyArea.contains("6")) {
                    vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt)
                }
                if (bodyArea.contains("4")) {
                    vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs)
                }
            }
        } else {
            // The "_us" woman set is used only when ApiConfig.channel equals 6 and this is a first
            // pass. A re-entry on that channel falls back to the regular woman set.
            if (ApiConfig.channel == 6 && !isReEntry()) {
                vb.imageViewTwo.setImageResource(R.drawable.ic_ob_woman_us)
                if (bodyArea.contains("5")) {
                    vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly_us)
                    vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms_us)
                    vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt_us)
                    vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs_us)
                } else {
                    if (bodyArea.contains("1")) {
                        vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly_us)
                    }
                    if (bodyArea.contains("3")) {
                        vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms_us)
                    }
                    if (bodyArea.contains("6")) {
                        vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt_us)
                    }
                    if (bodyArea.contains("4")) {
                        vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs_us)
                    }
                }
            } else {
                vb.imageViewTwo.setImageResource(R.drawable.ic_ob_woman)
                if (bodyArea.contains("5")) {
                    vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly_woman)
                    vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms_woman)
                    vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt_woman)
                    vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs_woman)
                } else {
                    if (bodyArea.contains("1")) {
                        vb.imageViewThree.setImageResource(R.drawable.ic_ob_belly_woman)
                    }
                    if (bodyArea.contains("3")) {
                        vb.imageViewFour.setImageResource(R.drawable.ic_ob_arms_woman)
                    }
                    if (bodyArea.contains("6")) {
                        vb.imageViewFive.setImageResource(R.drawable.ic_ob_hips_butt_woman)
                    }
                    if (bodyArea.contains("4")) {
                        vb.imageViewSix.setImageResource(R.drawable.ic_ob_legs_woman)
                    }
                }
            }
        }
        vb.imageViewEight.setImageResource(R.drawable.ic_ob_result_duration)
        vb.mediumTextViewFive.text = getString(R.string.txt_duration)
        vb.mediumTextViewSix.text = getString(R.string.metabolic)
        vb.mediumTextViewSeven.text = getString(R.string.ob_goal_systematic_training)
        // The eighth text is cleared explicitly, so it shows nothing regardless of the layout's
        // text.
        vb.mediumTextViewEight.text = ""
        // Level "0" and "1" share the first image, text and selected chip. "2" and "3" each have
        // their own. Any other value, including the empty default, selects none of them.
        val level = MemberManager.getInstance().preferences.getString("ob_level", "")
        if ("1" == level || "0" == level) {
            vb.imageViewSeven.setImageResource(R.drawable.ic_ob_generate_ball_one)
            vb.boldTextViewTwo.setText(R.string.goal_text_one)
            vb.fontTextViewOne.setSelected(true)
        } else if ("2" == level) {
            vb.imageViewSeven.setImageResource(R.drawable.ic_ob_generate_ball_two)
            vb.boldTextViewTwo.setText(R.string.goal_text_two)
            vb.fontTextViewTwo.setSelected(true)
        } else if ("3" == level) {
            vb.imageViewSeven.setImageResource(R.drawable.ic_ob_generate_ball_three)
            vb.boldTextViewTwo.setText(R.string.goal_text_three)
            vb.fontTextViewThree.setSelected(true)
        }
        vb.mediumTextViewFour.text = MemberManager.getInstance().getPlanTitle()
        // Hides the content and the continue button, then shows them 300 ms later. Until then,
        // onBackPressedTrack finds frameLayout GONE and returns without finishing.
        hide(vb.constraintLayout)
        hide(vb.frameLayout)
        vb.constraintLayout.postDelayed({
            show(vb.constraintLayout)
            show(vb.frameLayout)
        }, 300)
        // Compares the scroll offset against the root's current measured height on every scroll
        // event and records the result in pendingState.
        vb.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = vb.rFrameLayoutTwo.measuredHeight
            pendingState = if (scrollY <= height) 1 else 3
        })
    }

    /**
     * Plays every animator in the list at once for the shared duration and interpolator, then runs
     * function when the whole set ends.
     */
    fun startAnimatorSet(
        list: ArrayList<Animator?>,
        duration: Long,
        interpolator: Interpolator?,
        function: () -> Unit
    ) {
        animatorSet = AnimatorSet()
        // Setting the duration on the set overrides the durations of the child animators.
        animatorSet!!.duration = duration
        animatorSet?.interpolator = interpolator
        animatorSet?.playTogether(list)
        animatorSet?.start()
        // onAnimationEnd also fires after cancel(), so function runs whether the set completes or
        // is cancelled.
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                function()
            }
        })
    }

    /**
     * Shared by the back icon and the hardware back key. It returns early while imageView is
     * INVISIBLE or frameLayout is GONE; otherwise it logs the click with the same 10 or 2 page id
     * as initView and closes the screen without setting a result.
     */
    fun onBackPressedTrack() {
        val vb = binding as ActivityObNewGenerateResultBinding
        if (vb.imageView.visibility == View.INVISIBLE) {
            return
        }
        if (vb.frameLayout.visibility == View.GONE) {
            return
        }
        EventTracker.trackButtonClick(
            if (isReEntry()) 10 else 2,
            MemberManager.getInstance().getTrackSource(),
            CommonToolsUtils.getStringInEnglish(this, R.string.gender),
            "\u8fd4\u56de"
        )
        finish()
    }

    /**
     * Delegates to the lazily read intent flag, so every caller sees one value for the activity's
     * lifetime.
     */
    fun isReEntry(): Boolean {
        return reEntryFlag
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Consumes BACK on ACTION_DOWN and routes it through onBackPressedTrack, so the default back
     * handling never runs for this key and the visibility checks decide whether the screen closes.
     * Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackPressedTrack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
