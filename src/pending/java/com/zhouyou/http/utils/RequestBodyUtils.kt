/*
 * Wraps an InputStream as an OkHttp RequestBody: contentType returns the given media type,
 * contentLength reports the stream's available() count, and writeTo copies the whole stream into
 * the sink through an InputStreamSource.
 */
package com.zhouyou.http.utils

import java.io.IOException
import java.io.InputStream

import httputil.IoUtils

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

import streams.InputStreamSource
import streams.Timeout

open class RequestBodyUtils {
    companion object {
        @JvmStatic
        fun create(
            mediaType: MediaType?,
            inputStream: InputStream
        ): RequestBody {
            return object : RequestBody() {
                override fun contentType(): MediaType? {
                    return mediaType
                }

                override fun contentLength(): Long {
                    return try {
                        // The length is the stream's available() count at the moment of the call;
                        // an IOException from available() reports 0 instead of propagating.
                        inputStream.available().toLong()
                    } catch (e: IOException) {
                        0
                    }
                }

                @Throws(IOException::class)
                override fun writeTo(sink: BufferedSink) {
                    var source: InputStreamSource? = null
                    try {
                        source = InputStreamSource(inputStream, Timeout())
                        sink.writeAll(source)
                    } finally {
                        // Runs in finally so the source is closed whether writeAll completes or
                        // throws; source stays null if the InputStreamSource constructor throws.
                        IoUtils.closeQuietly(source)
                    }
                }
            }
        }
    }
}
