/*
 * Shows a centered weight picker with an integer wheel, a tenths wheel and a pound/kilogram
 * toggle, and reports the chosen weight through onSelect. initView styles both wheels and picks a
 * starting unit and value from the user's metric setting. It then wires the toggles and wheels to
 * listener objects that are each constructed with the dialog. showPoundsMode and showKilogramsMode
 * swap the wheel ranges and toggle states. convertWeight rewrites the large value text and
 * repositions the wheels when the unit changes. That value text is the shared state: convertWeight
 * reads and writes it, and the confirm handler reads it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import extensions.UnitConverter
import extensions.ViewUtils
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import utils.NumberParser
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSelectedWeightBinding
import dance.fit.zumba.weightloss.danceburn.tools.UserConfig
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamUltraTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView
import wheellisteners.FirstWheelSelectedListener
import java.math.BigDecimal
import fonts.FontStore
import wheeladapters.DigitWheelAdapter
import wheeladapters.NumberWheelAdapter
import wheelcallbacks.SecondWheelSelectedListener
import dialoglisteners.KilogramsClickListener
import dialoglisteners.PoundsClickListener
import mvp.BaseDialog

class SelectedWeightDialog(context: Context) : BaseDialog<DialogSelectedWeightBinding>(context, 0) {
    /**
     * Receives the weight to report, a flag that is false when pounds were selected, and the text
     * exactly as displayed. Until a caller assigns this callback, confirming only dismisses the
     * dialog.
     */
    var onSelect: (String, Boolean, String) -> Unit =
        { _: String, _: Boolean, _: String -> }

    override fun createBinding(layoutInflater: LayoutInflater): DialogSelectedWeightBinding {
        // Required children are looked up one at a time, and missingId tracks each one so the
        // exception names the first absent view.
        val view = layoutInflater.inflate(2131493004, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131296876
        // This view, the next one checked and the one at 2131297606 are only tested for presence;
        // none of them is stored in the binding.
        if (ViewBindings.findChildViewById<RLinearLayout>(view, 2131296876) != null) {
            missingId = 2131296879
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131296879) != null) {
                missingId = 2131297582
                val ultraTextView = ViewBindings.findChildViewById<CustomGothamUltraTextView>(view, 2131297582)
                if (ultraTextView != null) {
                    missingId = 2131297606
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131297606) != null) {
                        missingId = 2131297718
                        val boldTextView = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131297718)
                        if (boldTextView != null) {
                            missingId = 2131297721
                            val firstTextView = ViewBindings.findChildViewById<FontRTextView>(view, 2131297721)
                            if (firstTextView != null) {
                                missingId = 2131297722
                                val secondTextView = ViewBindings.findChildViewById<FontRTextView>(view, 2131297722)
                                if (secondTextView != null) {
                                    missingId = 2131297741
                                    val valueWheel = ViewBindings.findChildViewById<SCWheelView>(view, 2131297741)
                                    if (valueWheel != null) {
                                        missingId = 2131297742
                                        val valueWheel1 = ViewBindings.findChildViewById<SCWheelView>(view, 2131297742)
                                        if (valueWheel1 != null) {
                                            missingId = 2131297813
                                            val wheelConfirm = ViewBindings.findChildViewById<FontRTextView>(view, 2131297813)
                                            if (wheelConfirm != null) {
                                                return DialogSelectedWeightBinding(
                                                    view as RConstraintLayout, ultraTextView, boldTextView,
                                                    firstTextView, secondTextView, valueWheel, valueWheel1,
                                                    wheelConfirm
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetTextI18n")
    public override fun initView() {
        styleWheel(binding.valueWheel)
        styleWheel(binding.valueWheel1)

        // firstTextView is the pound toggle and secondTextView the kilogram toggle.
        // firstTextView.isSelected is the unit flag that the confirm handler reads.
        binding.firstTextView.text = "LB"
        binding.secondTextView.text = "KG"

        // The start values match the offsets in convertWeight: 65 - 19 = 46 for kilograms and 143
        // - 41 = 102 for pounds. Also, 65 kg converts to 143.0 lb there.
        if (UserConfig.instance().isMetric) {
            binding.ultraTextView.text = "65.0"
            binding.valueWheel.currentItem = 46
            showKilogramsMode()
        } else {
            binding.ultraTextView.text = "143.0"
            binding.valueWheel.currentItem = 102
            showPoundsMode()
        }
        ViewUtils.throttleClick(binding.wheelConfirm) {
            // In pounds mode the text goes through UnitConverter.convert and isMetric becomes
            // false. In kilograms mode the same unchanged text is passed both as the weight and as
            // the original.
            var weight = binding.ultraTextView.text.toString()
            val originalWeight = binding.ultraTextView.text.toString()
            var isMetric = true
            if (binding.firstTextView.isSelected) {
                weight = UnitConverter.convert(weight)
                isMetric = false
            }
            onSelect(weight, isMetric, originalWeight)
            // The dialog closes on every confirm, after onSelect has returned.
            dismiss()
        }

        binding.firstTextView.setOnClickListener(PoundsClickListener(this))
        binding.secondTextView.setOnClickListener(KilogramsClickListener(this))

        binding.valueWheel.setOnItemSelectedListener(FirstWheelSelectedListener(this))
        binding.valueWheel1.setOnItemSelectedListener(SecondWheelSelectedListener(this))
    }

    fun showPoundsMode() {
        binding.boldTextView.setText("LB")
        binding.firstTextView.isSelected = true
        binding.secondTextView.isSelected = false
        // The integer wheel's lower bound here is 41, the same value convertWeight subtracts to
        // get an index. The tenths wheel always gets digits 0 to 9.
        binding.valueWheel.adapter = NumberWheelAdapter(41, 550)
        binding.valueWheel1.adapter = DigitWheelAdapter(0, 9)
    }

    fun showKilogramsMode() {
        binding.boldTextView.setText("KG")
        binding.firstTextView.isSelected = false
        binding.secondTextView.isSelected = true
        // The kilogram integer range starts at 19, which matches the offset and the lower clamp in
        // convertWeight.
        binding.valueWheel.adapter = NumberWheelAdapter(19, 250)
        binding.valueWheel1.adapter = DigitWheelAdapter(0, 9)
    }

    /**
     * Applied to both wheels before any adapter is set: 11 visible rows, no wrap-around, an empty
     * label, centered 24-size text and the typeface FontStore returns for 2.
     */
    fun styleWheel(wheelView: WheelView) {
        wheelView.setTextColorOut(context.resources.getColor(2131099891))
        wheelView.setTextColorCenter(context.resources.getColor(2131100108))
        wheelView.setGravity(Gravity.CENTER)
        wheelView.setCyclic(false)
        wheelView.setLabel("")
        wheelView.setItemsVisible(11)
        wheelView.setTextSize(24f)
        wheelView.setLineSpacingMultiplier(2.7f)
        wheelView.setTypeface(FontStore.get(2))
    }

    companion object {
        // Converts the shown weight to pounds (isMetric) or kilograms, clamps it to the wheel range and moves the wheels
        @JvmStatic
        fun convertWeight(dialog: SelectedWeightDialog, isMetric: Boolean) {
            // Kilograms to pounds. Example: 65.0 × 2.2f is about 143.0000031, which rounds half-up
            // to 143.0. The fractional part is 0, so the tenths index is 0 and the integer index
            // is 143 - 41 = 102.
            if (isMetric) {
                // 60.0 is the fallback value handed to the parser along with the displayed text.
                val weight = NumberParser.parseDouble(
                    dialog.binding.ultraTextView.text.toString(),
                    60.0
                ) * 2.2f
                val b = BigDecimal(weight.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                val result = b.toDouble()
                // Dividing by 1 with divideAndRemainder splits off the fractional part, and
                // multiplying by 10 turns it into the tenths digit, so 0.7 gives 7.
                val subtract = b.divideAndRemainder(BigDecimal.valueOf(1))
                var decimal = subtract[1].toDouble()
                decimal *= 10.0
                var tempDecimal = NumberParser.parseDouble(decimal.toString(), 0.0)
                val tempInteger: Double
                // Below the wheel minimum the value snaps to 41.0 with tenths 0. For example, 10
                // kg gives 22.0 lb, which becomes 41.0 at index 0.
                if (result < 41) {
                    tempInteger = 41.0
                    tempDecimal = 0.0
                } else {
                    tempInteger = result
                }
                val finalInteger: Double
                val finalDecimal: Double
                // Above the top of the range the text shows 550.9, toInt gives integer index 550 -
                // 41 = 509, and the tenths wheel goes to 9.
                if (result > 550.9) {
                    finalInteger = 550.9
                    finalDecimal = 9.0
                } else {
                    finalInteger = tempInteger
                    finalDecimal = tempDecimal
                }
                // finalInteger still carries the tenths, so the text reads, e.g., 143.7, while
                // toInt keeps only 143 for the wheel position.
                dialog.binding.ultraTextView.text = finalInteger.toString() + ""
                dialog.binding.valueWheel.currentItem = finalInteger.toInt() - 41
                dialog.binding.valueWheel1.currentItem = finalDecimal.toInt()
            } else {
                // Pounds to kilograms, using the same steps with a fallback of 130.0 and bounds 19
                // and 250.9. Example: 143.0 / 2.2f is about 64.9999985, which rounds to 65.0 and
                // gives index 65 - 19 = 46 with tenths 0. In the other direction, 30 lb gives
                // 13.6, which snaps to 19.0.
                val weight = NumberParser.parseDouble(
                    dialog.binding.ultraTextView.text.toString(),
                    130.0
                ) / 2.2f
                val b = BigDecimal(weight.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                val result = b.toDouble()
                val subtract = b.divideAndRemainder(BigDecimal.valueOf(1))
                var decimal = subtract[1].toDouble()
                decimal *= 10.0
                var tempDecimal = NumberParser.parseDouble(decimal.toString(), 0.0)
                val tempInteger: Double
                if (result < 19) {
                    tempInteger = 19.0
                    tempDecimal = 0.0
                } else {
                    tempInteger = result
                }
                val finalInteger: Double
                val finalDecimal: Double
                if (result > 250.9) {
                    finalInteger = 250.9
                    finalDecimal = 9.0
                } else {
                    finalInteger = tempInteger
                    finalDecimal = tempDecimal
                }
                dialog.binding.ultraTextView.text = finalInteger.toString() + ""
                dialog.binding.valueWheel.currentItem = finalInteger.toInt() - 19
                dialog.binding.valueWheel1.currentItem = finalDecimal.toInt()
            }
        }
    }
}
