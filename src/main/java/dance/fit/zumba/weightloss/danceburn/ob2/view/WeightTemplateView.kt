/*
 * Runs an onboarding weight picker: a ruler that switches between kilograms and pounds and,
 * depending on the question's template type, shows either a BMI readout or goal text that compares
 * the picked weight with the stored profile weight. init inflates the layout, binds the views,
 * installs the ruler listener, works out a starting value from the saved answer or the profile,
 * and opens the ruler in the unit MemberManager reports. Each ruler change rewrites the result
 * text, recomputes the derived texts and stores the choice in the question's first option in
 * kilograms. valueMetric and valueImperial keep one value per unit, which the unit buttons and the
 * two show methods read, fill in and clamp.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob.view.RulerView
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import math.MathUtils
import utils.DensityUtils
import utils.NumberParser
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class WeightTemplateView(context: Context,  question: ObQuestion) :

    BaseObOptionView(context,question) {

    /**
     * Last value in kilograms; 0 means unknown, so a later switch to kilograms converts the
     * current reading instead of reusing this.
     */
    var valueMetric = 0f
    /**
     * Last value in pounds, with the same meaning for 0 as valueMetric.
     */
    var valueImperial = 0f

    lateinit var ruler: RulerView
    lateinit var tvResult: TextView
    lateinit var tvBmi: TextView
    lateinit var tvBmiStatus: TextView
    lateinit var tvUnit: TextView
    lateinit var tvUnitType1: TextView
    lateinit var tvUnitType2: TextView
    lateinit var tvGoalsTitle: TextView
    lateinit var tvGoalsContent: TextView
    lateinit var tvGoalsSubTitle: TextView

    /**
     * Previous ruler value, used only to decide whether a change should trigger haptic feedback; a
     * value of -1 suppresses it.
     */
    var lastValue: Float = 0f


    override fun init(){
        inflate(context, R.layout.layout_template_height, this)
        tvResult = findViewById(R.id.tvOptionTemplateWeightResult)
        tvBmi = findViewById(R.id.tv_bmi_value)
        tvBmiStatus = findViewById(R.id.tv_bmi_status)
        ruler = findViewById(R.id.height_ruler)
        tvUnit = findViewById(R.id.tv_height_unit)
        tvUnitType1 = findViewById(R.id.ftIn)
        tvUnitType2 = findViewById(R.id.cm)

        tvGoalsTitle = findViewById(R.id.tv_goals_title)
        tvGoalsContent = findViewById(R.id.tv_goals_content)
        tvGoalsSubTitle = findViewById(R.id.tv_goals_sub_title)

        val guideline : View = findViewById(R.id.guideline)
        // The guideline's height is 6% of the screen height, so a 2000 px screen gives 120 px.
        guideline.layoutParams.height = (DensityUtils.getScreenHeight(context) * 0.06).toInt()

        val cl_one = findViewById<ConstraintLayout>(R.id.cl_1)
        val cl_two = findViewById<RLinearLayout>(R.id.cl_2)
        // Template type 6 shows the goal container and, in the listener, the goal-text branch; any
        // other type shows the BMI container.
        if(question.question.templateType == 6){
            hide(cl_one)
            show(cl_two)
        }else{
            show(cl_one)
            hide(cl_two)
        }



        ruler.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            // A drag in one unit makes the other unit's stored value stale, so it is reset to 0
            // here; tvUnitType1 selected means pounds, so valueMetric is cleared.
            override fun onDragStart() {
                if(tvUnitType1.isSelected){
                    valueMetric = 0f
                }else{
                    valueImperial = 0f
                }
            }

            override fun onValueChange(value: Float) {
                if(tvUnitType1.isSelected){
                    // In pounds mode trailing zeros are trimmed; kilogram values keep their
                    // decimal, which the ruler steps by 0.1.
                    tvResult.setText(value.toString().trimTrailingZeros())
                }else{
                    tvResult.setText(value.toString())
                }

                if(question.question.templateType == 6){
                    // chosen weight in kg
                    val f = if(tvUnitType1.isSelected){
                        // A reading in pounds is divided by 2.2 and rounded half-up to one
                        // decimal, so 154 lb becomes 70.0 kg.
                        BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                    }else{
                        NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                    }
                    val fatPercentage = f

                    // The stored profile weight falls back to 60 kg if it cannot be parsed.
                    val targetWeight = NumberParser.parseFloat(MemberManager.getInstance().getWeight(), 60f).toDouble()

                    val differenceWeightTxt = abs(targetWeight - fatPercentage)
                    // The percentage is the difference relative to the stored weight, e.g. picked
                    // 70, stored 80: 10 / 80 * 100 = 12.5, before MathUtils.round.
                    val differenceWeightRatioTxt = (differenceWeightTxt / targetWeight * 100).toDouble()
                    val differenceWeightRatio = MathUtils.round(differenceWeightRatioTxt).toString()

                    if(differenceWeightRatio == "0"){
                        tvGoalsContent.setText(R.string.ob_50_content_3)
                    }else{
                        // A negative difference means the picked weight is above the stored
                        // weight, which selects the first content string; otherwise the second is
                        // used.
                        if (targetWeight - fatPercentage < 0) {
                            val target_content = context.getString(R.string.ob_50_content)
                            tvGoalsContent.text = String.format(target_content, "${differenceWeightRatio}")
                        }else{
                            val target_content = context.getString(R.string.ob_50_content_2)
                            tvGoalsContent.text = String.format(target_content, "${differenceWeightRatio}")
                        }
                    }

                    // Bands are under 3 kg, 3 to 5 kg inclusive, and anything larger; with a 10 kg
                    // difference the third title is chosen.
                    if(differenceWeightTxt < 3){
                        tvGoalsTitle.setText(R.string.ob_47_title)
                        tvGoalsSubTitle.setText(R.string.ob_50_sub_title)
                    }else if(differenceWeightTxt in 3.0..5.0){
                        tvGoalsTitle.setText(R.string.ob_48_title)
                        tvGoalsSubTitle.setText(R.string.ob_49_sub_title)
                    }else{
                        tvGoalsTitle.setText(R.string.ob_trim_target_9)
                        tvGoalsSubTitle.setText(R.string.ob_50_content_2_2)
                    }

                    val height = MemberManager.getInstance().getHeight()
                    // A height of 0 means none is stored, and 165 cm is assumed.
                    val h = if (height == 0) {
                        165
                    } else {
                        height
                    }
                    val BMI = DecimalFormat("#.0", DecimalFormatSymbols(
                        Locale.ENGLISH)
                    ).format(fatPercentage / (h.toDouble().div(100).pow(2.0)))
                    val BMI2: Float = BMI.toFloat()
                    // A BMI below 17 or above 30 overrides the subtitle chosen by the difference
                    // bands; values in between leave it unchanged.
                    if(BMI2 < 17.0){
                        tvGoalsSubTitle.setText(R.string.common_thict_txt2)
                    }else if(BMI2 > 30.0){
                        tvGoalsSubTitle.setText(R.string.common_fat_txt2)
                    }

                }else{
                    //计算BMI = 体重（kg）÷ 身高²（m²）
                    //1.获取身高
                    val height: Int = MemberManager.getInstance().getHeight()
                    val h = if (height == 0) {
                        165
                    } else {
                        height
                    }
                    //2.获取体重
                    //现在的体重
                    val f = if(tvUnitType1.isSelected){
                        // This is the same pound-to-kilogram conversion as the goal branch, so the
                        // BMI is always computed in kilograms.
                        BigDecimal(NumberParser.parseDouble(tvResult.text.toString(), 0.0) / 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                    }else{
                        NumberParser.parseDouble(tvResult.text.toString(), 0.0)
                    }

                    //计算
                    val BMI = DecimalFormat("#.0", DecimalFormatSymbols(
                        Locale.ENGLISH)
                    ).format(f / (h.toDouble().div(100).pow(2.0)))
                    // For example, 70 kg at 175 cm gives 70 / 1.75² = 22.857, which is formatted
                    // as "22.9" with an English decimal point.
                    tvBmi.text = BMI
                    // The formatted BMI string is saved on the option alongside the chosen weight.
                    question.option[0].computeValue = BMI

                    //绘制 bmi
                    val sex = MemberManager.getInstance().getGender()
                    // There are three bands: below 18.5, 18.5 to 24 inclusive, and above 24; only
                    // the underweight band picks a different string when the gender is 2.
                    if(BMI.toFloat() < 18.5f){
                        if(sex == 2){
                            tvBmiStatus.setText(R.string.light_weight)
                        }else{
                            tvBmiStatus.setText(R.string.slightly_underweight)
                        }
                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    }else if(18.5f <= BMI.toFloat() && BMI.toFloat() <= 24.0){
                        if(sex == 2){
                            tvBmiStatus.setText(R.string.healthy_status)
                        }else{
                            tvBmiStatus.setText(R.string.healthy_status)
                        }

                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    }else{
                        if(sex == 2){
                            tvBmiStatus.setText(R.string.overweight)
                        }else{
                            tvBmiStatus.setText(R.string.overweight)
                        }


                        tvBmi.setTextColor(parseColorOrDefault("", ""))
                    }

                }





                value.let {
                    // The answer is always stored in kilograms: in pounds mode the text is
                    // converted with lbToKg, and the raw pound number is kept in valueImperial
                    // (default 132 if unparsable).
                    question.option[0].chooseValue = if(tvUnitType1.isSelected){
                        valueImperial = NumberParser.parseFloat(tvResult.text.toString(), 132f)
                        tvResult.text.toString().lbToKg()
                    }else{
                        valueMetric = NumberParser.parseFloat(tvResult.text.toString(), 60f)
                        tvResult.text.toString()
                    }

                    lastValue.let {  last->
                        if(last != -1f && last != value){
                            tvResult.performHapticFeedback()
                        }
                    }
                    lastValue = value
                }


            }
        })

        // offset applied to the default goal weight
        var range_txt = 0f

        // The gender and the number read from preferences choose an offset subtracted from the
        // profile weight when no answer has been saved yet.
        val metricStatus = MemberManager.getInstance().getGender()
        val imperialWeight = NumberParser.parseDouble(MemberManager.getInstance().preferences.getString("", ""), 0.0)
        // For gender 1 or 2: above 25 gives -10, 18.5 to 25 gives -5, 17 up to 18.5 gives -2, and
        // anything else gives 0.
        if(metricStatus == 2 || metricStatus == 1 ){
            when {
                imperialWeight > 25 -> {
                    range_txt = -10f
                }
                18.5 <= imperialWeight && imperialWeight <= 25 -> {
                    range_txt = -5f
                }
                imperialWeight < 18.5 && imperialWeight >= 17 -> {
                    range_txt = -2f
                }
                else -> {
                    range_txt = 0f
                }
            }
        }else{
            // For any other gender, only values above 25 apply an offset of -10.
            when {
                imperialWeight > 25.0 -> {
                    range_txt = -10f
                }
                else -> {
                    range_txt = 0f
                }
            }
        }



        if(MemberManager.getInstance().isMetricWeight()){
            if(question.question.templateType == 6){
                // Type 6 with no saved answer starts from the profile weight plus the offset, e.g.
                // 70 + (-10) = 60 kg; otherwise the saved kilogram answer is used, defaulting to
                // 60.
                if(TextUtils.isEmpty(question.option[0].chooseValue)){
                    valueMetric = NumberParser.parseFloat(MemberManager.getInstance().getWeight(), 60f) + range_txt
                }else{
                    valueMetric = NumberParser.parseFloat(question.option[0].chooseValue, 60f)
                }
            }else{
                valueMetric = NumberParser.parseFloat(question.option[0].chooseValue, 60f)
            }




            showKilogramRuler()
        }else {
            //磅
            if(question.question.templateType == 6){
                if(TextUtils.isEmpty(question.option[0].chooseValue)){
                    // 为空时直接使用参数计算
                    valueImperial = (NumberParser.parseFloat(MemberManager.getInstance().getWeight(), 60f) * 2.2f + range_txt * 2.2f).toFloat()
                } else {
                    // 解析输入值
                    val multiplier = NumberParser.parseFloat(question.option[0].chooseValue, 60f)
                    // The saved answer is in kilograms, so it is scaled by 2.2 to place the pound
                    // ruler.
                    valueImperial = multiplier * 2.2f
                }
            }else{
                valueImperial = NumberParser.parseFloat(question.option[0].chooseValue, 60f) * 2.2f
            }





            showPoundRuler()
        }
        tvUnitType1.throttleClick {
            // The unit preference is written before the ruler switches, so later opens of this
            // view start in pounds.
            MemberManager.getInstance().setMetricWeight(false)
            if(valueImperial == 0f){
                //美制
                val currentUnitValue = NumberParser.parseDouble(tvResult.text.toString(), 60.0)
                val currentUnitValue2 = currentUnitValue * 2.2f
                // If no pound value is known, the current kilogram reading is converted and
                // rounded to a whole pound, e.g. 70.0 becomes 154.
                valueImperial = BigDecimal(currentUnitValue2).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
            }


            showPoundRuler()
        }
        tvUnitType2.throttleClick {
            MemberManager.getInstance().setMetricWeight(true)
            if(valueMetric == 0f){
                //公制
                val currentUnitValue = NumberParser.parseDouble(tvResult.text.toString(), 132.0)
                val currentUnitValue2 = currentUnitValue / 2.2f
                // The reverse conversion divides by 2.2 and keeps one decimal, e.g. 154 becomes
                // 70.0 kg.
                valueMetric = BigDecimal(currentUnitValue2).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            }


            showKilogramRuler()
        }
    }



    /**
     * Selects kilograms and sets the range to 19–250 with a 0.1 step; valueMetric is clamped into
     * that range before the ruler is set to it.
     */
    @SuppressLint("SetTextI18n")
    fun showKilogramRuler() {
        tvUnit.text = ""
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true

        ruler.setMRangeStart(19)
        ruler.setMRangeEnd(250)
        ruler.setMScale(0.1f)
        ruler.refresh()


        if(valueMetric < 19){
            valueMetric = 19f
        }

        if(valueMetric > 250f){
            valueMetric = 250f
        }
        ruler.setValue(valueMetric)
    }

    /**
     * Selects pounds and sets the range to 40–550 with a 1.0 step; valueImperial is clamped into
     * that range before the ruler is set to it, so a default below 40 starts at 40.
     */
    @SuppressLint("SetTextI18n")
    fun showPoundRuler() {
        tvUnit.text = ""
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false

        ruler.setMRangeStart(40)
        ruler.setMRangeEnd(550)
        ruler.setMScale(1f)
        ruler.refresh()

        if(valueImperial < 40){
            valueImperial = 40f
        }

        if(valueImperial > 550f){
            valueImperial = 550f
        }
        ruler.setValue(valueImperial)

    }
}
