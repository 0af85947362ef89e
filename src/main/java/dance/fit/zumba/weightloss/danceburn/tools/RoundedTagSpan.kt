/*
 * Draws the span's text as a filled rounded tag, with an optional icon before the text. getSize
 * measures the tag width and enlarges the line's font metrics so the padded tag fits. draw
 * recomputes the same width and height, centers the tag on the text's vertical middle, and then
 * paints the background, the icon and the text. Both methods set the custom typeface only while
 * measuring or drawing, then restore the paint's typeface and color, because the paint is shared
 * with the surrounding text.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import utils.DensityUtils

class RoundedTagSpan(
    val icon: Drawable?,
    val backgroundColor: Int,
    val cornerRadius: Float,
    val textColor: Int,
    val iconWidth: Int,
    val iconHeight: Int,
    val typeface: Typeface?
) : ReplacementSpan() {

    /**
     * Fixed spacings in dp, converted to pixels once per span instance.
     */
    val iconSpacing = DensityUtils.dp2px(2f)
    val paddingStart = DensityUtils.dp2px(6f)
    val paddingEnd = DensityUtils.dp2px(10f)
    val paddingVertical = DensityUtils.dp2px(4f)

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val originalTypeface = paint.typeface
        if (typeface != null) {
            paint.typeface = typeface
        }

        val txt = text.subSequence(start, end).toString()
        val textWidth = paint.measureText(txt)

        val iconW = if (icon != null) iconWidth else 0
        var totalWidth = textWidth

        if (icon != null) {
            totalWidth += (iconW + iconSpacing)
        }

        // The width is padding, plus text, plus the icon and its gap, and never less than 37dp.
        // For example, 20px of text with 6dp and 10dp padding at density 1 gives 36, which is
        // raised to 37.
        val totalTagWidth = paddingStart + totalWidth + paddingEnd
        val minWidth = DensityUtils.dp2px(37f)
        val finalWidth = if (totalTagWidth < minWidth) minWidth else totalTagWidth
        val width = finalWidth.toInt()

        if (fm != null) {
            val paintFm = paint.fontMetricsInt
            val textH = (paintFm.descent - paintFm.ascent).toFloat()
            val iconH = if (icon != null) iconHeight.toFloat() else 0f
            val contentH = kotlin.math.max(textH, iconH)
            val tagH = kotlin.math.ceil(contentH + (paddingVertical * 2f)).toInt()

            // Extra height is split with the odd pixel on top. For example, fontH 20 and tagH 27
            // need 7 more, so the ascent grows by 4 and the descent by 3.
            val fontH = paintFm.descent - paintFm.ascent
            if (tagH > fontH) {
                val needed = tagH - fontH
                val topExtra = (needed + 1) / 2
                val bottomExtra = needed / 2
                fm.ascent = paintFm.ascent - topExtra
                fm.descent = paintFm.descent + bottomExtra
                fm.top = fm.ascent
                fm.bottom = fm.descent
            } else {
                fm.ascent = paintFm.ascent
                fm.descent = paintFm.descent
                fm.top = paintFm.top
                fm.bottom = paintFm.bottom
            }
        }

        if (typeface != null) {
            paint.typeface = originalTypeface
        }

        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fm = paint.fontMetricsInt

        val txt = text.subSequence(start, end).toString()

        val originalTypeface = paint.typeface
        if (typeface != null) {
            paint.typeface = typeface
        }

        val textWidth = paint.measureText(txt)

        val textFm = paint.fontMetricsInt

        if (typeface != null) {
            paint.typeface = originalTypeface
        }

        val textTop = y + textFm.ascent.toFloat()
        val textBottom = y + textFm.descent.toFloat()
        val textH = textBottom - textTop

        val iconW = if (icon != null) iconWidth else 0
        val iconH = if (icon != null) iconHeight else 0
        val iconSpaceW = if (icon != null) iconW + iconSpacing else 0

        val totalContentW = textWidth + iconSpaceW.toFloat()

        val totalTagW = paddingStart + totalContentW + paddingEnd
        val minWidth = DensityUtils.dp2px(37f).toFloat()
        val finalTagW = if (totalTagW < minWidth) minWidth else totalTagW

        val iconHf = iconH.toFloat()
        val contentH = kotlin.math.max(textH, iconHf)
        val tagHBase = contentH + (paddingVertical * 2f)

        var tagH = tagHBase
        val allowH = (bottom - top)
        if (allowH > 0f && allowH >= tagHBase) {
            tagH = kotlin.math.min(tagHBase, allowH.toFloat())
        }

        // Centers the tag on the midpoint of ascent and descent around baseline y. If the tag
        // pokes above top it moves down, and if it then passes bottom it moves up.
        val yCenter = y + (fm.ascent + fm.descent) / 2f
        var tagTop = yCenter - (tagH / 2f)
        var tagBottom = tagTop + tagH

        if (tagTop < top) {
            tagTop = top.toFloat()
            tagBottom = tagTop + tagH
        }
        if (tagBottom > bottom) {
            tagBottom = bottom.toFloat()
            tagTop = tagBottom - tagH
        }

        val tagRect = RectF(x, tagTop, x + finalTagW, tagBottom)

        val originalColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, paint)
        paint.color = originalColor

        var currentX = x + paddingStart
        val contentTop = tagTop
        val contentBottom = tagBottom

        if (icon != null) {
            // The icon is centered vertically in the tag, and the canvas is translated so the
            // icon's bounds can start at 0,0.
            val iconY = contentTop + ((contentBottom - contentTop - iconHf) / 2f)
            icon.setBounds(0, 0, iconW, iconH)
            canvas.save()
            canvas.translate(currentX, iconY)
            icon.draw(canvas)
            canvas.restore()
            currentX += iconSpaceW
        }

        paint.color = textColor
        val originalTextTypeface = paint.typeface
        if (typeface != null) {
            paint.typeface = typeface
        }

        // Places the baseline so that the text's ascent–descent midpoint sits at the tag's
        // vertical center.
        val textY = (contentTop + contentBottom) / 2f - ((textFm.ascent + textFm.descent) / 2f)
        canvas.drawText(txt, currentX, textY, paint)

        if (typeface != null) {
            paint.typeface = originalTextTypeface
        }
        paint.color = originalColor
    }
}
