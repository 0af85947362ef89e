/*
 * Handles taps on the category list. When the adapter is not in selection mode, an item whose
 * famous plan id is 0 is treated as a session: it logs a tracking event and opens that session's
 * detail. Any other plan id opens MasterDetailsActivity with that id as program_id. Every tap, in
 * selection mode or not, is also passed to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    private final CategoryActivity activity;

    public CategoryItemClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In selection mode no navigation or custom event happens, and only the auto-track call
        // below runs.
        if (!activity.categoryAdapter.selectable) {
            if (activity.categoryAdapter.items.get(i).getFamous_plan_id() == 0) {
                int id = activity.categoryAdapter.items.get(i).getSession_id();
                // Default event id, which becomes 100214 for a search launch. A launch from
                // session details logs 100227 with the title, instead of the category name and
                // label id.
                int eventId = 100113;
                if (activity.isFromSessionDetails) {
                    EventTracker.trackNamedEvent(0, "课程", 100227, String.valueOf(id), activity.title);
                } else {if (activity.getIntent().getBooleanExtra("is_search", false)) {

                        eventId = 100214;
                    }
                    EventTracker.trackNamedEvent(0, activity.categoryName, eventId,
                            String.valueOf(id), String.valueOf(activity.labelId));
                }

                Intent intent = NavigationIntents.buildSessionDetailIntent(activity, id);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(activity,MasterDetailsActivity.class );
                intent.putExtra("program_id", activity.categoryAdapter.items.get(i).getFamous_plan_id() );
                activity.startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }
}
