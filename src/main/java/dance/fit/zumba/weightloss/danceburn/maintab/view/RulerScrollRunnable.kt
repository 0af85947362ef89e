/*
 * Scrolls a RulerView2 to targetValue by turning the value gap into a whole number of steps and
 * passing that count to the ruler's positionToScroll.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import java.math.BigDecimal
import java.math.RoundingMode

class RulerScrollRunnable(
    private val targetValue: Float,
    private val ruler: RulerView2
) : Runnable {

    override fun run() {
        // The floats go through their string form into BigDecimal and are rounded half up to whole
        // steps: target 65.5, current 60 and step 0.5 give 11, and a zero step throws
        // ArithmeticException.
        val distance = BigDecimal("${targetValue.minus(ruler.currentValue)}")
            .divide(BigDecimal("${ruler.step}"), 0, RoundingMode.HALF_UP)
            .toInt()
        val finalX: Int = ruler.positionToScroll(distance)
        ruler.scrollTo(finalX, 0)
        ruler.invalidate()
    }
}
