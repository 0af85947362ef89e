/*
 * Hosts a swappable video engine inside a black frame and turns the engine's callbacks into a
 * tracked play state. The constructor picks an engine type from the layout attribute or saved
 * preferences, builds the AbsVideoPlayer through a factory, and then builds a RenderTextureView
 * bound to that player. The handle methods update playState, the buffering indicator, the media
 * controller and the listeners. Getters and seeks consult the engine only while isInPlaybackState
 * holds. A parse error saves a switch to the PL engine, rebuilds both engine and render view, and
 * replays the saved path.
 */
package dance.fit.zumba.weightloss.player.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.player.R;
import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.listener.IMediaController;
import dance.fit.zumba.weightloss.player.listener.IVideoPlayerListener;
import dance.fit.zumba.weightloss.player.listener.OnBufferingListener;
import dance.fit.zumba.weightloss.player.listener.OnCompletionListener;
import dance.fit.zumba.weightloss.player.listener.OnErrorListener;
import dance.fit.zumba.weightloss.player.listener.OnInfoListener;
import dance.fit.zumba.weightloss.player.listener.OnMediaPlayerChangeListener;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;
import dance.fit.zumba.weightloss.player.listener.OnVideoSizeListener;
import dance.fit.zumba.weightloss.player.listener.OnVideoStateListener;
import dance.fit.zumba.weightloss.player.surface.RenderTextureView;
import dance.fit.zumba.weightloss.player.utils.ConstantKeys$CurrentState;
import dance.fit.zumba.weightloss.player.utils.ConstantKeys$PlayerAspectRatioType;
import dance.fit.zumba.weightloss.player.utils.PlayerConstant$ErrorType;
import dance.fit.zumba.weightloss.player.utils.PlayerConstant$PlayerType;

import player.exo.ExoVideoPlayerFactory;
import app.player.PiliVideoPlayerFactory;

public class DYVideoView extends FrameLayout implements IVideoPlayerListener {
    /**
     * Black backing layer that holds the render view; it is created once in the constructor and
     * never replaced.
     */
    public final FrameLayout container;
    public RenderTextureView renderView;
    public OnPreparedListener preparedListener;
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;
    public OnMediaPlayerChangeListener playerChangeListener;
    public OnCompletionListener completionListener;
    public OnBufferingListener bufferingListener;
    public IMediaController mediaController;
    public View bufferingIndicator;
    /**
     * Last path passed to setVideoPath; handleError replays it after switching engines.
     */
    public String videoPath;
    public AbsVideoPlayer videoPlayer;
    /**
     * Scale mode kept so it can be reapplied when the video size changes or when the PL engine is
     * rebound.
     */
    public int displayAspectRatio = ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_ORIGIN;
    /**
     * Average of the last left and right volumes, stored even when no engine exists.
     */
    public float volume = 1.0f;
    public boolean mirror = false;
    public float speed = 1.0f;
    public final Context context;
    /**
     * Changed only through setPlayState, which also notifies stateListener.
     */
    public int playState = ConstantKeys$CurrentState.STATE_IDLE;
    /**
     * Set by seekTo and cleared on buffering end or rendering start, so the buffering listener can
     * tell whether a stall came from a seek.
     */
    public boolean seeking = false;
    public OnVideoStateListener stateListener;
    public OnVideoSizeListener videoSizeListener;
    // 1:exo 2:pl
    public int playerType;

    public DYVideoView(@NonNull Context context) {
        this(context, null);
    }

    public DYVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DYVideoView);
        // Zero when the attribute is absent, which makes getPlayerType fall back to the saved
        // preferences.
        playerType = attributes.getInt(R.styleable.DYVideoView_player_type, 0);
        attributes.recycle();
        container = new FrameLayout(getContext());
        container.setBackgroundColor(Color.BLACK);
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        playerType = getPlayerType();
        // The engine must exist before initRenderView runs, because the new render view is bound
        // to it.
        initPlayer(playerType);
        initRenderView();
    }

    /**
     * Replaces any previous render view with a new one bound to the current videoPlayer. Call it
     * after initPlayer so the view does not keep a released engine.
     */
    public final void initRenderView() {
        if (renderView != null) {
            container.removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        renderView = new RenderTextureView(context);
        renderView.videoPlayer = videoPlayer;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Index 0 keeps the video below any other children added to container.
        container.addView(renderView.getView(), 0, params);
    }

    /**
     * Releases the old engine, builds one for the given type, and attaches this view before
     * initializing it.
     */
    public final void initPlayer(@PlayerConstant$PlayerType int playerType) {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        switch (playerType) {
            case PlayerConstant$PlayerType.TYPE_EXO:
            case PlayerConstant$PlayerType.TYPE_PL:
                videoPlayer = playerType == PlayerConstant$PlayerType.TYPE_EXO
                        ? new ExoVideoPlayerFactory().createPlayer(context)
                        : new PiliVideoPlayerFactory().createPlayer(context);
                break;
            // Any value other than 1 or 2 gets the EXO engine, but the playerType field keeps that
            // value. For example, an attribute of 5 builds an EXO engine with playerType 5, and
            // the PL-only branches in setVideoPath stay off.
            default:
                videoPlayer = new ExoVideoPlayerFactory().createPlayer(context);
                break;
        }

        videoPlayer.attachView(this);
        videoPlayer.initialize();
    }

    /**
     * Returns true only for PREPARED, PLAYING, PAUSED, BUFFERING and COMPLETED with a live engine.
     * ERROR, IDLE, PREPARING and DESTROYED return false, as does a null engine after releaseAll.
     */
    public final boolean isInPlaybackState() {
        return videoPlayer != null && playState != ConstantKeys$CurrentState.STATE_ERROR && playState != ConstantKeys$CurrentState.STATE_IDLE
                && playState != ConstantKeys$CurrentState.STATE_PREPARING && playState != ConstantKeys$CurrentState.STATE_DESTROYED;
    }

    public final boolean isPlaying() {
        return isInPlaybackState() && videoPlayer.isPlaying();
    }

    /**
     * Marks the video completed and hides the controller and buffering indicator. The completion
     * listener is notified last, so it sees the final state.
     */
    public final void handleCompletion() {
        setPlayState(ConstantKeys$CurrentState.STATE_COMPLETED);
        if (mediaController != null) {
            mediaController.hide();
        }
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    public final void handleError(int errorType, String errorMsg) {
        // The state is set before errorListener runs, so the listener sees ERROR.
        setPlayState(ConstantKeys$CurrentState.STATE_ERROR);
        if (errorListener != null) {
            errorListener.onError(errorType, errorMsg);
        }
        if (mediaController != null) {
            mediaController.hide();
        }
        // A parse error switches to the PL player for good and replays the current source
        if (errorType == PlayerConstant$ErrorType.TYPE_PARSE) {
            // Writing TYPE_PL to the shared preferences makes getPlayerType choose PL for any
            // later view that has no player_type attribute.
            SharedPreferences pref = context.getApplicationContext().getSharedPreferences("dy_video", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("player_type", PlayerConstant$PlayerType.TYPE_PL);
            editor.apply();
            playerType = PlayerConstant$PlayerType.TYPE_PL;
            // Rebuilding the engine before the render view lets initRenderView bind to the new PL
            // engine.
            initPlayer(playerType);
            initRenderView();
            // The replay is posted to the view's message queue, so it runs only after handleError
            // has returned.
            post(() -> {
                pause();
                setVideoPath(videoPath);
                start();
            });
            // The listener receives the new engine at once, before the posted replay has run.
            if (playerChangeListener != null) {
                playerChangeListener.onMediaPlayerChanged(videoPlayer);
            }
        }
    }

    /**
     * Maps three info codes to the buffering indicator and play state, then forwards every code to
     * infoListener.
     */
    public final void handleInfo(int what, int extra) {
        // 701: buffering start
        if (what == 701) {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.VISIBLE);
            }
            setPlayState(ConstantKeys$CurrentState.STATE_BUFFERING);
            if (bufferingListener != null) {
                bufferingListener.onBufferingStart();
            }
        // 702: buffering end
        } else if (what == 702) {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            setPlayState(ConstantKeys$CurrentState.STATE_PLAYING);
            if (bufferingListener != null) {
                bufferingListener.onBufferingEnd(seeking);
            }
            // Cleared after onBufferingEnd, so the listener still learns whether the stall came
            // from a seek.
            seeking = false;
        // 3: video rendering start
        } else if (what == 3) {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            seeking = false;
            setPlayState(ConstantKeys$CurrentState.STATE_PLAYING);
        }
        if (infoListener != null) {
            // The extra is replaced with -1111 only while seeking is still set. The 702 and 3
            // branches clear the flag first, so code 701 during a seek arrives with -1111, while
            // 702 arrives with its real extra.
            infoListener.onInfo(what, seeking ? -1111 : extra);
        }
    }

    /**
     * If start() was called before preparation finished, playState is PLAYING here, so playback
     * starts now. In either case the state is then set to PREPARED.
     */
    public final void handlePrepared() {
        if (getCurrentPlayState() == ConstantKeys$CurrentState.STATE_PLAYING) {
            start();
        }
        setPlayState(ConstantKeys$CurrentState.STATE_PREPARED);
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The scale mode is reapplied before the size, so the render view lays out the new dimensions
     * with the current mode.
     */
    public final void handleVideoSizeChanged(int width, int height) {
        if (renderView != null) {
            renderView.setScaleType(displayAspectRatio);
            renderView.setVideoSize(width, height);
        }
        if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged();
        }
    }

    /**
     * Ignored when no engine exists. Otherwise the state becomes PAUSED even if the engine was not
     * yet prepared.
     */
    public final void pause() {
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.pause();
        setPlayState(ConstantKeys$CurrentState.STATE_PAUSED);
    }

    /**
     * Sets PLAYING even before preparation; handlePrepared relies on that to start playback once
     * the engine is ready.
     */
    public final void start() {
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.start();
        setPlayState(ConstantKeys$CurrentState.STATE_PLAYING);
    }


    public int getCurrentPlayState() {
        return playState;
    }

    /**
     * Releases the engine and render view and drops six callback listeners. stateListener,
     * videoSizeListener and mediaController are kept, so stateListener still receives DESTROYED.
     */
    public final void releaseAll() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        if (renderView != null) {
            container.removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        if (preparedListener != null) {
            preparedListener = null;
        }
        if (infoListener != null) {
            infoListener = null;
        }
        if (playerChangeListener != null) {
            playerChangeListener = null;
        }
        if (completionListener != null) {
            completionListener = null;
        }
        if (errorListener != null) {
            errorListener = null;
        }
        if (bufferingListener != null) {
            bufferingListener = null;
        }
        setPlayState(ConstantKeys$CurrentState.STATE_DESTROYED);
    }

    /**
     * Starts playback in any playback state where the engine reports it is not playing, including
     * PAUSED and COMPLETED.
     */
    public final void resumeIfPaused() {
        if (isInPlaybackState() && !videoPlayer.isPlaying()) {
            start();
        }
    }

    /**
     * Negative times clamp to 0, so -500 seeks to 0. Outside a playback state the seek is dropped
     * and seeking stays unchanged.
     */
    public final void seekTo(long time) {
        if (time < 0) {
            time = 0;
        }
        if (isInPlaybackState()) {
            seeking = true;
            videoPlayer.seekTo(time);
        }
    }

    /**
     * Returns 0 before the engine is prepared and after release.
     */
    public long getDuration() {
        if (isInPlaybackState()) {
            return videoPlayer.getDuration();
        }
        return 0;
    }

    /**
     * A non-zero field value wins. Otherwise the preferences decide, and EXO is chosen only if the
     * saved type is EXO and is_format_supported is true. A saved 1 with the flag false gives PL,
     * and any saved value other than 1 also gives PL.
     */
    public int getPlayerType() {
        if (playerType != 0) {
            return playerType;
        } else {
            SharedPreferences pref = context.getApplicationContext().getSharedPreferences("dy_video", Context.MODE_PRIVATE);
            int defaultType = pref.getInt("player_type", PlayerConstant$PlayerType.TYPE_EXO);
            boolean isSupport = pref.getBoolean("is_format_supported", true);
            return (defaultType == PlayerConstant$PlayerType.TYPE_EXO && isSupport) ? PlayerConstant$PlayerType.TYPE_EXO : PlayerConstant$PlayerType.TYPE_PL;
        }
    }

    /**
     * Outside a playback state this returns the last value passed to setSpeed.
     */
    public float getSpeed() {
        if (isInPlaybackState()) {
            return videoPlayer.getSpeed();
        }
        return speed;
    }

    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            return videoPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns null after releaseAll has removed the render view.
     */
    public TextureView getTextureView() {
        if (renderView != null) {
            return renderView;
        } else {
            return null;
        }
    }

    public AbsVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        return false;
    }

    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setDisplayAspectRatio(int aspectRatio) {
        displayAspectRatio = aspectRatio;
        if (renderView != null) {
            renderView.setScaleType(aspectRatio);
        }
    }

    public void setLooping(boolean isLooping) {
        if (videoPlayer != null) {
            videoPlayer.setLooping(isLooping);
        }
    }

    /**
     * A new controller is hidden first and anchored to the parent at the time of the call, or to
     * this view when the parent is not a View.
     */
    public void setMediaController(IMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.hide();
            View anchorView = this.getParent() instanceof View ?
                    (View) this.getParent() : this;
            controller.setAnchorView(anchorView);
        }
    }


    @Override
    public void setRotation(float degree) {
        if (renderView != null) {
            renderView.setVideoRotation((int) degree);
        }
    }

    public void setMirror(boolean isMirror) {
        mirror = isMirror;
        if (renderView != null) {
            // A scaleX of -1 flips the video horizontally.
            renderView.getView().setScaleX(isMirror ? -1 : 1);
        }
    }

    public void setOnBufferingListener(OnBufferingListener listener) {
        bufferingListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        stateListener = listener;
    }

    public void setOnVideoPlayerChangeListener(OnMediaPlayerChangeListener listener) {
        playerChangeListener = listener;
    }

    public void setOnVideoSizeListener(OnVideoSizeListener listener) {
        videoSizeListener = listener;
    }

    /**
     * Every state change passes through here, so stateListener sees each one, including repeats of
     * the same state.
     */
    public void setPlayState(int state) {
        playState = state;
        if (stateListener != null) {
            stateListener.onPlayStateChanged(playState);
        }
    }

    /**
     * The speed is always stored but is applied to the engine only in a playback state.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isInPlaybackState()) {
            videoPlayer.setSpeed(speed);
        }
    }

    /**
     * Passes an empty preview URL, so the engine always loads videoPath.
     */
    public void setVideoPath(String videoPath) {
        setVideoPath(videoPath, "");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Needs an engine and returns silently after releaseAll.
     */
    public void setVideoPath(String videoPath, String previewUrl) {
        if (videoPlayer == null) {
            return;
        }
        // For the PL engine, the player is reset and rebound to the render surface, and volume,
        // mirror and aspect ratio are reapplied. This happens only when the surface exists;
        // without a surface the old binding stays.
        if (this.playerType == PlayerConstant$PlayerType.TYPE_PL) {
            if (renderView != null && renderView.getSurface() != null) {
                videoPlayer.reset();
                videoPlayer.setSurface(renderView.getSurface());
                setVolume(volume, volume);
                setMirror(mirror);
                setDisplayAspectRatio(displayAspectRatio);
                videoPlayer.attachView(this);
            }
        }
        this.videoPath = videoPath;
        // A non-empty previewUrl replaces videoPath only for non-PL engines; the PL engine always
        // loads videoPath.
        if (TextUtils.isEmpty(previewUrl)) {
            videoPlayer.setDataSource(videoPath);
        } else {
            if (this.playerType == PlayerConstant$PlayerType.TYPE_PL) {
                // 兼容pl
                videoPlayer.setDataSource(videoPath);
            } else {
                videoPlayer.setDataSource(previewUrl);
            }
        }
        // prepareAsync returns before the video is ready, so callers must not assume a playback
        // state right after this call.
        videoPlayer.prepareAsync();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        // Stores the average; for example, 0.2 and 0.8 give 0.5. A later PL rebind reapplies that
        // average to both channels.
        volume = (leftVolume + rightVolume) / 2;
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.setVolume(leftVolume, rightVolume);
    }

}
