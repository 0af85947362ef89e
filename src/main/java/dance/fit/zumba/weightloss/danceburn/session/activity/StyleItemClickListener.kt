/*
 * Routes a tap on the style list by the item's label id: -2 opens the master list, -1 opens the
 * stretch area, and any other id opens a category page for that label.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.StretchAreaActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils

class StyleItemClickListener(private val activity: StyleActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val labelId = activity.adapter.dataSource[position].label_id
        when (labelId) {
            // Master list
            -2 -> {
                EventTracker.trackEvent(0, 100112, "","");
                // Sets source 10038 in SourceReferUtils before the master list opens.
                SourceReferUtils.getInstance().setSource(10038, 0)

                val intent = Intent(activity, MasterListActivity::class.java)
                activity.startActivity(intent)
            }
            // Stretch scope
            -1 -> {
                // The stretch area is logged with the fixed label yogazone, not its id.
                EventTracker.trackEvent(0, 100112, "","yogazone");
                activity.startActivity(Intent(activity, StretchAreaActivity::class.java))
            }
            else -> {
                // Other label ids are logged as their numeric text, e.g. label 12 logs "12".
                EventTracker.trackEvent(0, 100112, "",labelId.toString());

                // The category page also gets the item title, with the style-page and filter flags
                // on and an empty category name.
                val intent = Intent(activity, CategoryActivity::class.java)
                intent.putExtra("label_id", labelId)
                intent.putExtra("title",activity.adapter.dataSource[position].title)
                intent.putExtra("is_style_page", true)
                intent.putExtra("is_show_filter", true)
                intent.putExtra("category_name", "")
                activity.startActivity(intent)
            }
        }
    }
}
