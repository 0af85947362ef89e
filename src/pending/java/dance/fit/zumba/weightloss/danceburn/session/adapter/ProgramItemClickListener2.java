/*
 * Reacts to a day being picked: it records the position, gives the banner adapter that day's
 * program detail, day order and index, replaces the banner's list with the day's sessions, then
 * refreshes the list.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;

public final class ProgramItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ProgramItemAdapter adapter;
    public final ProgramDetailBean detail;

    public ProgramItemClickListener2(ProgramItemAdapter programItemAdapter, ProgramDetailBean programDetailBean) {
        this.adapter = programItemAdapter;
        this.detail = programDetailBean;
    }

    @Override
    @SensorsDataInstrumented
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ProgramItemAdapter programItemAdapter = this.adapter;
        // Resets the snap helper to the first position with no offset before the day's data
        // changes.
        programItemAdapter.snapHelper.scrollToPositionWithOffset(0, 0);
        programItemAdapter.currentPosition = position;
        ProgramItemBannerAdapter programItemBannerAdapter = programItemAdapter.bannerAdapter;
        ProgramDetailBean programDetailBean = this.detail;
        // The position must index into the detail's day_list; for example, position 2 reads
        // day_list.get(2), whose day_order becomes orderDay, while todayIndex becomes 2.
        int day_order = programDetailBean.getDay_list().get(programItemAdapter.currentPosition).getDay_order();
        int current = programItemAdapter.currentPosition;
        // These three fields are set before setList, and BannerSessionClickListener later reads
        // programDetail and orderDay from them.
        programItemBannerAdapter.programDetail = programDetailBean;
        programItemBannerAdapter.orderDay = day_order;
        programItemBannerAdapter.todayIndex = current;
        programItemBannerAdapter.setList(programDetailBean.getDay_list().get(programItemAdapter.currentPosition).getSession_list());
        programItemAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
