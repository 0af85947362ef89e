/*
 * Shows the onboarding weight-feedback page. It estimates the date the member reaches the goal
 * weight from the current weight, goal weight and chosen loss rate, writes that date into a PAG
 * animation and a highlighted message, and logs the weight difference. The animation asset depends
 * on whether the goal is below or above the current weight. Continue and the back-navigation hook
 * both log an action and return to QuestionFragment with the questionIndex this page was given,
 * while back press pops one step.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import analytics.EventTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2FragmentWeightFeedbackBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGView
import util.AppConfig
import util.NumberParser
import math.MathUtils

class WeightFeedbackFragment : BaseOBFragment<Ob2FragmentWeightFeedbackBinding>() {

    @JvmField
    var pagView: PAGView? = null

    /**
     * The questionIndex this fragment received, defaulting to 0, is passed on so the question flow
     * resumes at the same step. requireArguments throws IllegalStateException if no arguments were
     * set.
     */
    override fun onBackNavigated() {
        EventTracker.trackAction(
            2, "",
            CommonToolsUtils.getStringInEnglish(safeActivity, R.string.weight_feedback_page_name), "skip"
        )

        val currentIndex = requireArguments().getInt("questionIndex", 0)
        showFragmentDelayed(QuestionFragment().apply {
            arguments = Bundle().apply {
                putInt("questionIndex", currentIndex)
            }
        }, 0L)
    }

    @SuppressLint("SetTextI18n")
    override fun onFirstResume() {
        // This sets light status-bar text on the given bar colour and hides the navigation bar.
        // init() applies the settings.
        ImmersionBar.with(safeActivity).apply {
            statusBarDarkFont(false, 0f)
            statusBarColor(R.color.ripple_material_dark)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }

        EventTracker.trackPage(
            2,
            "", CommonToolsUtils.getStringInEnglish(safeActivity, R.string.weight_feedback_page_name)
        )

        // Missing or unparseable weights become 0.0, so a missing goal gives a difference equal to
        // minus the current weight.
        val goalWeight = NumberParser.parseDoubleOrDefault(MemberManager.getInstance().goalWeight, 0.0)
        val currentWeight = NumberParser.parseDoubleOrDefault(MemberManager.getInstance().currentWeight, 0.0)
        val weightDiff = goalWeight - currentWeight
        // The logged value is current minus goal, rounded to one decimal. For example, current
        // 70.25 and goal 60 give a difference of -10.25, which is logged as "10.3kg". Any error
        // here is caught and printed, so tracking does not stop the page setup.
        try {
            val desc = "${BigDecimal(-1 * weightDiff).setScale(1, RoundingMode.HALF_UP).toDouble()}kg"
            EventTracker.trackAction(
                2, "",
                "当前与目前体重差值", desc
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Rate 1 maps to 0.27, rate 2 to 0.18, and any other value, including a missing preference
        // read as 0, maps to 0.36 weight units per day.
        val speed = MemberManager.getInstance().prefs.getInt("weight_loss_rate", 0)
        val speedValue = when (speed) {
            1 -> 0.27
            2 -> 0.18
            else -> 0.36
        }
        // Days needed to reach the goal weight, at least 21
        var day = Math.abs(MathUtils.round(weightDiff / speedValue))
        // abs gives the same count whether the member is losing or gaining. A difference of -10 at
        // 0.27 is about -37, giving 37 days. A difference of -3 at 0.36 is about 8 days, which is
        // raised to 21.
        if (day < 21) {
            day = 21
        }
        // The date is counted from today, so the same answers give a later date when the page is
        // opened on a later day.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, day)
        // Calendar.MONTH is zero-based, with January as 0, which matches the index order of
        // monthList.
        val month = calendar.get(Calendar.MONTH)
        val day_of_month = calendar.get(Calendar.DAY_OF_MONTH)
        val monthList = intArrayOf(
            R.string.month_short_jan,
            R.string.month_short_feb,
            R.string.month_short_mar,
            R.string.month_short_apr,
            R.string.month_short_may,
            R.string.month_short_jun,
            R.string.month_short_jul,
            R.string.month_short_aug,
            R.string.month_short_sep,
            R.string.month_short_oct,
            R.string.month_short_nov,
            R.string.month_short_dec
        )
        val monthDes = getString(monthList[month]) + " " + day_of_month
        val context = safeActivity
        // For a Chinese locale or app type "4", the code appends 日 and drops the spaces, so
        // "<month> 5" becomes "<month>5日". Otherwise the date stays "<month> 5".
        val monthDesResult = if (ResourceUtils.isChinese(safeActivity) || AppConfig.getAppType() == "4") {
            (monthDes + "日").replace(" ", "")
        } else {
            monthDes
        }
        // A difference of zero counts as the down case, so only a goal above the current weight
        // picks the up animation.
        val pagAssetPath = if (weightDiff <= 0) {
            "pag/weight_feedback_down_1.pag"
        } else {
            "pag/weight_feedback_up_1.pag"
        }
        try {
            pagView = PAGView(safeActivity)
            // The container is cleared first so it holds only the new PAGView.
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(pagView)
            // The animation plays once instead of looping.
            pagView?.setRepeatCount(1)
            val pagFile = PAGFile.Load(safeActivity.assets, pagAssetPath)
            // Registering the font yields the family name that each replaced text layer is set to.
            val pagFont = PAGFont.RegisterFont(
                context.assets,
                "fonts/BeVietnamPro-Medium.ttf"
            )
            //这里取值0，1，2对应前3个文本框
            for (i in 0 until 6) {
                val textData = pagFile.getTextData(i)
                if (textData != null) {
                    // Layers 0 and 1 both get the date, with layer 0 in faux bold, and layer 2
                    // gets the goal label. Layers 3 to 5 keep the text the file holds, and null
                    // layers are skipped.
                    if (i == 0) {
                        textData.fontFamily = pagFont.fontFamily
                        textData.text = monthDesResult
                        textData.fauxBold = true
                        pagFile.replaceText(i, textData)
                    }
                    if (i == 1) {
                        textData.fontFamily = pagFont.fontFamily
                        textData.text = monthDesResult
                        pagFile.replaceText(i, textData)
                    }
                    if (i == 2) {
                        textData.fontFamily = pagFont.fontFamily
                        textData.text = getString(R.string.weight_feedback_goal)
                        pagFile.replaceText(i, textData)
                    }
                }
            }

            // The composition is set after the text edits so it shows them. Any failure in this
            // block is printed, and the rest of the setup still runs.
            pagView?.setComposition(pagFile)
            pagView?.play()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        val userName = MemberManager.getInstance().getUserName()
        // English order is name, phrase, date. The Chinese order puts the date first and the name
        // last.
        var message = userName + " " + getString(R.string.weight_feedback_will_reach) + " " + monthDesResult
        if (ResourceUtils.isChinese(safeActivity)) {
            message = monthDesResult + getString(R.string.weight_feedback_will_reach) + userName
        }
        try {
            val builder = SpannableStringBuilder(message)
            // The date is always part of the message, so indexOf finds it. The span colours the
            // date from its start for its full length.
            val startIndex = message.indexOf(monthDesResult)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#D8FC3E")),
                startIndex,
                startIndex + monthDesResult.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.valueText.text = builder
        } catch (t: Throwable) {
            t.printStackTrace()
            // If the span setup throws, plain text keeps the message visible without the colour.
            binding.valueText.text = message
        }
        setOnClickListenerThrottled(binding.bottomButtonView) {
            binding.bottomButtonView.performHapticFeedback()
            EventTracker.trackAction(
                2, "",
                CommonToolsUtils.getStringInEnglish(safeActivity, R.string.weight_feedback_page_name),
                "continue"
            )

            // Continue passes the same questionIndex on, as the back-navigation hook does.
            val currentIndex = requireArguments().getInt("questionIndex", 0)
            showFragmentDelayed(QuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt("questionIndex", currentIndex)
                }
            }, 0L)
        }
    }

    /**
     * Back press pops one step rather than showing QuestionFragment, unlike onBackNavigated.
     */
    override fun onBackPressed() {
        EventTracker.trackAction(
            2, "",
            CommonToolsUtils.getStringInEnglish(safeActivity, R.string.weight_feedback_page_name),
            "返回"
        )
        popBackSteps(1)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Ob2FragmentWeightFeedbackBinding {
        // The layout is inflated with no parent, so the layout_ attributes on the root are not
        // turned into layout params.
        val viewRoot =
            inflater.inflate(R.layout.ob2_fragment_weight_feedback, null, false)
        // Id of the first required child view that is missing
        var missingId = R.id.bottom_button_view
        val bottomButton = ViewBindings.findChildViewById<Ob2BottomButtonView>(viewRoot, R.id.bottom_button_view)
        if (bottomButton != null) {
            missingId = R.id.ob2_fragment_weight_feedback_layout
            // Some lookups only check that a view is present. The layout, status-bar view and text
            // views checked this way must exist, but they are not kept in the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(viewRoot, R.id.ob2_fragment_weight_feedback_layout) != null) {
                missingId = R.id.pag_container
                val pagContainer = ViewBindings.findChildViewById<LinearLayout>(viewRoot, R.id.pag_container)
                if (pagContainer != null) {
                    missingId = R.id.just_stretch_after_practice_status_bar
                    if (ViewBindings.findChildViewById<StatusBarView>(viewRoot, R.id.just_stretch_after_practice_status_bar) != null) {
                        missingId = R.id.ob2_fragment_weight_feedback_text
                        if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(viewRoot, R.id.ob2_fragment_weight_feedback_text) != null) {
                            missingId = R.id.highlight_text
                            val tvMessage =
                                ViewBindings.findChildViewById<CustomGothamBoldTextView>(viewRoot, R.id.highlight_text)
                            if (tvMessage != null) {
                                missingId = R.id.tv_title
                                if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(viewRoot, R.id.tv_title)
                                    != null
                                ) {
                                    return Ob2FragmentWeightFeedbackBinding(
                                        viewRoot as RConstraintLayout, bottomButton, pagContainer,
                                        tvMessage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup fails. Because each lookup sets missingId just before
        // searching, it names the first absent view.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
