/*
 * Frame layout that wraps a DYVideoView and a cover image, both inflated from one layout. It
 * exposes playback, listener and release calls that each forward to the video view. Every
 * constructor runs initViews, so the child views exist before any setter is used. Setters do
 * nothing if the video view was not found. A cover set through setCoverView stays visible until
 * the player reports info code 3.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.player.listener.OnCompletionListener;
import dance.fit.zumba.weightloss.player.listener.OnErrorListener;
import dance.fit.zumba.weightloss.player.listener.OnInfoListener;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.io.File;

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideOptions;

public class PLBaseVideoPlayView extends FrameLayout {

    public DYVideoView videoView;
    public final Context context;
    public ImageView coverView;

    public PLBaseVideoPlayView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PLBaseVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public PLBaseVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Clearing first keeps a repeated call from adding a second copy of the layout.
        removeAllViews();
        // The layout is inflated with no parent and then added, so its root gets FrameLayout's
        // default match-parent params instead of the size given in the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pl_base_video_play, null);
        videoView = view.findViewById(R.id.dy_video_view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        videoView.setLayoutParams(lp);
        coverView = view.findViewById(R.id.video_cover_iv);
        // The aspect-ratio mode is applied only after videoView is assigned, because the setter
        // ignores a null view.
        setDisplayAspectRatio(2);
        addView(view);
    }

    public void setCoverView(int coverViewId) {
        if (coverView != null) {
            // The listener that hides the cover is installed even when coverViewId is 0. In that
            // case the image from the layout is kept but is still hidden once code 3 arrives.
            setOnInfoListener(new OnInfoListener() {
                @Override
                public final void onInfo(int what, int extra) {
                    if (what == 3) {
                        coverView.setVisibility(View.GONE);
                    }
                }
            });
            if (coverViewId == 0) return;
            coverView.setImageResource(coverViewId);
        }
    }

    public void setCoverView(File coverFile) {
        if (coverView != null) {
            setOnInfoListener(new OnInfoListener() {
                @Override
                public final void onInfo(int what, int extra) {
                    if (what == 3) {
                        coverView.setVisibility(View.GONE);
                    }
                }
            });
            // Glide's video decoder takes the frame at 50 microseconds into the file as the cover
            // image.
            GlideOptions options = new GlideOptions().set(VideoDecoder.TARGET_FRAME, 50L);
            options.set(VideoDecoder.FRAME_OPTION, 3);
            Glide.with(context)
                    .load(coverFile)
                    .apply(options)
                    .into(coverView);
        }
    }

    public void setVideoLooper(boolean isLoop) {
        if (videoView != null) {
            videoView.setLooping(isLoop);
        }
    }

    public void setVideoPath(String path) {
        if (videoView != null) {
            videoView.setVideoPath(path);
        }
    }

    public void setMirror(boolean isMirror) {
        if (videoView != null) {
            videoView.setMirror(isMirror);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        if (videoView != null) {
            videoView.setOnPreparedListener(listener);
        }
    }

    public void setOnInfoListener(OnInfoListener onInfoListener) {
        if (videoView != null) {
            videoView.setOnInfoListener(onInfoListener);
        }
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        if (videoView != null) {
            videoView.setOnErrorListener(onErrorListener);
        }
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        if (videoView != null) {
            videoView.setOnCompletionListener(onCompletionListener);
        }
    }

    public final void play() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void setVolume(float volume) {
        if (videoView != null) {
            // The same volume is applied to both the left and right channels.
            videoView.setVolume(volume, volume);
        }
    }

    public void setDisplayAspectRatio(int displayAspectRatio) {
        if (videoView != null) {
            videoView.setDisplayAspectRatio(displayAspectRatio);
        }
    }

    public void setRelease() {
        if (videoView != null) {
            // Playback is paused first, and only if it is running, before releaseAll is called.
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            videoView.releaseAll();
        }
    }

    public TextureView getTextureView() {
        return videoView.getTextureView();
    }

    /**
     * Returns 0 when there is no video view, which callers cannot tell apart from a real position
     * of 0.
     */
    public long getCurrentPosition() {
        if (videoView != null) {
            return videoView.getCurrentPosition();
        }
        return 0L;
    }

    public long getDuration() {
        // Like getCurrentPosition, this reports 0 when no video view exists.
        if (videoView != null) {
            return videoView.getDuration();
        }
        return 0L;
    }
}
