/*
 * Shows a looping video with a background cover image in the new purchase screen's video view,
 * using the file it was given as the source; it runs when invoked as a no-argument function.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewVideoPurchaseBinding

import java.io.File

internal class NewPurchaseVideoCoverSetter(private val activity: NewPurchaseVideoActivity, private val resourceFile: File) : Function0<Unit> {
    override fun invoke() {
        (activity.binding as ActivityNewVideoPurchaseBinding).videoView.apply {
            setCoverView(R.drawable.common_background)
            setVideoPath(resourceFile.absolutePath)
            setVideoLooper(true)
            videoView.start()
        }
    }
}
