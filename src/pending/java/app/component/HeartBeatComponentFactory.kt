package app.component

import android.content.Context
import android.view.View

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.components.t_2
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.platforminfo.UserAgentPublisher

import dance.fit.zumba.weightloss.danceburn.core.view.RxView
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendDetailsActivity
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropPhotoView

import java.util.concurrent.Executor

/**
 * One object serves three roles, and each entry point casts host to a different type, so it must
 * match the caller in use or a ClassCastException follows.
 */
class HeartBeatComponentFactory(val host: Any): ComponentFactory<Any>,
    RxView.Consumer<View>, CropPhotoView.OnImageCropCallback {

    override fun accept(it: View) {
        (host as CoachRecommendDetailsActivity).requestDetail()
    }

    /**
     * Here host must be a Qualified whose container lookup yields an Executor.
     */
    override fun c(container: t_2): Any =
        com.google.firebase.heartbeatinfo.a_2(
            container.get(Context::class.java),
            container.get(FirebaseApp::class.java).d(),
            container.g(HeartBeatConsumer::class.java),
            container.b(UserAgentPublisher::class.java),
            container.d(host as Qualified<*>) as Executor,
        )

}
