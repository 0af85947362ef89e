/*
 * Click handler for the popup's change-class entry: it logs an event and then asks the stage
 * adapter to open the change-session dialog for the selected session. The session, adapter and
 * day, stage and slot indexes come from the data held by the popup.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramSessionData;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageSessionItemAdapter;

// 【切换课程】
public final class ChangeClassClickListener implements View.OnClickListener {
    public final HomeScMorePopupWindow popupWindow;

    public ChangeClassClickListener(HomeScMorePopupWindow t) {
        this.popupWindow = t;
    }

    @Override
    public void onClick(View v) {
        HomeScMorePopupWindow t = this.popupWindow;
        ProgramSessionData sessionData = t.adapter;
        // When the popup holds no data, there is no tracking and no dialog, but the popup is still
        // dismissed below.
        if (sessionData != null) {
            EventTracker.track(0, 100143, "", "Change classes");
            ProgramStageSessionItemAdapter itemAdapter = sessionData.sessionAdapter;
            ProgramStageItemAdapter stageItemAdapter = itemAdapter.stageAdapter;
            int programId = itemAdapter.programId;
            // The session's id is passed in the dialog call's plan-id position, after the day,
            // stage and slot indexes.
            int planId = sessionData.session.getSession_id();
            stageItemAdapter.showChangeSessionDialog(programId, sessionData.dayIndex, sessionData.stageIndex, sessionData.slotIndex, planId, null);
        }
        // Dismissal runs on both branches, before the Sensors click tracking.
        t.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
