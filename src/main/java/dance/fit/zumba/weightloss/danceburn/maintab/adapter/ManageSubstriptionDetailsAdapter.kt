/*
 * Binds ManageSubInfoDetailsItem entries into item_subscription_details rows, each a LinearLayout
 * with two FontRTextViews. createItemBinding verifies both texts before it builds
 * ItemSubscriptionDetailsBinding, and bindItem copies the item's title and content into them.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSubscriptionDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubInfoDetailsItem
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ManageSubstriptionDetailsAdapter(
    context: Context,
) : BaseRecyclerViewAdapter<ManageSubInfoDetailsItem, ItemSubscriptionDetailsBinding>(context) {

    override fun createItemBinding(
        layoutInflate: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {

        // attachToRoot is false. The root is cast to LinearLayout only once both children are
        // found.
        val view = layoutInflate.inflate(R.layout.item_subscription_details, parent, false)
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.tv_tips
        // The tv_tips view becomes the binding's second argument and tv_title its third. missingId
        // tracks which lookup failed.
        val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_tips)
        if (titleText != null) {
            missingId = R.id.tv_title
            val priceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title)
            if (priceText != null) {
                return ItemSubscriptionDetailsBinding(view as LinearLayout, titleText, priceText)
            }
        }
        // Only reached after a failed lookup. The message names the missing id's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val dataBean = data as ManageSubInfoDetailsItem
        val binding = holder.binding as ItemSubscriptionDetailsBinding

        // The item's title goes to priceText and its content to titleText.
        binding.priceText.text = dataBean.title
        binding.titleText.text = dataBean.content
    }
}
