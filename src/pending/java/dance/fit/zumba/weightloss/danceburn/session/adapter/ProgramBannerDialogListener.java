/*
 * Handles the two options of a banner item's "more" dialog. Both dismiss the dialog and log an
 * event that differs only in its label, "tv" or "code". The first option opens
 * ProjectScreenTVDialog and starts playback through the adapter only when that dialog's confirm
 * callback runs. The second opens ProjectScreenPortraitDialog and fills it with the program id, a
 * formatted description, the adapter's orderDay and a video type.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenPortraitDialog;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenTVDialog;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramBannerDialogListener implements DialogItemClickListener {
    public final ProgramItemBannerAdapter adapter;
    public final RecommendListBean recommend;
    public final int type;
    public final String title;
    public final int position;

    /**
     * The constructor takes type and position first, in a different order from the fields.
     */
    public ProgramBannerDialogListener(int type, int position, ProgramItemBannerAdapter adapter, RecommendListBean recommend, String title) {
        this.adapter = adapter;
        this.recommend = recommend;
        this.type = type;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onFirstItemClick(@NonNull Dialog dialog) {
        dialog.dismiss();

        EventTracker.logEvent(0, "", 100102, "tv", "\u667a\u80fd\u8bfe\u8868\u66f4\u591a\u6309\u94ae");
        final ProjectScreenTVDialog dialog2 = new ProjectScreenTVDialog(this.adapter.context);
        // Playback waits for confirmation and then passes on the captured recommendation, type,
        // title and position with a final true flag.
        dialog2.onConfirm = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                adapter.startPlayback(recommend, type, title, position, true);
                return null;
            }
        };
        dialog2.show();
    }

    @Override
    public final void onSecondItemClick(@NonNull Dialog dialog) {
        dialog.dismiss();

        EventTracker.logEvent(0, "", 100102, "code", "\u667a\u80fd\u8bfe\u8868\u66f4\u591a\u6309\u94ae");
        final ProjectScreenPortraitDialog projectScreenTVDialog = new ProjectScreenPortraitDialog(this.adapter.context);
        // The dialog is already showing when setPlaybackInfo fills it below.
        projectScreenTVDialog.show();
        
        boolean playCopyrightMusic = SessionConfig.getInstance().isPlayCopyrightMusic();

        final int copyrightMusicVideoType = (playCopyrightMusic && !TextUtils.isEmpty(this.recommend.getCopyright_music_video_url())) ? 2 : 1;
        projectScreenTVDialog.setPlaybackInfo(this.adapter.programDetail.getProgram_id(), DescriptionFormatter.format(this.recommend, new StringBuilder(), ""), this.adapter.orderDay, 0, 0, copyrightMusicVideoType);
    }
}
