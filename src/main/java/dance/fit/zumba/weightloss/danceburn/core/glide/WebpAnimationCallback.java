/*
 * Bridges an Animatable2Compat animation-end event to a GlideUtils.AnimationEndListener;
 * GlideUtils registers it on both animated WebP and GIF drawables.
 */
package dance.fit.zumba.weightloss.danceburn.core.glide;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class WebpAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GlideUtils.AnimationEndListener listener;

    public WebpAnimationCallback(GlideUtils.AnimationEndListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // A null listener makes the end event a no-op.
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }
}
