/*
 * Lets the user pick a weight on a ruler in kilograms or pounds during onboarding, either as a
 * goal weight when the question's templateType is 16 or as a current weight whose BMI is shown.
 * init inflates the layout, wires the ruler listener, derives a starting value from member data
 * and the question's saved answer, and then calls showKgRuler or showLbRuler according to the
 * stored unit preference. Each ruler change rewrites the result text, recomputes the goal messages
 * or the BMI status, and stores the chosen weight in kilograms on the question's first option.
 * kgValue and lbValue cache one reading per unit, and a unit tap converts from the displayed
 * result whenever the target unit's cache is zero.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import util.NumberParser
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trimTrailingZeros
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import parsing.parseDouble
import parsing.parseFloat
import rounding.roundOff
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

class ReWeightTemplateView(context: Context, question: ObQuestion) :
    BaseObOptionView(context, question) {
    lateinit var ruler: RulerView
    lateinit var tvResult: TextView
    lateinit var tvUnit: TextView
    lateinit var tvUnitType1: TextView
    lateinit var tvUnitType2: TextView
    lateinit var tvBmi: TextView
    lateinit var tvBmiStatus: TextView
    lateinit var tvGoalsTitle: TextView
    lateinit var tvGoalsSubTitle: TextView
    lateinit var tvGoalsContent: TextView
    /**
     * Cached ruler reading per unit; zero means the reading must be converted from tvResult when
     * the user switches to that unit.
     */
    var kgValue = 0.0f
    var lbValue = 0.0f
    /**
     * Previous ruler value, used to fire haptic feedback only when the reading actually changes.
     */
    var lastRulerValue = 0.0f
    override fun init() {
        inflate(context, R.layout.re_view_option_weight_ruler, this)
        tvResult = findViewById(R.id.tv_result)
        tvBmi = findViewById(R.id.tv_bmi)
        tvBmiStatus = findViewById(R.id.tv_bmi_status)
        ruler = findViewById(R.id.ruler)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type_1)
        tvUnitType2 = findViewById(R.id.tv_unit_type_2)
        tvGoalsTitle = findViewById(R.id.tv_goals_title)
        tvGoalsContent = findViewById(R.id.tv_goals_content)
        tvGoalsSubTitle = findViewById(R.id.tv_goals_sub_title)
        val clBMI = findViewById<ConstraintLayout>(R.id.cl_bmi_result)
        val llGoals = findViewById<RLinearLayout>(R.id.ll_goals)
        // Template 16 is the goal-weight variant, which shows the goals panel instead of the BMI
        // panel.
        if (question.question.templateType == 16) {
            clBMI.hide()
            llGoals.show()
        } else {
            clBMI.show()
            llGoals.hide()
        }
        ruler.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            // tvUnitType1 is selected in pound mode, so a drag there clears the kilogram cache
            // (and vice versa), forcing the next unit tap to convert from the freshly dragged
            // reading.
            override fun onDragStart() {
                if (tvUnitType1.isSelected) {
                    kgValue = 0.0f
                } else {
                    lbValue = 0.0f
                }
            }

            override fun onValueChange(value: Float) {
                if (tvUnitType1.isSelected) {
                    // Pound values have trailing zeros trimmed, while kilogram values keep the
                    // float text such as "60.5".
                    tvResult.text = value.toString().trimTrailingZeros()
                } else {
                    tvResult.text = value.toString()
                }

                if (question.question.templateType == 16) {
                    // Pounds are divided by 2.2 and rounded half up to one decimal, so 150 lb
                    // gives 68.1818 and then 68.2 kg; an unparsable text counts as 0.
                    val kgAmountD = if (tvUnitType1.isSelected) {
                        // 当前单位是lb，换算为kg
                        val d: Double = NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f;
                        BigDecimal(d).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                    } else {
                        NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                    }
                    // Current weight falls back to 60 kg when the stored value cannot be parsed,
                    // which also keeps the percentage division away from zero.
                    val userWeight = MemberManager.getInstance().getWeight().parseFloat(60f).toDouble()
                    val diffWeightKg = userWeight - kgAmountD;
                    val absDiffWeightKg = Math.abs(diffWeightKg);
                    // Example: current 70 kg and goal 63 kg give diff 7 and 7 / 70 * 100 = 10, so
                    // the lose-weight message content1 is shown with "10".
                    val diffWeightPer = absDiffWeightKg / userWeight * 100;
                    val percent = diffWeightPer.roundOff().toString()
                    if (percent == "0") {
                        tvGoalsContent.setText(R.string.re_ob_weight_template_content5)
                    } else if (diffWeightKg < 0) {
                        tvGoalsContent.text =
                            String.format(context.getString(R.string.re_ob_weight_template_content2), "${percent}")
                    } else {
                        tvGoalsContent.text =
                            String.format(context.getString(R.string.re_ob_weight_template_content1), "${percent}")
                    }
                    // Titles are chosen by absolute change: under 3 kg, 3 to 5 kg inclusive, or
                    // above 5 kg.
                    if (absDiffWeightKg < 3) {
                        tvGoalsTitle.setText(R.string.re_ob_weight_template_title1)
                        tvGoalsSubTitle.setText(R.string.re_ob_weight_template_content6)
                    } else if (3 <= absDiffWeightKg && absDiffWeightKg <= 5) {
                        tvGoalsTitle.setText(R.string.re_ob_weight_template_title4)
                        tvGoalsSubTitle.setText(R.string.re_ob_weight_template_content3)
                    } else {
                        tvGoalsTitle.setText(R.string.re_ob_weight_template_title2)
                        tvGoalsSubTitle.setText(R.string.re_ob_weight_template_content4)
                    }
                    var androidHeight = MemberManager.getInstance().getHeight()
                    // A height of 0 is treated as unknown and replaced by 165 cm so the BMI
                    // division has a non-zero divisor.
                    if (androidHeight == 0) {
                        androidHeight = 165
                    }
                    // The English symbols force a '.' decimal separator, so the formatted text can
                    // be read back with toFloat regardless of the device locale.
                    val decimalFormat: DecimalFormat = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
                    val bmi = decimalFormat.format(kgAmountD / (androidHeight / 100.0).pow(2.0)).toFloat()

                    // This runs after the title block on purpose: a goal BMI below 17 or above 30
                    // overrides the subtitle chosen from the weight change.
                    if (bmi < 17) {
                        tvGoalsSubTitle.setText(R.string.re_ob_weight_template_zpconmmon)
                    } else if (bmi > 30) {
                        tvGoalsSubTitle.setText(R.string.re_ob_weight_template_zpconmmon3)
                    }
                } else {
                    val kgAmountD = if (tvUnitType1.isSelected) {
                        // 当前单位是lb，换算为kg
                        val d: Double = NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f;
                        BigDecimal(d).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                    } else {
                        NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                    }
                    var maybeHeight = MemberManager.getInstance().getHeight()
                    if (maybeHeight == 0) {
                        maybeHeight = 165
                    }
                    val decimalFormat: DecimalFormat = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
                    // Example: 60 kg at 165 cm gives 60 / 1.65² = 60 / 2.7225 = 22.04, formatted
                    // as "22.0".
                    val bmi = decimalFormat.format(kgAmountD / (maybeHeight / 100.0).pow(2.0))
                    tvBmi.text = bmi
                    (question.option[0] as ObQuestion.OptionDTO).computeValue = bmi
                    // Bands are below 18.5, 18.5 to 24.0 inclusive, and everything above; since
                    // the value has one decimal, the top band starts at 24.1.
                    if (bmi.toFloat() < 18.5) {
                        // Gender 1 selects female-specific wording for the underweight and
                        // overweight bands only.
                        if (MemberManager.getInstance().getGender() == 1) {
                            tvBmiStatus.setText(R.string.ob_weight_template_uw_female)
                        } else {
                            tvBmiStatus.setText(R.string.ob_weight_template_uw)
                        }
                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    } else if (bmi.toFloat() in 18.5f..24.0f) {
                        if (MemberManager.getInstance().getGender() == 1) {
                            tvBmiStatus.setText(R.string.ob_weight_template_hw)
                        } else {
                            tvBmiStatus.setText(R.string.ob_weight_template_hw)
                        }
                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    } else {
                        if (MemberManager.getInstance().getGender() == 1) {
                            tvBmiStatus.setText(R.string.ob_weight_template_ow_female)
                        } else {
                            tvBmiStatus.setText(R.string.overweight)
                        }
                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    }
                }
                // chooseValue is always kept in kilograms: pound readings go through lbToKg,
                // kilogram readings are stored as shown; the caches fall back to 132 lb or 60 kg
                // on unparsable text.
                if (tvUnitType1.isSelected) {
                    lbValue = (tvResult.text.toString()).parseFloat(132f)
                    (question.option[0] as ObQuestion.OptionDTO).chooseValue =
                        tvResult.text.toString().lbToKg()
                } else {
                    kgValue = (tvResult.text.toString()).parseFloat(60f)
                    (question.option[0] as ObQuestion.OptionDTO).chooseValue =
                        tvResult.text.toString()
                }

                // No feedback while lastRulerValue is -1 or when the value has not moved since the
                // previous callback.
                if (lastRulerValue != -1.0f && lastRulerValue != value) {
                    tvResult.performHapticFeedback()
                }
                lastRulerValue = value
            }
        })

        // 根据性别与BMI计算默认目标体重的调整值
        var adjustWeight = -10.0f
        val gender = MemberManager.getInstance().getGender()
        val bmiString = MemberManager.getInstance().preferences.getString("", "")
        // An unparsable or missing BMI becomes 0.0 and so falls into the lowest band.
        val personalMcal = bmiString.parseDouble(0.0)
        val isHighBmi = personalMcal > 25
        val isNormalBmi = personalMcal in 18.5..25.0
        val isSevereUnderweight = personalMcal < 18.5 && personalMcal >= 17.0
        // Genders 1 and 2: BMI 18.5 to 25 inclusive gives -5, 17 up to 18.5 gives -2, below 17
        // gives 0; any other gender gets 0 unless the BMI is above 25.
        when (gender) {
            2, 1 -> {
                if (!isHighBmi) {
                    if (isNormalBmi) {
                        adjustWeight = -5.0f
                    } else {
                        if (isSevereUnderweight) {
                            adjustWeight = -2.0f
                        } else {
                            adjustWeight = 0.0f
                        }
                    }
                }
            }

            else -> {
                if (!isHighBmi) {
                    adjustWeight = 0.0f
                }
            }
        }
        if (MemberManager.getInstance().isKgUnit()) {
            if (question.question.templateType == 16) {
                // A goal question with no saved answer starts at current weight plus the offset,
                // e.g. 70 kg with -5 starts at 65 kg; otherwise the saved kilogram answer is used,
                // defaulting to 60.
                if (TextUtils.isEmpty((question.option[0] as ObQuestion.OptionDTO).chooseValue)) {
                    kgValue =
                        MemberManager.getInstance().getWeight().parseFloat(60f) + adjustWeight
                } else {
                    kgValue = (question.option[0] as ObQuestion.OptionDTO).chooseValue.parseFloat(60f)
                }
            } else {
                kgValue =
                    (question.option[0] as ObQuestion.OptionDTO).chooseValue.parseFloat(60f)
            }
            showKgRuler()
        } else {
            if (question.question.templateType == 16) {
                if (TextUtils.isEmpty((question.option[0] as ObQuestion.OptionDTO).chooseValue)) {
                    // Same start as the kilogram branch, scaled by 2.2: (70 - 5) * 2.2 = 143 lb.
                    lbValue = adjustWeight * 2.2f + MemberManager.getInstance().getWeight().parseFloat(60f) * 2.2f
                } else {
                    lbValue = (question.option[0] as ObQuestion.OptionDTO).chooseValue.parseFloat(60f) * 2.2f
                }
            } else {
                lbValue =
                    (question.option[0] as ObQuestion.OptionDTO).chooseValue.parseFloat(60f) * 2.2f
            }

            showLbRuler()
        }

        // Switching to pounds persists the unit, and when no pound value is cached converts the
        // displayed kilograms, rounded to a whole pound: 65.0 kg gives 143 lb; unparsable text
        // counts as 60 kg.
        tvUnitType1.throttleClick {
            MemberManager.getInstance().setKgUnit(false)
            if (lbValue == 0f) {
                lbValue = (BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 60.0) * 2.2f).setScale(0, BigDecimal.ROUND_HALF_UP))
                    .toFloat()
            }
            showLbRuler()
        }
        tvUnitType2.throttleClick {
            MemberManager.getInstance().setKgUnit(true)
            if (kgValue == 0f) {
                // Pounds become kilograms rounded half up to one decimal, e.g. 143 lb gives 65.0
                // kg; unparsable text counts as 132 lb.
                kgValue = (BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 132.0) / 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP))
                    .toFloat()
            }
            showKgRuler()
        }
    }

    /**
     * Configures the ruler for kilograms, 19 to 250 in 0.1 steps, refreshes it after the range and
     * scale change, then clamps kgValue into that range before setting it.
     */
    fun showKgRuler() {
        tvUnit.text = ""
        tvUnitType1.setSelected(false)
        tvUnitType2.setSelected(true)
        ruler.setMRangeStart(19)
        ruler.setMRangeEnd(250)
        ruler.setMScale(0.1f)
        ruler.refresh()
        if (kgValue < 19) {
            kgValue = 19.0f
        }
        if (kgValue > 250) {
            kgValue = 250.0f
        }
        ruler.setValue(kgValue)
    }

    /**
     * Configures the ruler for pounds, 40 to 550 in whole steps, and clamps lbValue the same way,
     * so for example 600 lb is set as 550.
     */
    fun showLbRuler() {
        tvUnit.text = ""
        tvUnitType1.setSelected(true)
        tvUnitType2.setSelected(false)
        ruler.setMRangeStart(40)
        ruler.setMRangeEnd(550)
        ruler.setMScale(1.0f)
        ruler.refresh()
        if (lbValue < 40) {
            lbValue = 40.0f
        }
        if (lbValue > 550) {
            lbValue = 550.0f
        }
        ruler.setValue(lbValue)
    }
}
