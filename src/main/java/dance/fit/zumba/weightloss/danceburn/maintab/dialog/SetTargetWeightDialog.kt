/*
 * Shows a dialog with two rulers for an initial and a goal weight in kilograms or pounds, seeded
 * from the weights and unit stored in MemberManager. Each weight is kept in both units across four
 * fields. The ruler listeners write the active unit's field and zero the other, and a unit tab
 * click recomputes any zeroed field from the displayed text before reconfiguring both rulers.
 * Whether thirdTextView or secondTextView is selected is the unit state every handler reads.
 * Saving stores that unit, hands both weights to onSelect, logs an event and dismisses.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSetTargetWeightBinding
import dance.fit.zumba.weightloss.danceburn.maintab.view.RulerView2
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import java.math.BigDecimal
import utils.NumberParser
import analytics.EventTracker
import mvp.BaseDialog

/**
 * Set your initial, desired weight dialog
 */
class SetTargetWeightDialog(context: Activity) :
    BaseDialog<DialogSetTargetWeightBinding>(context, 0) {

    // 初始化、选择目标体重
    var targetWeightKg = 0f
    /**
     * Pound form of the initial weight; 0 means stale, and the next pound tab click rebuilds it
     * from the displayed kilograms.
     */
    var targetWeightLb = 0f
    /**
     * secondWeightKg and secondWeightLb hold the goal weight from the second ruler under the same
     * 0-means-stale rule.
     */
    var secondWeightKg = 0f
    var secondWeightLb = 0f
    /**
     * Called on save with the initial and goal weights as strings; the default ignores them.
     */
    var onSelect: (String, String) -> Unit = { _, _ -> }

    override fun dimAmount(): Float = 0.6f

    @SuppressLint("SetTextI18n")
    override fun initView() {
        targetWeightKg = 60f
        targetWeightLb = 132f
        // The stored initial weight is read in the stored unit, and the other unit is derived with
        // the factor 2.2, e.g. 70 kg gives about 154 lb and 150 lb gives about 68.18 kg.
        if (MemberManager.getInstance().isUnitKg()) {
            targetWeightKg = NumberParser.parseDouble(MemberManager.getInstance().getInitialWeight(), 60.0).toFloat()
            targetWeightLb = targetWeightKg * 2.2f
        } else {
            targetWeightLb = NumberParser.parseDouble(MemberManager.getInstance().getInitialWeight(), 132.0).toFloat()
            targetWeightKg = targetWeightLb / 2.2f
        }
        // The goal weight is derived the same way from getTargetWeight.
        if (MemberManager.getInstance().isUnitKg()) {
            secondWeightKg = NumberParser.parseDouble(MemberManager.getInstance().getTargetWeight(), 60.0).toFloat()
            secondWeightLb = secondWeightKg * 2.2f
        } else {
            secondWeightLb = NumberParser.parseDouble(MemberManager.getInstance().getTargetWeight(), 132.0).toFloat()
            secondWeightKg = secondWeightLb / 2.2f
        }
        binding.apply {
            // 按保存的单位初始化
            if (MemberManager.getInstance().isUnitKg()) {
                // Either call sets both ruler ranges, clamps the active unit's fields into them
                // and pushes them to the rulers.
                useKilograms()
            } else {
                usePounds()
            }
            // 滑尺滚动监听事件
            firstRulerView.setOnValueChangeListener(FirstRulerListener(binding, this@SetTargetWeightDialog))
            // Both listeners share this dialog and its binding and write the weight fields
            // directly.
            secondRulerView.setOnValueChangeListener(SecondRulerListener(binding, this@SetTargetWeightDialog))

            // 点击磅
            thirdTextView.throttleClick {
                // Only a zeroed field is rebuilt: displayed kilograms times 2.2, rounded half-up
                // to a whole pound, e.g. 68.2 kg gives 150.04 and becomes 150 lb.
                if (targetWeightLb == 0f) {
                    val tempLb =
                        NumberParser.parseDouble(firstBoldTextView.text.toString(), 60.0) * 2.2f
                    targetWeightLb = BigDecimal(tempLb).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
                }

                // Same rebuild for the goal weight from the second ruler's text.
                if (secondWeightLb == 0f) {
                    val tempLb =
                        NumberParser.parseDouble(secondBoldTextView.text.toString(), 60.0) * 2.2f
                    secondWeightLb = BigDecimal(tempLb).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
                }

                usePounds()
            }

            // 点击千克
            secondTextView.throttleClick {
                // Displayed pounds divided by 2.2, rounded half-up to one decimal, e.g. 150 lb
                // gives 68.18 and becomes 68.2 kg.
                if (targetWeightKg == 0f) {
                    val tempKg =
                        NumberParser.parseDouble(firstBoldTextView.text.toString(), 132.0) / 2.2f
                    targetWeightKg =
                        BigDecimal(tempKg).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                }
                // Goal weight rebuilt the same way from the second ruler's text.
                if (secondWeightKg == 0f) {
                    val tempKg =
                        NumberParser.parseDouble(secondBoldTextView.text.toString(), 132.0) / 2.2f
                    secondWeightKg =
                        BigDecimal(tempKg).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                }

                // useKilograms then clamps the rebuilt values into 19 to 250.
                useKilograms()
            }


            // 点击保存
            firstTextView.throttleClick {
                // 保存 当前单位
                MemberManager.getInstance().setUnitKg(secondTextView.isSelected)

                val json = secondWeightKg.toString()
                // In pound mode the pound value passes through lbToKg; in kilogram mode
                // secondWeightKg goes out unchanged.
                val jsonLb = if (thirdTextView.isSelected) secondWeightLb.toString().lbToKg() else json

                // First argument is the initial weight, second the goal; the event logged next
                // keeps the active unit instead, e.g. "150.0lb,140.0lb".
                onSelect(
                    (if (thirdTextView.isSelected) targetWeightLb.toString().lbToKg()
                    else targetWeightKg.toString()),
                    jsonLb
                )

                    // 保存点击保存时， 初始、目标体重

                    EventTracker.logEvent(
                        0,
                        "",
                        100145,
                        ((if (thirdTextView.isSelected) targetWeightLb else targetWeightKg).toString()
                                + (if (thirdTextView.isSelected) "lb" else "kg")
                                + ","
                                + (if (thirdTextView.isSelected) secondWeightLb else secondWeightKg).toString()
                                + (if (thirdTextView.isSelected) "lb" else "kg")),
                        ""
                    )

                // Dismissed only after the unit is stored, onSelect has run and the event is
                // logged.
                dismiss()
            }
        }
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn, nesting the
     * checks so a null stops the chain.
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogSetTargetWeightBinding {
        val view = layoutInflater.inflate(R.layout.ob_grid_option_item, null, false)
        // id is set to each child's ID just before its lookup, so when the chain stops it names
        // the first missing view.
        var id = R.id.record_weight_layout
        // record_weight_layout and both set_target_weight_text views are checked for presence only
        // and are not passed to the binding.
        if (ViewBindings.findChildViewById<RLinearLayout>(view, R.id.record_weight_layout) != null) {
            id = R.id.first_ruler_view
            val firstRulerView = ViewBindings.findChildViewById<RulerView2>(view, R.id.first_ruler_view)
            if (firstRulerView != null) {
                id = R.id.second_ruler_view
                val secondRulerView = ViewBindings.findChildViewById<RulerView2>(view, R.id.second_ruler_view)
                if (secondRulerView != null) {
                    id = R.id.first_bold_text_view
                    val firstBoldTextView =
                        ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.first_bold_text_view)
                    if (firstBoldTextView != null) {
                        id = R.id.set_target_weight_text
                        if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.set_target_weight_text) != null) {
                            id = R.id.first_medium_text_view
                            val firstMediumTextView =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.first_medium_text_view)
                            if (firstMediumTextView != null) {
                                id = R.id.lb_text_view
                                val firstTextView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.lb_text_view)
                                if (firstTextView != null) {
                                    id = R.id.second_bold_text_view
                                    val secondBoldTextView =
                                        ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.second_bold_text_view)
                                    if (secondBoldTextView != null) {
                                        id = R.id.set_target_weight_text_2
                                        if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.set_target_weight_text_2)
                                            != null
                                        ) {
                                            id = R.id.second_medium_text_view
                                            val secondMediumTextView =
                                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(
                                                    view,
                                                    R.id.second_medium_text_view
                                                )
                                            if (secondMediumTextView != null) {
                                                id = R.id.save_text_view
                                                val secondTextView =
                                                    ViewBindings.findChildViewById<FontRTextView>(view, R.id.save_text_view)
                                                if (secondTextView != null) {
                                                    id = R.id.value_text_view
                                                    val thirdTextView =
                                                        ViewBindings.findChildViewById<FontRTextView>(view, R.id.value_text_view)
                                                    if (thirdTextView != null) {
                                                        // Reached only when every lookup succeeded; the root
                                                        // is cast to RConstraintLayout.
                                                        return DialogSetTargetWeightBinding(
                                                            view as RConstraintLayout,
                                                            firstRulerView,
                                                            secondRulerView,
                                                            firstBoldTextView,
                                                            firstMediumTextView,
                                                            firstTextView,
                                                            secondBoldTextView,
                                                            secondMediumTextView,
                                                            secondTextView,
                                                            thirdTextView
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
            }
        }
        // Any missing child ends here, reported by its resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Selects the kilogram tab and gives both rulers a 19 to 250 range in 0.1 steps, calling
     * updateScrollRange after the range and step change and before setValue.
     */
    fun useKilograms() {
        binding.apply {
            firstMediumTextView.text = "kg"
            secondMediumTextView.text = "kg"

            // These selection states are the unit flag the ruler listeners and the save handler
            // read.
            secondTextView.isSelected = true
            thirdTextView.isSelected = false
            firstRulerView.mRangeStart = 19
            firstRulerView.mRangeEnd = 250
            firstRulerView.mScale = 0.1f
            firstRulerView.updateScrollRange()
            // Clamping writes back into the field, so a stored 300 kg becomes 250 and stays 250
            // unless the ruler moves.
            if (targetWeightKg < 19) targetWeightKg = 19f
            if (targetWeightKg > 250) targetWeightKg = 250f
            firstRulerView.setValue(targetWeightKg)

            secondRulerView.mRangeStart = 19
            secondRulerView.mRangeEnd = 250
            secondRulerView.mScale = 0.1f
            secondRulerView.updateScrollRange()
            if (secondWeightKg < 19) secondWeightKg = 19f
            if (secondWeightKg > 250) secondWeightKg = 250f
            secondRulerView.setValue(secondWeightKg)
        }
    }

    /**
     * Selects the pound tab and gives both rulers a 40 to 550 range in whole-pound steps, in the
     * same order as useKilograms.
     */
    fun usePounds() {
        binding.apply {

            firstMediumTextView.text = "lb"
            secondMediumTextView.text = "lb"

            secondTextView.isSelected = false
            thirdTextView.isSelected = true

            firstRulerView.mRangeStart = 40
            firstRulerView.mRangeEnd = 550
            firstRulerView.mScale = 1f
            firstRulerView.updateScrollRange()
            // Out-of-range pounds are clamped into the fields themselves, e.g. 30 lb becomes 40.
            if (targetWeightLb < 40) targetWeightLb = 40f
            if (targetWeightLb > 550) targetWeightLb = 550f
            firstRulerView.setValue(targetWeightLb)

            secondRulerView.mRangeStart = 40
            secondRulerView.mRangeEnd = 550
            secondRulerView.mScale = 1f
            secondRulerView.updateScrollRange()
            if (secondWeightLb < 40) secondWeightLb = 40f
            if (secondWeightLb > 550) secondWeightLb = 550f
            secondRulerView.setValue(secondWeightLb)

        }
    }
}
