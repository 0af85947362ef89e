/*
 * Binds recommended sessions into numbered rows showing cover image, calories, duration, level and
 * membership badges, and forwards taps on the title view to the caller through onBtnClick.
 * createBinding looks up each required child by id and builds the binding, failing with the first
 * missing id. bindItemData then fills that binding for each position. On phones each bind also
 * pins the title view's right edge to the content layout's right edge.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ItemCoachRecommendSessionBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView

class CoachRecommendSessionAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<RecommendListBean, ItemCoachRecommendSessionBinding>(
        mContext,
    ) {

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val bean = data as RecommendListBean
        with(holder.binding as ItemCoachRecommendSessionBinding) {

            // Numbering is one-based: position 0 with title "A" shows "1. A".
            nameText.text = "${position + 1}. ${bean.title}"

            GlideUtils.loadCropImage(context, bean.cover_image, coverImage)

            // Calories and duration are shown as raw numbers followed by localized unit strings.
            countText.text = "${bean.calories} ${context.getString(R.string.sc_cal)}"
            durationText.text = "${bean.duration} ${context.getString(R.string.sc_mins)}"
            levelText.text = CommonToolsUtils.getLevelName(context, bean.level_id)

            // At most one badge is ever visible. VIP members see neither. For other users the
            // trial badge takes precedence, and the vip badge can appear only when it is hidden.
            // INVISIBLE keeps each badge's space, so the row layout does not shift.
            if (MemberManager.instance().isVip) {
                timeText.visibility = View.INVISIBLE
                subtitleText.visibility = View.INVISIBLE
            } else {
                timeText.visibility = if (bean.is_trial == 1) View.VISIBLE else View.INVISIBLE
                if (timeText.visibility == View.INVISIBLE) {
                    // Example for a non-VIP user: is_trial 1 shows only the time badge; is_trial 0
                    // with is_vip 0 shows only the subtitle badge; is_trial 0 with is_vip 1 shows
                    // neither.
                    subtitleText.visibility = if (bean.is_vip == 0) View.VISIBLE else View.INVISIBLE
                } else {
                    subtitleText.visibility = View.INVISIBLE
                }
            }

            // A new listener is set on every bind, so a click reports the bean now in this
            // recycled row. The lambda reads onBtnClick at click time, so assigning the property
            // later still takes effect.
            titleText.throttleClick { onBtnClick.invoke(bean) }
            // Clones the layout's current constraints, adds a right-to-parent-right constraint for
            // the title view and applies the result; tablets keep the constraints from the layout
            // file.
            if (!CommonToolsUtils.isTablet()) {
                val set = ConstraintSet()
                set.clone(contentLayout)
                set.connect(
                    /* startID = */ titleText.id,
                    /* startSide = */ ConstraintSet.RIGHT,
                    /* endID = */ contentLayout.id,
                    /* endSide = */ ConstraintSet.RIGHT
                )
                set.applyTo(contentLayout)
            }
        }
    }

    /**
     * Click callback for the title view; the default does nothing, so rows work before a caller
     * assigns one.
     */
    public var onBtnClick: (RecommendListBean) -> Unit = {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val root = inflater.inflate(R.layout.item_coach_recommend_session, parent, false)
        // The cast assumes the layout's root is a ConstraintLayout; it serves as both the binding
        // root and its content layout.
        val layout = root as ConstraintLayout
        // Id of the first child that could not be found, reported in the exception below
        var missingId = R.id.iv_cover
        // Lookups are nested, so each later view is searched only after every earlier one was
        // found.
        val ivCover = ViewBindings.findChildViewById<RadiusImageView>(root, R.id.iv_cover)
        if (ivCover != null) {
            missingId = R.id.tv_action
            val tvAction = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_action)
            if (tvAction != null) {
                missingId = R.id.tv_vip
                val tvVip = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_vip)
                if (tvVip != null) {
                    missingId = R.id.tv_trial
                    val tvTrial = ViewBindings.findChildViewById<FontRTextView>(root, R.id.tv_trial)
                    if (tvTrial != null) {
                        missingId = R.id.tv_calories
                        val tvCalories =
                            ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_calories)
                        if (tvCalories != null) {
                            missingId = R.id.tv_duration
                            val tvDuration =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_duration)
                            if (tvDuration != null) {
                                missingId = R.id.tv_level
                                val tvLevel =
                                    ViewBindings.findChildViewById<CustomGothamMediumTextView>(root, R.id.tv_level)
                                if (tvLevel != null) {
                                    missingId = R.id.tv_title
                                    val tvTitle =
                                        ViewBindings.findChildViewById<CustomGothamBoldTextView>(root, R.id.tv_title)
                                    if (tvTitle != null) {
                                        // Arguments follow the binding constructor's order, which
                                        // places tvLevel before tvDuration, unlike the lookup
                                        // order above.
                                        return ItemCoachRecommendSessionBinding(
                                            layout, layout, ivCover, tvAction, tvVip,
                                            tvTrial, tvCalories, tvLevel, tvDuration, tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id of the first absent
        // view, for example R.id.tv_level if everything before it was found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
