/*
 * Passes the second ruler's values into SetTargetWeightDialog's goal-weight fields. Each reported
 * value is shown in secondBoldTextView, passed through trimTrailingZeros in pound mode, then
 * parsed back into secondWeightLb or secondWeightKg. Which field it goes to depends on whether
 * thirdTextView, the pound tab, is selected.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trimTrailingZeros
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSetTargetWeightBinding
import dance.fit.zumba.weightloss.danceburn.maintab.view.RulerView2
import utils.NumberParser

class SecondRulerListener(
    private val binding: DialogSetTargetWeightBinding,
    private val dialog: SetTargetWeightDialog,
) : RulerView2.OnValueChangeListener {
    override fun onValueChanged(value: Float) {
        // 赋值当前的值 选中磅
        if (binding.thirdTextView.isSelected) {
            binding.secondBoldTextView.text = value.toString().trimTrailingZeros()
        } else {
            binding.secondBoldTextView.text = value.toString()
        }
        if (binding.thirdTextView.isSelected) {
            dialog.secondWeightLb = NumberParser.parseFloat(binding.secondBoldTextView.text.toString(), 132f)
        } else {
            dialog.secondWeightKg = NumberParser.parseFloat(binding.secondBoldTextView.text.toString(), 60f)
        }
    }

    /**
     * Zeroing the other unit's goal field marks it stale, since the dialog's unit tab handlers
     * recompute only fields equal to 0.
     */
    override fun onScrolled() {
        // 另一单位的值置零，切换单位时重新换算
        if (binding.thirdTextView.isSelected) {
            dialog.secondWeightKg = 0f
        } else {
            dialog.secondWeightLb = 0f
        }
    }
}
