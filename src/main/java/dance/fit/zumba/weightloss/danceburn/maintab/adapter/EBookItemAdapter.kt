/*
 * Shows a list of e-books, each with a title, a cropped cover image loaded through GlideUtils, and
 * a status badge. createItemBinding finds the row's views one by one and builds the binding.
 * bindItem then casts the holder's binding back to that type and fills it from an Ebook bean.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemEbookListBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView

class EBookItemAdapter(context: Context) : BaseRecyclerViewAdapter<Ebook, ItemEbookListBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        val item = d as Ebook
        val itemBinding = holder.binding as ItemEbookListBinding

        itemBinding.tvTitle.text = item.title

        GlideUtils.loadCropImage(context, item.cover_image, itemBinding.ivCover)

        // Only status 1 shows the badge and any other value hides it. Hiding it explicitly matters
        // because a recycled row may still show the badge from an earlier item.
        val status = item.status
        if (status == 1) {
            itemBinding.tvStatus.show()
        } else {
            itemBinding.tvStatus.hide()
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_ebook_list, parent, false)
        // id always holds the view currently being looked up, so a failed lookup leaves the
        // exception message naming that view's resource. Each successful find moves id on to the
        // next one.
        var id = R.id.detail_activity_content_detail_image
        // This first view is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.detail_activity_content_detail_image) != null) {
            id = R.id.cover_image
            val coverView = ViewBindings.findChildViewById<RadiusImageView>(view, R.id.cover_image)
            if (coverView != null) {
                id = R.id.ebook_list_text
                val titleView = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.ebook_list_text)
                if (titleView != null) {
                    id = R.id.tv_status
                    val statusView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_status)
                    if (statusView != null) {
                        return ItemEbookListBinding(view as ConstraintLayout, coverView, titleView, statusView)
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, if the cover is found but ebook_list_text is
        // missing, id is ebook_list_text and that name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
