/*
 * On a tap in the after-practice stretch list, logs the tapped stretch session's id and opens the
 * stretch app guide screen, tagged with this screen as its source.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideJustStretchAppActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.StretchSession

class StretchItemClickListener(private val activity: JustStretchAfterPracticeActivity): AdapterView.OnItemClickListener  {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reading adapterLazy.value creates the adapter if it is not built yet; the item must be a
        // StretchSession or the cast throws.
        EventTracker.trackEventWithLabel(0, 100248, "", (activity.adapterLazy.value.getItem(position) as StretchSession).id.toString())
        val mIntent = Intent()
        mIntent.putExtra("source", "JustStretchAfterPracticeActivity")
        mIntent.setClass(activity, GuideJustStretchAppActivity::class.java)
        activity.startActivity(mIntent)
    }
}
