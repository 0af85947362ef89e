/*
 * Shows video frames in a TextureView that listens to its own texture events. The first texture to
 * arrive is kept and wrapped in a Surface, and that Surface goes to videoPlayer. Later attaches
 * put the kept texture back, since onSurfaceTextureDestroyed returns false and leaves it alive.
 * Size, rotation and scale changes only store values and request layout; onMeasure does the
 * fitting.
 */
package dance.fit.zumba.weightloss.player.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.utils.ConstantKeys$PlayerAspectRatioType;

/**
 * DYVideoView's render target: hands its surface to the current player and sizes itself to the
 * video by the chosen aspect mode.
 */
public class RenderTextureView extends TextureView implements InterSurfaceView, TextureView.SurfaceTextureListener {

    /**
     * Read only when a texture becomes available, so a player assigned after that gets no surface
     * from this view and must call getSurface() itself.
     */
    public AbsVideoPlayer videoPlayer;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private int videoWidth;
    private int videoHeight;
    private int scaleType = ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_ORIGIN;

    public RenderTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public Surface getSurface() {
        return surface;
    }

    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public void setScaleType(int type) {
        scaleType = type;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        if (degree != getRotation()) {
            super.setRotation(degree);
            requestLayout();
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Zero or negative sizes are dropped, so the last valid size stays in use.
        if (width > 0 && height > 0) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact or at-most parent spec this is the parent's size; only an unspecified spec
        // falls back to the video size.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        float ratio = 0f;
        if (scaleType == ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_16_9) {
            ratio = 16f / 9f;
        } else if (scaleType == ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_4_3) {
            ratio = 4f / 3f;
        } else if (scaleType == ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_ORIGIN && videoWidth > 0 && videoHeight > 0) {
            ratio = (float) videoWidth / videoHeight;
        }
        // E.g. a 1080x1920 parent and a 1280x720 video: 1080 is not above 1920 × 1.78, so height
        // becomes (int)(1080 / 1.78) = 607 and width stays 1080.
        if (ratio > 0f && width > 0 && height > 0) {
            // Fit inside the parent, keeping the ratio.
            if (width > height * ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // A new Surface is made only for the first texture or after release(), which clears both
        // fields.
        if (surfaceTexture == null) {
            surfaceTexture = texture;
            surface = new Surface(texture);
        } else {
            setSurfaceTexture(surfaceTexture);
        }
        if (videoPlayer != null) {
            videoPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        // The texture is kept for the next attach; release() frees it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
