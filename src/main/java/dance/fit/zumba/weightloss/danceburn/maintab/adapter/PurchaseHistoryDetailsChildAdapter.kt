/*
 * Binds the title and content strings of each PurchaseHistoryDetailsItem.Item into a row, serving
 * as the nested list inside every section of PurchaseHistoryDetailsAdapter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemPurchaseHistoryDetailItemChildBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetailsItem
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class PurchaseHistoryDetailsChildAdapter(context: Context) : BaseRecyclerViewAdapter<PurchaseHistoryDetailsItem.Item, ItemPurchaseHistoryDetailItemChildBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val item = data as PurchaseHistoryDetailsItem.Item
        val binding = holder.binding as ItemPurchaseHistoryDetailItemChildBinding

        // Both texts come straight from the item with no fallback, so whatever the item holds is
        // shown as is.
        binding.titleView.text = item.title
        binding.contentView.text = item.content
    }

    /**
     * Looks up content_view and then purchase_history_detail_item_child_text, which becomes
     * titleView; id tracks the lookup in progress so the exception names the first missing view.
     */
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(R.layout.item_purchase_history_detail_item_child, parent, false)
        var id = R.id.content_view
        val contentView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.content_view)
        if (contentView != null) {
            id = R.id.purchase_history_detail_item_child_text
            val titleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.purchase_history_detail_item_child_text)
            if (titleView != null) {
                // The root is cast to LinearLayout, so the layout's root must be one or this
                // throws ClassCastException.
                return ItemPurchaseHistoryDetailItemChildBinding(view as LinearLayout, contentView, titleView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
