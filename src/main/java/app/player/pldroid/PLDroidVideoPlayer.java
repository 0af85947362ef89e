/*
 * Adapts PLMediaPlayer to the app's AbsVideoPlayer interface. The factory supplies the context,
 * and initialize must run before setSurface, setDataSource and the rest. initialize creates the
 * player and registers this object for all six PLMediaPlayer callbacks. Those callbacks are passed
 * on to the DYVideoView given to attachView: prepared, completion, error, info and size changes.
 * Most control and query methods do nothing, or return 0 or false, when no player exists. They
 * also print and swallow exceptions rather than throw. Speed control is not supported.
 */
package app.player.pldroid;

import android.content.Context;
import android.view.Surface;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.io.IOException;

public final class PLDroidVideoPlayer extends AbsVideoPlayer implements PLMediaPlayer.OnBufferingUpdateListener, PLMediaPlayer.OnCompletionListener, PLMediaPlayer.OnErrorListener, PLMediaPlayer.OnVideoSizeChangedListener, PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnInfoListener {
    public Context context;
    public PLMediaPlayer mediaPlayer;
    public int bufferPercent;
    public int videoWidth;

    @Override
    public void initialize() {
        // All options are set before the player is built, since they are passed to its
        // constructor. With start-on-prepared at 0, playback waits for start(), called after
        // onPrepared.
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 30000);
        options.setInteger("get-av-frame-timeout", 30000);
        options.setInteger("live-streaming", 0);
        options.setInteger("mediacodec", 0);
        options.setInteger("start-on-prepared", 0);
        PLMediaPlayer player = new PLMediaPlayer(this.context, options);
        this.mediaPlayer = player;
        // One object serves as every listener, so each player event ends up in the matching
        // handler below.
        player.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
        this.mediaPlayer.setOnInfoListener(this);
    }

    @Override
    public void setSurface(Surface surface) {
        // A failure here is not thrown; the view gets error code 1202 with the exception message.
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setSurface(surface);
            }
        } catch (Exception e) {
            this.videoView.handleError(1202, e.getMessage());
        }
    }

    @Override
    public void setDataSource(String path) {
        // A null or empty path never reaches the player. An attached view gets info (-1, 0); with
        // no view the call is silently ignored.
        if (path == null || path.length() == 0) {
            DYVideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.handleInfo(-1, 0);
                return;
            }
            return;
        }
        try {
            // Needs initialize to have run first, because the player is used here without a null
            // check.
            this.mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            // An IOException is only logged, so the caller gets no sign that the source was not
            // set.
            e.printStackTrace();
        }
    }

    @Override
    public void prepareAsync() {
        if (this.mediaPlayer == null) {
            return;
        }
        // Returns at once; readiness is reported later through onPrepared.
        this.mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.start();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.pause();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void stop() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.stop();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Speed changes are ignored, and getSpeed matches by always reporting 1.0.
     */
    @Override
    public void setSpeed(float f) {
    }

    @Override
    public float getSpeed() {
        return 1.0f;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 both with no player and on failure, so callers cannot tell an unavailable
        // player from position zero.
        if (this.mediaPlayer == null) {
            return 0L;
        }
        try {
            return this.mediaPlayer.getCurrentPosition();
        } catch (Throwable th) {
            th.printStackTrace();
            return 0L;
        }
    }

    @Override
    public int getVideoWidth() {
        // Stays 0 until onVideoSizeChanged runs while a view is attached.
        return videoWidth;
    }

    @Override
    public long getDuration() {
        if (this.mediaPlayer == null) {
            return 0L;
        }
        try {
            return this.mediaPlayer.getDuration();
        } catch (Throwable th) {
            th.printStackTrace();
            return 0L;
        }
    }

    @Override
    public boolean isPlaying() {
        if (this.mediaPlayer == null) {
            return false;
        }
        try {
            return this.mediaPlayer.isPlaying();
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    @Override
    public void seekTo(long j) {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.seekTo(j);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Steps run as stop, reset, release, then the field is cleared, so later calls become
        // no-ops. If any step throws, the field stays set.
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void reset() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.reset();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void setLooping(boolean z) {
        PLMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setLooping(z);
        }
    }

    @Override
    public void setVolume(float f, float f2) {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.setVolume(f, f2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void attachView(DYVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer player, int i) {
        // Keeps the latest buffer percent for getBufferedPercentage; the value is not reset after
        // release.
        this.bufferPercent = i;
    }

    @Override
    public int getBufferedPercentage() {
        // After release the field is null, so this reports 0 even if a higher percent was stored.
        if (this.mediaPlayer == null) {
            return 0;
        }
        return this.bufferPercent;
    }

    @Override
    public void onCompletion(PLMediaPlayer player) {
        DYVideoView videoView = this.videoView;
        if (videoView == null) {
            return;
        }
        videoView.handleCompletion();
    }

    @Override
    public boolean onError(PLMediaPlayer player, int i) {
        // Errors reach the view with an empty message. Returning true tells the player the error
        // has been handled.
        this.videoView.handleError(i, "");
        return true;
    }

    @Override
    public boolean onInfo(PLMediaPlayer player, int i, int i2) {
        // Always returns false, whether or not a view is attached.
        DYVideoView videoView = this.videoView;
        if (videoView == null) {
            return false;
        }
        videoView.handleInfo(i, i2);
        return false;
    }

    @Override
    public void onPrepared(PLMediaPlayer player) {
        DYVideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.handlePrepared();
        }
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer player, int i, int i2, int i3, int i4) {
        // Only width (i) and height (i2) are used; i3 and i4 are ignored. The width is stored only
        // when a view is attached.
        DYVideoView videoView = this.videoView;
        if (videoView != null) {
            videoWidth = i;
            videoView.handleVideoSizeChanged(i, i2);
        }
    }
}
