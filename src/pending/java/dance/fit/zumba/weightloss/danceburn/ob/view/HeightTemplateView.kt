/*
 * Shows an onboarding height picker: a snapping vertical ruler list whose centred row is mirrored
 * into tvResult, with two toggles for centimetres and feet/inches. The first value comes from the
 * question's first option, where isDotSelect picks the unit and chooseValue holds the saved text.
 * Scrolling derives the row index from an accumulated pixel offset, and on idle the offset is
 * resynced to the snapped row. The shown text is then written back to the option, and a
 * whole-centimetre height goes to UserPrefs. Switching units converts the current reading, and the
 * ruler list is rebuilt for the new unit.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.core.state.parse
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.pulse
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.adapter.HeightRulerAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import n0.Logger
import z6.dp
import z6.parse
import z6.px

@SuppressLint("SetTextI18n")
class HeightTemplateView @JvmOverloads constructor(context: Context, question: ObQuestion?) : BaseObOptionView(context, question) {

    /**
     * Running scroll position, kept equal to 13.dp times the row index whenever the list is
     * rebuilt or snaps, and advanced by each onScrolled dy in between.
     */
    private var scrollOffset = 0

    /**
     * Index shown at the previous scroll callback; -1 until the first one, so the first update
     * does not pulse.
     */
    private var lastPosition = -1
    private var currentIndex = 0

    /**
     * A zero in heightCm, or in both feet and inches, makes the matching unit button convert from
     * the current tvResult text instead of reusing a stored value.
     */
    private var heightCm = 0.0
    private var feet = 0
    private var inches = 0
    private var itemPadding = 0
    private val adapterLazy = lazy { HeightRulerAdapter(context) }
    private val adapter: HeightRulerAdapter by adapterLazy

    private val layoutManagerLazy = lazy { androidx.recyclerview.widget.LinearLayoutManager(context) }
    private val layoutManager: androidx.recyclerview.widget.LinearLayoutManager by layoutManagerLazy
    lateinit var rvList: RecyclerView
    lateinit var tvResult: TextView
    lateinit var tvUnit: TextView
    lateinit var tvUnitType1: TextView
    lateinit var tvUnitType2: TextView

    override fun init() {
        inflate(context, 2131493277, this)
        rvList = findViewById(R.id.rv_list)
        tvResult = findViewById(R.id.tv_result)
        tvUnit = findViewById(R.id.tv_unit)
        tvUnitType1 = findViewById(R.id.tv_unit_type_1)
        tvUnitType2 = findViewById(R.id.tv_unit_type_2)

        // Deferred with post so the ruler's measured height can be read; initHeightRuler still
        // falls back when that height is 0.
        rvList.post {
            initHeightRuler()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initHeightRuler() {
        // The padding comes from half the list height minus 6, or from 169.dp with the list forced
        // to 350.dp when the height is unknown. It is passed to both item decorations and used as
        // the scroll offset when jumping to a row.
        itemPadding = if (rvList.height == 0) {//srolling calculate by rvList.height failed
            169.dp.also {
                rvList.layoutParams.height = 350.dp
            }
        } else {
            (rvList.height.px / 2 - 6f).dp
        }
        rvList.addItemDecoration(SpaceAllItemDecoration(itemPadding, 0, 0))
        rvList.addItemDecoration(BottomItemSpaceDecoration(itemPadding))

        rvList.layoutManager = layoutManager
        val snapHelper = MyLinearSnapHelper()
        snapHelper.attachToRecyclerView(rvList)
        rvList.adapter = adapter
        val optionDto = question.option[0]
        // Restores feet mode from text like 5'11": the first character is feet and everything
        // after the apostrophe is inches. Parse failures fall back to 5'5".
        if (optionDto.isDotSelect) {//feet
            val result: String = optionDto.chooseValue
            val height = result.replace("\"", "")
            try {
                feet = height.substring(0, 1).toInt()
                inches = height.substring(2).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                feet = 5
                inches = 5
            }
            showFeetInches()
        } else {
            heightCm = optionDto.chooseValue.parse(165.0)
            showCentimeters()
        }
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change clears the value cached for the unit not on screen. A
                // later unit switch then converts from what the ruler shows now, not from a stale
                // earlier value.
                if (tvUnitType1.isSelected) {
                    heightCm = 0.0
                } else {
                    inches = 0
                    feet = 0
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.childCount > 0) {
                        // At rest the offset is reset from the snapped row's adapter position,
                        // which removes drift built up from summed dy values, and the result is
                        // saved.
                        val snapView = snapHelper.findSnapView(layoutManager)
                        if (null != snapView) {
                            val pos = recyclerView.getChildAdapterPosition(snapView)
                            scrollOffset = 13.dp * pos
                            saveResult()
                        }
                    }
                    // At the last index the result is saved even when no snap view is found.
                    if (currentIndex == adapter.items.size - 1) {
                        saveResult()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // The offset is divided by the 13.dp row pitch and rounded, then clamped into the
                // list. For example, an offset of 3.4 rows rounds to index 3.
                val result = (scrollOffset * 1.0f / 13.dp)
                currentIndex = result.roundToInt()
                if (currentIndex >= adapter.items.size) {
                    currentIndex = adapter.items.size - 1
                }
                if (currentIndex <= 0) {
                    currentIndex = 0
                }
                tvResult.text = adapter.items[currentIndex]
                if (lastPosition != -1 && lastPosition != currentIndex) {
                    pulse(tvResult)
                }
                lastPosition = currentIndex
            }
        })




        tvUnitType1.throttleClick {
            // Dividing by 30.48 cm per foot and multiplying by 12 gives inches. For example, 165
            // cm gives 64.96 in, which is 5 ft plus 4.96 in, rounded to 5'5".
            if (feet == 0 && inches == 0) {
                val heightCm = tvResult.parse(165.0)
                val totalInches = heightCm * 12 / 30.48f
                var newFeet = (totalInches / 12).toInt()
                var newInches = BigDecimal((totalInches % 12).toDouble()).setScale(0, RoundingMode.HALF_UP).toString().toInt()
                // Rounding can yield 12 inches, as with 182.5 cm giving 5 ft 11.85 in. Carrying
                // into feet keeps the label inside the ruler list.
                if (newInches > 11) {
                    newInches = 0
                    newFeet += 1
                }
                // Feet are capped at 7, the last group in the ruler.
                if (newFeet > 7) {
                    newFeet = 7
                }
                feet = newFeet
                inches = newInches

            }
            showFeetInches()
        }

        tvUnitType2.throttleClick {
            // Only a cleared cm value is recomputed from the feet/inches text; otherwise the
            // previous cm reading is shown again.
            if (heightCm == 0.0) {
                heightCm = parseHeightCm()
            }
            showCentimeters()
        }

    }

    /**
     * Returns 165.0 for empty or unparsable text. Otherwise it converts feet and inches at 2.54 cm
     * per inch, rounds to one decimal and clamps to 120..240. For example, 5'5" is 65 in, which
     * gives 165.1.
     */
    private fun parseHeightCm() : Double {
        val result = tvResult.text.toString()
        if (TextUtils.isEmpty(result)) {
            return 165.0
        }
        var heightCm = 0.0
        val height = result.replace("\"", "")
        try {
            val feet = height.substring(0, 1).toInt()
            val inches = height.substring(2).toInt()
            heightCm = BigDecimal(((feet * 12 + inches) * 2.54f).toDouble()).setScale(1, RoundingMode.HALF_UP).toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return 165.0
        }
        if (heightCm > 240) {
            heightCm = 240.0
        }
        if (heightCm < 120) {
            heightCm = 120.0
        }
        return heightCm
    }

    private fun saveResult() {
        val optionDto = question.option[0]
        // The displayed text is kept as chooseValue, so initHeightRuler can restore the same row
        // later. Only the rounded centimetre value is stored in UserPrefs, so 5'5" is saved as
        // 165.
        optionDto.chooseValue = tvResult.text.toString()
        // In feet mode feet and inches are refreshed from the text, which parseHeightCm then reads
        // again.
        val value = if (tvUnitType1.isSelected) {
            val result = tvResult.text.toString().replace("\"", "")
            feet = result.substring(0, 1).toInt()
            inches = result.substring(2).toInt()
            parseHeightCm().roundToInt()
        } else {
            heightCm = tvResult.parse(165.0)
            heightCm.roundToInt()
        }
        Logger.d("$value----")
        UserPrefs.getInstance().saveHeight(value)
    }

    private fun showCentimeters() {
        question.option[0].isDotSelect = false
        tvUnit.hide()
        tvUnitType1.isSelected = false
        tvUnitType2.isSelected = true
        val df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
        val result = ArrayList<String>().also {
            // Builds 120.0 through 239.9 in 0.1 steps, plus a final 240.0, which makes 1201 rows.
            for (i in 120 until 240) {
                for (j in 0..9) {
                    val item = df.format(i.toDouble() + 0.1f * j)
                    it.add(item)
                }
            }
            it.add("240.0")
        }
        adapter.setData(result.toMutableList())
        // The index counts back from the end of the list. For heightCm 165.0 it is 1201 - 450 - 1
        // = 750.
        currentIndex = result.size - ((heightCm - 120) * 10).roundToInt() - 1
        scrollOffset = 13.dp * currentIndex
        // Re-saves after every rebuild, so switching units alone updates the stored height.
        layoutManager.scrollToPositionWithOffset(currentIndex, itemPadding)
        tvResult.text = adapter.items[currentIndex]
        saveResult()
    }

    private fun showFeetInches() {
        question.option[0].isDotSelect = true
        tvUnit.show()
        tvUnitType1.isSelected = true
        tvUnitType2.isSelected = false
        val result = ArrayList<String>().also {
            // Builds 3'0" through 7'11", 12 rows per foot, 60 rows in all.
            for (i in 3 until 8) {
                for (j in 0..11) {
                    val item = "$i\'$j\""
                    it.add(item)
                }
            }
        }
        adapter.setData(result.toMutableList())
        // The index also counts back from the list end. For 5'5" the row count from 3'0" is 29, so
        // the index is 60 - 29 - 1 = 30.
        currentIndex = result.size - ((feet - 3) * 12 + inches) - 1
        scrollOffset = 13.dp * currentIndex
        layoutManager.scrollToPositionWithOffset(currentIndex, itemPadding)
        tvResult.text = adapter.items[currentIndex]
        saveResult()
    }

}
