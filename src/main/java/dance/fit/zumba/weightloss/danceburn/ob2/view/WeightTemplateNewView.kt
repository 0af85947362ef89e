/*
 * Builds an onboarding question view where the user picks a body weight on a ruler in kilograms or
 * pounds. It either shows a BMI gauge for the current weight or, when templateType is 6, rates a
 * goal weight against the stored weight. init inflates the layout, wires the ruler listener, picks
 * a starting value and unit, and hooks the two unit toggles. switchToKgMode and switchToLbMode set
 * the ruler's range and step, then push the cached kgValue or lbValue into it. The ruler callback
 * reads the shown text back, refreshes the labels and writes the answer to question.option[0],
 * passing pound text through lbToKg first.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trimTrailingZeros
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob.view.RulerView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import utils.DensityUtils
import utils.NumberParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * tvUnitType1 is the pound toggle and tvUnitType2 the kilogram toggle, as switchToLbMode and
 * switchToKgMode set them. Every branch below tests tvUnitType1.isSelected to know the active
 * unit.
 */
class WeightTemplateNewView(context: Context, question: ObQuestion) :
    BaseObOptionView(context, question) {
    private lateinit var tvBmiDesc: TextView
    private lateinit var tvBmi: FontRTextView

    private lateinit var tvBmiStatus: FontRTextView
    private lateinit var ruler: RulerView
    private lateinit var tvUnit: TextView

    private lateinit var tvUnitType1: TextView
    private lateinit var tvUnitType2: TextView
    private lateinit var ivBmiBg: ImageView
    private lateinit var ivBmiArrow: ImageView
    private lateinit var tvResult: TextView
    private lateinit var tvGoalsTitle: FontRTextView
    private lateinit var tvGoalsContent: TextView
    private lateinit var tvGoalsSubTitle: TextView
    private lateinit var ivGoalsBg: ImageView
    private lateinit var groupCurrentWeight: ConstraintLayout
    /**
     * Cached ruler value for kilogram mode, limited to 19..250 by switchToKgMode. It is set to 0
     * when a drag starts in pound mode, so the kg toggle rebuilds it from the shown text.
     */
    private var kgValue: Float = 0f
    /**
     * Cached ruler value for pound mode, limited to 40..550 by switchToLbMode. It is set to 0 when
     * a drag starts in kilogram mode.
     */
    private var lbValue: Float = 0f
    /**
     * Last value seen by onValueChange, used to fire haptic feedback only when the value really
     * moves.
     */
    var lastValue: Float = 0f
    override fun init() {
        inflate(context, R.layout.view_ob_body_weight_new, this)
        tvResult = findViewById(R.id.tv_result)
        tvBmi = findViewById(R.id.tv_bmi)
        tvBmiStatus = findViewById(R.id.tv_bmi_status)
        tvBmiDesc = findViewById(R.id.tv_bmi_desc)
        ruler = findViewById(R.id.ruler_view)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type1)
        tvUnitType2 = findViewById(R.id.tv_unit_type2)
        ivBmiBg = findViewById(R.id.iv_bmi_bg)
        ivBmiArrow = findViewById(R.id.iv_bmi_arrow)
        val ivBmiIndicator: ImageView = findViewById(R.id.option_view)

        tvGoalsTitle = findViewById(R.id.tv_goals_title)
        tvGoalsContent = findViewById(R.id.tv_goals_content)
        tvGoalsSubTitle = findViewById(R.id.tv_goals_sub_title)
        ivGoalsBg = findViewById(R.id.iv_goals_bg)

        val viewTop = findViewById<View>(R.id.view_top)
        viewTop.apply {
            val paramsTop = layoutParams
            // The top spacer takes 5% of the screen height, for example 100 px on a 2000 px tall
            // screen.
            paramsTop.height = (DensityUtils.getScreenHeight(context) * 0.05).toInt()
        }

        groupCurrentWeight = findViewById(R.id.current_weight_group)
        var groupGoalWeight = findViewById<ConstraintLayout>(R.id.goal_weight_group)
        // Template 6 asks for a goal weight and shows the goal panel. Any other template asks for
        // the current weight and shows the BMI gauge, whose container is kept in
        // groupCurrentWeight for the constraint work below.
        when (question.question.templateType) {
            6 -> {
                groupCurrentWeight.hide()
                groupGoalWeight.show()
            }

            else -> {
                groupCurrentWeight.show()
                groupGoalWeight.hide()
            }
        }


        ruler.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            // Dragging in one unit voids the cached value of the other unit, so the next toggle
            // recomputes it from tvResult instead of showing a stale number.
            override fun onDragStart() {
                if (tvUnitType1.isSelected) {
                    kgValue = 0f
                } else {
                    lbValue = 0f
                }
            }

            // Every ruler change flows through here. The text is set first, and all later steps
            // parse tvResult rather than value, so the label and the computations always agree.
            @SuppressLint("SetTextI18n")
            override fun onValueChange(value: Float) {
                if (tvUnitType1.isSelected) {
                    tvResult.text = value.toString().trimTrailingZeros()
                } else {
                    tvResult.text = value.toString()
                }

                // Both branches turn the shown text into kilograms. In pound mode they divide by
                // 2.2 and round half-up to one decimal, for example 154 lb becomes 70.0 kg.
                when (question.question.templateType) {
                    6 -> {
                        var targetWeightValue: Double
                        if (tvUnitType1.isSelected) {
                            val kgValue = NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f
                            targetWeightValue = BigDecimal(kgValue).setScale(1, RoundingMode.HALF_UP)
                                .toDouble()
                        } else {
                            targetWeightValue = NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                        }
                        // The stored current weight is treated as kilograms, with 60 used when it
                        // cannot be parsed.
                        val weight =
                            NumberParser.parseDouble(MemberManager.getInstance().getWeight(), 60.0)


                        // **Use BigDecimal for precise calculations**
                        val weightBigDecimal = BigDecimal(weight)
                        val targetWeightBigDecimal = BigDecimal(targetWeightValue)

                        // **Calculate the absolute difference between weight and target weight**
                        val weightDifferenceBigDecimal =
                            weightBigDecimal.subtract(targetWeightBigDecimal).abs()

                        val weightDifference = weightDifferenceBigDecimal.toFloat()
                        // **Calculate the percentage difference relative to the current weight**
                        val percentageDifference = (weightDifference / weight * 100).roundToInt()
                        var color = resources.getColor(R.color.color_31324b)
                        // The bands are under 5%, 5% to 10% inclusive, and above 10%. Each band
                        // sets the title text, title gradient, background image and subtitle, and
                        // the color is reused for the highlighted figure below.
                        if (percentageDifference >= 0 && percentageDifference < 5) {
                            color = resources.getColor(R.color.color_31324b)
                            tvGoalsTitle.setText(R.string.px_ob_intermediate_reference)
                            tvGoalsTitle.helper.setBackgroundColors(resources.getIntArray(R.array.px_linear_000000_23b38e))
                            ivGoalsBg.setImageResource(R.drawable.px_ic_bmi_low_bg)
                            tvGoalsSubTitle.setText(R.string.px_ob_tips_me_month_3)
                        } else if (percentageDifference >= 5 && percentageDifference <= 10) {
                            color = resources.getColor(R.color.color_1f5801)
                            tvGoalsTitle.setText(R.string.px_ob_possible_achieved_healthily)
                            tvGoalsTitle.helper.setBackgroundColors(resources.getIntArray(R.array.px_test_linear_000000_ff3d2d))
                            ivGoalsBg.setImageResource(R.drawable.px_ic_bmi_normal_bg)
                            tvGoalsSubTitle.setText(R.string.px_ob_tips_me_month_6)
                        } else {
                            color = resources.getColor(R.color.color_a73535)
                            tvGoalsTitle.setText(R.string.px_ob_ambitious_goal)
                            tvGoalsTitle.helper.setBackgroundColors(resources.getIntArray(R.array.px_test_linear_ff6b6b_a73535))
                            ivGoalsBg.setImageResource(R.drawable.px_ic_bmi_over_weight_bg)
                            tvGoalsSubTitle.setText(R.string.px_ob_tips_me_month_12)
                        }

                        tvGoalsTitle.setTextColor(color)

                        // **Display result based on weight difference**
                        if (percentageDifference == 0) {
                            tvGoalsContent.setText(R.string.px_ob_ambitious_goal_tips)
                        } else if (weight - targetWeightValue < 0) {
                            val string = context.getString(R.string.px_ob_ambitious_goal_tips_1)
                            CommonToolsUtils.highlightMarkedText(
                                tvGoalsContent,
                                String.format(string, "$percentageDifference%"),
                                color,
                                16
                            )
                        } else {
                            val string = context.getString(R.string.px_ob_ambitious_goal_tips_0)
                            CommonToolsUtils.highlightMarkedText(
                                tvGoalsContent,
                                String.format(string, "$percentageDifference%"),
                                color,
                                16
                            )
                        }
                    }

                    else -> {
                        // A stored height of 0 falls back to 165 cm.
                        val height = MemberManager.getInstance().getHeight().let { if (it == 0) 165 else it }
                        val weightValue: Double
                        if (tvUnitType1.isSelected) {
                            val kgValue = NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f
                            weightValue = BigDecimal(kgValue).setScale(1, RoundingMode.HALF_UP)
                                .toDouble()
                        } else {
                            weightValue = NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                        }


                        // English symbols keep the decimal point a '.', so bmiStr.toFloat() below
                        // parses in every locale.
                        val format = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))

                        // **Calculate BMI**
                        val bmiValue = weightValue / (height / 100.0).pow(2.0)
                        val bmiStr = format.format(bmiValue)
                        tvBmi.text = bmiStr
                        // The rounded BMI string is stored on the option next to the chosen
                        // weight.
                        question.option[0].setComputeValue(bmiStr)
                        // Classification uses the rounded string, so a raw 24.96 that prints as
                        // "25.0" is treated as over.
                        val bmi = bmiStr.toFloat()

                        val line = groupCurrentWeight

                        // Each band sets the description, gauge image, status text and colors,
                        // arrow image and BMI badge color. The normal band clears the status
                        // drawables that the other two bands set, so switching bands never leaves
                        // an old background behind.
                        when {
                            bmi < 18.5f -> {  // Underweight
                                tvBmiDesc.setText(R.string.px_ob_bmi_low_description)
                                ivBmiBg.setImageResource(R.drawable.px_ic_bmi_low_bg)
                                tvBmiStatus.setText(R.string.px_ob_bmi_low)
                                tvBmiStatus.setTextColor(resources.getColor(R.color.color_31324b))
                                tvBmiStatus.helper.setBackgroundColorNormal(resources.getColor(R.color.color_e6fbff))
                                val statusHelper = tvBmiStatus.helper
                                val lowIcon = resources.getDrawable(R.drawable.text_color_bg_31324b_4_alpha_8)
                                statusHelper.backgroundDrawableNormal = lowIcon
                                statusHelper.stateDrawable = lowIcon
                                statusHelper.refreshBackground()
                                ivBmiArrow.setImageResource(R.drawable.px_ic_bmi_low_content_bg)
                                tvBmi.helper.setBackgroundColorNormal(resources.getColor(R.color.color_31324b))
                            }

                            bmi >= 18.5f && bmi <= 24.9f -> {  // Normal
                                tvBmiDesc.setText(R.string.px_ob_bmi_normal_description)
                                ivBmiBg.setImageResource(R.drawable.px_ic_bmi_normal_bg)
                                tvBmiStatus.setText(R.string.px_ob_bmi_normal)
                                tvBmiStatus.setTextColor(resources.getColor(R.color.color_1f5801))
                                tvBmiStatus.helper.setBackgroundColorNormal(resources.getColor(R.color.color_e8ffe6))
                                val statusHelper = tvBmiStatus.helper
                                statusHelper.backgroundDrawableNormal = null
                                statusHelper.stateDrawable = null
                                statusHelper.refreshBackground()
                                ivBmiArrow.setImageResource(R.drawable.px_ic_bmi_normal_content_bg)
                                tvBmi.helper.setBackgroundColorNormal(resources.getColor(R.color.color_1f5801))
                            }

                            else -> { //Over
                                tvBmiDesc.setText(R.string.px_ob_bmi_over_description)
                                ivBmiBg.setImageResource(R.drawable.px_ic_bmi_over_weight_bg)
                                tvBmiStatus.setText(R.string.px_ob_bmi_over_weight)
                                tvBmiStatus.setTextColor(resources.getColor(R.color.color_a73535))
                                tvBmiStatus.helper.setBackgroundColorNormal(resources.getColor(R.color.color_fff6f6))
                                val statusHelper = tvBmiStatus.helper
                                val overIcon = resources.getDrawable(R.drawable.text_color_bg_a73535_4_alpha_8)
                                statusHelper.backgroundDrawableNormal = overIcon
                                statusHelper.stateDrawable = overIcon
                                statusHelper.refreshBackground()
                                ivBmiArrow.setImageResource(R.drawable.px_ic_bmi_over_content_bg)
                                tvBmi.helper.setBackgroundColorNormal(resources.getColor(R.color.color_a73535))
                            }
                        }

                        // Position the BMI indicator along the scale
                        val progress = (bmi - 8.5f) / 26.400002f

                        // The bias is clamped to 0..1 because BMI values outside 8.5..34.9 would
                        // give a negative or above-one bias.
                        val set = ConstraintSet()
                        set.clone(line)
                        set.setHorizontalBias(
                            R.id.option_view,
                            when {
                                progress < 0 -> 0f
                                progress > 1 -> 1f
                                else -> progress
                            }
                        )

                        // The edge zone is 16 dp as a fraction of the screen width once the
                        // container has been laid out, and a fixed 0.04167 before that.
                        val marginPercent = if (line.width > 0) {
                            DensityUtils.dp2px(16).toFloat() / DensityUtils.getScreenWidth(context)
                        } else {
                            0.04167f
                        }

                        // In the middle, the BMI badge's start and end constraints are cleared.
                        // Near the left edge it is pinned to the parent start, and near the right
                        // edge to the parent end, so the badge stays inside the container.
                        if (progress > marginPercent && progress < 1 - marginPercent) {
                            set.clear(tvBmi.id, START)
                            set.clear(tvBmi.id, END)
                        } else if (progress <= marginPercent) {
                            set.connect(tvBmi.id, START, PARENT_ID, START)
                            set.clear(tvBmi.id, END)
                        } else {
                            set.connect(tvBmi.id, END, PARENT_ID, END)
                            set.clear(tvBmi.id, START)
                        }

                        // Changes made to the ConstraintSet do nothing until they are applied to
                        // the container.
                        set.applyTo(line)

                    }
                }



                // **Store the selected weight value**
                if (tvUnitType1.isSelected) {
                    // Both caches are updated from the shown text, defaulting to 132 lb or 60 kg
                    // if it fails to parse. The option value is stored in kilogram form in both
                    // modes.
                    lbValue = NumberParser.parseFloat(tvResult.text.toString(), 132f)
                    question.option[0].chooseValue = tvResult.text.toString().lbToKg()
                } else {
                    kgValue = NumberParser.parseFloat(tvResult.text.toString(), 60f)
                    question.option[0].chooseValue = tvResult.text.toString()

                }


                // Haptic feedback fires only when the value differs from the previous callback,
                // and never while lastValue is -1.
                if (lastValue != -1f && lastValue != value) {
                    tvResult.performHapticFeedback()
                }
                lastValue = value

            }
        })


        // The starting goal offset comes from the saved BMI and gender and is only used for
        // template 6 with no prior answer. It is -10 above BMI 25, and with gender 1 it is -5 for
        // BMI 18.5 to 25 and -2 for BMI 17 to 18.5. Every other case gives 0.
        val genderStr = MemberManager.getInstance().getGender()
        val lastBmi =
            MemberManager.getInstance().preferences.getString("ob_bmi", "")
        val tip = -10f
        val bmi = NumberParser.parseDouble(lastBmi, 0.0)
        var more = 0f
        more = when {
            // Female: the higher the BMI, the larger the suggested reduction
            genderStr == 1 -> when {
                bmi > 25.0 -> tip
                bmi in 18.5..25.0 -> tip / 2
                bmi < 18.5 && bmi >= 17.0 -> tip / 5

                else -> 0f
            }
            // Male: reduction only when BMI is over 25
            else -> when {
                bmi > 25.0 -> tip
                else -> 0f
            }
        }

        // The saved unit preference picks the starting mode. Each branch fills only the cache for
        // that mode, and the other cache stays at 0, so a later toggle derives it from tvResult.
        val weight = MemberManager.getInstance().isKgUnit()
        if (weight) {
            when (question.question.templateType) {
                6 -> {
                    // Target weight
                    kgValue =
                        if (TextUtils.isEmpty(question.option[0].chooseValue))
                            // With no prior answer, the goal starts at the stored weight plus the
                            // offset. For example, 80 + (-10) = 70 kg.
                            NumberParser.parseFloat(MemberManager.getInstance().getWeight(), 60f) + more
                        else
                            NumberParser.parseFloat(question.option[0].chooseValue, 60f)

                }

                else -> {
                    kgValue = NumberParser.parseFloat(question.option[0].chooseValue, 60f)
                }
            }

            switchToKgMode()
        } else {
            when (question.question.templateType) {
                6 -> {
                    // Target weight
                    lbValue =
                        if (TextUtils.isEmpty(question.option[0].chooseValue)) {
                            val float = NumberParser.parseFloat(MemberManager.getInstance().getWeight(), 60f)
                            // The pound start applies the same offset in kilograms, then converts.
                            // For example, (80 - 10) * 2.2 = 154 lb.
                            more * 2.2f + float * 2.2f
                        } else
                            NumberParser.parseFloat(question.option[0].chooseValue, 60f) * 2.2f

                }

                else -> {
                    // A stored answer is in kilograms, so it is scaled by 2.2 for the pound ruler.
                    // For example, 60 becomes 132 lb.
                    lbValue = NumberParser.parseFloat(question.option[0].chooseValue, 60f) * 2.2f
                }
            }
            switchToLbMode()
        }

        tvUnitType1.throttleClick {
            // The unit choice is saved before the view switches, so the next time this view starts
            // it opens in pounds.
            MemberManager.getInstance().setKgUnit(false)
            // lbValue is 0 only after a reset or if it was never set. In that case it is rebuilt
            // from tvResult via NumberParser.parseDouble and rounded to a whole pound. For example, 60.5 kg * 2.2 =
            // 133.1, which becomes 133.
            if (lbValue == 0f) {
                val bigDecimal = BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 60.0) * 2.2f)
                val setScale = bigDecimal.setScale(0, RoundingMode.HALF_UP)
                lbValue = setScale.toFloat()
            }
            switchToLbMode()
        }

        tvUnitType2.throttleClick {

            // The kilogram preference is saved the same way before the switch.
            MemberManager.getInstance().setKgUnit(true)
            if (kgValue == 0f) {
                // A pound reading is divided by 2.2 and rounded half-up to one decimal. For
                // example, 133 lb gives 60.45… and becomes 60.5 kg.
                val bigDecimal = BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 132.0) / 2.2f)
                val setScale = bigDecimal.setScale(1, RoundingMode.HALF_UP)
                kgValue = setScale.toFloat()
            }
            switchToKgMode()

        }
    }

    /**
     * Range and step must be set and refreshed before setValue, and kgValue is clamped first so
     * the value always lies within 19..250. The clamped value is also kept in the cache.
     */
    fun switchToKgMode() {
        tvUnit.text = "KG"
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true

        ruler.run {
            setMRangeStart(19)
            setMRangeEnd(250)
            setMScale(0.1f)
            refresh()

            if (kgValue < 19) {
                kgValue = 19f
            }
            if (kgValue > 250f) {
                kgValue = 250f
            }
            setValue(kgValue)
        }
    }

    /**
     * Same order as kilogram mode, but with whole-pound steps over 40..550. A lbValue outside that
     * range is clamped and saved back into the cache.
     */
    fun switchToLbMode() {
        tvUnit.text = "LB"
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false

        ruler.run {
            setMRangeStart(40)
            setMRangeEnd(550)
            setMScale(1f)
            refresh()

            if (lbValue < 40f) {
                lbValue = 40f
            }
            if (lbValue > 550f) {
                lbValue = 550f
            }
            setValue(lbValue)
        }
    }
}
