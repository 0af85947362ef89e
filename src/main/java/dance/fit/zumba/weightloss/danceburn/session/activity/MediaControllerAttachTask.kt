/*
 * Runnable that attaches the landscape activity's media controller to its video view.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

class MediaControllerAttachTask(private val activity: LandscapeSessionPlayActivity) : Runnable {
    override fun run() {
        activity.videoView.setMediaController(activity.mediaController)
    }
}
