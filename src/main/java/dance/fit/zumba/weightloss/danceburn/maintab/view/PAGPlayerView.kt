package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.content.Context
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Holds the PAG animation view of a purchase screen: builds it for a .pag file (a path, or a name
 * under assets), with a listener, and releases it.
 */
class PAGPlayerView {

    var pagView: PAGView? = null

    fun load(context: Context, path: String, listener: PAGView.PAGViewListener?): PAGView {
        val view = PAGView(context)
        val file = if (path.startsWith("/")) PAGFile.Load(path) else PAGFile.Load(context.assets, path)
        view.composition = file
        if (listener != null) view.addListener(listener)
        pagView = view
        return view
    }

    fun createView(context: Context, path: String, listener: PAGView.PAGViewListener?): PAGView = load(context, path, listener)

    fun isPlaying(): Boolean = pagView?.isPlaying == true

    fun release() {
        pagView?.stop()
        pagView?.freeCache()
        pagView = null
    }
}
