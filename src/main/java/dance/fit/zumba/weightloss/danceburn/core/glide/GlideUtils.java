/*
 * Static helpers that start Glide loads of URLs and drawable resources into image views, each
 * first returning early when the app is unavailable or a required context is missing. Most cast
 * Glide.with to the generated GlideRequests type. loadAnimatedWebp also plays a circle-cropped
 * animated drawable for a set number of loops and reports its end through AnimationEndListener,
 * which WebpAnimationCallback forwards from the drawable.
 */
package dance.fit.zumba.weightloss.danceburn.core.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ruffian.library.widget.RImageView;

import glide.RoundImageTransform;

import utils.AppUtils;

public final class GlideUtils {
    /**
     * Center-crop options shared by every loadCropImage call; centerCrop scales the image to fill
     * the view and trims whatever overflows.
     */
    public static final GlideOptions requestOptions = new GlideOptions().centerCrop();

    public static void loadImage(@Nullable Activity act, String picUrl, @Nullable ImageView view) {
        if (!AppUtils.isAvailable()) {
            return;
        }
        if (view == null) {
            return;
        }
        // A destroyed activity is skipped; the load is bound to the application context, so it
        // follows the application's lifecycle rather than this activity's.
        if (act == null || act.isDestroyed()) {
            return;
        }
        ((GlideRequests) Glide.with(act.getApplicationContext())).load(picUrl)
                .into(view);
    }

    public static void loadResourceImage(Context context, int picRes, ImageView view) {
        if (context == null) {
            return;
        }
        if (!AppUtils.isAvailable()) {
            return;
        }
        ((GlideRequests) Glide.with(context)).asDrawable().load(picRes).into(view);
    }

    public static void loadCropImage(Context context, String picUrl, ImageView view) {
        if (view == null || context == null) {
            return;
        }
        if (!AppUtils.isAvailable()) {
            return;
        }
        ((GlideRequests) Glide.with(context)).load(picUrl).apply(requestOptions).into(view);
    }

    public static void loadPlaceholderImage(Context context, String src, ImageView view, @DrawableRes int loadingDrawable) {
        if (context == null) {
            return;
        }
        if (!AppUtils.isAvailable()) {
            return;
        }
        // One resource serves as the placeholder during the load and as the image shown if the
        // load fails.
        Glide.with(context).load(src).centerCrop().error(loadingDrawable).placeholder(loadingDrawable).into(view);
    }

    public static void loadRoundImage(Context context, String src, RImageView view) {
        if (context == null) {
            return;
        }
        if (!AppUtils.isAvailable()) {
            return;
        }
        Glide.with(context).load(src).transform(new RoundImageTransform()).into(view);
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Plays a drawable resource in the view with a circle crop and the given loop count, calling
     * listener.onAnimationEnd when the animation ends. A missing view or context, an unavailable
     * app, a failed load and an exception while building the request each call the listener right
     * away instead.
     */
    public static void loadAnimatedWebp(Context context, int drawableId, ImageView imageView, int loopCount, @Nullable AnimationEndListener listener) {
        if (imageView == null || context == null) {
            if (listener != null) {
                listener.onAnimationEnd();
            }
            return;
        }
        if (!AppUtils.isAvailable()) {
            if (listener != null) {
                listener.onAnimationEnd();
            }
            return;
        }
        try {
            // One CircleCrop serves both the bitmap transform and, wrapped in
            // WebpDrawableTransformation, each frame of an animated WebP; optionalTransform skips
            // resource types it has no transformation for instead of failing.
            // skipMemoryCache(true) forces a fresh decode rather than reusing a cached drawable.
            CircleCrop bitmapTransformation = new CircleCrop();
            ((((GlideRequests) Glide.with(context)).asDrawable().load(drawableId).skipMemoryCache(true).optionalTransform(bitmapTransformation))
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(bitmapTransformation)))
                    .listener(new RequestListener() {
                        @Override
                        public final boolean onLoadFailed(@Nullable GlideException e, Object obj, Target target, boolean z) {
                            // Returning false lets Glide handle the failure as usual; the end
                            // listener is called once so a waiting caller is released.
                            if (listener != null) {
                                listener.onAnimationEnd();
                            }
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            // Animated drawables get the loop count and the end callback (the placeholder
                            // countdowns ship as GIFs: this host decodes no animated WebP); any other
                            // drawable is shown without notifying the listener.
                            if (drawable instanceof WebpDrawable) {
                                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                // E.g. loopCount 2 plays the animation twice, then the callback
                                // passes the end on to the listener; a count that loops without
                                // end never reaches it.
                                webpDrawable.setLoopCount(loopCount);
                                webpDrawable.registerAnimationCallback(new WebpAnimationCallback(listener));
                            } else if (drawable instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) drawable;
                                gifDrawable.setLoopCount(loopCount);
                                gifDrawable.registerAnimationCallback(new WebpAnimationCallback(listener));
                            }
                            // Returning false lets Glide put the drawable into the view as usual.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }
    }

    /** A drawable resource, under the name some screens call it by. */
    public static void loadResource(Context context, int picRes, ImageView view) {
        loadResourceImage(context, picRes, view);
    }

    /** An image address into a view; a missing view or context or an unavailable app skips it. */
    public static void loadUrl(Context context, String picUrl, ImageView view) {
        // Same checks as loadCropImage, but without the shared center-crop options.
        if (view == null || context == null || !AppUtils.isAvailable()) {
            return;
        }
        ((GlideRequests) Glide.with(context)).load(picUrl).into(view);
    }

    /** An image address into a view, from a screen that holds only a context. */
    public static void loadImage(Context context, String picUrl, ImageView view) {
        // Only the parameter type differs from the Activity overload, which also skips destroyed
        // activities and loads through the application context.
        loadUrl(context, picUrl, view);
    }
}
