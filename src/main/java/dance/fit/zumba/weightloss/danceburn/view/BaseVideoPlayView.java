/*
 * A FrameLayout that inflates view_player and exposes its DYVideoView and cover ImageView through
 * thin pass-through methods. Almost every method returns early, or returns 0, when the video view
 * is null. Each cover setter registers a prepared listener that hides the cover, so the image
 * shows until playback is prepared. setRelease pauses playback if it is running and then releases
 * the player.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * short video play base view
 */
public class BaseVideoPlayView extends FrameLayout {

    /**
     * The constructor's Context, used both to inflate the layout and as the Glide request context.
     */
    public final Context context;
    /**
     * Filled by initView through findViewById, so it is null if the inflated layout lacks
     * R.id.video_view. The null guards below cover that case.
     */
    public DYVideoView videoView;
    public ImageView coverView;

    public BaseVideoPlayView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BaseVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BaseVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Each constructor calls this method. It clears existing children first, so calling it again
     * replaces the player rather than stacking a second one.
     */
    public final void initView() {
        removeAllViews();
        // Inflating with a null root drops the layout's own root params. addView then gives the
        // view FrameLayout defaults of match_parent in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.view_player, null);
        videoView = view.findViewById(R.id.video_view);
        videoView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverView = view.findViewById(R.id.iv_cover);
        // Applies display aspect-ratio value 2 as the starting setting. Callers can change it
        // later through setDisplayAspectRatio.
        setDisplayAspectRatio(2);
        addView(view);
    }

    /**
     * Returns 0 instead of throwing when there is no video view, and getDuration below does the
     * same.
     */
    public long getCurrentPosition() {
        return videoView != null ? videoView.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return videoView != null ? videoView.getDuration() : 0;
    }

    public TextureView getTextureView() {
        return videoView.getTextureView();
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        if (videoView == null) {
            return;
        }
        videoView.setBufferingIndicator(bufferingIndicator);
    }


    public void setCoverView(File file) {
        if (coverView == null) {
            return;
        }
        // Glide reads TARGET_FRAME in microseconds, so this asks for the frame 50 µs into the
        // file. OPTION_CLOSEST takes the frame nearest that time rather than the nearest sync
        // frame.
        GlideOptions option = new GlideOptions().set(VideoDecoder.TARGET_FRAME, 50L);
        option.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The cover is hidden only once the player reports it is prepared, so the thumbnail covers
        // the view until playback can render.
        setOnPreparedListener(new OnPreparedListener() {
            @Override
            public final void onPrepared() {
                coverView.setVisibility(GONE);
            }
        });
        Glide.with(context)
                .load(file)
                .apply(option)
                .into(coverView);
    }

    /**
     * Works like the File version but shows a static drawable resource as the cover.
     */
    public void setCoverView(int resId) {
        if (coverView == null) {
            return;
        }
        setOnPreparedListener(new OnPreparedListener() {
            @Override
            public final void onPrepared() {
                coverView.setVisibility(GONE);
            }
        });
        coverView.setImageResource(resId);
    }

    public void setDisplayAspectRatio(int displayAspectRatio) {
        if (videoView == null) {
            return;
        }
        videoView.setDisplayAspectRatio(displayAspectRatio);
    }

    public void setMirror(boolean mirror) {
        if (videoView == null) {
            return;
        }
        videoView.setMirror(mirror);
    }


    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnCompletionListener(onCompletionListener);
    }


    public void setOnErrorListener(OnErrorListener onErrorListener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnErrorListener(onErrorListener);
    }


    public void setOnInfoListener(OnInfoListener onInfoListener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnInfoListener(onInfoListener);
    }


    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnPreparedListener(onPreparedListener);
    }


    public void setRelease() {
        if (videoView == null) {
            return;
        }
        // Playback is paused first if it is running, and then all player resources are released.
        if (videoView != null ? videoView.isPlaying() : false) {
            if (videoView != null) {
                videoView.pause();
            }
        }
        videoView.releaseAll();
    }


    public void setVideoLooper(boolean vieoLooper) {
        if (videoView == null) {
            return;
        }
        videoView.setLooping(vieoLooper);
    }


    public void setVideoPath(String videoPath) {
        if (videoView == null) {
            return;
        }
        videoView.setVideoPath(videoPath);
    }


    public void setVolume(float volume) {
        if (videoView == null) {
            return;
        }
        // The same value goes to both the left and right channel.
        videoView.setVolume(volume, volume);
    }
}
