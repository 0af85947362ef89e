/*
 * Adapts an ExoPlayer to the AbsVideoPlayer contract. Control calls such as setDataSource,
 * prepareAsync, start and seekTo go to the player, and player callbacks come back as handleInfo,
 * handleError, handleCompletion and handlePrepared on the attached DYVideoView. initialize must
 * run before setDataSource, which uses the player without a null check. prepareAsync sets
 * playRequested and the first rendered frame clears it; while it is set, state changes are not
 * forwarded. rebuffering pairs each forwarded buffering start with its end, and playbackState
 * holds the last forwarded state so repeats are dropped.
 */
package player.exo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.util.List;

/**
 * exo player.
 */
public final class ExoVideoPlayer extends AbsVideoPlayer implements Player.Listener {
    /**
     * Set by the factory to an application context; initialize uses it to build the selector and
     * player.
     */
    public Context context;
    public ExoPlayer player;
    /**
     * Kept so setVolume can turn the audio track type on and off.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Last requested speed, kept even with no player so prepareAsync can apply it later; null
     * means getSpeed reports 1.
     */
    public PlaybackParameters playbackParameters;
    /**
     * True between a forwarded STATE_BUFFERING and the next STATE_READY, so the end-of-buffering
     * info is sent once per buffering start.
     */
    public boolean rebuffering;
    public boolean playRequested;
    /**
     * Last state passed through onPlaybackStateChanged's switch; the factory starts it at
     * STATE_IDLE.
     */
    public int playbackState;

    @Override
    public void initialize() {
        DefaultTrackSelector selector = trackSelector = new DefaultTrackSelector(context);
        // Buffers hold 2000 to 5000 ms of media, playback starts once 1500 ms is buffered and
        // resumes after a stall at 2000 ms; time thresholds win over byte-size ones.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(2000, 5000, 1500, 2000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();
        player = new ExoPlayer.Builder(context).setTrackSelector(selector).setLoadControl(loadControl).build();
        // Registers the callbacks below; release removes the listener before freeing the player.
        player.addListener(this);
        // Nothing plays after prepare until start sets playWhenReady.
        player.setPlayWhenReady(false);
    }

    @Override
    public void attachView(DYVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void setSpeed(float rate) {
        playbackParameters = new PlaybackParameters(rate);
        if (player != null) {
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            if (player != null) {
                player.setVideoSurface(surface);
            }
        } catch (Exception e) {
            // A failure while setting the surface is passed to the view as error 1202 instead of
            // being thrown.
            videoView.handleError(1202, e.getMessage());
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (player == null) {
            return;
        }
        if (trackSelector != null) {
            // Only exact zero on both channels mutes; any other pair re-enables audio and then
            // falls through to set the volume.
            if (left == 0 && right == 0) {
                // muted: disable the audio track instead of changing the volume
                trackSelector.setParameters(trackSelector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true));
                return;
            } else {
                trackSelector.setParameters(trackSelector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false));
            }
        }
        // The two channels are averaged and clamped: 0.4 and 1.0 give 0.7, 1.5 and 1.5 give 1.0,
        // -0.5 and 0 give 0.
        float volume = Util.constrainValue((left + right) / 2.0F, 0.0F, 1.0F);
        // The player is only called when the level actually changes.
        if (player.getVolume() != volume) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setDataSource(String path) {
        // A null or empty path loads nothing and is reported to the view as info -1 with extra 0.
        if (path == null || path.length() == 0) {
            if (videoView != null) {
                videoView.handleInfo(-1, 0);
            }
            return;
        }
        // replace the playlist with the single item
        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
    }

    @Override
    public void prepareAsync() {
        if (player == null) {
            return;
        }
        if (playbackParameters != null) {
            player.setPlaybackParameters(playbackParameters);
        }
        // Set before prepare so the first-frame callback reports this preparation and state
        // changes stay silent until then.
        playRequested = true;
        player.prepare();
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        // The rotate animator from the session callback's activity is started together with
        // playback and paused in pause.
        player.setPlayWhenReady(true);
        if (sessionCallback != null) {
            ObjectAnimator animator = sessionCallback.activity.getRotateAnimator();
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(false);
        if (sessionCallback != null) {
            Animator animator = sessionCallback.activity.getRotateAnimator();
            if (animator != null) {
                animator.pause();
            }
        }
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        // Unlike release, the player object stays, so the null-guarded methods keep working.
        player.stop();
    }

    @Override
    public void reset() {
        if (player == null) {
            return;
        }
        // Resetting the cached state to IDLE lets the next state change after reset be forwarded
        // again.
        player.stop();
        player.setVideoSurface(null);
        playRequested = false;
        rebuffering = false;
        playbackState = Player.STATE_IDLE;
    }

    @Override
    public void release() {
        if (player != null) {
            // detach this listener
            player.removeListener(this);
            player.release();
            // After this every null-guarded method is a no-op or returns 0 until initialize builds
            // a new player.
            player = null;
        }
        playbackParameters = null;
        playRequested = false;
        rebuffering = false;
        playbackState = Player.STATE_IDLE;
    }

    @Override
    public int getVideoWidth() {
        // 0 before initialize or after release.
        return player == null ? 0 : player.getVideoSize().width;
    }

    @Override
    public long getDuration() {
        if (player == null) {
            return 0;
        }
        // The player returns C.TIME_UNSET while the duration is not known.
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        if (player == null) {
            return 0;
        }
        // An unknown buffered position or duration gives 0, a zero duration 100, else the
        // buffered share clamped to 0..100.
        return player.getBufferedPercentage();
    }

    @Override
    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(long time) {
        if (player == null) {
            return;
        }
        player.seekTo(time);
    }

    @Override
    public float getSpeed() {
        return playbackParameters != null ? playbackParameters.speed : 1f;
    }

    @Override
    public boolean isPlaying() {
        // Buffering, a paused player or suppressed playback all count as not playing.
        return player != null && player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Override
    public void setLooping(boolean looping) {
        if (player != null) {
            // setDataSource always installs a single item, so REPEAT_MODE_ALL repeats that item.
            // Nothing is sent when the mode is unchanged.
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    // call back
    @Override
    public void onPlaybackStateChanged(int state) {
        if (videoView == null) {
            return;
        }
        if (playRequested) {
            // state changes are not reported until the first frame has been rendered
            return;
        }
        if (playbackState == state) {
            // avoid repeated notifications
            return;
        }
        // Example: BUFFERING sends info 701 with the buffered percentage and sets rebuffering; the
        // next READY sends 702 and clears it; a READY with no buffering before it sends nothing.
        // IDLE sends nothing.
        switch (state) {
            case Player.STATE_BUFFERING:
                videoView.handleInfo(701, getBufferedPercentage());
                rebuffering = true;
                break;
            case Player.STATE_READY:
                if (rebuffering) {
                    videoView.handleInfo(702, getBufferedPercentage());
                    rebuffering = false;
                }
                break;
            case Player.STATE_ENDED:
                videoView.handleCompletion();
                break;
        }
        // Stored after the switch for every state, IDLE included, so the duplicate check compares
        // against it.
        playbackState = state;
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException playbackError) {
        if (videoView == null) {
            return;
        }
        // Source errors become 1200 and renderer errors 1201; unexpected and remote errors, and
        // any PlaybackException that is not an ExoPlaybackException, pass their own errorCode.
        if (playbackError instanceof ExoPlaybackException) {
            ExoPlaybackException error = (ExoPlaybackException) playbackError;
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    videoView.handleError(1200, error.getMessage());
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    // A format beyond the device's capabilities is also logged before being
                    // reported.
                    if (error.rendererFormatSupport == C.FORMAT_EXCEEDS_CAPABILITIES) {
                        android.util.Log.e("X-LOG", error.getRendererException().getMessage());
                    }
                    videoView.handleError(1201, error.getRendererException().getMessage());
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                case ExoPlaybackException.TYPE_REMOTE:
                    videoView.handleError(error.errorCode, error.getMessage());
                    break;
            }
        } else {
            videoView.handleError(playbackError.errorCode, playbackError.getMessage());
        }
    }

    @Override
    public void onCues(CueGroup cues) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize size) {
        if (videoView != null) {
            videoView.handleVideoSizeChanged(size.width, size.height);
            // Only a positive rotation that the player did not apply is reported, as info 10001
            // with the degrees.
            if (size.unappliedRotationDegrees > 0) {
                videoView.handleInfo(10001, size.unappliedRotationDegrees);
            }
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    // first frame rendered: report the prepared state
    @Override
    public void onRenderedFirstFrame() {
        // Fires once per prepareAsync because the flag is cleared here: handlePrepared, then info
        // 3 with extra 0.
        if (videoView != null && playRequested) {
            videoView.handlePrepared();
            videoView.handleInfo(3, 0);
            playRequested = false;
        }
    }

    //------------------------------------------
// Callback Need Not Handle
//------------------------------------------
    @Override
    public void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onCues(List<Cue> list) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onDeviceVolumeChanged(int winNo, boolean windowChanged) {
    }

    @Override
    public void onAudioSessionIdChanged(int audioStreamType) {
    }

    public void setEnableMediaCodec(boolean enabled) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onRepeatModeChanged(int cueType) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onEvents(Player eventPlayer, Player.Events events) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }
}
