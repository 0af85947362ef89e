/*
 * Shows a scrolling height ruler for an onboarding question, either in centimetres (120.0 to 240.0
 * in 0.1 steps) or in feet and inches (3'0" to 7'11"). The selected value is kept in the
 * question's first option and in the MemberManager editor under "OBHeight". init inflates the
 * layout and posts initHeightRuler, so the list height is known when it runs. initHeightRuler
 * restores the last unit and value, then showCentimeterRuler or showFeetRuler fills the list,
 * scrolls to the value and saves it. While the list scrolls, a pixel offset becomes the row index
 * that sets the result text, and saveHeight runs when scrolling stops.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.adapter.HeightRulerAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob.view.MyLinearSnapHelper
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import logging.Logger
import utils.dp
import utils.pxToDp
import utils.toDouble
import utils.toDoubleOrDefault
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class HeightTemplateView(context: Activity, question: ObQuestion?) :
    BaseObOptionView(context, question) {
    private val adapter by lazy { HeightRulerAdapter(context) }
    private val layoutManager by lazy { LinearLayoutManager(context) }

    private lateinit var tvUnitType1: TextView
    private lateinit var tvUnitType2: TextView
    private lateinit var tvUnit: TextView
    private lateinit var rvList: RecyclerView
    private lateinit var tvResult: TextView
    /**
     * Running vertical scroll in pixels from the top row. Divided by the 13dp row pitch, it gives
     * selectedIndex.
     */
    private var scrollOffset = 0
    /**
     * Index from the previous scroll callback. It stays -1 until the first callback, so no haptic
     * tick fires then.
     */
    private var lastPosition = -1
    private var selectedIndex = 0
    /**
     * Cached value for the unit not on screen. Scrolling sets it to zero, so the next switch to
     * centimetres recomputes it from the displayed feet value.
     */
    private var heightCm = 0.0
    /**
     * Zero feet and zero inches together mean the next switch to feet converts from the displayed
     * centimetre value.
     */
    private var feet = 0
    private var inches = 0
    /**
     * Pixel offset used by the item decorations and by scrollToPositionWithOffset. It places the
     * chosen row about half the list height down.
     */
    private var horizontalPadding = 0

    override fun init() {
        inflate(context, R.layout.ob_item_view_height_template, this)
        rvList = findViewById(R.id.recyclerView)
        tvResult = findViewById(R.id.tv_result)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type_1)
        tvUnitType2 = findViewById(R.id.tv_unit_type_2)
        val ll = findViewById<LinearLayout>(R.id.rll_option)
        if (question.question.isNewUserOb) {
            show(ll)
        } else {
            hide(ll)
        }
        // Posted so that rvList has been measured by the time initHeightRuler reads its height.
        rvList.post {
            initHeightRuler()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initHeightRuler() {
        // An unmeasured list gets a fixed 350dp height and 169dp padding. Otherwise the padding is
        // half the height in dp less 6dp, so a 400dp list gives 194dp.
        if (rvList.height == 0) {
            horizontalPadding = 169.dp
            rvList.layoutParams.height = 350.dp
        } else {
            horizontalPadding = (pxToDp(rvList.height) / 2 - 6f).dp
        }
        rvList.addItemDecoration(SpaceAllItemDecoration(horizontalPadding, 0, 0))
        rvList.addItemDecoration(BottomItemSpaceDecoration(horizontalPadding))
        rvList.layoutManager = layoutManager
        val helper: MyLinearSnapHelper = MyLinearSnapHelper()
        helper.attachToRecyclerView(rvList)
        rvList.adapter = adapter
        // isDotSelect marks feet mode. A stored 5'5" becomes 5'5, so the first character is feet
        // and everything after the apostrophe is inches. Any parse failure falls back to 5'5".
        if (question.option[0].isDotSelect) {
            val defaultValue = question.option[0].chooseValue
            var strings = defaultValue.replace("\"", "")
            try {
                feet = strings.substring(0, 1).toInt()
                inches = strings.substring(2).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                feet = 5
                inches = 5
            }
            showFeetRuler()
        } else {
            // Centimetre mode restores the stored number, or 165.0 when it cannot be read.
            heightCm = question.option[0].chooseValue.toDoubleOrDefault(165.0)
            showCentimeterRuler()
        }
        rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Every scroll state change clears the cached value of the hidden unit, so a
                    // unit switch after scrolling converts from the new reading.
                    if (tvUnitType1.isSelected()) {
                        heightCm = 0.0
                    } else {
                        inches = 0
                        feet = 0
                    }
                    // When scrolling stops, the offset is reset to the snapped row. This stops
                    // rounding drift from summed dy from building up, and the value is then saved.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.childCount > 0) {
                            val snapView: View? = helper.findSnapView(layoutManager)
                            if (snapView != null) {
                                val childPosition =
                                    recyclerView.getChildAdapterPosition(snapView)
                                scrollOffset = 13.dp * childPosition
                                saveHeight()
                            }
                        }
                        // The bottom row (120.0 or 3'0") is also saved here, on top of the snap
                        // path.
                        if (selectedIndex == adapter.items.size - 1) {
                            saveHeight()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Rounding to the nearest 13dp row and clamping to the list bounds gives the
                    // index. For example, with 13dp equal to 39px, an offset of 1000px gives 25.6,
                    // which selects row 26.
                    scrollOffset += dy
                    selectedIndex =
                        (scrollOffset * 1f / 13.dp).roundToInt()
                    if (selectedIndex >= adapter.items.size) {
                        selectedIndex = adapter.items.size - 1
                    }
                    if (selectedIndex <= 0) {
                        selectedIndex = 0
                    }
                    tvResult.text = adapter.items[selectedIndex]
                    // Haptic feedback fires only when the row changes, and not on the first
                    // callback.
                    if (lastPosition != -1 && lastPosition != selectedIndex) {
                        tvResult.performHapticFeedback()
                    }
                    lastPosition = selectedIndex
                }
            }
        )
        tvUnitType1.throttleClick {
            // Feet and inches are both zero only when no feet value is held. In that case the
            // displayed centimetres are converted: 165.0 cm gives 12 × 165 / 30.48 = 64.96, which
            // rounds to 65, or 5'5".
            if (feet == 0 && inches == 0) {
                val cm: Double = tvResult.toDouble(165.0)
                val inchesAll = 12f * cm / 30.48f
                val totalInches = BigDecimal(inchesAll).setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
                val feet = totalInches / 12
                val inches = totalInches % 12
                // Clamped to 7'11", the top of the feet ruler. Half-up rounding is applied to the
                // total, so 12 inches carries into the next foot.
                val feet1 = if (feet > 7) 7 else feet
                val inches2 = if (inches > 11) 11 else inches
                this@HeightTemplateView.feet = feet1
                this@HeightTemplateView.inches = inches2
            }
            showFeetRuler()
        }
        tvUnitType2.throttleClick {
            // heightCm is zero after feet-mode scrolling, so the displayed feet value is converted
            // through getHeightCm.
            if (heightCm == 0.0) {
                heightCm = getHeightCm()
            }
            showCentimeterRuler()
        }
    }

    /**
     * Converts the displayed feet-and-inches text to centimetres, rounded to one decimal and
     * clamped to 120..240. For example, 5'5" gives 65 × 2.54 = 165.1. Empty text, or text that
     * does not parse as feet and inches (such as 165.0, whose tail 5.0 is not an Int), returns
     * 165.0.
     */
    fun getHeightCm(): Double {
        val text = tvResult.text.toString()
        if (TextUtils.isEmpty(text)) {
            return 165.0
        }
        var value: Double = 0.0
        try {
            var newText = text.replace("\"", "")
            val ft = newText.substring(0, 1).toInt()
            val inches = newText.substring(2).toInt()
            val total = (ft * 12 + inches) * 2.54f
            value = BigDecimal(total.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            return 165.0
        }

        if (value > 240) {
            value = 240.0
        }
        if (value < 120) {
            value = 120.0
        }
        return value
    }


    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun saveHeight() {
        // Stores the displayed text as the option's answer, then writes the height in whole
        // centimetres under "OBHeight". In feet mode it refreshes feet and inches from the text;
        // in centimetre mode it refreshes heightCm.
        question.option[0].chooseValue = tvResult.text.toString()
        val value: Int
        if (tvUnitType1.isSelected) {
            val itemData = tvResult.text.toString().replace("\"", "")
            feet = itemData.substring(0, 1).toInt()
            inches = itemData.substring(2).toInt()
            value = getHeightCm().roundToInt()
        } else {
            heightCm = tvResult.toDouble(165.0)
            value = heightCm.roundToInt()
        }
        Logger.log("$value----");
        val editor = MemberManager.getInstance().editor
        editor.putInt("OBHeight", value)
        editor.apply()
    }

    @SuppressLint("SetTextI18n")
    fun showCentimeterRuler() {
        // Switches the option to centimetre mode, shows the unit label and swaps the selected unit
        // tab.
        question.option[0].isDotSelect = false
        show(tvUnit)
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true
        val numberFormat: NumberFormat =
            DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
        val temList: MutableList<String> = ArrayList()
        // Builds 120.0 to 239.9 in 0.1 steps, then adds 240.0, for 1201 labels. The one-decimal
        // English format rounds away the float error of end × 0.1f and keeps a dot as the
        // separator.
        for (start in 120 until  240){
            for (end in 0 until  10){
                temList.add(numberFormat.format(start.toDouble() + end * 0.1f))
            }
        }
        temList.add("240.0")
        adapter.setItems(temList.reversed())
        // The ruler runs from 240.0 at the top down to 120.0, so the index counts back from the end.
        // Example: 165.0 gives 1201 − 450 − 1 = 750. heightCm must lie within 120..240 to stay in range.
        selectedIndex = temList.size - ((heightCm - 120) * 10).roundToInt() - 1
        // The offset starts at the target row so that later onScrolled indices match the jump
        // below.
        scrollOffset = 13.dp * selectedIndex
        layoutManager.scrollToPositionWithOffset(selectedIndex, horizontalPadding)
        tvResult.text = adapter.items[selectedIndex]
        // Saving here stores the value right after each restore or unit switch.
        saveHeight()
    }

    @SuppressLint("SetTextI18n")
    fun showFeetRuler() {
        // Switches the option to feet mode and hides the centimetre unit label.
        question.option[0].isDotSelect = true
        hide(tvUnit)
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false
        val temList: MutableList<String> = ArrayList()
        // Builds 3'0" to 7'11", 60 labels, which are shown reversed so that 7'11" is at the top.
        for (i in 3 until  8){
            for (n in 0 until  12){
                temList.add("$i'$n\"")
            }
        }
        adapter.setItems(temList.reversed())
        // The ruler runs from 7'11" down, so the index counts back from the end. Example: 5'5" gives 60 − 29 − 1 = 30.
        selectedIndex =temList.size - ((feet - 3) * 12 + inches) - 1
        scrollOffset = 13.dp * selectedIndex
        layoutManager.scrollToPositionWithOffset(selectedIndex, horizontalPadding)
        tvResult.text = adapter.items[selectedIndex]
        saveHeight()
    }

}
