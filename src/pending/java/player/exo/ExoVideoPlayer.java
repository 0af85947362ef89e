package player.exo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.text.b_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y2_2;
import com.google.android.exoplayer2.y_2;
import com.google.common.collect.ImmutableList;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * exo player.
 */
public final class ExoVideoPlayer extends AbsVideoPlayer implements Player.Listener {
    /**
     * Always an application context, so the player never keeps an activity reachable.
     */
    public Context context;
    public ExoPlayerImpl player;
    public DefaultTrackSelector trackSelector;

    public PlaybackParameters playbackParameters;
    /**
     * True between a reported 701 and its matching 702, so 702 is never sent without a 701 before
     * it.
     */
    public boolean rebuffering;
    /**
     * Set by prepareAsync and cleared once the first frame is rendered. While it is true, state
     * callbacks are dropped.
     */
    public boolean playRequested;
    /**
     * The last state passed on to the view, used to drop repeats. It starts as STATE_IDLE and
     * returns to it on reset and release.
     */
    public int playbackState;

    @Override
    public void initPlayer() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        DefaultTrackSelector selector = trackSelector = new DefaultTrackSelector(context);
        Assertions.d(!builder.r);
        builder.e = new n_2(selector);
        // buffer duration checks of the load control
        DefaultLoadControl.a(1500, 0, "bufferForPlaybackMs", "0");
        DefaultLoadControl.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        // Each check names the same numbers given to the constructor below: minBufferMs 2000,
        // maxBufferMs 5000, bufferForPlaybackMs 1500 and bufferForPlaybackAfterRebufferMs 2000.
        // Changing one side without the other makes the checks describe different values from
        // those actually used.
        DefaultLoadControl.a(2000, 1500, "minBufferMs", "bufferForPlaybackMs");
        DefaultLoadControl.a(2000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.a(5000, 2000, "maxBufferMs", "minBufferMs");
        // Argument order is min 2000, max 5000, before first playback 1500, after a rebuffer 2000,
        // then true to prioritise time thresholds over size.
        DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(),
                2000,
                5000,
                1500,
                2000,
                true);
        Assertions.d(!builder.r);
        builder.f = new k_2(loadControl);
        Assertions.d(!builder.r);
        builder.r = true;
        player = new ExoPlayerImpl(builder);
        player.l.a(this);
        player.D(false);
    }

    @Override
    public void setVideoView(DYVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void setSpeed(float rate) {
        // Kept even without a player, so prepareAsync can apply it later and getSpeed can report
        // it.
        playbackParameters = new PlaybackParameters(rate);
        if (player != null) {
            player.E(playbackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            if (player != null) {
                player.G(surface);
            }
        } catch (Exception e) {
            // Any failure while attaching the surface is reported to the view as error 1202.
            videoView.handleError(1202, e.getMessage());
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (player == null) {
            return;
        }
        if (trackSelector != null) {
            // Only both channels at exactly zero count as muted. That branch returns before the
            // stored volume is touched.
            if (left == 0 && right == 0) {
                // muted: disable the audio track instead of changing the volume
                DefaultTrackSelector.Parameters parameters;
                synchronized (trackSelector.c) {
                    parameters = trackSelector.g;
                }
                DefaultTrackSelector.Parameters.Builder param =
                        new DefaultTrackSelector.Parameters.Builder(parameters);
                param.z.add(C.TRACK_TYPE_AUDIO);
                trackSelector.o(param);
                return;
            } else {
                DefaultTrackSelector.Parameters.Builder param = trackSelector.h();
                param.z.remove(C.TRACK_TYPE_AUDIO);
                trackSelector.o(param);
            }
        }
        player.N();
        // The average of both channels, clamped to 0..1. For example, left 0.4 and right 1.0 give
        // 0.7, and 1.5 with 1.5 gives 1.0.
        float volume = Util.i((left + right) / 2.0F, 0.0F, 1.0F);
        // The volume is only written and announced when it differs from the stored value.
        if (player.S != volume) {
            player.S = volume;
            player.C(1, 2, player.y.f * volume);
            y_2 volumeEvent = new y_2(volume);
            player.l.e(22, volumeEvent);
        }
    }

    @Override
    public void setDataSource(String path) {
        // A null or empty path sends info -1 to the view and leaves the current playlist
        // unchanged.
        if (path == null || path.length() == 0) {
            if (videoView != null) {
                videoView.handleInfo(-1, 0);
            }
            return;
        }
        MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.DrmConfiguration.Builder drm = new MediaItem.DrmConfiguration.Builder();
        List<StreamKey> streamKeys = Collections.emptyList();
        ImmutableList<MediaItem.SubtitleConfiguration> subtitles = ImmutableList.of();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.c;
        Uri uri = Uri.parse(path);
        Assertions.d(drm.b == null || drm.a != null);
        MediaItem.f_2 localConfiguration = uri != null
                ? new MediaItem.f_2(uri, null, drm.a != null ? new MediaItem.DrmConfiguration(drm) : null
                        , null, streamKeys, null
                        , subtitles, null)
                : null;
        MediaItem assetVideo = new MediaItem("", new MediaItem.ClippingProperties(clipping),
                localConfiguration,
                new MediaItem.LiveConfiguration(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET
                        , C.RATE_UNSET, C.RATE_UNSET), MediaMetadata.I, requestMetadata);

        // replace the playlist with the single item
        List<MediaItem> mediaItems = ImmutableList.of(assetVideo);
        player.N();
        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        for (int index = 0; index < mediaItems.size(); index++) {
            mediaSources.add(player.q.a(mediaItems.get(index)));
        }
        player.N();
        player.w(player.X);
        player.getCurrentPosition();
        player.D++;
        List<ExoPlayerImpl.MediaSourceHolderSnapshot> snapshots = player.o;
        if (!snapshots.isEmpty()) {
            int size = snapshots.size();
            // Removing from the end means no element shifts down during the loop.
            for (int index = size - 1; index >= 0; index--) {
                snapshots.remove(index);
            }
            player.I = player.I.c(size);
        }
        ArrayList<MediaSourceList.MediaSourceHolder> holders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            MediaSourceList.MediaSourceHolder holder =
                    new MediaSourceList.MediaSourceHolder(mediaSources.get(index), player.p);
            holders.add(holder);
            snapshots.add(index, new ExoPlayerImpl.MediaSourceHolderSnapshot(holder.b, holder.a.o));
        }
        player.I = player.I.f(holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(snapshots, player.I);
        boolean timelineEmpty = timeline.p();
        int windowCount = timeline.e;
        if (!timelineEmpty && -1 >= windowCount) {
            throw new IllegalSeekPositionException(timeline, -1, C.TIME_UNSET);
        }
        int startIndex = timeline.a(false);
        PlaybackInfo playbackInfo = player.z(player.X, timeline, player.A(timeline, startIndex, C.TIME_UNSET));
        int state = playbackInfo.e;
        // With a valid start index and a player that is not idle, the masked state becomes
        // BUFFERING for an in-range item and ENDED otherwise.
        if (startIndex != -1 && state != Player.STATE_IDLE) {
            if (!timeline.p() && startIndex < windowCount) {
                state = Player.STATE_BUFFERING;
            } else {
                state = Player.STATE_ENDED;
            }
        }
        PlaybackInfo maskedInfo = playbackInfo.g(state);
        long startPositionUs = Util.G(C.TIME_UNSET);
        ShuffleOrder order = player.I;
        ExoPlayerImplInternal internalPlayer = player.k;
        ExoPlayerImplInternal.MediaSourceListUpdateMessage message =
                new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, order, startIndex, startPositionUs);
        internalPlayer.h.j(17, message).b();
        player.L(maskedInfo, 0, 1,
                !player.X.b.a.equals(maskedInfo.b.a) && !player.X.a.p(), 4, player.v(maskedInfo), -1);
    }

    @Override
    public void prepareAsync() {
        if (player == null) {
            return;
        }
        // Speed set before the player existed, or before this call, is applied here.
        if (playbackParameters != null) {
            player.E(playbackParameters);
        }
        // From here until the first frame, state changes are not forwarded to the view.
        playRequested = true;
        player.N();
        boolean playWhenReady = player.d();
        AudioFocusManager audioFocusManager = player.y;
        int playerCommand = audioFocusManager.c(2, playWhenReady);
        player.K(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
        PlaybackInfo playbackInfo = player.X;
        if (playbackInfo.e == Player.STATE_IDLE) {
            PlaybackInfo clearedInfo = playbackInfo.e(null);
            // An idle player moves to ENDED when its timeline is empty and to BUFFERING otherwise.
            // Other states are left as they are.
            PlaybackInfo preparingInfo = clearedInfo.g(clearedInfo.a.p() ? Player.STATE_ENDED : Player.STATE_BUFFERING);
            player.D++;
            player.k.h.d(0).b();
            player.L(preparingInfo, 1, 1, false, 5, C.TIME_UNSET, -1);
        }
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        player.D(true);
        // The activity's animator is kept in step with playback: started here and paused in
        // pause().
        if (sessionCallback != null) {
            ObjectAnimator animator = sessionCallback.activity.animator;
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
        player.D(false);
        if (sessionCallback != null) {
            Animator animator = sessionCallback.activity.animator;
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
        player.H();
    }

    @Override
    public void reset() {
        if (player == null) {
            return;
        }
        player.H();
        // Clearing the surface together with the flags makes the next prepare report prepared and
        // state changes again.
        player.G(null);
        playRequested = false;
        rebuffering = false;
        playbackState = Player.STATE_IDLE;
    }

    @Override
    public void release() {
        if (player != null) {
            player.N();
            // detach this listener
            ListenerSet listeners = player.l;
            listeners.f();
            CopyOnWriteArraySet<ListenerSet.ListenerHolder> holders = listeners.d;
            // Removing during iteration is allowed because a CopyOnWriteArraySet iterator walks a
            // snapshot. Every holder equal to this listener is removed.
            for (ListenerSet.ListenerHolder holder : holders) {
                if (holder.a.equals(this)) {
                    holder.d = true;
                    if (holder.c) {
                        holder.c = false;
                        FlagSet flags = holder.b.b();
                        Object listener = holder.a;
                        listeners.c.a(listener, flags);
                    }
                    holders.remove(holder);
                }
            }
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [ExoPlayerLib/2.19.1] [")
                    .append(Util.e).append("] [");
            String registeredModules;
            synchronized (ExoPlayerLibraryInfo.class) {
                registeredModules = ExoPlayerLibraryInfo.b;
            }
            Log.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            player.N();
            if (Util.a < 21) {
                AudioTrack track = player.L;
                if (track != null) {
                    track.release();
                    player.L = null;
                }
            }
            player.x.a();
            AudioFocusManager audioFocusManager = player.y;
            audioFocusManager.c = null;
            audioFocusManager.a();
            if (!player.k.z()) {
                player.l.e(10, new x_2());
            }
            player.l.d();
            player.i.e();
            player.t.d(player.r);
            PlaybackInfo playbackInfo = player.X;
            if (playbackInfo.o) {
                player.X = playbackInfo.a();
            }
            PlaybackInfo idleInfo = player.X.g(Player.STATE_IDLE);
            player.X = idleInfo;
            PlaybackInfo releasedInfo = idleInfo.b(idleInfo.b);
            player.X = releasedInfo;
            releasedInfo.p = releasedInfo.r;
            player.X.q = 0L;
            player.r.release();
            player.h.d();
            Surface surface = player.N;
            if (surface != null) {
                surface.release();
                player.N = null;
            }
            // With the field null, every other method returns early or returns a default value.
            player = null;
        }
        // These fields are reset even when no player existed.
        playbackParameters = null;
        playRequested = false;
        rebuffering = false;
        playbackState = Player.STATE_IDLE;
    }

    @Override
    public long getDuration() {
        // Returns 0 with no player.
        if (player == null) {
            return 0;
        }
        return player.x();
    }

    @Override
    public int getBufferedPercentage() {
        if (player == null) {
            return 0;
        }
        player.N();
        long bufferedDuration;
        if (player.a()) {
            PlaybackInfo playbackInfo = player.X;
            if (playbackInfo.k.equals(playbackInfo.b)) {
                bufferedDuration = Util.Q(player.X.p);
            } else {
                bufferedDuration = player.x();
            }
        } else {
            player.N();
            if (player.X.a.p()) {
                bufferedDuration = player.Z;
            } else {
                PlaybackInfo playbackInfo = player.X;
                if (playbackInfo.k.d != playbackInfo.b.d) {
                    bufferedDuration = Util.Q(playbackInfo.a.m(player.n(), player.a, 0L).n);
                } else {
                    long bufferedPositionUs = playbackInfo.p;
                    if (player.X.k.a()) {
                        PlaybackInfo loadingInfo = player.X;
                        Timeline.Period adPeriod = loadingInfo.a.g(loadingInfo.k.a, player.n);
                        bufferedPositionUs = adPeriod.d(player.X.k.b);
                        if (bufferedPositionUs == C.TIME_END_OF_SOURCE) {
                            bufferedPositionUs = adPeriod.d;
                        }
                    }
                    PlaybackInfo currentInfo = player.X;
                    Timeline timeline = currentInfo.a;
                    Object periodUid = currentInfo.k.a;
                    Timeline.Period period = player.n;
                    timeline.g(periodUid, period);
                    bufferedDuration = Util.Q(bufferedPositionUs + period.e);
                }
            }
        }
        // Buffered In Percent
        long durationMs = player.x();
        // An unknown buffered position or duration gives 0 rather than a bogus ratio.
        if (bufferedDuration == C.TIME_UNSET || durationMs == C.TIME_UNSET) {
            return 0;
        }
        // A zero duration counts as fully buffered, which also avoids a division by zero.
        if (durationMs == 0) {
            return 100;
        }
        // For example, 30000 ms buffered of 120000 ms gives 25. The clamp keeps the result within
        // 0..100.
        int progress = (int) (bufferedDuration * 100 / durationMs);
        progress = Util.j(progress, 0, 100);
        return progress;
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
        // Seeks always stay within the current media item. Only the position changes.
        int mediaItemIndex = player.n();
        player.N();
        Assertions.b(mediaItemIndex >= 0);
        player.r.x();
        Timeline timeline = player.X.a;
        if (timeline.p() || mediaItemIndex < timeline.o()) {
            player.D++;
            if (player.a()) {
                Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                ExoPlayerImplInternal.PlaybackInfoUpdate update = new ExoPlayerImplInternal.PlaybackInfoUpdate(player.X);
                update.a(1);
                player.j.a(update);
            } else {
                PlaybackInfo playbackInfo = player.X;
                int state = playbackInfo.e;
                // While seeking, a READY player, or an ENDED one with a non-empty timeline, is
                // shown as BUFFERING. Any other state is kept.
                PlaybackInfo seekingInfo = state == Player.STATE_READY || state == Player.STATE_ENDED && !timeline.p()
                        ? player.X.g(Player.STATE_BUFFERING) : playbackInfo;
                int oldMediaItemIndex = player.n();
                PlaybackInfo newInfo = player.z(seekingInfo, timeline, player.A(timeline, mediaItemIndex, time));
                long positionUs = Util.G(time);
                ExoPlayerImplInternal internalPlayer = player.k;
                ExoPlayerImplInternal.SeekPosition seekPosition =
                        new ExoPlayerImplInternal.SeekPosition(timeline, mediaItemIndex, positionUs);
                internalPlayer.h.j(3, seekPosition).b();
                player.L(newInfo, 0, 1, true, 1, player.v(newInfo), oldMediaItemIndex);
            }
        }
    }

    @Override
    public float getSpeed() {
        // 1 when no speed has been set or after release.
        return playbackParameters != null ? playbackParameters.a : 1f;
    }

    @Override
    public boolean isPlaying() {
        // False with no player, and also in any state other than STATE_READY.
        return player != null && player.c() == Player.STATE_READY && player.d() && player.p() == 0;
    }

    @Override
    public void setLooping(boolean looping) {
        if (player != null) {
            player.N();
            // setDataSource always installs a single item, so REPEAT_MODE_ALL repeats that item.
            int repeatMode = looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF;
            // Nothing is sent when the mode is unchanged.
            if (player.C != repeatMode) {
                player.C = repeatMode;
                player.k.h.b(11, repeatMode, 0)
                        .b();
                b0_2 repeatModeEvent = new b0_2(repeatMode);
                player.l.c(8, repeatModeEvent);
                player.J();
                player.l.b();
            }
        }
    }

    // call back
    @Override
    public void t(int state) {
        if (videoView == null) {
            return;
        }
        if (playRequested) {
            // state changes are not reported until the first frame has been rendered
            return;
        }
        // playbackState is only updated after both early returns, so states dropped during
        // preparation are never recorded.
        if (playbackState == state) {
            // avoid repeated notifications
            return;
        }
        switch (state) {
            case Player.STATE_BUFFERING:
                videoView.handleInfo(701, getBufferedPercentage());
                rebuffering = true;
                break;
            case Player.STATE_READY:
                // A READY without an earlier BUFFERING, such as the first one after preparing,
                // sends nothing.
                if (rebuffering) {
                    videoView.handleInfo(702, getBufferedPercentage());
                    rebuffering = false;
                }
                break;
            case Player.STATE_ENDED:
                videoView.handleCompletion();
                break;
        }
        playbackState = state;
    }

    @Override
    public void a(@NonNull ExoPlaybackException error) {
        if (videoView == null) {
            return;
        }
        if (error instanceof ExoPlaybackException) {
            // Source errors map to 1200 and renderer errors to 1201. Unexpected and remote errors
            // pass on the library's own error code. Any other type sends nothing.
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    videoView.handleError(1200, error.getMessage());
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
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
            videoView.handleError(error.errorCode, error.getMessage());
        }
    }

    @Override
    public void u(b_2 cues) {
    }

    @Override
    public void Q(ExoPlaybackException error) {
    }

    @Override
    public void I(MediaItem mediaItem, int reason) {

    }

    @Override
    public void b(@NonNull VideoSize size) {
        if (videoView != null) {
            videoView.handleVideoSize(size.a, size.b);
            // Info 10001 is only sent when the size's third value is positive.
            if (size.c > 0) {
                videoView.handleInfo(10001, size.c);
            }
        }
    }

    @Override
    public void W(int width, int height) {
    }

    // first frame rendered: report the prepared state
    @Override
    public void H() {
        // Fires at most once per prepare, because playRequested is cleared here. It also
        // re-enables state forwarding in t.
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
    public void i(y2_2 trackGroups) {
    }

    @Override
    public void A(Metadata metadata) {
    }

    @Override
    public void L(List list) {
    }

    @Override
    public void m(boolean isLoading) {
    }

    @Override
    public void X(PlaybackParameters playbackParameters) {
    }

    @Override
    public void G(int reason) {
    }

    @Override
    public void J(boolean isPlaying) {
    }

    @Override
    public void q(int winNo, boolean windowChanged) {
    }

    @Override
    public void F(int audioStreamType) {
    }

    @Override
    public void setEnableMediaCodec(boolean enabled) {
    }

    @Override
    public void r(float volume) {
    }

    @Override
    public void d(int cueType) {
    }

    @Override
    public void y(MediaMetadata mediaMetadata) {
    }

    @Override
    public void O(int reason, boolean playWhenReady) {
    }

    @Override
    public void o(Player.a_2 events) {
    }

    @Override
    public void w(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }
}
