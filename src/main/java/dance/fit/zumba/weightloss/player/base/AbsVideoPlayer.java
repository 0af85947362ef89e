/*
 * Abstract contract for a video playback engine that DYVideoView drives. DYVideoView builds an
 * engine, calls attachView with itself and then initialize. It then gives it a source through
 * setDataSource followed by prepareAsync, and controls it with start, pause, seekTo, setSpeed and
 * release. For the PL engine it also calls reset, setSurface and attachView before loading a new
 * source.
 */
package dance.fit.zumba.weightloss.player.base;

import android.view.Surface;

import dance.fit.zumba.weightloss.danceburn.session.activity.PlayStateListener;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

public abstract class AbsVideoPlayer {

    public DYVideoView videoView;
    public PlayStateListener sessionCallback;
    /** Set by the session screen; called with whether the session completed and the extra seconds played. */
    public kotlin.jvm.functions.Function2<Boolean, Integer, kotlin.Unit> onFinishListener;

    public interface OnPlayStateListener {

    }

    public abstract void initialize();

    public abstract void setVolume(float v1, float v2);
    public abstract void setLooping(boolean isLooping);
    public abstract void setDataSource(String dataSource);
    public abstract void prepareAsync();
    public abstract void stop();
    public abstract void start();
    public abstract void pause();
    public abstract void release();
    public abstract void reset();
    public abstract long getDuration();

    public abstract float getSpeed();
    public abstract void setSpeed(float speed);

    public abstract long getCurrentPosition();
    public abstract int getVideoWidth();
    public abstract int getBufferedPercentage();
    public abstract boolean isPlaying();
    public abstract void seekTo(long time);

    public abstract void setSurface(Surface surface);

    /**
     * Called once before initialize, and again in DYVideoView.setVideoPath whenever the PL engine
     * is rebound to the render surface.
     */
    public abstract void attachView(DYVideoView videoView);


}
