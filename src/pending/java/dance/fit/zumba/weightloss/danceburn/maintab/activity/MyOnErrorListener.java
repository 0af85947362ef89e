package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.player.listener.OnErrorListener;

/**
 * A video that cannot play leaves its cover with the load-failed notice.
 */
public final class MyOnErrorListener implements OnErrorListener {
    public final CopyrightMusicVideoAdapter.VideoHolder holder;
    public final CopyrightMusicActivity activity;
    public final RecommendListBean data;

    public MyOnErrorListener(CopyrightMusicVideoAdapter.VideoHolder holder, CopyrightMusicActivity activity, RecommendListBean data) {
        this.holder = holder;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onError(int what, String extra) {
        CopyrightMusicActivity.Companion.hideLoading(holder.mIvLoading);
        holder.coverImage.setVisibility(View.VISIBLE);
        holder.mIvLoadFailBg.setVisibility(View.VISIBLE);
        holder.mLoadFail.setVisibility(View.VISIBLE);
    }
}
