/*
 * Lets the user pick a body weight on a ruler, in kilograms or pounds, and stores it in kilograms
 * as the first option's answer. init binds the views and registers a value listener, then seeds a
 * starting value and shows one ruler. Each ruler change redraws the number, writes the answer and,
 * for template type 16, fills a goals panel. The panel compares the picked weight with the weight
 * in UserPrefs and checks BMI. kilogramValue and poundValue cache one value per unit, and the unit
 * buttons convert between them when the target unit's cache is zero.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.ruffian.library.widget.RLinearLayout
import convert.toDoubleOrDefault
import convert.toFloatOrDefault
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import ext.formatPounds
import ext.hide
import ext.poundsToKilograms
import ext.show
import ext.throttleClick
import ext.tickFeedback
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

class ReObWeightTemplateView(context: Context, question: ObQuestion?) :
    BaseObOptionView(context, question) {

        lateinit var tvResult: TextView
        lateinit var ruler: RulerView
        lateinit var tvUnit: TextView
        lateinit var tvUnitType1: TextView
        lateinit var tvUnitType2: TextView
        lateinit var tvGoalsTitle: TextView
        lateinit var tvGoalsContent: TextView
        lateinit var tvGoalsSubTitle: TextView

        /**
         * Zero means no known value for that unit: onValueReset sets it, and a unit switch then
         * converts from the displayed number.
         */
        var kilogramValue = 0f
        var poundValue = 0f
        /**
         * -1 is a sentinel, so the first callback after init gives no tick feedback.
         */
        var lastValue = -1f

    override fun init() {
        inflate(context, R.layout.ob2_weight_template_view, this)
        tvResult = findViewById(R.id.tv_result)
        ruler = findViewById(R.id.tv_ruler)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type_1)
        tvUnitType2 = findViewById(R.id.tv_unit_type_2)
        tvGoalsTitle = findViewById(R.id.tv_goals_title)
        tvGoalsContent = findViewById(R.id.tv_goals_content)
        tvGoalsSubTitle = findViewById(R.id.tv_goals_sub_title)

        val ivArrow = findViewById<ImageView>(R.id.iv_arrow)
        val llGoals = findViewById<RLinearLayout>(R.id.ll_goals)
        // Only template type 16 shows the goals panel and arrow; the listener's goals block checks
        // the same condition.
        if (question.question.templateType == 16) {
            ivArrow.show()
            llGoals.show()
        } else {
            ivArrow.hide()
            llGoals.hide()
        }
        ruler.setBaseLineColor(R.color.color_E4E3DE)
        ruler.setLineColor(R.color.color_D8D4CD)
        ruler.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueReset() {
                // tvUnitType1 is selected only in pound mode (see showPoundRuler), so this clears
                // the cache of whichever unit is showing.
                if (tvUnitType1.isSelected) {
                    kilogramValue = 0f
                } else {
                    poundValue = 0f
                }
            }

            override fun onValueChange(value: Float) {
                if (tvUnitType1.isSelected) {
                    tvResult.text = value.toString().formatPounds()
                } else {
                    tvResult.text = value.toString()
                }
                // update goals
                if (question.question.templateType == 16) {
                    // In pound mode the shown number is divided by 2.2 and rounded to one decimal.
                    // All goal and BMI math therefore runs in kilograms.
                    val currentWeight = if (tvUnitType1.isSelected) {
                        BigDecimal(tvResult.text.toString()
                            .toDoubleOrDefault(0.0) / 2.2f).setScale(1, RoundingMode.HALF_UP).toDouble()
                    } else {
                        tvResult.text.toString().toDoubleOrDefault(0.0)
                    }
                    val goalsWeight = UserPrefs.getInstance().getWeight().toFloatOrDefault(60.0f).toDouble()
                    val difWeight = goalsWeight - currentWeight

                    // For example, with 60 stored and 66 picked, difWeight is -6 and per is
                    // round(6 / 60 * 100) = "10". Because it is negative, the first format string
                    // is used. A difference under 0.5% rounds to "0" and gets the plain message.
                    val per = ((abs(difWeight) / goalsWeight) * 100.0).roundToInt().toString()
                    if (per == "0") {
                        tvGoalsContent.setText(R.string.reut47_goal_draw)
                    } else if (difWeight < 0) {
                        tvGoalsContent.text =
                            String.format(context.getString(2131821364),
                                per + "")
                    } else {
                        tvGoalsContent.text =
                            String.format(context.getString(2131821384),
                                per + "")
                    }

                    // The ranges are under 3, 3 to 5 inclusive, and over 5. The 6 kg example falls
                    // in the last one.
                    if (abs(difWeight) < 3) {
                        tvGoalsTitle.setText(R.string.reut42_goal_emm_how_to_match)
                        tvGoalsSubTitle.setText(R.string.reut52_goal_change_per_week)
                    } else if (abs(difWeight) in 3.0..5.0) {
                        tvGoalsTitle.setText(R.string.reut46_goal_most_achieve_this)
                        tvGoalsSubTitle.setText(R.string.reut41_goal_float_by_week)
                    } else {
                        tvGoalsTitle.setText(R.string.reut39_goal_fat_challenge)
                        tvGoalsSubTitle.setText(R.string.reut34_goal_adjust_nutrition_plan)
                    }
                    // A height of 0 falls back to 165 cm.
                    val heightCm =
                        UserPrefs.getInstance().getHeight().let { if (it == 0) 165 else it }
                    // An English locale makes the output use a '.' separator, so toFloat can parse
                    // it. The value is rounded to one decimal before the thresholds are checked.
                    val df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
                    val bmi = currentWeight / ((heightCm / 100.0).pow(2.0))
                    val bmiFormat = df.format(bmi).toFloat()
                    // This runs after the difference-based choice, so a BMI under 17 or over 30
                    // replaces that subtitle. For example, 66 kg at 165 cm gives 66 / 2.7225 ≈
                    // 24.2, which changes nothing.
                    if (bmiFormat < 17) {
                        tvGoalsSubTitle.setText(R.string.toast_goal_thin)
                    } else if (bmiFormat > 30) {
                        tvGoalsSubTitle.setText(R.string.toast_goal_fat)
                    }
                }

                // The answer is always stored in kilograms. Pound input is converted with
                // poundsToKilograms, while kilogram text is stored as shown. This branch also
                // refreshes the current unit's cache, falling back to 132 or 60 if the text does
                // not parse.
                val value2 = if (tvUnitType1.isSelected) {
                    poundValue = tvResult.text.toString().toFloatOrDefault(132f)
                    tvResult.text.toString().poundsToKilograms()
                } else {
                    kilogramValue = tvResult.text.toString().toFloatOrDefault(60f)
                    tvResult.text.toString()
                }

                // store the selected weight as the option's answer
                question.option[0].chooseValue = value2

                // A tick fires only when the value actually changed from the previous callback.
                if (lastValue != -1f && lastValue != value) tvResult.tickFeedback()
                lastValue = value
            }
        })

        // initial value and unit
        if (UserPrefs.getInstance().isKgUnit()) {
            if (question.question.templateType == 16) {
                // With no saved answer, type 16 starts 4 kg below the stored weight. The pound
                // branch's * 2.2 - 8.8 is that same start converted to pounds.
                kilogramValue = if (TextUtils.isEmpty(question.option[0].chooseValue)) {
                    UserPrefs.getInstance().getWeight().toFloatOrDefault(60f) - 4f
                } else {
                    question.option[0].chooseValue.toFloatOrDefault(60f)
                }
            } else {
                kilogramValue = question.option[0].chooseValue.toFloatOrDefault(60f)
            }
            showKilogramRuler()
        } else {
            if (question.question.templateType == 16) {
                poundValue = if (TextUtils.isEmpty(question.option[0].chooseValue)) {
                    UserPrefs.getInstance().getWeight().toFloatOrDefault(60f) * 2.2f - 8.8f
                } else {
                    // Saved answers are in kilograms, so they are multiplied by 2.2 for the pound
                    // ruler.
                    question.option[0].chooseValue.toFloatOrDefault(60f) * 2.2f
                }
            } else {
                poundValue = question.option[0].chooseValue.toFloatOrDefault(60f) * 2.2f
            }
            showPoundRuler()
        }

        tvUnitType1.throttleClick {
            UserPrefs.getInstance().setKgUnit(false)
            // The pound value is converted from the displayed kilograms only if no pound value is
            // cached, rounding to a whole pound. For example, 60.0 kg becomes 132.
            if (poundValue == 0f) {
                poundValue = BigDecimal(tvResult.text.toString().toDoubleOrDefault(60.0) * 2.2f)
                    .setScale(0, RoundingMode.HALF_UP).toFloat()
            }
            showPoundRuler()
        }
        tvUnitType2.throttleClick {
            UserPrefs.getInstance().setKgUnit(true)
            if (kilogramValue == 0f) {
                // This is the reverse conversion, rounded to one decimal. For example, 132 lb
                // becomes 60.0 kg.
                kilogramValue = BigDecimal(tvResult.text.toString().toDoubleOrDefault(132.0) / 2.2f)
                    .setScale(1, RoundingMode.HALF_UP).toFloat()
            }
            showKilogramRuler()
        }
    }

    /**
     * Shows the kilogram ruler: 19–250 in 0.1 steps. The range and step are set and refreshed
     * before the value is assigned, and the cached value is clamped to the range first.
     */
    fun showKilogramRuler() {
        tvUnit.text = ""
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true
        ruler.mRangeStart = 19
        ruler.mRangeEnd = 250
        ruler.mScale = 0.1f
        ruler.refresh()
        if (kilogramValue < 19) kilogramValue = 19f
        if (kilogramValue > 250f) kilogramValue = 250f
        ruler.value = kilogramValue
    }

    /**
     * Shows the pound ruler: 40–550 in whole-pound steps, in the same order as showKilogramRuler.
     * Clamping also writes the bound back into poundValue.
     */
    fun showPoundRuler() {
        tvUnit.text = ""
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false
        ruler.mRangeStart = 40
        ruler.mRangeEnd = 550
        ruler.mScale = 1f
        ruler.refresh()
        if (poundValue < 40) poundValue = 40f
        if (poundValue > 550f) poundValue = 550f
        ruler.value = poundValue
    }

}
