/*
 * Presents a media type string, a length and a buffered source as an OkHttp response body, each
 * override returning the stored value.
 */
package app.net.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import source.BufferedBodySource;

/**
 * {@link ResponseBody} 的具体实现
 */
public final class SourceResponseBody extends ResponseBody {

    @Nullable public final String mediaType;
    public final long length;
    @NotNull public final BufferedBodySource bodySource;

    public SourceResponseBody(@Nullable final String mediaType, final long length, @NotNull final BufferedBodySource bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        // The string is passed to MediaType.Companion.b only when present; a null string gives a
        // null content type.
        return null != mediaType ? MediaType.Companion.b(mediaType) : null;
    }

    @NotNull
    @Override
    public BufferedSource source() {
        // The same source object comes back on every call, so all reads share its position.
        return bodySource;
    }
}
