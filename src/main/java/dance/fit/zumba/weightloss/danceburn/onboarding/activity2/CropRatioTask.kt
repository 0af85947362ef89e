/*
 * Runs one of two jobs chosen by type, after being posted to a view. Type 0 reveals the question
 * option screen's content layout. Any other type applies the crop ratio from the crop activity's
 * source to its crop view, then sets the decoded bitmap. ImageDecodeTask posts the type 1 variant
 * after a bitmap decodes.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityOb2QueOptionBinding
import androidx.appcompat.app.AppCompatActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class CropRatioTask(
    val activity: AppCompatActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The bare cast smart-casts activity for this branch, and throws
                // ClassCastException if the activity is of another class.
                activity as ObQuestionOptionActivity
                if (!activity.isFinishing) {
                    // The content is shown only when at least 400 ms have passed since
                    // lastShowTime; a run that arrives sooner does nothing.
                    if (System.currentTimeMillis() - activity.lastShowTime >= 400) {
                        (activity.binding as ActivityOb2QueOptionBinding).contentLayout.show()
                    }
                }
            }
            else -> {
                activity as CropImageActivity
                if (!activity.isFinishing) {
                    val cropRatio = activity.source.getCropRatio()
                    activity.cropView.setCropRatio(cropRatio)
                    activity.cropView.setBitmap(activity.bitmap)
                }
            }
        }
    }
}
