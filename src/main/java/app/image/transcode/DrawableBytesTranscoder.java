/*
 * Turns a drawable resource into bytes by checking its runtime type: bitmap drawables go through
 * the JPEG bitmap transcoder, GIF drawables through the GIF transcoder, and any other drawable
 * gives null. The pool is used only to wrap a drawable's bitmap for the bitmap transcoder.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final BitmapToByteArrayTranscoder bitmapTranscoder;
    public final GifDrawableBytesTranscoder gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull final BitmapPool bitmapPool,
            @NonNull final BitmapToByteArrayTranscoder bitmapTranscoder,
            @NonNull final GifDrawableBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }


    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public Resource<byte[]> transcode(
            @NonNull final Resource<Drawable> resource,
            @NonNull final Options options) {
        final Drawable d = resource.get();
        if (d instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new BitmapResource tied to the pool; the bitmap
            // transcoder recycles this wrapper, not the drawable resource passed in.
            final BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) d).getBitmap(), bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (d instanceof GifDrawable) {
            // The raw cast holds because the drawable was just checked to be a GifDrawable, so the
            // same resource is passed on unchanged.
            return this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, options);
        } else {
            return null;
        }
    }
}
