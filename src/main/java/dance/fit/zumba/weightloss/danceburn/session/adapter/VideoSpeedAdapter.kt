/*
 * Fills playback-speed option rows. Each VideoSpeed item's selected flag sets the row's selected
 * state and whether its image shows, and its text fills the label. Row bindings are assembled in
 * createBinding by looking up each child view by ID.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogVideoSpeedItemBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.VideoSpeed
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class VideoSpeedAdapter(context: Context) : BaseRecyclerViewAdapter<VideoSpeed, DialogVideoSpeedItemBinding>(context) {
    override fun bindData(holder: ViewBindingHolder<*>, item: VideoSpeed, position: Int) {
        holder.itemView.isSelected = item.isSelected
        val binding = holder.binding as DialogVideoSpeedItemBinding
        if (item.isSelected) {
            binding.imageView.show()
        } else {
            binding.imageView.hide()
        }
        binding.textView.text = item.text
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): DialogVideoSpeedItemBinding {
        // The row is inflated without attaching to parent; the root must be an RLinearLayout or
        // the cast at construction throws.
        val view: View = inflater.inflate(R.layout.dialog_video_speed_item, parent, false)
        // ID of the first child view that could not be found
        var missingId = R.id.cover_image
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view: a missing cover_image reports cover_image, and a present image without
        // video_speed_text reports the text ID.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.cover_image)
        if (imageView != null) {
            missingId = R.id.video_speed_text
            val textView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.video_speed_text)
            if (textView != null) {
                return DialogVideoSpeedItemBinding(view as RLinearLayout, imageView, textView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
