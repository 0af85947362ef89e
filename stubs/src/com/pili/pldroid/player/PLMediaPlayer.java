// Stand-in written for this project (not the library's code): a media player that hands on to android.media.MediaPlayer.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class PLMediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer player, int percent);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer player, int what, int extra);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer player, int width, int height, int videoSarNum, int videoSarDen);
    }

    /**
     * Playback goes through the platform player here, so only what android.media.MediaPlayer
     * supports will play, unlike the library, which decodes with its own engine.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final boolean startOnPrepared;
    private boolean hasSource;

    public PLMediaPlayer(Context context, AVOptions options) {
        startOnPrepared = options != null && options.getInteger("start-on-prepared", 1) != 0;
        if (startOnPrepared) {
            player.setOnPreparedListener(MediaPlayer::start);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            if (startOnPrepared) {
                mp.start();
            }
            listener.onPrepared(this);
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(this, what));
    }

    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // The sample aspect ratio is always reported as 1:1 in this stub, because
        // android.media.MediaPlayer gives only width and height, while the library reports the
        // stream's own ratio.
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
        hasSource = true;
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    /** A player given no source yet ignores start(), as a phone's new MediaPlayer does. */
    public void start() {
        if (hasSource) player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long position) {
        player.seekTo((int) position);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
