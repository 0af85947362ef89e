/*
 * Shows an onboarding weight picker: a ruler sets the weight in kilograms or pounds, and the view
 * shows either the BMI for that weight or a goal-weight summary. Template type 6 shows the goal
 * block and hides the BMI block; every other type does the opposite. Each ruler change updates the
 * text, stores the picked value on the first option of the question and, outside type 6, also
 * stores the BMI. init sets the start weight and the unit, then the two unit buttons switch the
 * ruler range through selectKgUnit and selectLbUnit. The last weight seen in each unit is kept in
 * weightKg and weightLb.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.view.a_2
import androidx.constraintlayout.core.state.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.pulse
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import display.ColorUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import utils.NumberParser

/**
 * The first option of the question carries the result: its chooseValue is read at start-up and
 * rewritten on every ruler change.
 */
class WeightTemplateView(context: Context, question: ObQuestion?) :
    BaseObOptionView(context, question) {

    private lateinit var tvResult: TextView
    private lateinit var tvBmi: TextView
    private lateinit var tvBmiHint: TextView
    private lateinit var ruler: RulerView
    private lateinit var tvUnit: TextView

    private lateinit var tvUnitType1: TextView
    private lateinit var tvUnitType2: TextView

    /**
     * Last weight seen in each unit; 0 means none yet, which makes a unit switch convert from the
     * shown text instead.
     */
    private var weightKg = 0f
    private var weightLb = 0f

    private lateinit var tvGoalsTitle: TextView
    private lateinit var tvGoalsContent: TextView
    private lateinit var tvGoalsSubTitle: TextView

    /**
     * A value of -1 means no ruler value has been seen yet, so the first callback does not pulse
     * the result text.
     */
    private var lastRulerValue = -1f

    override fun init() {
        inflate(context, R.layout.view_ob_weight_template, this)
        tvResult = findViewById(R.id.tv_result)
        tvBmi = findViewById(R.id.tvBmi)
        tvBmiHint = findViewById(R.id.tvBmiHint)
        ruler = findViewById(R.id.tv_ruler)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type_1)
        tvUnitType2 = findViewById(R.id.tv_unit_type_2)

        tvGoalsTitle = findViewById(R.id.tv_goals_title)
        tvGoalsContent = findViewById(R.id.tv_goals_content)
        tvGoalsSubTitle = findViewById(R.id.tv_goals_sub_title)

        val clBmi = findViewById<ConstraintLayout>(R.id.clBmi)
        val llGoals = findViewById<RLinearLayout>(R.id.ll_goals)

        // Type 6 is the goal-weight template; the same check inside onValueChanged picks the goal
        // or BMI branch.
        if (question.question.templateType == 6) {
            clBmi.hide()
            llGoals.show()
        } else {
            clBmi.show()
            llGoals.hide()
        }

        ruler.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onScrollStart() {
                // tvUnitType1 is the pound button (selectLbUnit selects it). Zeroing the active
                // unit's stored weight marks it as being rewritten until onValueChanged sets it
                // again.
                if (tvUnitType1.isSelected) {
                    weightKg = 0f
                } else {
                    weightLb = 0f
                }
            }

            override fun onValueChanged(value: Float) {
                if (tvUnitType1.isSelected) {
                    tvResult.text = ColorUtils.formatLbValue(value.toString())
                } else {
                    tvResult.text = value.toString()
                }

                if (question.question.templateType == 6) {
                    val weight = if (tvUnitType1.isSelected)
                        // In pound mode the shown value is turned into kilograms by dividing by
                        // 2.2 and rounding half-up to one decimal, so 132 lb gives 60.0 kg.
                        BigDecimal(b_2.a(tvResult, 0.0) / 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                    else b_2.a(tvResult, 0.0)
                    // The goal is compared with the saved current weight, which falls back to 60
                    // kg when it can't be parsed.
                    val currentWeight = NumberParser.parseFloat(
                        UserPrefs.getInstance().getWeight(),
                        60.0f
                    ).toDouble()
                    // Worked case: current 60, goal 54 gives diff 6 and percent 10. Since diff is
                    // positive this picks content_3 and, being over 5, title_3. A diff of 0.2
                    // gives about 0.33 percent, which rounds to "0" and picks content_1.
                    val diff = currentWeight - weight
                    val percent =
                        abs(diff).div(currentWeight).times(100).roundToInt().toString()
                    if (percent == "0") {
                        tvGoalsContent.setText(R.string.tos_ob_goals_content_1)
                    } else if (diff < 0) {
                        tvGoalsContent.text =
                            String.format(context.getString(R.string.tos_ob_goals_content_2), a_2.a(percent, ""))
                    } else {
                        tvGoalsContent.text =
                            String.format(context.getString(R.string.tos_ob_goals_content_3), a_2.a(percent, ""))
                    }

                    // Tiers use the absolute kilogram gap: under 3, 3 to 5 inclusive, or above 5.
                    if (abs(diff) < 3) {
                        tvGoalsTitle.setText(R.string.tos_ob_goals_title_1)
                        tvGoalsSubTitle.setText(R.string.tos_ob_goals_subtitle_1)
                    } else if (abs(diff) in 3.0..5.0) {
                        tvGoalsTitle.setText(R.string.tos_ob_goals_title_2)
                        tvGoalsSubTitle.setText(R.string.tos_ob_goals_subtitle_2)
                    } else {
                        tvGoalsTitle.setText(R.string.tos_ob_goals_title_3)
                        tvGoalsSubTitle.setText(R.string.tos_ob_goals_subtitle_3)
                    }
                    //目标体重的bmi低于17或高于30时，显示单独的提示
                    validateWeight(weight)
                } else {
                    // A height of 0 means none is saved, so 165 cm is used.
                    var height = UserPrefs.getInstance().getHeight()
                    if (height == 0) {
                        height = 165
                    }
                    val weight = if (tvUnitType1.isSelected)
                        BigDecimal(b_2.a(tvResult, 0.0) / 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                    else b_2.a(tvResult, 0.0)
                    val df = DecimalFormat("#.0")
                    df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
                    // BMI is kg divided by metres squared, formatted to one decimal with English
                    // symbols so the later toFloat parse sees a dot. Example: 60 kg at 165 cm
                    // gives 60 / 2.7225 = 22.04, shown as "22.0".
                    val bmi = df.format(weight.div((height.toDouble().div(100)).pow(2)))
                    tvBmi.text = bmi
                    question.option[0].setComputeValue(bmi)

                    //根据性别和bmi，展示不同范围
                    val gender = UserPrefs.getInstance().getGender()
                    // Under 18.5 is the low band, 18.5 to 24.0 inclusive is normal, and anything
                    // else falls to the high band.
                    when {
                        bmi.toFloat() < 18.5f -> {
                            if (gender.equals(context.getString(R.string.tos_ob_gender_man))) {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_skinny)
                            } else {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_slim)
                            }
                            tvBmi.setTextColor(ColorUtils.getBmiColor(""))
                        }

                        bmi.toFloat() in 18.5f..24.0f -> {
                            if (gender.equals(context.getString(R.string.tos_ob_gender_man))) {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_normal)
                            } else {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_normal)
                            }
                            tvBmi.setTextColor(ColorUtils.getBmiColor(""))
                        }

                        else -> {
                            if (gender.equals(context.getString(R.string.tos_ob_gender_man))) {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_chubby)
                            } else {
                                tvBmiHint.setText(R.string.tos_ob_bmi_level_chubby)
                            }
                            tvBmi.setTextColor(ColorUtils.getBmiColor(""))
                        }
                    }
                }
                // The stored weight of the active unit is refreshed from the shown text, with 132
                // lb or 60 kg as the parse fallback.
                if (tvUnitType1.isSelected) {
                    weightLb = NumberParser.parseFloat(tvResult.text.toString(), 132.0f)
                } else {
                    weightKg = NumberParser.parseFloat(tvResult.text.toString(), 60.0f)
                }
                val content = if (tvUnitType1.isSelected) {
                    ColorUtils.toChooseValue(tvResult.text.toString())
                } else {
                    tvResult.text.toString()
                }
                question.option[0].setChooseValue(content)
                // Pulse only when the value really changed after the first callback, so repeated
                // reports of the same value do not animate.
                if (lastRulerValue != -1f && lastRulerValue != value) {
                    tvResult.pulse()
                }
                lastRulerValue = value
            }
        })

        // subKg is the default goal offset in kilograms, chosen from the saved BMI. For the two
        // listed genders it is -10 above 25, -5 from 18.5 to 25 and -2 from 17 up to but not
        // including 18.5. For any other gender it is -10 only above 25. In every other case it
        // stays 0.
        var subKg = 0f
        val gender = UserPrefs.getInstance().getGender()
        val currentBMI = UserPrefs.getInstance().getBmi()
        val bmi = NumberParser.parseDouble(currentBMI, 0.0)
        when {
            gender.equals(context.getString(R.string.tos_ob_gender_male)) || gender.equals(
                context.getString(R.string.tos_ob_gender_woman)
            ) -> {
                when {
                    bmi > 25 -> {
                        subKg = -10.0f
                    }
                    bmi in 18.5..25.0 -> {
                        subKg = -5.0f
                    }
                    bmi < 18.5 && bmi >= 17 -> {
                        subKg = -2.0f
                    }
                }
            }
            bmi > 25 -> {
                subKg = -10.0f
            }
        }

        // The saved unit choice decides which unit the ruler opens in.
        if (UserPrefs.getInstance().isKgUnit) {
            if (question.question.templateType == 6) {
                // With no saved answer yet, the goal starts at the current weight plus subKg. A 70
                // kg user with BMI 27 starts at 60 kg.
                if (TextUtils.isEmpty((question.option[0] as ObQuestion.OptionDTO).chooseValue)) {
                    weightKg = NumberParser.parseFloat(
                        UserPrefs.getInstance().getWeight(),
                        60.0f
                    ) + subKg
                } else {
                    weightKg = NumberParser.parseFloat(
                        (question.option[0] as ObQuestion.OptionDTO).chooseValue, 60.0f
                    )
                }
            } else {
                // Outside type 6 the saved answer is used directly, with 60 kg as the fallback.
                weightKg = NumberParser.parseFloat((question.option[0] as ObQuestion.OptionDTO).chooseValue, 60.0f)
            }
            selectKgUnit()
        } else {
            if (question.question.templateType == 6) {
                // In pound mode the kilogram start value is multiplied by 2.2. The 70 kg, BMI 27
                // case gives (70 - 10) × 2.2 = 132 lb.
                if (TextUtils.isEmpty((question.option[0] as ObQuestion.OptionDTO).chooseValue))
                    weightLb = NumberParser.parseFloat(
                        UserPrefs.getInstance().getWeight(),
                        60.0f
                    ) * 2.2f + subKg * 2.2f
                else
                    weightLb = NumberParser.parseFloat((question.option[0] as ObQuestion.OptionDTO).chooseValue, 60.0f) * 2.2f
            } else {
                weightLb = NumberParser.parseFloat((question.option[0] as ObQuestion.OptionDTO).chooseValue, 60.0f) * 2.2f
            }
            selectLbUnit()
        }

        // Switching to pounds saves the unit choice. If no pound weight is stored yet, the shown
        // kilogram value is converted and rounded to a whole pound, with 60 as the fallback.
        tvUnitType1.throttleClick {
            UserPrefs.getInstance().setKgUnit(false)
            if (weightLb == 0f) {
                val lb = BigDecimal(b_2.a(tvResult, 60.0) * 2.2f)
                    .setScale(0, BigDecimal.ROUND_HALF_UP)
                weightLb = lb.toFloat()
            }
            selectLbUnit()
        }
        // Switching to kilograms converts the shown pounds to one decimal (132 becomes 60.0) only
        // when no kilogram weight is stored.
        tvUnitType2.throttleClick {
            UserPrefs.getInstance().setKgUnit(true)
            if (weightKg == 0f) {
                val kg = BigDecimal(b_2.a(tvResult, 132.0) / 2.2f)
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                weightKg = kg.toFloat()
            }
            selectKgUnit()
        }
    }

    /**
     * Recomputes the goal BMI the same way as the BMI branch and overrides the subtitle only below
     * 17 or above 30; between them the tier subtitle stays. Example: 45 kg at 165 cm is about
     * 16.5, so subtitle_4 is shown.
     */
    private fun validateWeight(weight: Double) {
        var height = UserPrefs.getInstance().getHeight()
        if (height == 0) {
            height = 165
        }
        val df = DecimalFormat("#.0")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        val bmi = df.format(weight.div((height.toDouble().div(100)).pow(2)))
        if (bmi.toFloat() < 17f) {
            tvGoalsSubTitle.setText(R.string.tos_ob_goals_subtitle_4)
        } else if (bmi.toFloat() > 30f) {
            tvGoalsSubTitle.setText(R.string.tos_ob_goals_subtitle_5)
        }
    }

    /**
     * Marks the kilogram button as selected, sets the ruler to 19 to 250 in 0.1 steps, then clamps
     * weightKg into that range before setting the ruler to it, so 15 kg becomes 19. The range is
     * applied and refreshed before setValue, so the value is placed on the new scale.
     */
    private fun selectKgUnit() {
        tvUnit.text = ""
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true
        ruler.apply {
            setMRangeStart(19)
            setMRangeEnd(250)
            setMScale(0.1f)
            refresh()

            if (weightKg < 19.0) {
                weightKg = 19.0f
            }
            if (weightKg > 250) {
                weightKg = 250.0f
            }
            setValue(weightKg)
        }
    }

    /**
     * The pound version of selectKgUnit: 40 to 550 in whole-pound steps, with weightLb clamped to
     * those limits, so 600 becomes 550.
     */
    private fun selectLbUnit() {
        tvUnit.text = ""
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false

        ruler.apply {
            setMRangeStart(40)
            setMRangeEnd(550)
            setMScale(1.0f)
            refresh()

            if (weightLb < 40) {
                weightLb = 40f
            }
            if (weightLb > 550) {
                weightLb = 550f
            }
            setValue(weightLb)
        }
    }
}
