/*
 * A click handler function object that forwards every view click to the week fragment's share().
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View

internal class WeekShareListener(private val fragment: StatsWeekFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.share()
    }
}
