/*
 * Shows a bottom dialog for entering a body weight and a date, then passes the result to the
 * caller through onSelect. The ruler, the two unit buttons and the save button share four fields:
 * weightKg, weightLb, the selected state of the unit buttons, and the date. A value of 0 in either
 * weight field means that unit must be worked out again from the number currently shown. onShow
 * picks the starting unit from MemberManager, and save writes the chosen unit back there. Saving
 * reports a weight string, converted from pounds when pounds is selected, and an eight-digit
 * yyyyMMdd date.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trimTrailingZeros
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRecordWeightBinding
import dance.fit.zumba.weightloss.danceburn.maintab.view.RulerView2
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog
import utils.toDoubleOrDefault
import utils.toFloatOrDefault
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecordWeightDialog(context: Activity) :
    BaseDialog<DialogRecordWeightBinding>(context, 0) {

    /**
     * Cached weight per unit; 0 marks the unit as stale, so the next tap on its button reconverts
     * from the other unit's displayed value instead of reusing this one.
     */
    private var weightKg = 0.0f
    private var weightLb = 0.0f
    /**
     * Public accessors let a caller preload both weights before the dialog is shown; showKilograms
     * and showPounds then clamp them into the ruler range.
     */
    var kgWeight: Float get() = weightKg; set(value) { weightKg = value }
    var lbWeight: Float get() = weightLb; set(value) { weightLb = value }
    private var dateDialog: SelectedDateDialog? = null
    /**
     * Empty until the user picks a day in SelectedDateDialog; save fills it with today if still
     * empty.
     */
    private var date = ""

    /**
     * Receives the weight string and the compact date; it is called before the analytics event and
     * before dismiss.
     */
    var onSelect: (String, String) -> Unit = { _, _ -> }

    override fun getHeightRatio(): Float {
        return 0.6f
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Captured once when the view is built, so an unchanged date refers to the day the dialog
        // was created, not the day it is saved.
        val selectedDate = Calendar.getInstance()
        val month = selectedDate.get(Calendar.MONTH)
        val day = selectedDate.get(Calendar.DATE)

        // Indexed by a zero-based month number, matching Calendar.MONTH and the monthOfYear passed
        // by SelectedDateDialog.
        val monthName = intArrayOf(
            R.string.January,
            R.string.February,
            R.string.March,
            R.string.April,
            R.string.May,
            R.string.June,
            R.string.July,
            R.string.August,
            R.string.September,
            R.string.October,
            R.string.November,
            R.string.December,
        )
        if (CommonToolsUtils.isChinese()) {
            binding.dateTextView.text =
                "${selectedDate.get(Calendar.YEAR)}年${context.getString(monthName[month])}${day}日"
        } else {
            binding.dateTextView.text =
                context.getString(monthName[month]) + " " + day + ". " + selectedDate.get(Calendar.YEAR)
        }

        binding.rulerView.setOnValueChangeListener(object : RulerView2.OnValueChangeListener {
            override fun onValueChanged(value: Float) {
                if (binding.lbTextView.isSelected) {
                    // In pounds, trailing zeros are trimmed from the ruler value, while kilograms
                    // keep their decimal, for example "70.5".
                    binding.valueTextView.text = value.toString().trimTrailingZeros()
                } else {
                    binding.valueTextView.text = value.toString()
                }
                // The field is parsed back from the displayed text, so it matches what the user
                // sees; if parsing fails it falls back to 132 lb or 60 kg.
                if (binding.lbTextView.isSelected) {
                    weightLb = binding.valueTextView.text.toString().toFloatOrDefault(132f)
                } else {
                    weightKg = binding.valueTextView.text.toString().toFloatOrDefault(60f)
                }
            }

            // Once the user drags the ruler, the other unit's cached value no longer matches, so
            // it is zeroed to force a reconversion on the next unit switch.
            override fun onScrolled() {
                if (binding.lbTextView.isSelected) {
                    weightKg = 0f
                } else {
                    weightLb = 0f
                }
            }
        })

        binding.kgTextView.throttleClick {
            // Reconverts only when the kilogram cache is stale. For example, 132 shown in pounds
            // gives 132 / 2.2, which is about 60.0, so weightKg becomes 60.0 after rounding
            // half-up to one decimal.
            if (weightKg == 0f) {
                // convert the shown pound value to kilograms, one decimal place
                val kilograms = binding.valueTextView.text.toString().toDoubleOrDefault(132.0) / 2.2f
                weightKg = BigDecimal(kilograms).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            }
            showKilograms()
        }

        binding.lbTextView.throttleClick {
            // Reconverts only when the pound cache is stale. For example, 60 kg gives about
            // 132.0000028, because 2.2f widens to slightly more than 2.2, and rounding to zero
            // decimals makes weightLb 132.
            if (weightLb == 0f) {
                // convert the shown kilogram value to whole pounds
                val pounds = binding.valueTextView.text.toString().toDoubleOrDefault(60.0) * 2.2f
                weightLb = BigDecimal(pounds).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
            }
            showPounds()
        }

        binding.saveTextView.throttleClick {
            // Stores the unit preference that onShow reads next time the dialog opens.
            MemberManager.getInstance().setUseKilograms(binding.kgTextView.isSelected)
            var s = weightKg.toString()
            // When pounds are selected, the pound value is passed through lbToKg, so onSelect
            // receives the lbToKg result rather than raw pounds.
            if (binding.lbTextView.isSelected) {
                s = weightLb.toString().lbToKg()
            }
            if (date == "") {
                // Calendar.MONTH is zero-based, hence month + 1 before formatting.
                date = toCompactDate("${selectedDate.get(Calendar.YEAR)}.${month + 1}.${day}")
            }
            onSelect(s, date)
            // The label joins the shown unit's cached value and its unit, for example "132.0lb".
            EventTracker.logEvent(
                0,
                100144,
                "",
                "${if (binding.lbTextView.isSelected) weightLb else weightKg}${if (binding.lbTextView.isSelected) "lb" else "kg"}"
            )
            dismiss()
        }

        binding.dateLayout.throttleClick {
            // The date picker is created on the first tap and reused afterwards, so its onSelect
            // handler is registered only once.
            if (dateDialog == null) {
                dateDialog = SelectedDateDialog(this.context, 0)
                dateDialog?.onSelect = { selectDay, monthOfYear, year ->
                    date = toCompactDate("$year.${monthOfYear + 1}.${selectDay}")
                    if (CommonToolsUtils.isChinese()) {
                        binding.dateTextView.text =
                            "${year}年${this@throttleClick.context.getString(monthName[monthOfYear])}${selectDay}日"
                    } else {
                        binding.dateTextView.text =
                            this@throttleClick.context.getString(monthName[monthOfYear]) + " " + selectDay + ". " + year
                    }
                }
            }
            dateDialog?.show()
        }
    }

    override fun onShow() {
        super.onShow()
        // Choosing the unit here also clamps the cached weight and positions the ruler, so it runs
        // each time the dialog is shown.
        if (MemberManager.getInstance().isUseKilograms()) {
            showKilograms()
        } else {
            showPounds()
        }
    }

    /**
     * Each required child is looked up in turn, and id is set before every lookup. The first
     * missing view's resource name therefore appears in the thrown exception. Two lookups only
     * check that a view is present and are not passed to the binding.
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogRecordWeightBinding {
        val view = layoutInflater.inflate(R.layout.dialog_record_weight, null, false)
        var id = R.id.date_layout
        val dateLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.date_layout)
        if (dateLayout != null) {
            id = R.id.record_weight_layout
            if (ViewBindings.findChildViewById<RLinearLayout>(view, R.id.record_weight_layout) != null) {
                id = R.id.ruler_view
                val rulerView = ViewBindings.findChildViewById<RulerView2>(view, R.id.ruler_view)
                if (rulerView != null) {
                    id = R.id.date_text
                    val dateTextView =
                        ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.date_text)
                    if (dateTextView != null) {
                        id = R.id.lb_text_view
                        val saveTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.lb_text_view)
                        if (saveTextView != null) {
                            id = R.id.save_text_view
                            val kgTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.save_text_view)
                            if (kgTextView != null) {
                                id = R.id.value_text_view
                                val lbTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.value_text_view)
                                if (lbTextView != null) {
                                    id = R.id.bold_text_view_four
                                    val valueTextView =
                                        ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.bold_text_view_four)
                                    if (valueTextView != null) {
                                        id = R.id.record_weight_text
                                        if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.record_weight_text)
                                            != null
                                        ) {
                                            id = R.id.unit_text_view
                                            val unitTextView =
                                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(
                                                    view,
                                                    R.id.unit_text_view
                                                )
                                            if (unitTextView != null) {
                                                return DialogRecordWeightBinding(
                                                    view as RConstraintLayout, dateLayout,
                                                    rulerView, dateTextView, saveTextView, kgTextView, lbTextView,
                                                    valueTextView, unitTextView
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun showKilograms() {
        binding.unitTextView.text = "kg"
        binding.kgTextView.isSelected = true
        binding.lbTextView.isSelected = false
        val rulerView = binding.rulerView
        // Kilogram ruler spans 19 to 250 in steps of 0.1; updateScrollRange must follow the range
        // and scale setters before setValue is called.
        rulerView.setMRangeStart(19)
        rulerView.setMRangeEnd(250)
        rulerView.setMScale(0.1f)
        rulerView.updateScrollRange()

        // The clamp also turns an unset 0 into 19, so the first kilogram display starts at the
        // lower bound.
        if (weightKg < 19)
            weightKg = 19f
        if (weightKg > 250)
            weightKg = 250f
        rulerView.setValue(weightKg)
    }

    private fun showPounds() {
        binding.unitTextView.text = "lb"
        binding.kgTextView.isSelected = false
        binding.lbTextView.isSelected = true
        val rulerView = binding.rulerView
        // Pound ruler spans 40 to 550 in whole steps.
        rulerView.setMRangeStart(40)
        rulerView.setMRangeEnd(550)
        rulerView.setMScale(1f)
        rulerView.updateScrollRange()
        // An unset 0 becomes 40, the lower bound of the pound ruler.
        if (weightLb < 40)
            weightLb = 40f
        if (weightLb > 550)
            weightLb = 550f
        rulerView.setValue(weightLb)
    }

    /**
     * Reformats "year.month.day" with unpadded parts into eight-digit yyyyMMdd; for example month
     * 3 and day 5 become "03" and "05". Locale.ENGLISH keeps the digits ASCII whatever the device
     * locale is.
     */
    private fun toCompactDate(date: String): String {
        val fmt: DateFormat = SimpleDateFormat("yyyy.M.d", Locale.ENGLISH)
        val fmtResult: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        var result = ""
        try {
            val parsed = fmt.parse(date)
            result = fmtResult.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

}
