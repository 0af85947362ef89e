/*
 * Shows a vertical ruler for picking body height in centimetres or in feet and inches, and keeps
 * the choice in the question's first option and in shared preferences. After the list has been
 * laid out, init sets up the RecyclerView, restores the last choice, and wires the scroll listener
 * and the two unit buttons. switchToCm and switchToFeet rebuild the reversed item list, scroll to
 * the cached value and call saveHeight. The scroll listener turns the pixel offset into a row
 * index, with each row 13dp. heightCm, ft and inch cache the current value, and a zero cache means
 * it must be recomputed from the displayed text.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.app.Activity
import android.content.SharedPreferences
import android.text.TextUtils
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
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import math.MathUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import logging.Logger
import utils.DensityUtils
import util.NumberParser

class ReHeightTemplateView(context: Activity, question: ObQuestion?) :
    BaseObOptionView(context, question) {
    private lateinit var rvList: RecyclerView
    private lateinit var tvResult: TextView
    private lateinit var tvUnit: TextView
    private lateinit var tvUnitType1: TextView
    private lateinit var tvUnitType2: TextView
    /**
     * Vertical scroll in pixels, kept in step with selectedPosition, so that scrollOffset /
     * dp2px(13) rounds to the index of the centred row.
     */
    private var scrollOffset = 0
    private var selectedPosition = 0
    /**
     * A zero here, or zero ft and inch, tells the unit buttons to convert from the shown text
     * rather than reuse the cached value.
     */
    private var heightCm = 0.0
    private var ft = 0
    private var inch = 0
    /**
     * Top and bottom padding, in pixels, that lets the first and last rows scroll to the centre of
     * the ruler.
     */
    private var itemMargin = 0

    private val adapter by lazy { HeightRulerAdapter(context) }
    private val layoutManager by lazy { LinearLayoutManager(context) }

    override fun init() {
        inflate(context, R.layout.fragment_re_height_ruler, this)

        rvList = findViewById(R.id.rv_ruler)
        tvResult = findViewById(R.id.title_text)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_ft)
        tvUnitType2 = findViewById(R.id.tv_unit_cm)

        // Posted so that rvList.height is measured before the padding is worked out. If the height
        // is still 0, a fixed 169dp padding and a 350dp list height are used.
        rvList.post {
            if (rvList.height == 0) {
                itemMargin = DensityUtils.dp2px(169)
                rvList.layoutParams.height = DensityUtils.dp2px(350)
            } else {
                // Half the list height less 6dp, roughly half a 13dp row, so the selected row sits
                // in the middle.
                itemMargin = DensityUtils.dp2px(DensityUtils.px2dp(rvList.height) / 2 - 6f)
            }
            rvList.addItemDecoration(SpaceAllItemDecoration(itemMargin, 0, 0))
            rvList.addItemDecoration(BottomItemSpaceDecoration(itemMargin))
            rvList.layoutManager = layoutManager
            val myLinearSnapHelper = MyLinearSnapHelper()
            myLinearSnapHelper.attachToRecyclerView(rvList)
            rvList.adapter = adapter
            val q = question
            // isDotSelect marks a saved feet value. It is parsed as "F'I" after the quote is
            // stripped, and falls back to 5'5" if parsing throws.
            if (q.option[0].isDotSelect) {
                val chooseValue = q.option[0].chooseValue.replace("\"", "")
                try {
                    ft = chooseValue.substring(0, 1).toInt()
                    inch = chooseValue.substring(2).toInt()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ft = 5
                    inch = 5
                }
                switchToFeet()
            } else {
                // A missing or unparsable centimetre value starts the ruler at 165.0.
                heightCm = NumberParser.parseDouble(q.option[0].chooseValue, 165.0)
                switchToCm()
            }

            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dy
                    // Example: an offset of 10 rows of 13dp rounds to index 10, which is then
                    // clamped to the adapter's range before it is shown.
                    selectedPosition =
                        MathUtils.roundFloat(scrollOffset * 1.0f / DensityUtils.dp2px(13))
                    if (selectedPosition >= adapter.items.size)
                        selectedPosition = adapter.items.size - 1
                    if (selectedPosition <= 0) selectedPosition = 0
                    tvResult.text = adapter.items[selectedPosition]
                    // lastPosition starts at -1, so the first scroll event gives no haptic tick.
                    // After that, a tick fires only when the row changes.
                    if (lastPosition != -1 && lastPosition != selectedPosition) {
                        tvResult.performHapticFeedback()
                    }
                    lastPosition = selectedPosition
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll clears the cache of the unit that is not shown, so switching
                    // units converts from the newly picked value.
                    if (tvUnitType1.isSelected) {
                        heightCm = 0.0
                    } else {
                        inch = 0
                        ft = 0
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.childCount > 0) {
                            val snapView = myLinearSnapHelper.findSnapView(layoutManager)
                            if (snapView != null) {
                                val curPos = recyclerView.getChildAdapterPosition(snapView)
                                // On idle, the offset snaps to the snapped row's exact multiple of
                                // 13dp, so rounding errors from dy do not build up.
                                scrollOffset = DensityUtils.dp2px(13) * curPos
                                saveHeight()
                            }
                        }
                        // Saves again when the last row is selected.
                        if (selectedPosition == adapter.items.size - 1) saveHeight()
                    }
                }
            })
            tvUnitType1.throttleClick {
                // Converts the shown centimetres to feet and inches only when no feet value is
                // cached.
                if (ft == 0 && inch == 0) {
                    val cif = NumberParser.parseDouble(tvResult.text.toString(), 165.0)
                    // 12·cm/30.48 is cm/2.54. For example, 165 cm gives 64.96 in, which is 5 ft
                    // with 4.96 rounding to 5, so 5'5".
                    val totalInch = 12.0f * cif / (3 * 10.16f)
                    val zFeet: Int = (totalInch / 12).toInt()
                    val zInch = BigDecimal(totalInch % 12).setScale(0, BigDecimal.ROUND_HALF_UP)
                        .toString().toInt()
                    // Half-up rounding can give 12 inches (for example 71.6 in gives 11.6), so the
                    // overflow is carried into the feet.
                    val roundedInch = zFeet * 12 + zInch
                    // Feet are capped at 7 to stay on the 3'0"–7'11" list. For example, 240 cm
                    // gives 94.49 in, which becomes 7'10".
                    ft = if (roundedInch / 12 > 7) 7 else roundedInch / 12
                    inch = roundedInch % 12
                }
                switchToFeet()
            }
            tvUnitType2.throttleClick {
                if (heightCm == 0.0) heightCm = getHeightCm()
                switchToCm()
            }
        }

    }

    /**
     * Row index from the previous scroll event, or -1 before any scroll.
     */
    private var lastPosition = -1


    private fun getHeightCm(): Double {
        val text = tvResult.text.toString()
        if (TextUtils.isEmpty(text)) return 165.0
        var height = 0.0
        try {
            val chooseValue = text.replace("\"", "")
            // Expects a single-digit feet part and the inches after the apostrophe. Any parse
            // failure returns the 165.0 default.
            val ft = chooseValue.substring(0, 1).toInt()
            val inch = chooseValue.substring(2).toInt()
            val totalInch = (ft * 12) + inch
            val cm = totalInch * 2.54f
            // Example: 5'5" is 65 in, and 65 × 2.54 gives 165.1 cm.
            height = BigDecimal(cm.toDouble())
                .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return 165.0
        }
        // Clamped to 120–240 cm, the range of the centimetre list.
        if (height > 240) {
            height = 240.0
        }
        if (height < 120.0) height = 120.0
        return height
    }

    /**
     * 保存当前选择的身高，并把厘米值存入本地
     */
    private fun saveHeight() {
        // Stores the shown text as is, for example 5'5" or 165.0, and the restore code in init
        // parses it back.
        question.option[0].chooseValue = tvResult.text.toString()
        val height = if (tvUnitType1.isSelected) {
            var chooseValue = tvResult.text.toString()
            chooseValue = chooseValue.replace("\"", "")
            ft = chooseValue.substring(0, 1).toInt()
            inch = chooseValue.substring(2).toInt()
            // The feet value is converted to centimetres, so the stored preference is in cm for
            // either unit.
            MathUtils.roundDouble(getHeightCm())
        } else {
            heightCm = NumberParser.parseDouble(tvResult.text.toString(), 165.0)
            MathUtils.roundDouble(heightCm)
        }
        Logger.debug("$height----")
        val editor: SharedPreferences.Editor = MemberManager.getInstance().editor
        // Rounded to a whole number before it is written with putInt. apply writes it
        // asynchronously.
        editor.putInt("OBHeight", height)
        editor.apply()
    }


    /**
     * 设置当前是cm单位
     */
    private fun switchToCm() {
        question.option[0].isDotSelect = false
        tvUnit.show()
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true

        val format: NumberFormat = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))

        val itemList = ArrayList<String>()
        // 120.0 to 239.9 in 0.1 steps plus 240.0, which is 1201 rows. Once reversed, 240.0 is row
        // 0.
        for (i in 120..239) {
            for (j in 0..9) {
                val heightF = i.toDouble() + j * 0.1f
                itemList.add(format.format(heightF))
            }
        }
        itemList.add("240.0")
        adapter.setItems(itemList.reversed())

        // Example: 165.0 cm gives 450 tenths above 120, so the index is 1201 − 450 − 1 = 750,
        // which is 165.0 in the reversed list.
        selectedPosition = itemList.size - MathUtils.roundDouble((heightCm - 120) * 10) - 1
        scrollOffset = DensityUtils.dp2px(13) * selectedPosition
        layoutManager.scrollToPositionWithOffset(selectedPosition, itemMargin)

        tvResult.text = adapter.items[selectedPosition]

        saveHeight()
    }

    /**
     * 设置当前是ft/in单位
     */
    private fun switchToFeet() {
        question.option[0].isDotSelect = true
        tvUnit.hide()
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false

        val itemList = ArrayList<String>()
        for (i in 3..7) {
            for (j in 0..11) {
                itemList.add("$i'$j\"")
            }
        }
        adapter.setItems(itemList.reversed())

        // 60 rows from 3'0" to 7'11". For example, 5'5" is 29 rows above 3'0", so the index is 60
        // − 29 − 1 = 30 in the reversed list.
        selectedPosition = itemList.size - ((ft - 3) * 12 + inch) - 1
        scrollOffset = DensityUtils.dp2px(13) * selectedPosition
        layoutManager.scrollToPositionWithOffset(selectedPosition, itemMargin)

        tvResult.text = adapter.items[selectedPosition]

        saveHeight()
    }
}
