package y7

import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScrollHelper
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBodyShapeView
import listener.OnOptionClickListener

/** A tapped body shape scrolls to the centre of the carousel, where the page listener takes it as the answer. */
class BodyShapeItemClickListener(private val bodyShapeView: ObBodyShapeView) : OnOptionClickListener {
    override fun onOptionClick(position: Int) {
        ScrollHelper.smoothScrollToPosition(bodyShapeView.recyclerView, bodyShapeView.layoutManager, position)
    }
}
