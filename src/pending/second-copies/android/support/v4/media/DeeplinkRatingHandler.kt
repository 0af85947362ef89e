/*
 * Serves two callbacks. The first rebuilds a rating object from a Bundle by reading the type
 * stored under m2_2.a and passing the bundle to one of four creators. The second receives deferred
 * deep links and decodes a Base64 query into ApiConfig.
 */
package android.support.v4.media

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.g2_2
import com.google.android.exoplayer2.m2_2
import com.google.android.exoplayer2.r2_2
import com.google.android.exoplayer2.t2_2
import logging.Logger
import source.ApiConfig

class DeeplinkRatingHandler : Bundleable.Creator<Bundleable>, OnDeferredDeeplinkResponseListener {
    override fun fromBundle(bundle: Bundle): Bundleable {
        // A missing type key yields -1, which reaches the else branch and throws.
        val ratingType = bundle.getInt(m2_2.a, -1)
        val rating: m2_2 = when (ratingType) {
            0 -> f1_2.g.fromBundle(bundle) as m2_2
            1 -> g2_2.e.fromBundle(bundle) as m2_2
            2 -> r2_2.g.fromBundle(bundle) as m2_2
            3 -> t2_2.g.fromBundle(bundle) as m2_2
            else -> throw IllegalArgumentException(appendInt(ratingType, "Unknown RatingType: "))
        }
        return rating
    }

    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        if (uri != null) {
            try {
                var query = uri.query
                if (query != null && query.contains("&")) {
                    // Only the text before the first '&' is kept, e.g. query "abc&x=1" becomes
                    // "abc".
                    query = query.split("&").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }
                // An empty first part, as in "&x", which splits to "" and "x", skips decoding.
                if (!TextUtils.isEmpty(query)) {
                    val bytes = query?.toByteArray(Charsets.UTF_8)
                    // Malformed Base64 throws IllegalArgumentException, which is caught below, so
                    // ApiConfig is left unchanged.
                    val base64 = Base64.decode(bytes, Base64.DEFAULT)
                    val linkData = String(base64, Charsets.UTF_8)
                    ApiConfig.deeplinkData = linkData
                    ApiConfig.deeplinkType = 2
                    Logger.d(linkData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns false for every input, including a null uri.
        return false
    }

    companion object {
        @JvmStatic
        fun appendInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()
    }
}
