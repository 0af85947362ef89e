/*
 * Toggles one workout day in the practice-time day picker when its view is tapped. It counts the
 * selected days in the adapter's list and refuses, with a toast, to clear the last one. Otherwise
 * it flips the tapped day between selected and unselected and refreshes the whole list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class PracticeTimeDayClickListener implements View.OnClickListener {
    public final PracticeTimeDayAdapter adapter;
    public final int position;

    public PracticeTimeDayClickListener(PracticeTimeDayAdapter practiceTimeDayAdapter, int position) {
        this.adapter = practiceTimeDayAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeTimeDayAdapter practiceTimeDayAdapter = this.adapter;
        ArrayList arrayList = practiceTimeDayAdapter.items;
        Iterator it = arrayList.iterator();
        // Only a select value of 1 counts as chosen; any other value counts as not chosen.
        int selectedCount = 0;
        while (it.hasNext()) {
            if (((PeDay) it.next()).getSelect() == 1) {
                selectedCount++;
            }
        }
        int index = this.position;
        // At least one day has to stay selected
        if (selectedCount == 1 && ((PeDay) arrayList.get(index)).getSelect() == 1) {
            ToastUtils.show(practiceTimeDayAdapter.activity.getResources().getString(R.string.workout_days_keep_one));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // Example: with days 0 and 2 chosen, tapping day 2 clears it and leaves one; tapping
            // day 0 next hits the toast branch, while tapping day 1 sets it to 1.
            if (((PeDay) arrayList.get(index)).getSelect() == 1) {
                ((PeDay) arrayList.get(index)).setSelect(0);
            } else {
                ((PeDay) arrayList.get(index)).setSelect(1);
            }
            // A full refresh, because only the tapped day's state changed but the adapter is not
            // told which row.
            practiceTimeDayAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
