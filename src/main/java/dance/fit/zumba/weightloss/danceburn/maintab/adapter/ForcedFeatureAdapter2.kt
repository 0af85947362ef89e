package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemForcedPurchaseTipsBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ForcedFeatureAdapter2(context: Context) : BaseRecyclerViewAdapter<String, ItemForcedPurchaseTipsBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        val data = d as String
        (holder.binding as ItemForcedPurchaseTipsBinding).tvTips.text = data
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(2131493135, parent, false)
        var id = 2131296894
        val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131296894)
        if (iconView != null) {
            id = 2131297861
            val tipsView = ViewBindings.findChildViewById<FontRTextView>(view, 2131297861)
            if (tipsView != null) {
                return ItemForcedPurchaseTipsBinding(view as LinearLayout, iconView, tipsView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
