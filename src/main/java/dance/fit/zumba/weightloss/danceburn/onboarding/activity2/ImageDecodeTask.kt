/*
 * Type 0 reveals the option screen's linear layout. Any other type decodes the crop activity's
 * source image into activity.bitmap in two passes: bounds first, then pixels at a sample size
 * derived from maxWidth and maxHeight. Each outcome is posted to the crop view's queue. A null
 * descriptor posts FragmentSetupTask, an image that is too small posts MemberLoginTask, a null
 * bitmap gets an inline toast, success posts CropRatioTask, and any exception posts
 * ImageLoadFailTask.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityOb2QueOptionBinding
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class ImageDecodeTask(
    val activity: AppCompatActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                activity as ObQuestionOptionActivity
                if (!activity.isFinishing) {
                    (activity.binding as ActivityOb2QueOptionBinding).linearLayout.show()
                }
            }
            else -> {
                activity as CropImageActivity

                try {
                    val source: Uri = activity.source.getSource()
                    val descriptor =
                        activity.contentResolver.openFileDescriptor(source, "r")
                    // openFileDescriptor can return null, and that case is reported as an image
                    // that was not found.
                    if (descriptor == null) {
                        activity.cropView.post(
                            FragmentSetupTask(
                                activity,
                                1
                            )
                        )
                        return
                    }
                    val fileDescriptor =
                        descriptor.fileDescriptor
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds set, the first decode only fills outWidth and
                    // outHeight and allocates no pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // The check is on area, not on each side: 40x60 = 2400 is rejected, while
                    // 50x50 = 2500 passes.
                    if (outWidth * outHeight < 2500) {
                        descriptor.close()
                        activity.cropView.post(
                            MemberLoginTask(
                                activity,
                                1
                            )
                        )
                        return
                    }
                    val maxWidth: Int = activity.maxWidth
                    val maxHeight: Int = activity.maxHeight
                    // The sample size is the smaller of the two rounded ratios. For 3000 wide by
                    // 4000 high against 1000x1000, the height ratio is 4 and the width ratio is 3,
                    // giving 3. A ratio of 1.4 rounds down to 1.
                    options.inSampleSize = if (outHeight > maxHeight || outWidth > maxWidth) {
                        Math.min(
                            Math.round(outHeight.toFloat() / maxHeight),
                            Math.round(
                                outWidth.toFloat() / maxWidth
                            )
                        )
                    } else {
                        1
                    }
                    // The second pass reuses the same descriptor and options, now decoding pixels
                    // at the computed sample size.
                    options.inJustDecodeBounds = false
                    activity.bitmap =
                        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                    descriptor.close()
                    // A null bitmap means the data could not be decoded. This case is handled
                    // inline with a toast and goBack, not through one of the task classes.
                    if (activity.bitmap == null) {
                        activity.cropView.post {
                            if (!activity.isFinishing) {
                                Toast.makeText(activity, "图片解析失败", Toast.LENGTH_LONG)
                                    .show()
                                activity.goBack(null)
                            }
                        }
                        return
                    }
                    activity.cropView.post(
                        CropRatioTask(
                            activity,
                            1
                        )
                    )
                } catch (e: Exception) {
                    // Any exception, for example from opening or decoding the Uri, is reported
                    // through ImageLoadFailTask and then logged with the exception itself.
                    activity.cropView.post(
                        ImageLoadFailTask(
                            activity,
                            1
                        )
                    )
                    CropImageActivity.logMessage("资源图片加载失败：$e")
                    CropImageActivity.logException(e)
                }
            }
        }
    }
}
