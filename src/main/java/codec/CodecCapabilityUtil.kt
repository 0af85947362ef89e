/*
 * Queries ExoPlayer's MediaCodecUtil for the decoders that can handle a Format and turns a
 * decoder's capabilities into a string map for logging. isH265Supported builds a 1920x1080, 50 fps
 * HEVC format and passes it to getDecodersForFormat. For each decoder found, it logs
 * describeDecoder output and keeps it if isFormatSupported accepts the format. It reports true
 * when any decoder was kept. saveFormatSupported shares no state with the probe and only persists
 * whatever boolean its caller passes under "is_format_supported" in the "dy_video" preferences.
 */
package codec

import android.os.Build
import android.util.Log
import android.util.Range
import androidx.annotation.RequiresApi
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.MimeTypes
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

object CodecCapabilityUtil {
    @JvmStatic
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun getDecodersForFormat(format: Format): List<MediaCodecInfo>? {
        var decoders: List<MediaCodecInfo>? = null
        val mimeType = format.sampleMimeType
        decoders = if (mimeType == null) {
            emptyList()
        } else {
            // The two false arguments ask for decoders that need neither a secure path nor
            // tunneling.
            var decoderInfos: List<MediaCodecInfo> = MediaCodecUtil.getDecoderInfos(mimeType, false, false)
            // Reorders the list so decoders that support this specific format come before those
            // that only match the MIME type.
            decoderInfos = MediaCodecUtil.getDecoderInfosSortedByFormatSupport(decoderInfos, format)
            if ("audio/eac3-joc" == mimeType) {
                // Copied into an ArrayList so that plain E-AC3 decoders can be appended after the
                // JOC-specific ones as fallbacks.
                decoderInfos = ArrayList(decoderInfos)
                decoderInfos.addAll(MediaCodecUtil.getDecoderInfos("audio/eac3", false, false))
            }
            Collections.unmodifiableList(decoderInfos)
        }
        return if (decoders.isEmpty()) null else decoders
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun describeDecoder(
        format: Format,
        decoder: MediaCodecInfo?
    ): HashMap<String, String> {
        val m = HashMap<String, String>()
        // A null decoder yields an empty name, and the map then holds only name, width and height.
        val name = decoder?.name ?: ""
        m["name"] = name
        // Format.width is Format.NO_VALUE (-1) when unset, which is stored here as the text "-1".
        val width = format.width
        m["width"] = width.toString()
        val height = format.height
        m["height"] = height.toString()
        if (decoder != null) {
            val capabilities = decoder.capabilities
            if (capabilities != null) {
                // The video-only keys are added only when capabilities exist and the MIME type is
                // video, so an audio decoder gets just is_video=false.
                val isVideo = MimeTypes.isVideo(format.sampleMimeType)
                m["is_video"] = isVideo.toString()
                if (isVideo) {
                    val bitrateRange =
                        capabilities.videoCapabilities.bitrateRange
                    val supportedFrameRates =
                        capabilities.videoCapabilities.supportedFrameRates
                    val supportedFrameRatesFor: Range<*>
                    supportedFrameRatesFor = try {
                        // Android throws for a size the decoder cannot handle. The fallback [0, 0]
                        // keeps the map complete, for example for 1920x1080 on a decoder that tops
                        // out at 1280x720.
                        capabilities.videoCapabilities.getSupportedFrameRatesFor(width, height)
                    } catch (e: Exception) {
                        Range.create(0, 0)
                    }
                    val supportedWidths =
                        capabilities.videoCapabilities.supportedWidths
                    val supportedHeights =
                        capabilities.videoCapabilities.supportedHeights
                    m["bitrate_range"] = bitrateRange.toString()
                    m["supported_frame_rates"] = supportedFrameRates.toString()
                    m["supported_frame_rates_for"] = supportedFrameRatesFor.toString()
                    m["supported_widths"] = supportedWidths.toString()
                    m["supported_heights"] = supportedHeights.toString()
                }
            }
        }
        return m
    }

    @JvmStatic
    fun isH265Supported(): Boolean {
        try {
            // Below Android M this returns false without querying any decoder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false
            }
            // 1920x1080 HEVC at 50 fps
            val builder = Format.Builder()
            builder.setWidth(1920)
            builder.setHeight(1080)
            builder.setFrameRate(50f)
            builder.setSampleMimeType("video/hevc")
            val format = builder.build()
            // A null result means no decoder is registered for video/hevc at all, which also leads
            // to false below.
            val list = getDecodersForFormat(format)
            var out_list: ArrayList<MediaCodecInfo>? = null
            if (list != null) {
                out_list = ArrayList<MediaCodecInfo>()
                for (codecInfo in list) {
                    Log.e(
                        "X-LOG",
                        "properties:" + describeDecoder(format, codecInfo)
                    )
                    // Checks this decoder against the format's codec, resolution and frame rate,
                    // so an HEVC decoder limited to 30 fps at 1080p is rejected.
                    val isSupportedH265 = codecInfo.isFormatSupported(format)
                    Log.e("X-LOG", "isSupportedH265:$isSupportedH265")
                    if (isSupportedH265) {
                        out_list.add(codecInfo)
                    }
                }
            }
            // Any exception in the probe is caught below and also reports false.
            return if (out_list != null) {
                !out_list.isEmpty()
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun saveFormatSupported(activity: DanceMainActivity, formatSupported: Boolean) {
        Log.e("X-LOG", "isFormatSupported:$formatSupported")
        // Mode 0 is Context.MODE_PRIVATE, and apply() writes the value asynchronously.
        val p = activity.applicationContext.getSharedPreferences("dy_video", 0)
        val edit = p.edit()
        edit.putBoolean("is_format_supported", formatSupported)
        edit.apply()
    }
}
