/*
 * Shows a BMI value, its category label and a matching position on a progress bar. Every
 * constructor inflates the same layout and binds the three child views into the lateinit fields,
 * which setBmiInfo then fills in.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.MyProgressBar

class ObBmiView : ConstraintLayout {
    /**
     * The same inflate-and-bind steps appear in all three constructors, so any change to the
     * binding must be made in each one.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.view_ob_bmi, this)
        bmiValueText = findViewById(R.id.tv_bmi_value)
        bmiDescText = findViewById(R.id.tv_bmi_desc)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.setTouch(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.view_ob_bmi, this)
        bmiValueText = findViewById(R.id.tv_bmi_value)
        bmiDescText = findViewById(R.id.tv_bmi_desc)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.setTouch(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_ob_bmi, this)
        bmiValueText = findViewById(R.id.tv_bmi_value)
        bmiDescText = findViewById(R.id.tv_bmi_desc)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.setTouch(false)
    }

    fun setBmiInfo(bmi: Float) {
        // The raw Float text is shown with no rounding, so 22.5f displays as "22.5".
        bmiValueText.text = bmi.toString()
        // The checks run in ascending order and the first match wins, so each upper bound is
        // exclusive. For example, 27.3 fails the first two checks and maps to overweight, and
        // exactly 25 also maps to overweight.
        val desc: String = when {
            bmi < 18.5 -> {
                context.resources.getString(R.string.thin)
            }
            bmi < 25f -> {
                context.resources.getString(R.string.normal)
            }
            bmi < 30f -> {
                context.resources.getString(R.string.overweight)
            }
            bmi < 35f -> {
                context.resources.getString(R.string.obese)
            }
            else -> {
                context.resources.getString(R.string.severely_obese)
            }
        }
        bmiDescText.text = desc
        // Scale the BMI offset from 15 into progress units
        val progress = (bmi - 15) * 4
        // toInt truncates, so BMI 22.5 gives (7.5 × 4) = 30 and BMI 40 gives 100. A BMI below 15
        // gives a negative value.
        progressBar.setProgress(progress.toInt())
    }
    
    lateinit var bmiValueText: FontRTextView
    lateinit var bmiDescText: FontRTextView
    lateinit var progressBar: MyProgressBar

}
