/*
 * One object serves three callbacks. As a Consumer it releases b of a SampleQueue.b_2; as a
 * Bundleable.Creator it rebuilds a Format from a Bundle; as a deferred deeplink listener it
 * decodes a Base64 query into AppState. fromBundle reads each field with the matching value of
 * Format.I as its default, so a key absent from the bundle keeps the default format's value.
 */
package com.google.android.exoplayer2

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64

import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.SampleQueue
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.video.ColorInfo

import java.nio.charset.Charset

import logging.Logger
import state.AppState

class b1_2 : Consumer<Any>, Bundleable.Creator<Bundleable>,
    OnDeferredDeeplinkResponseListener {
    override fun accept(value: Any) {
        (value as SampleQueue.b_2).b.release()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        val builder = Format.Builder()
        // Sets the loader that the Bundle uses to unmarshal the Metadata and DrmInitData
        // parcelables read below.
        bundle.classLoader = com.google.android.exoplayer2.util.b_2::class.java.classLoader
        val defaultFormat: Format = Format.I
        builder.a = bundle.getString(Format.J, defaultFormat.a)
        builder.b = bundle.getString(Format.K, defaultFormat.b)
        builder.c = bundle.getString(Format.O, defaultFormat.c)
        builder.d = bundle.getInt(Format.P, defaultFormat.d)
        builder.e = bundle.getInt(Format.Q, defaultFormat.e)
        builder.f = bundle.getInt(Format.R, defaultFormat.f)
        builder.g = bundle.getInt(Format.S, defaultFormat.g)
        // From h onward each builder field takes its default from the Format field one letter
        // later (h from i, i from j), so keep that offset when adding fields.
        builder.h = bundle.getString(Format.T, defaultFormat.i)
        // getParcelable has no default parameter, so a missing Metadata falls back through the
        // elvis operator instead.
        builder.i = bundle.getParcelable<Metadata>(Format.U) ?: defaultFormat.j
        builder.j = bundle.getString(Format.V, defaultFormat.k)
        builder.k = bundle.getString(Format.W, defaultFormat.l)
        builder.l = bundle.getInt(Format.X, defaultFormat.m)
        val initializationData: MutableList<ByteArray> = ArrayList()
        var i = 0
        // Initialization data sits under keys Y + "_" + index in base 36, where index 10 is
        // written "a". Reading stops at the first missing index: if _0 and _1 exist but _2 does
        // not, two entries are kept, and any entry after a gap is never read.
        while (true) {
            val data = bundle.getByteArray(Format.Y + '_'.toString() + i.toString(Character.MAX_RADIX))
                ?: break
            initializationData.add(data)
            i++
        }
        builder.m = initializationData
        // No fallback here, so n is null when the key is absent.
        builder.n = bundle.getParcelable<DrmInitData>(Format.Z)
        builder.o = bundle.getLong(Format.a0, defaultFormat.p)
        builder.p = bundle.getInt(Format.b0, defaultFormat.q)
        builder.q = bundle.getInt(Format.c0, defaultFormat.r)
        builder.r =
            bundle.getFloat(Format.d0, defaultFormat.s)
        builder.s = bundle.getInt(Format.e0, defaultFormat.t)
        builder.t =
            bundle.getFloat(Format.f0, defaultFormat.u)
        // Also read without a default, so u is null when the key is absent.
        builder.u = bundle.getByteArray(Format.g0)
        builder.v = bundle.getInt(Format.h0, defaultFormat.w)
        val colorInfoBundle: Bundle? = bundle.getBundle(Format.i0)
        // w is set only when a nested ColorInfo bundle exists; otherwise it keeps whatever the
        // Builder started with.
        if (colorInfoBundle != null) {
            builder.w = ColorInfo.k.fromBundle(
                colorInfoBundle
            ) as ColorInfo
        }
        builder.x = bundle.getInt(Format.j0, defaultFormat.y)
        builder.y = bundle.getInt(Format.k0, defaultFormat.z)
        builder.z = bundle.getInt(Format.l0, defaultFormat.A)
        builder.A = bundle.getInt(Format.m0, defaultFormat.B)
        builder.B =
            bundle.getInt(Format.n0, defaultFormat.C)
        builder.C =
            bundle.getInt(Format.o0, defaultFormat.D)
        // Keys are read as q0, r0 and then p0 for D, E and F, so each key's pairing with its field
        // matters, not alphabetical order.
        builder.D =
            bundle.getInt(Format.q0, defaultFormat.E)
        builder.E =
            bundle.getInt(Format.r0, defaultFormat.F)
        builder.F =
            bundle.getInt(Format.p0, defaultFormat.G)
        return Format(builder)
    }

    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        try {
            if (null != uri) {
                var query = uri.query
                // Only the part before the first "&" carries the Base64-encoded deeplink
                if (null != query && query.contains("&")) {
                    // Removes trailing empty parts, then keeps the text before the first "&"; for
                    // example, "abc&x=1" yields "abc".
                    val items = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    query = items[0]
                }
                // TextUtils.isEmpty treats null and "" alike, so a URI without a query changes
                // nothing.
                if (!TextUtils.isEmpty(query)) {
                    // Malformed Base64 throws IllegalArgumentException, which the catch below
                    // absorbs, leaving AppState unchanged.
                    var deeplinkRef =
                        Base64.decode(query?.toByteArray(), Base64.DEFAULT).toString(
                            Charset.forName("UTF-8"))
                    AppState.deeplink = deeplinkRef
                    // sourceType becomes 2 only when a non-empty query was decoded and stored.
                    AppState.sourceType = 2
                    Logger.log(deeplinkRef)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false on every path, including after a caught decoding failure.
        return false
    }

}
