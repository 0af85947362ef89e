/*
 * Shows a list of plain tip strings, one per row of the forced purchase tips layout. The base
 * adapter calls createItemBinding to build each row's binding, then bindItem to put that row's
 * string into its text view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemForcedPurchaseTipsBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ForcedFeatureAdapter3(context: Context) : BaseRecyclerViewAdapter<String, ItemForcedPurchaseTipsBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        // Each item is cast to String, so an item of any other type throws ClassCastException.
        val data = d as String
        (holder.binding as ItemForcedPurchaseTipsBinding).tvTips.text = data
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_forced_purchase_tips, parent, false)
        // id always holds the last view looked up. That way the exception names the first required
        // child that is missing: the icon is checked first, then the tips text.
        var id = R.id.icon_image
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
        if (iconView != null) {
            id = R.id.tv_tips
            val tipsView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_tips)
            if (tipsView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one or this
                // line throws.
                return ItemForcedPurchaseTipsBinding(view as LinearLayout, iconView, tipsView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
