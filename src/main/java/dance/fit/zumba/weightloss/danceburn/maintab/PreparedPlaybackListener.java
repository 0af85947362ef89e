/*
 * Reacts to a class-list video becoming ready. It schedules a delayed task on the fragment's video
 * view that hides the holder's cover image and progress bar. It then seeks to the position saved
 * in the fragment's playPositions map for this session. The hide delay is 800 ms when a saved
 * position exists, 300 ms when the player type is 2, and 0 otherwise.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoItemAdapter;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;

public final class PreparedPlaybackListener implements OnPreparedListener {
    public final ClassFragment fragment;
    public final VideoItemAdapter.Holder holder;

    public PreparedPlaybackListener(ClassFragment classFragment, VideoItemAdapter.Holder viewHolder) {
        fragment = classFragment;
        holder = viewHolder;
    }

    @Override
    public final void onPrepared() {
        // Hide the cover later when resuming from a saved position, so the seek is not visible
        fragment.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the host activity is gone, so the views are
                // touched only while that activity exists and is not finishing.
                if (fragment.getHostActivity() != null && !fragment.getHostActivity().isFinishing()) {
                    holder.binding.coverImage.setVisibility(View.GONE);
                    holder.binding.progressBar.setVisibility(View.GONE);
                }
            }
        }, (fragment.playPositions.get(holder.recommend.getSession_id() + "") != null ? 800 :
                (fragment.videoView.getPlayerType() == 2 ? 300 : 0)));
        try {
            // The lookup is repeated here rather than cached. Any error from seekTo is printed,
            // and playback continues from the start.
            if (fragment.playPositions.get(holder.recommend.getSession_id() + "") != null) {
                fragment.videoView.seekTo(fragment.playPositions.get(holder.recommend.getSession_id() + ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
