/*
 * The ruler's position is one fractional tick count from rangeStart, offsetTicks. Touch moves it,
 * setValue and refresh clamp it, and onDraw and getValue read it. A drag shifts it by pixels over
 * tickSpacing and reports only when the rounded value changes; lifting the finger snaps it to a
 * whole tick and reports again. The range and scale setters only store values, so refresh must
 * follow them.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Horizontal ruler for picking a weight: ticks from rangeStart to rangeEnd one scale apart, a long
 * labelled tick every ten, the value under the centre line. Dragging moves the ticks; each new value
 * goes to the listener, rounded to the scale.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnValueChangeListener {
        /** The user started dragging the ruler. */
        fun onDragStart()

        fun onValueChange(value: Float)
    }

    private val density = resources.displayMetrics.density
    /**
     * Pixels between neighbouring ticks: 10 dp, which is 30 px at density 3.
     */
    private val tickSpacing = 10 * density
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
    }
    private val centrePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xFF, 0x4D, 0x7E)
        strokeWidth = 3 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private var rangeStart = 0
    private var rangeEnd = 100
    private var scale = 1f
    /** Ticks from rangeStart to the value under the centre line. */
    private var offsetTicks = 0f
    private var lastX = 0f
    private var listener: OnValueChangeListener? = null

    fun setMRangeStart(start: Int) {
        rangeStart = start
    }

    fun setMRangeEnd(end: Int) {
        rangeEnd = end
    }

    fun setMScale(scale: Float) {
        this.scale = scale
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    /** Applies a changed range or scale, keeping the value inside the range. */
    fun refresh() {
        offsetTicks = offsetTicks.coerceIn(0f, tickCount().toFloat())
        invalidate()
    }

    fun setValue(value: Float) {
        // With rangeStart 30 and scale 0.5, a value of 60 gives 60 ticks, and a value below
        // rangeStart clamps to 0. It reports even when the value is unchanged.
        offsetTicks = ((value - rangeStart) / scale).coerceIn(0f, tickCount().toFloat())
        invalidate()
        listener?.onValueChange(getValue())
    }

    fun getValue(): Float {
        val raw = rangeStart + offsetTicks.roundToInt() * scale
        // Keeps one decimal when the scale is below 1 and none otherwise: an offset of 60.4 rounds
        // to 60 ticks, and 30 + 60 × 0.5 gives 60.0.
        return BigDecimal(raw.toDouble()).setScale(if (scale < 1f) 1 else 0, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * A range of 30 to 150 at scale 0.5 gives 240 ticks.
     */
    private fun tickCount(): Int = ((rangeEnd - rangeStart) / scale).roundToInt()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onDragStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val before = getValue()
                // Dragging right lowers the value: 20 px right at a 10 px spacing subtracts 2
                // ticks.
                offsetTicks = (offsetTicks - (event.x - lastX) / tickSpacing).coerceIn(0f, tickCount().toFloat())
                lastX = event.x
                invalidate()
                if (getValue() != before) {
                    listener?.onValueChange(getValue())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snapping to a whole tick makes the drawn position match the reported value.
                offsetTicks = offsetTicks.roundToInt().toFloat()
                invalidate()
                listener?.onValueChange(getValue())
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        // Only ticks within half the width of the centre are drawn, and the last tick of the range
        // bounds the end.
        val first = (offsetTicks - centre / tickSpacing).toInt().coerceAtLeast(0)
        val last = (offsetTicks + centre / tickSpacing).toInt().coerceAtMost(tickCount())
        for (tick in first..last) {
            val x = centre + (tick - offsetTicks) * tickSpacing
            val long = tick % 10 == 0
            canvas.drawLine(x, 0f, x, height * if (long) 0.5f else 0.3f, tickPaint)
            if (long) {
                val label = rangeStart + tick * scale
                canvas.drawText(if (scale < 1f) label.roundToInt().toString() else label.toInt().toString(), x, height * 0.8f, textPaint)
            }
        }
        canvas.drawLine(centre, 0f, centre, height * 0.6f, centrePaint)
    }
}
