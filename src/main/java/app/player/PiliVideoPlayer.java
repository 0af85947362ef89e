/*
 * Wraps PLMediaPlayer behind the AbsVideoPlayer interface used by DYVideoView. initialize builds
 * the player from the stored context with fixed AVOptions and registers this object for all six
 * player events, which the callbacks pass on to the attached videoView. The control methods
 * forward to mediaPlayer, most of them returning early when it is null and printing rather than
 * rethrowing any Throwable, so a failed call gives the caller no signal. context must be set
 * before initialize, and initialize must run before the other calls because it creates
 * mediaPlayer. After release the field is null again.
 */
package app.player;

import android.content.Context;
import android.view.Surface;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.io.IOException;

public final class PiliVideoPlayer extends AbsVideoPlayer implements PLMediaPlayer.OnBufferingUpdateListener, PLMediaPlayer.OnCompletionListener, PLMediaPlayer.OnErrorListener, PLMediaPlayer.OnVideoSizeChangedListener, PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnInfoListener {
        /**
         * Created by initialize and set to null by release, so it is null both before and after
         * the player's life.
         */
        public PLMediaPlayer mediaPlayer;
        /**
         * Last percentage from onBufferingUpdate; reset and release leave it unchanged, although
         * getBufferedPercentage reports 0 once mediaPlayer is null.
         */
        public int bufferPercent;
        /** The width last reported by onVideoSizeChanged. */
        public int videoWidth;
        public Context context;

        @Override
        public float getSpeed() {
                // Reports a fixed 1.0; the speed on the underlying player is never changed.
                return 1.0f;
        }

        @Override
        public void initialize() {
                AVOptions options = new AVOptions();
                // Both timeouts are 30 * 1000 = 30000, and the remaining three flags are set to 0.
                options.setInteger("timeout", 30 * 1000);
                options.setInteger("get-av-frame-timeout", 30 * 1000);
                options.setInteger("live-streaming", 0);
                options.setInteger("mediacodec", 0);
                options.setInteger("start-on-prepared", 0);

                mediaPlayer = new PLMediaPlayer(context, options);
                // Registering this object for every event routes errors, completion, buffering,
                // preparation, size and info updates through the callbacks at the end of the
                // class.
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                mediaPlayer.setOnInfoListener(this);
        }

        @Override
        public void setSpeed(float speed) {

        }

        @Override
        public void setSurface(Surface surface) {
                try {
                        if (mediaPlayer != null) {
                                mediaPlayer.setSurface(surface);
                        }
                } catch (Exception e) {
                        // Any exception from setSurface becomes an error report on the view, with
                        // code 1202 and the exception's message.
                        videoView.handleError(1202, e.getMessage());
                }
        }

        @Override
        public void setDataSource(String path) {
                // A null or empty path is reported to the view as info (-1, 0) and leaves the
                // player's source unchanged; an IOException from a real path is only printed, so
                // the view hears nothing of it.
                if (path == null || path.length() == 0) {
                        if (videoView != null) {
                                // 播放地址为空
                                videoView.handleInfo(-1, 0);
                        }
                        return;
                }
                try {
                        mediaPlayer.setDataSource(path);
                } catch (IOException e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void setVolume(float left, float right) {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.setVolume(left, right);
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void setLooping(boolean isLooping) {
                if (mediaPlayer != null) {
                        mediaPlayer.setLooping(isLooping);
                }
        }

        @Override
        public void attachView(DYVideoView view) {
                videoView = view;
        }

        @Override
        public void stop() {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.stop();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void pause() {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.pause();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void start() {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.start();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void prepareAsync() {
                if (mediaPlayer == null) return;
                // Unlike the other control methods, exceptions from prepareAsync are not caught
                // here and reach the caller.
                mediaPlayer.prepareAsync();
        }

        @Override
        public void reset() {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.reset();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public void release() {
                // Stop, reset, then release. Nulling the field turns every later call into a
                // no-op. If an earlier step throws, release still runs and the field is cleared.
                try {
                        if (mediaPlayer != null) {
                                try {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                } finally {
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                }
                        }
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public boolean isPlaying() {
                if (null == mediaPlayer) {
                        return false;
                }
                // False both when no player exists and when the query throws.
                try {
                        return mediaPlayer.isPlaying();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
                return false;
        }

        @Override
        public void seekTo(long time) {
                if (mediaPlayer == null) return;
                try {
                        mediaPlayer.seekTo(time);
                } catch (Throwable e) {
                        e.printStackTrace();
                }
        }

        @Override
        public long getCurrentPosition() {
                // Returns 0 both without a player and on a thrown query, so 0 alone does not tell
                // the start position from a failure.
                if (mediaPlayer == null) return 0;
                try {
                        return mediaPlayer.getCurrentPosition();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
                return 0;
        }

        @Override
        public int getVideoWidth() {
                // Cached width from the last size change seen while a view was attached; 0 until
                // then.
                return videoWidth;
        }

        @Override
        public long getDuration() {
                if (mediaPlayer == null) return 0;
                try {
                        return mediaPlayer.getDuration();
                } catch (Throwable e) {
                        e.printStackTrace();
                }
                return 0;
        }

        public int getBufferedPercentage() {
                if (mediaPlayer == null) return 0;
                return bufferPercent;
        }

        @Override
        public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int percent) {
                bufferPercent = percent;
        }

        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
                if (videoView == null) return;
                videoView.handleCompletion();
        }

        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
                videoView.handleError(errorCode, "");
                return true;
        }

        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
                // Info events are passed on unchanged, and false is returned whether or not a view
                // is attached.
                if (videoView == null) return false;
                videoView.handleInfo(what, extra);
                return false;
        }

        @Override
        public void onPrepared(PLMediaPlayer plMediaPlayer) {
                if (videoView != null) {
                        videoView.handlePrepared();
                }
        }

        @Override
        public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height, int serNumerator, int serDenominator) {
                // The width is cached only while a view is attached, so size changes before
                // attachView leave getVideoWidth at its old value; the height is passed on but not
                // kept.
                if (videoView != null) {
                        videoWidth = width;
                        videoView.handleVideoSizeChanged(width, height);
                }
        }
}
