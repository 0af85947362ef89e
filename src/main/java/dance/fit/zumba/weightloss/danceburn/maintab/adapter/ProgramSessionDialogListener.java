/*
 * Handles the choice made in a program session's screen-projection dialog. The positive button
 * opens a TV dialog whose confirm step starts the session through the stage adapter, using the
 * position, target, day and session this listener was built with. The negative button opens a
 * portrait dialog and asks it for a Miracast code for the session. Each branch dismisses the
 * source dialog before opening the next.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenPortraitDialog;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenTVDialog;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

import kotlin.jvm.functions.Function0;

public final class ProgramSessionDialogListener implements DialogItemClickListener {
    public final ProgramStageSessionItemAdapter adapter;
    public final RecommendListBean session;
    public final int position;
    /**
     * Passed on unchanged both to startSession and to the Miracast code request.
     */
    public final int target;
    public final ProgramDetailBean.DayListBean day;

    public ProgramSessionDialogListener(int position, int target, ProgramStageSessionItemAdapter programStageSessionItemAdapter, ProgramDetailBean.DayListBean dayListBean, RecommendListBean recommendListBean) {
        this.adapter = programStageSessionItemAdapter;
        this.session = recommendListBean;
        this.position = position;
        this.target = target;
        this.day = dayListBean;
    }

    /**
     * Cancel does nothing here, not even a tracking event.
     */
    @Override // dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
    public final void onCancelClick() {
    }

    @Override // dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
    public final void onPositiveClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        EventTracker.trackDetailClick(0, "", 100102, "tv", "\u667a\u80fd\u8bfe\u8868\u66f4\u591a\u6309\u94ae");
        ProjectScreenTVDialog projectScreenTVDialog = new ProjectScreenTVDialog(this.adapter.context);
        // Tapping positive does not start the session; that only happens once the TV dialog
        // invokes onConfirm, and the callback returns null because Function0 must return a value.
        projectScreenTVDialog.onConfirm = new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ProgramSessionDialogListener programSessionDialogListener = ProgramSessionDialogListener.this;
                ProgramStageSessionItemAdapter programStageSessionItemAdapter = programSessionDialogListener.adapter;
                RecommendListBean recommendListBean = programSessionDialogListener.session;
                ProgramStageSessionItemAdapter.startSession(programSessionDialogListener.position, programSessionDialogListener.target, programStageSessionItemAdapter, programSessionDialogListener.day, recommendListBean);
                return null;
            }
        };
        projectScreenTVDialog.show();
    }

    @Override // dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
    public final void onNegativeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        EventTracker.trackDetailClick(0, "", 100102, "code", "\u667a\u80fd\u8bfe\u8868\u66f4\u591a\u6309\u94ae");
        ProgramStageSessionItemAdapter programStageSessionItemAdapter = this.adapter;
        ProjectScreenPortraitDialog projectScreenPortraitDialog = new ProjectScreenPortraitDialog(programStageSessionItemAdapter.context);
        // The portrait dialog is shown before it is asked for the code.
        projectScreenPortraitDialog.show();
        boolean copyrightMusicEnabled = SessionConfig.getInstance().isPlayCopyrightMusic();
        RecommendListBean recommendListBean = this.session;
        projectScreenPortraitDialog.requestMiracastCode(programStageSessionItemAdapter.programId, "" + recommendListBean.getSession_id(), this.target, 0, 0, (!copyrightMusicEnabled || TextUtils.isEmpty(recommendListBean.getCopyright_music_video_url())) ? 1 : 2);
    }
}
