package app.image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class BitmapToByteArrayTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Always JPEG at quality 100; JPEG holds no alpha channel, so transparency is lost.
     */
    public BitmapToByteArrayTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull final Resource<Bitmap> resource,
            @NonNull final Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Compression must finish before recycle, which releases the bitmap being read.
        resource.get().compress(this.format, this.quality, os);
        // The incoming resource is recycled here, so callers must not use it afterwards.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
