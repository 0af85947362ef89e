package y7

import android.view.View
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBodyShapeView

/** A body shape card's tap, handed to its adapter's listener with the card's position. */
class BodyShapeCardClickListener(private val adapter: ObBodyShapeView.OptionAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.clickListener?.onOptionClick(position)
    }
}
