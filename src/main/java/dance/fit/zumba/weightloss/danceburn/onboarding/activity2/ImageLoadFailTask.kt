/*
 * Type 0 reveals the option screen's linear layout. Any other type shows a long toast saying the
 * image failed to load, then calls goBack(null) on the crop activity. ImageDecodeTask posts the
 * type 1 variant when decoding throws.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityOb2QueOptionBinding
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class ImageLoadFailTask(
    val activity: AppCompatActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                activity as ObQuestionOptionActivity
                if (!activity.isFinishing) {
                    if (System.currentTimeMillis() >= 500) {
                        (activity.binding as ActivityOb2QueOptionBinding).linearLayout.show()
                    }
                }
            }
            else -> {
                activity as CropImageActivity
                // This guard matters because the post can run after the crop activity has started
                // to finish.
                if (!activity.isFinishing) {
                    Toast.makeText(
                        activity,
                        "图片加载失败，请重新选择",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.goBack(null)
                }
            }
        }
    }
}
