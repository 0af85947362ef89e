/*
 * Lists feature tips as rows, each with an icon and a line of text. Each string in the data
 * becomes one row. Its icon comes from a fixed list of three icons, cycled by position, so the
 * icon depends on where the row sits and not on its text.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemForcedTipsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView

class ForcedFeatureAdapter(activity: ForcedPurchaseActivity) : BaseRecyclerViewAdapter<String, IncItemForcedTipsBinding>(activity) {

    /**
     * The three icons that bindItem cycles through by position modulo 3.
     */
    val iconResIds = arrayListOf<Int>(R.drawable.ic_forced_purchase_light, R.drawable.ic_forced_purchase_target, R.drawable.ic_forced_purchase_medal)

    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        val data = d as String
        val itemBinding = holder.binding as IncItemForcedTipsBinding
        // position % 3 keeps the index within the three icons. Positions 0, 3 and 6 share the
        // first icon, and position 4 uses the second.
        itemBinding.ivIcon.setImageResource(iconResIds[position % 3])
        itemBinding.tvTips.text = data
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.inc_item_forced_tips, parent, false)
        // id holds the view currently being looked up, so the NullPointerException names the first
        // one that is missing.
        var id = R.id.icon_view
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_view)
        if (iconView != null) {
            id = R.id.tips_view
            val tipsView = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tips_view)
            if (tipsView != null) {
                return IncItemForcedTipsBinding(view as LinearLayout, iconView, tipsView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
