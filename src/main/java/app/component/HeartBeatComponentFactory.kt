package app.component

import android.view.View


import dance.fit.zumba.weightloss.danceburn.core.view.RxView
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendDetailsActivity
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropPhotoView


/**
 * One object serves two roles, and each entry point casts host to a different type, so it must
 * match the caller in use or a ClassCastException follows.
 */
class HeartBeatComponentFactory(val host: Any):
    RxView.Consumer<View>, CropPhotoView.OnImageCropCallback {

    override fun accept(it: View) {
        (host as CoachRecommendDetailsActivity).requestDetail()
    }

}
