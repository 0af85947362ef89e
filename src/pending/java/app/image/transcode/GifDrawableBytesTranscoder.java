package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import util.ByteBufferUtils;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull final Resource<GifDrawable> toTranscode,
            @NonNull final Options options) {

        // A read-only view, so the reads below leave the source buffer's position untouched.
        final ByteBuffer buffer = toTranscode.get().getBuffer().asReadOnlyBuffer();
        final byte[] ret;
        // Wraps the backing array only when it is writable and accessible
        final ByteBufferUtils.ArrayRegion byteBuffer;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byteBuffer = new ByteBufferUtils.ArrayRegion(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            byteBuffer = null;
        }
        // The backing array is reused only when the region covers it whole, e.g. offset 0 and
        // limit 1024 for a 1024-byte array.
        if (null != byteBuffer && byteBuffer.offset == 0 && byteBuffer.limit == byteBuffer.data.length) {
            ret = buffer.array();
        } else {
            // Otherwise bytes 0 to limit are copied into a new array of exactly that size.
            final ByteBuffer copy = buffer.asReadOnlyBuffer();
            ret = new byte[copy.limit()];
            copy.position(0);
            copy.get(ret);
        }
        return new BytesResource(ret);
    }
}
