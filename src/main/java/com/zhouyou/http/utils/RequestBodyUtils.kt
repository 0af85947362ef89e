/*
 * Wraps an InputStream as an OkHttp RequestBody: contentType returns the given media type,
 * contentLength reports the stream's available() count, and writeTo copies the whole stream into
 * the sink through an okio Source.
 */
package com.zhouyou.http.utils

import java.io.IOException
import java.io.InputStream

import okhttp3.internal.closeQuietly

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

import okio.Source
import okio.source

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
                    var source: Source? = null
                    try {
                        source = inputStream.source()
                        sink.writeAll(source)
                    } finally {
                        // Runs in finally so the source is closed whether writeAll completes or
                        // throws; source stays null if the InputStreamSource constructor throws.
                        source?.closeQuietly()
                    }
                }
            }
        }
    }
}
