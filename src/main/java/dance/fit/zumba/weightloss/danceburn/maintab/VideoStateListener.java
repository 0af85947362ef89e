/*
 * Watches a class-list video's play state. On state 0 it detaches the fragment's shared video view
 * from its FrameLayout parent, shows the holder's cover image again, and resets the fragment's
 * playing session id to -1. Other states are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;
import android.widget.FrameLayout;

import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoItemAdapter;
import dance.fit.zumba.weightloss.player.listener.OnVideoStateListener;

public final class VideoStateListener implements OnVideoStateListener {

    public final ClassFragment fragment;
    public final VideoItemAdapter.Holder holder;

    public VideoStateListener(ClassFragment classFragment, VideoItemAdapter.Holder viewHolder) {
        fragment = classFragment;
        holder = viewHolder;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        if (i == 0) {
            // The view is removed only when its parent is a FrameLayout, so a detached or
            // differently hosted view is left in place.
            if (fragment.videoView != null && fragment.videoView.getParent() instanceof FrameLayout) {
                ((FrameLayout) fragment.videoView.getParent()).removeView(fragment.videoView);
            }
            holder.binding.coverImage.setVisibility(View.VISIBLE);
            fragment.playingSessionId = -1;
        }
    }
}
