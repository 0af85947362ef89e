/*
 * Binds completed-session rows: title, formatted practice time, calories, cover image, and a
 * collect icon whose visibility and image depend on the session. Full binds go through
 * bindItemData. bindItemWithPayloads refreshes only the collect icon's image and leaves the texts
 * and the cover as they were. createBinding resolves each child by id and throws an exception
 * naming the first one that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RImageView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionCompleteSessioninfoBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class SessionCompleteSessionInfoAdapter(context: Context) :
    BaseRecyclerViewAdapter<PlayMessage, ItemSessionCompleteSessioninfoBinding>(context) {

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val playMessage = data as PlayMessage
        with(holder.binding as ItemSessionCompleteSessioninfoBinding) {
            tvSessionTitle.text = playMessage.session.title

            // Practice seconds become a Long millisecond value before formatting; for example, 120
            // seconds is passed as 120000.
            val practiceSeconds = MediaController.formatTime(playMessage.practiceSeconds * 1000L)
            tvPracticeTime.text = practiceSeconds // session练习记录时间显示播放时长
            tvPracticeCalories.text = "${playMessage.practiceCalories} ${context.getString(R.string.sc_cal)}" // session练习记录卡路里显示做操大卡

            GlideUtils.loadCropImage(context, playMessage.session.cover_image, ivSessionCover)
            // The collect icon is hidden when famous_plan_id is nonzero or session_category is 3.
            // For example, famous_plan_id 0 with category 3 still hides it, while 0 with category
            // 1 shows it.
            val isAddPlanOrProgram = (playMessage.session.famous_plan_id != 0 ||
                    playMessage.session.session_category == 3)
            ivCollect.visibility = if (isAddPlanOrProgram)
                View.GONE else View.VISIBLE
            // is_collect 1 picks session_storage_btn; any other value, including 0, picks
            // session_no_storage_btn.
            ivCollect.setImageResource(if (playMessage.session.is_collect == 1)
                R.drawable.session_storage_btn else R.drawable.session_no_storage_btn)
        }
    }

    /**
     * The payload list is not read: whatever it holds, only the collect image is refreshed from
     * is_collect. Its visibility and every other field keep their last bound values.
     */
    override fun bindItemWithPayloads(holder: ViewBindingHolder<*>, data: Any, payloads: List<Any?>) {
        val viewHolder = holder
        val playMessage = data as PlayMessage
        (viewHolder.binding as ItemSessionCompleteSessioninfoBinding).ivCollect.setImageResource(if (playMessage.session.is_collect == 1)
            R.drawable.session_storage_btn else R.drawable.session_no_storage_btn)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // The root is cast to ConstraintLayout only when building the binding, after every child
        // lookup has succeeded.
        val root = inflater.inflate(R.layout.item_session_complete_sessioninfo, parent, false)
        // Id of the first child that could not be found, reported in the exception below
        var missingId = R.id.iv_collect
        val ivCollect = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_collect)
        if (ivCollect != null) {
            missingId = R.id.iv_session_cover
            val ivSessionCover = ViewBindings.findChildViewById<RImageView>(root, R.id.iv_session_cover)
            if (ivSessionCover != null) {
                missingId = R.id.tv_practice_time
                val tvPracticeTime = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_practice_time)
                if (tvPracticeTime != null) {
                    missingId = R.id.tv_practice_calories
                    val tvPracticeCalories =
                        ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_practice_calories)
                    if (tvPracticeCalories != null) {
                        missingId = R.id.tv_session_title
                        val tvSessionTitle = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_session_title)
                        if (tvSessionTitle != null) {
                            return ItemSessionCompleteSessioninfoBinding(
                                root as ConstraintLayout, ivCollect, ivSessionCover,
                                tvPracticeTime, tvPracticeCalories, tvSessionTitle
                            )
                        }
                    }
                }
            }
        }
        // missingId is advanced before each lookup, so this reports the first view not found, in
        // the order iv_collect, iv_session_cover, tv_practice_time, tv_practice_calories,
        // tv_session_title.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
