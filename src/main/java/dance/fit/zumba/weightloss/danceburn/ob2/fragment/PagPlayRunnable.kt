/*
 * Resumes playback of the fragment's PAG view, if one exists, when posted.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

class PagPlayRunnable(val fragment: WeightFeedbackFragment2) :Runnable{
    override fun run() {
        fragment.pagView?.play()
    }
}
