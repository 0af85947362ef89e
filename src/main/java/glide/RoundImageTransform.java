/*
 * A Glide transformation whose identity is its class ID plus the radius. equals, hashCode and the
 * disk key all use that pair, so instances with the same radius share cached results.
 */
package glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to fill the target size, then rounds its corners (8dp).
 */
public class RoundImageTransform extends BitmapTransformation {
    private static final String ID = "glide.RoundImageTransform";
    /**
     * Radius in pixels from the system display density: at density 2.75 it is round(22.0) = 22 px.
     */
    private final int radius = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the visible edges of the final image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundImageTransform && ((RoundImageTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must agree with equals: a new radius or ID yields a new disk key, so earlier cached
        // output is not reused.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
