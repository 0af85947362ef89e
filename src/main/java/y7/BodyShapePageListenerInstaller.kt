package y7

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBodyShapeView
import dance.fit.zumba.weightloss.danceburn.ob.view.PageSelectedListener

/** Posted after the body shape carousel is built: from then on the centred page is the answer. */
class BodyShapePageListenerInstaller(private val bodyShapeView: ObBodyShapeView) : Runnable {
    override fun run() {
        bodyShapeView.layoutManager.onPageChangeListener = PageSelectedListener(bodyShapeView)
    }
}
