/*
 * Passes a resource through unchanged, ignoring the options.
 */
package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One shared instance serves every type because the type parameter is erased; callers cast it
     * as needed.
     */
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @Nullable
    @Override
    public Resource<Z> transcode(
            @NonNull final Resource<Z> toTranscode,
            @NonNull final Options options) {
        return toTranscode;
    }
}
