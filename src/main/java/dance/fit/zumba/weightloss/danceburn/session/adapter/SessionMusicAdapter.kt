/*
 * Lists the music tracks of a session with an optional title, name and start time, and highlights
 * the track whose time range contains the position held in playPosition. bindItemData parses each
 * track's start_time and end_time to seconds and compares them with playPosition. createBinding
 * resolves the row's children by id and throws an exception naming the first one that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionMusicByDialogBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class SessionMusicAdapter(context: Context) :
    BaseRecyclerViewAdapter<SessionDetailBean.SessionMusic, ItemSessionMusicByDialogBinding>(context) {
    /**
     * Setting this does not rebind anything in this class; rows show a new value only once they
     * are bound again.
     */
    var playPosition: Int = 0 // 进度条当前位置，用于和音乐点判断并控制音乐点选中状态

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val sessionMusic = data as SessionDetailBean.SessionMusic
        with(holder.binding as ItemSessionMusicByDialogBinding) {
            // Tracks with a null or empty title hide the title view. The else branch shows it
            // again because a recycled row may have hidden it.
            if (TextUtils.isEmpty(sessionMusic.title)) {
                tvMusicTitle.hide()
            } else {
                tvMusicTitle.show()
                tvMusicTitle.text = sessionMusic.title
            }

            tvMusicName.text = sessionMusic.name
            tvStartTime.text = sessionMusic.start_time

            // The range is half-open: with start 60 and end 120 seconds, playPosition 60 through
            // 119 selects the row and 120 does not, so two tracks sharing a boundary are never
            // highlighted together.
            if (playPosition >= CommonToolsUtils.parseTimeToSeconds(sessionMusic.start_time) &&
                playPosition < CommonToolsUtils.parseTimeToSeconds(sessionMusic.end_time)
            ) {
                layout.isSelected = true
                ivPlaying.show()
            } else {
                layout.isSelected = false
                ivPlaying.makeInvisible()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val root = inflater.inflate(R.layout.item_session_music_by_dialog, parent, false)
        // Id of the first child that could not be found, reported in the exception below
        var missingId = R.id.iv_playing
        val ivPlaying = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_playing)
        if (ivPlaying != null) {
            // The root is cast to LinearLayout and passed twice below, as the binding root and as
            // the layout field that bindItemData selects.
            val layout = root as LinearLayout
            missingId = R.id.tv_music_name
            val tvMusicName = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_music_name)
            if (tvMusicName != null) {
                missingId = R.id.tv_start_time
                val tvStartTime = ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_start_time)
                if (tvStartTime != null) {
                    missingId = R.id.tv_music_title
                    val tvMusicTitle =
                        ViewBindings.findChildViewById<CustomGothamBoldTextView>(root, R.id.tv_music_title)
                    if (tvMusicTitle != null) {
                        return ItemSessionMusicByDialogBinding(
                            layout, ivPlaying, layout, tvMusicName, tvStartTime, tvMusicTitle
                        )
                    }
                }
            }
        }
        // Reached after any null lookup; missingId then holds the first absent id, checked in the
        // order iv_playing, tv_music_name, tv_start_time, tv_music_title.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
