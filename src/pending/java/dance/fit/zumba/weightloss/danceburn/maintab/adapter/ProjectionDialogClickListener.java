/*
 * Handles the two choices of a screen-projection dialog opened from a program stage session row.
 * Choosing TV closes the dialog, logs a "tv" click and opens a TV projection dialog. That dialog's
 * callback reopens the session dialog for the same stage, session, day and recommendation.
 * Choosing code closes the dialog, logs a "code" click, then shows a portrait projection dialog
 * filled with the adapter title, a formatted description, the session index and a play type. Every
 * input is fixed at construction, so one instance serves one session.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenPortraitDialog;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenTVDialog;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

import kotlin.jvm.functions.Function0;

public final class ProjectionDialogClickListener implements DialogItemClickListener {
    public final ProgramStageSessionItemAdapter adapter;
    public final RecommendListBean recommend;
    public final int stageIndex;
    public final int sessionIndex;
    public final ProgramDetailBean.DayListBean day;

    public ProjectionDialogClickListener(int stageIndex, int sessionIndex,
                                         ProgramStageSessionItemAdapter adapter,
                                         ProgramDetailBean.DayListBean day,
                                         RecommendListBean recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
        this.stageIndex = stageIndex;
        this.sessionIndex = sessionIndex;
        this.day = day;
    }

    @Override
    public void onTvClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        EventTracker.trackClickGeneral(0, "", 100102, "tv", "智能课表更多按钮");
        ProjectScreenTVDialog tvDialog = new ProjectScreenTVDialog(adapter.context);
        // The callback replays showSessionDialog with the saved indexes, day and recommendation;
        // it returns null because Function0 must return a value.
        tvDialog.callback = new Function0() {
            @Override
            public Object invoke() {
                ProgramStageSessionItemAdapter.showSessionDialog(stageIndex, sessionIndex, adapter, day, recommend);
                return null;
            }
        };
        tvDialog.show();
    }

    @Override
    public void onCodeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        EventTracker.trackClickGeneral(0, "", 100102, "code", "智能课表更多按钮");
        ProjectScreenPortraitDialog codeDialog = new ProjectScreenPortraitDialog(adapter.context);
        // The dialog is shown first and its play info is filled in afterwards.
        codeDialog.show();

        boolean playCopyrightMusic = SessionConfig.getInstance().isPlayCopyrightMusic();
        int playType;
        if (playCopyrightMusic && !TextUtils.isEmpty(recommend.getCopyright_music_video_url())) {
            playType = 2;
        } else {
            playType = 1;
        }
        // The description is formatted into a fresh StringBuilder; the session index goes along
        // with two zero values and the chosen play type.
        codeDialog.setPlayInfo(adapter.title,

                DescriptionFormatter.format(recommend,
                        new StringBuilder(), ""),
                sessionIndex, 0, 0, playType);
    }
}
