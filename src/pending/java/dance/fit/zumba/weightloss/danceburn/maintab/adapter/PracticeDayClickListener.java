/*
 * Click listener for one day in the practice-time picker. It toggles that day's select flag
 * between 1 and 0 and refreshes the adapter, but refuses to clear the last selected day. Selected
 * days are recounted across adapter.dayList on every click, so the rule holds for any list size.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;

import toast.ToastUtils;

public final class PracticeDayClickListener implements View.OnClickListener {
    public final PracticeTimeDayAdapter adapter;
    public final int position;

    public PracticeDayClickListener(PracticeTimeDayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int count = 0;
        for (PeDay day : adapter.dayList) {
            if (day.getSelect() == 1) {
                count++;
            }
        }
        // At least one day has to stay selected
        if (count == 1 && adapter.dayList.get(position).getSelect() == 1) {
            ToastUtils.show(adapter.context.getResources().getString(R.string.sc_error_week_msg));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            if (adapter.dayList.get(position).getSelect() == 1) {
                adapter.dayList.get(position).setSelect(0);
            } else {
                adapter.dayList.get(position).setSelect(1);
            }
            // notifyDataSetChanged redraws every day, not just this position.
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
