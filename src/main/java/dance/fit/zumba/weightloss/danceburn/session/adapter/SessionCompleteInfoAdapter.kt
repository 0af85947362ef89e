/*
 * Shows one row per completed PlayMessage, with the session title and the practice time formatted
 * by MediaController. createBinding finds both text views by id and throws an exception naming the
 * first one that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionCompleteInfoBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView

class SessionCompleteInfoAdapter protected constructor():
    BaseRecyclerViewAdapter<PlayMessage, ItemSessionCompleteInfoBinding>(null) {

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val playMessage = data as PlayMessage
        with(holder.binding as ItemSessionCompleteInfoBinding) {
            tvTitle.text = playMessage.session.title
            // practiceSeconds is scaled to milliseconds as a Long before formatting, so 95 seconds
            // is passed as 95000 and the product cannot overflow an Int.
            tvDuration.text = MediaController.formatTime(playMessage.practiceSeconds * 1000L)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val root = inflater.inflate(R.layout.item_session_complete_info, parent, false)
        // The cast requires the inflated root to be a LinearLayout; it becomes the binding root.
        val layout = root as LinearLayout
        // Id of the first child that could not be found, reported in the exception below
        var missingId = R.id.tv_duration
        val tvDuration = ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_duration)
        if (tvDuration != null) {
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_title)
            if (tvTitle != null) {
                return ItemSessionCompleteInfoBinding(layout, tvDuration, tvTitle)
            }
        }
        // Reached only if a lookup fails: missingId names tv_duration if it was absent, even when
        // tv_title is also missing, and otherwise names tv_title.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
