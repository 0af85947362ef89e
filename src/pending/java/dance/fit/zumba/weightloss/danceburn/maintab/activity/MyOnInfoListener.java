package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.media.MediaPlayer;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter;
import dance.fit.zumba.weightloss.player.listener.OnInfoListener;

/**
 * The first video frame uncovers the page; buffering turns the page's spinner on and off.
 */
public final class MyOnInfoListener implements OnInfoListener {
    public final CopyrightMusicActivity activity;
    public final CopyrightMusicVideoAdapter.VideoHolder holder;

    public MyOnInfoListener(CopyrightMusicActivity activity, CopyrightMusicVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            holder.coverImage.setVisibility(View.GONE);
            CopyrightMusicActivity.Companion.hideLoading(holder.mIvLoading);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            CopyrightMusicActivity.Companion.showLoading(holder.mIvLoading);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            CopyrightMusicActivity.Companion.hideLoading(holder.mIvLoading);
        }
    }
}
