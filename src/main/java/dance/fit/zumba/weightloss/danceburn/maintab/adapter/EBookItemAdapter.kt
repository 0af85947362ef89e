package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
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

        val status = item.status
        if (status == 1) {
            itemBinding.tvStatus.show()
        } else {
            itemBinding.tvStatus.hide()
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(2131493132, parent, false)
        var id = 2131296802
        if (ViewBindings.findChildViewById<ImageView>(view, 2131296802) != null) {
            id = 2131296895
            val coverView = ViewBindings.findChildViewById<RadiusImageView>(view, 2131296895)
            if (coverView != null) {
                id = 2131297905
                val titleView = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131297905)
                if (titleView != null) {
                    id = 2131298265
                    val statusView = ViewBindings.findChildViewById<FontRTextView>(view, 2131298265)
                    if (statusView != null) {
                        return ItemEbookListBinding(view as ConstraintLayout, coverView, titleView, statusView)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
