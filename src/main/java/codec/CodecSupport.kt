/*
 * Checks whether this device has a decoder that can play a 1920x1080, 50 fps H.265 stream, and can
 * store such a result in shared preferences. isH265Supported builds that probe format and gets a
 * sorted decoder list from getDecoderInfoList. It logs each decoder's capabilities from
 * getDecoderProperties and keeps the decoders whose isFormatSupported accepts the probe. The
 * answer is true only when at least one decoder was kept, and any exception in isH265Supported
 * gives false. saveFormatSupport only writes the flag it is given under "is_format_supported".
 */
package codec

import android.content.SharedPreferences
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

object CodecSupport {

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun getDecoderInfoList(format: Format): List<MediaCodecInfo>? {
        // Decoders can't be looked up without a sample MIME type, so the method returns null.
        val mimeType = format.sampleMimeType ?: return null
        val allDecoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, false, false)
        // The two false arguments ask for decoders that need not be secure or support tunneling.
        // The sort puts decoders that report support for this exact format first.
        var decoderInfos: List<MediaCodecInfo> = MediaCodecUtil.getDecoderInfosSortedByFormatSupport(allDecoderInfos, format)
        if (MimeTypes.AUDIO_E_AC3_JOC == mimeType) {
            // Plain E-AC3 decoders are appended for E-AC3 JOC streams.
            val eac3JocDecoderInfos = ArrayList<MediaCodecInfo>(decoderInfos)
            // These decoders go after the sorted JOC list, so they rank behind every JOC-capable
            // decoder.
            val eac3DecoderInfos = MediaCodecUtil.getDecoderInfos(MimeTypes.AUDIO_E_AC3, false, false)
            eac3JocDecoderInfos.addAll(eac3DecoderInfos)
            decoderInfos = eac3JocDecoderInfos
        }
        decoderInfos = Collections.unmodifiableList(decoderInfos)

        // An empty list becomes null, so callers need to check only for null.
        return if (decoderInfos.isEmpty()) null else decoderInfos
    }

    @RequiresApi(21)
    fun getDecoderProperties(format: Format, decoderInfo: MediaCodecInfo?): HashMap<String, String> {
        val properties = HashMap<String, String>()
        val decoderName = decoderInfo?.name ?: ""
        properties["name"] = decoderName
        val width = format.width
        properties["width"] = width.toString()
        val height = format.height
        properties["height"] = height.toString()
        if (decoderInfo != null) {
            val capabilities = decoderInfo.capabilities
            if (capabilities != null) {
                val isVideo = MimeTypes.isVideo(format.sampleMimeType)
                properties["is_video"] = isVideo.toString()
                // Audio decoders, and decoders without capabilities, get only the name, width,
                // height and, where present, is_video entries.
                if (isVideo) {
                    val bitrateRange = capabilities.videoCapabilities.bitrateRange
                    val supportedFrameRates = capabilities.videoCapabilities.supportedFrameRates
                    // The platform throws when the width and height are not supported; the range
                    // 0..0 keeps the entry in the map instead of losing the whole result.
                    val supportedFrameRatesFor: Range<*> = try {
                        capabilities.videoCapabilities.getSupportedFrameRatesFor(width, height)
                    } catch (e: Exception) {
                        Range.create(0, 0)
                    }
                    val supportedWidths = capabilities.videoCapabilities.supportedWidths
                    val supportedHeights = capabilities.videoCapabilities.supportedHeights
                    properties["bitrate_range"] = bitrateRange.toString()
                    properties["supported_frame_rates"] = supportedFrameRates.toString()
                    properties["supported_frame_rates_for"] = supportedFrameRatesFor.toString()
                    properties["supported_widths"] = supportedWidths.toString()
                    properties["supported_heights"] = supportedHeights.toString()
                }
            }
        }
        return properties
    }

    @JvmStatic
    fun isH265Supported(): Boolean {
        try {
            // Devices below API 23 return false without querying decoders; getDecoderProperties
            // also needs API 21.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false
            }
            // A decoder counts only if it accepts this full-HD, 50 fps H.265 probe, not just the
            // MIME type.
            val format = Format.Builder()
                .setWidth(1920)
                .setHeight(1080)
                .setFrameRate(50f)
                .setSampleMimeType(MimeTypes.VIDEO_H265)
                .build()
            val decoderInfoList = getDecoderInfoList(format)
            // 1.是否获取到设备上支持的解码器列表
            var isSupportedH265 = false
            var ketList: ArrayList<MediaCodecInfo>? = null
            if (decoderInfoList != null) {
                ketList = arrayListOf<MediaCodecInfo>()
                for (decoderInfo in decoderInfoList) {
                    // 打印解码器能力
                    val decoderProperties = getDecoderProperties(format, decoderInfo)
                    Log.e("X-LOG", "properties:${decoderProperties}")

                    // This checks the decoder against the probe's codec, size and frame rate.
                    isSupportedH265 = decoderInfo.isFormatSupported(format)
                    Log.e("X-LOG", "isSupportedH265:${isSupportedH265}")
                    if (isSupportedH265) {
                        ketList.add(decoderInfo)
                    }
                }
            }
            // 2.是否获取到关键的H265支持列表
            return if (ketList == null) {
                false
            } else ketList.isNotEmpty()
            // 3.返回是否有支持H265的解码器
        } catch (e: Exception) {
            // Errors are printed, and the method then falls through to return false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * The application context is used rather than the activity. apply() writes the value in the
     * background, so a read right after this call can still see the old value on disk.
     */
    fun saveFormatSupport(activity: DanceMainActivity, isH265Supported: Boolean) {
        Log.e("X-LOG", "isFormatSupported:${isH265Supported}")
        val preferences: SharedPreferences =
            activity.applicationContext.getSharedPreferences(
                "dy_video",
                0
            )
        val editor = preferences.edit()
        editor.putBoolean("is_format_supported", isH265Supported)
        editor.apply()
    }
}
