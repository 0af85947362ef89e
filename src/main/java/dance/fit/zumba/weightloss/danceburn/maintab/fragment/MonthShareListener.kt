/*
 * A click handler function object that forwards every view click to the month fragment's share().
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View

internal class MonthShareListener(private val fragmentRef: StatsMonthFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragmentRef.share()
    }
}
