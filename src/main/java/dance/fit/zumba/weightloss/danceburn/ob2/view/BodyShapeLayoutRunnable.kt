/*
 * Deferred task that attaches a page-change listener, built around this body-shape view, to the
 * view's own layout manager.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

class BodyShapeLayoutRunnable(private val bodyShapeView: ObBodyShapeView) : Runnable {
    override fun run() {
        bodyShapeView.layoutManager.onPageChangeListener = ObBodyShapeView.PageChangeListener(bodyShapeView)
    }
}
