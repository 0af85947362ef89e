/*
 * Renders one row per program day in a vertical timeline list. Each row gets a status icon and
 * either a large card for the current day or up to two smaller session cards for other days, and
 * tapping a card starts a session, opens the purchase screen or shows a toast. bindViewHolder
 * decides which layout applies from currentDayOrder, the day's isCurrentDay flag and its session
 * list, then hands off to bindSessionItem, bindFirstSession and bindSecondSession. Every start
 * path goes through startSession, which refills the shared CommonToolsUtils.playMessages list
 * before launching playback. After a session finishes, markSessionDone updates the beans in place
 * and fades in the done markers on the visible row, or asks stageAdapter to refresh when it
 * cannot.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import analytics.EventTracker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramStageSessionItemBinding
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.view.ChangeClassClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeMoreClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeScMorePopupWindow
import dance.fit.zumba.weightloss.danceburn.maintab.view.MoreDetailsClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.view.VerticalDashedView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean.DayListBean
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView
import utils.DensityUtils
import network.NetworkUtils
import source.ApiConfig
import toast.ToastUtils
import view.AbstractAction

/**
 * Items are DayListBean days, and each session inside one is a RecommendListBean. Every check
 * below treats session status 1 as completed and 0 as not completed.
 */
class ProgramStageSessionItemAdapter(context: Context) :
    BaseRecyclerViewAdapter<DayListBean, ProgramStageSessionItemBinding>(context) {

    /**
     * Copied into every PlayMessage that startSession queues, and passed to the change-session
     * dialog from SessionClickListener.
     */
    @JvmField var programId: Int = 0
    /**
     * Copied into PlayMessage.planId by startSession.
     */
    @JvmField var planId: Int = 0
    /**
     * Day order of today within the program. A row whose day_order is greater counts as a future
     * day, which gets no start, only a toast. Equal or smaller counts as reachable. It also picks
     * the analytics label in startSession.
     */
    @JvmField var currentDayOrder = 0
    /**
     * Must be non-null before a non-member taps the change button, because SessionClickListener
     * dereferences it with !!. markSessionDone calls it to refresh the list whenever it cannot
     * animate in place.
     */
    @JvmField var stageAdapter: ProgramStageItemAdapter? = null
    /**
     * Read only by markSessionDone. If it is never assigned, the resulting exception is caught
     * there and printed.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Binds one day in three stages. First it sets the connector lines from the position. Next it
     * picks the status icon by comparing day_order with currentDayOrder. Then it fills either the
     * large current-day card or the fixed-height pair of small cards, and it ends by posting a
     * scroll runnable.
     */
    override fun bindItem(
        itemHolder: ViewBindingHolder<*>, t: Any,
        position: Int
    ) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ProgramStageSessionItemBinding>
        val bean = t as DayListBean
        val sessionList = bean.session_list
        // The first row hides the upper connector and the last row hides the lower one. With a
        // single item, position 0 takes the first branch, so its lower line stays visible.
        if (position == 0) {
            holder.binding.topDashedLine.visibility = View.GONE
            holder.binding.bottomDashedLine.visibility = View.VISIBLE
        } else if (position == itemCount - 1) {
            holder.binding.topDashedLine.visibility = View.VISIBLE
            holder.binding.bottomDashedLine.visibility = View.GONE
        } else {
            holder.binding.topDashedLine.visibility = View.VISIBLE
            holder.binding.bottomDashedLine.visibility = View.VISIBLE
        }
        // A future day always gets the "no" icon, whatever its sessions' status.
        if (currentDayOrder < bean.day_order) {
            holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_no)
        } else {
            // Today's row shows the light icon until at least one session has status 1, then the
            // complete icon. An empty list stays light.
            if (bean.isCurrentDay) {
                if (sessionList.isEmpty()) {
                    holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_fit_light)
                } else {
                    // Counts completed sessions; only zero versus non-zero affects the icon.
                    var completeCount = 0
                    for (data in sessionList) {
                        if (data.status == 1) {
                            completeCount++
                        }
                    }
                    if (completeCount == 0) {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_fit_light)
                    } else {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_complete)
                    }
                }
                // Adds a 22dp top margin to the icon on the current-day row, which uses the taller
                // card.
                val lp = holder.binding.dayStatusIcon.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = DensityUtils.dpToPx(22f)
                holder.binding.dayStatusIcon.layoutParams = lp
            } else {
                // Past days, plus a day equal to currentDayOrder that is not flagged current. An
                // empty list shows "no" only when day_order equals currentDayOrder, otherwise
                // "fit". Example: currentDayOrder 5, day_order 3 and statuses [0, 1] give
                // completeCount 1, so the "fit" icon.
                if (sessionList.isEmpty()) {
                    if (currentDayOrder == bean.day_order) {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_no)
                    } else {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_fit)
                    }
                } else {
                    var completeCount = 0
                    for (data in sessionList) {
                        if (data.status == 1) {
                            completeCount++
                        }
                    }
                    if (completeCount == 0) {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_no)
                    } else {
                        holder.binding.dayStatusIcon.setImageResource(R.drawable.program_stage_session_fit)
                    }
                }
            }
        }
        // The current day uses the large card at wrap-content height. Other days use fixed 147dp
        // or 266dp rows, set further down.
        if (bean.isCurrentDay) {
            holder.binding.currentSessionLayout.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With no sessions today, the large card becomes a reserve-next placeholder. It shows
            // only a cover, the label and a days-away text, with every session detail and action
            // hidden.
            if (sessionList.isEmpty()) {
                holder.binding.firstSessionLayout.visibility = View.GONE
                holder.binding.secondSessionLayout.visibility = View.GONE
                holder.binding.currentChange.visibility = View.GONE
                holder.binding.currentMore.visibility = View.GONE
                GlideUtils.loadResourceImage(
                    context,
                    R.drawable.program_reserve_next,
                    holder.binding.currentCover
                )
                holder.binding.currentDayLabel.text =
                    context.getString(R.string.burn_home_schedule_reserve_next_classes)
                // practice_date may hold several comma-separated dates, and the last non-empty
                // entry is used. Example: "a,b," splits to a, b and "", dropLastWhile removes the
                // trailing empty entry, and b is kept.
                var date = bean.practice_date
                if (date.contains(",")) {
                    val dateList = date.split(",").dropLastWhile { it.isEmpty() }
                    date = dateList[dateList.size - 1]
                }
                // Adds one to the daysBetween result. A result of 0 gives 1 and picks the
                // single-day wording; any other count is passed as text into the plural
                // template.
                val days = DateTimeUtils.daysBetween(DateTimeUtils.getToday(), date) + 1
                if (days == 1) {
                    holder.binding.currentTitle.text =
                        context.getString(R.string.burn_home_schedule_reserve_free_days_yes)
                } else {
                    holder.binding.currentTitle.text = String.format(
                        context.getString(R.string.burn_home_schedule_reserve_free_days),
                        days.toString()
                    )
                }
                holder.binding.currentPendingView.visibility = View.VISIBLE
                holder.binding.currentDoneMask.visibility = View.GONE
                holder.binding.currentDoneIcon.visibility = View.GONE
                holder.binding.currentChange.visibility = View.GONE
                holder.binding.currentMore.visibility = View.GONE
                holder.binding.currentCalories.visibility = View.GONE
                holder.binding.currentLevel.visibility = View.GONE
                holder.binding.currentDuration.visibility = View.GONE
                holder.binding.currentInfoLayout.visibility = View.GONE
                // EmptyActionTaskOne replaces any session click listener that an earlier bind left
                // on this recycled card.
                holder.binding.currentSessionLayout.setOnClickListener(EmptyActionTaskOne())
            } else {
                holder.binding.currentDayLabel.text =
                    String.format(
                        context.getString(R.string.program_session_title_number),
                        "" + bean.day_order
                    )
                // With two sessions, the large card shows the session to do next. If session 0 is
                // completed, it moves to the small first card and session 1 takes the large card.
                // Otherwise session 0 takes the large card and session 1 the small second card.
                val firstSession = sessionList[0]
                if (sessionList.size > 1) {
                    if (firstSession.status == 1) {
                        holder.binding.firstSessionLayout.visibility = View.VISIBLE
                        holder.binding.secondSessionLayout.visibility = View.GONE
                        bindFirstSession(holder, sessionList[0], bean)
                        bindSessionItem(holder, sessionList[1], bean, 1, position)
                        // Removing and re-adding moves the large card to the end of
                        // sessionContainer, because addView without an index appends. This places
                        // it after the completed first card.
                        holder.binding.sessionContainer.removeView(holder.binding.currentSessionLayout)
                        holder.binding.sessionContainer.addView(holder.binding.currentSessionLayout)
                    } else {
                        holder.binding.firstSessionLayout.visibility = View.GONE
                        holder.binding.secondSessionLayout.visibility = View.VISIBLE
                        bindSessionItem(holder, sessionList[0], bean, 0, position)
                        bindSecondSession(holder, sessionList[1], bean)
                    }
                } else {
                    // With a single session only the large card is shown, bound as slot 0.
                    bindSessionItem(holder, sessionList[0], bean, 0, position)
                    holder.binding.firstSessionLayout.visibility = View.GONE
                    holder.binding.secondSessionLayout.visibility = View.GONE
                }
            }
        } else {
            holder.binding.currentSessionLayout.visibility = View.GONE
            val iconLp = holder.binding.dayStatusIcon.layoutParams as ConstraintLayout.LayoutParams
            iconLp.topMargin = 0
            holder.binding.dayStatusIcon.layoutParams = iconLp
            // A non-current day with no sessions reuses the first small card as a reserve-next
            // placeholder.
            if (sessionList.isEmpty()) {
                holder.binding.firstDayLabel.text = context.getString(R.string.burn_home_schedule_reserve_next_classes)
                var date = bean.practice_date
                // days counts the comma-separated dates and defaults to 1 when there is no comma.
                // Example: "a,b," gives a, b after the trailing empty entry is dropped, so the
                // plural template is formatted with 2.
                var days = 1
                if (date.contains(",")) {
                    val dateList = date.split(",").dropLastWhile { it.isEmpty() }
                    days = dateList.size
                }
                // The placeholder text may wrap to three lines; bindFirstSession sets the limit
                // back to two when the view is reused.
                holder.binding.firstTitle.maxLines = 3
                if (days == 1) {
                    holder.binding.firstTitle.text =
                        context.getString(R.string.burn_home_schedule_reserve_free_later_days_yes)
                } else {
                    holder.binding.firstTitle.text = String.format(
                        context.getString(R.string.burn_home_schedule_reserve_free_later_days),
                        days.toString()
                    )
                }
                GlideUtils.loadResourceImage(context, R.drawable.next_empty_list, holder.binding.firstCover)
                holder.binding.firstSummary.visibility = View.GONE
                holder.binding.firstSessionLayout.visibility = View.VISIBLE
                holder.binding.secondSessionLayout.visibility = View.GONE
                holder.binding.firstPendingIcon.visibility = View.GONE
                // Past placeholders get the done mask and icon; placeholders for today or future
                // days do not.
                if (currentDayOrder > bean.day_order) {
                    holder.binding.firstDoneMask.visibility = View.VISIBLE
                    holder.binding.firstDoneIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.firstDoneMask.visibility = View.GONE
                    holder.binding.firstDoneIcon.visibility = View.GONE
                }
                // EmptyActionTaskTwo replaces any start listener left on this recycled card.
                holder.binding.firstSessionLayout.setOnClickListener(EmptyActionTaskTwo())
            } else {
                // A non-current day always shows session 0 in the first card, and shows the second
                // card only if a second session exists.
                holder.binding.firstSessionLayout.visibility = View.VISIBLE
                bindFirstSession(holder, sessionList[0], bean)
                if (sessionList.size > 1) {
                    holder.binding.secondSessionLayout.visibility = View.VISIBLE
                    bindSecondSession(holder, sessionList[1], bean)
                } else {
                    holder.binding.secondSessionLayout.visibility = View.GONE
                }
            }
            // Fixed height: 147dp holds one card and 266dp holds two. The empty-list placeholder
            // counts as one card.
            if (sessionList.size <= 1) {
                holder.itemView.layoutParams.height =
                    DensityUtils.dpToPx(147f)
            } else {
                holder.itemView.layoutParams.height =
                    DensityUtils.dpToPx(266f)
            }
        }
        // Posting defers ProgramStageScrollRunnable to a later pass of the UI thread's queue, so
        // it runs after this bind has returned.
        holder.binding.dayStatusIcon.post(ProgramStageScrollRunnable(holder))
    }

    /**
     * Builds the binding by hand. It inflates the row layout without attaching it, looks up each
     * child by numeric id and returns as soon as all of them are found.
     */
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ProgramStageSessionItemBinding {
        val view = inflater.inflate(R.layout.program_stage_session_item, parent, false)
        ViewBindings.findChildViewById<RView>(view, R.id.detail_activity_content_detail_view)
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.current_cover
        // Each id is stored before its lookup. When a lookup returns null, return@run leaves the
        // block with id still naming the missing view. On the successful path, the return inside
        // the inline run leaves createBinding itself.
        run {
            val currentCover = ViewBindings.findChildViewById<RadiusImageView>(view, id) ?: return@run
            id = R.id.current_change
            val currentChange = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.first_done_icon
            val firstDoneIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.second_done_icon
            val secondDoneIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.current_done_icon
            val currentDoneIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.current_more
            val currentMore = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_play_gif
            val firstPendingIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_preview2
            val secondPendingIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.day_status_icon
            val dayStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.first_cover
            val firstCover = ViewBindings.findChildViewById<RadiusImageView>(view, id) ?: return@run
            id = R.id.second_cover
            val secondCover = ViewBindings.findChildViewById<RadiusImageView>(view, id) ?: return@run
            id = R.id.session_container
            val sessionContainer = ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.first_session_layout
            val firstSessionLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.second_session_layout
            val secondSessionLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.current_session_layout
            val currentSessionLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.button_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.current_title
            val currentTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.current_day_label
            val currentDayLabel = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@run
            id = R.id.calories_text
            val currentCalories = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.level_text
            val currentLevel = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.current_info_layout
            val currentInfoLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.first_summary
            val firstSummary = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.second_summary
            val secondSummary = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.duration_text
            val firstTitle = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.second_title
            val secondTitle = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.first_day_label
            val firstDayLabel = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@run
            id = R.id.second_day_label
            val secondDayLabel = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@run
            id = R.id.tv_time
            val currentDuration = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.current_pending_view
            val currentPendingView = ViewBindings.findChildViewById<RView>(view, id) ?: return@run
            id = R.id.bottom_line
            val topDashedLine = ViewBindings.findChildViewById<VerticalDashedView>(view, id) ?: return@run
            id = R.id.bottom_dashed_line
            val bottomDashedLine = ViewBindings.findChildViewById<VerticalDashedView>(view, id) ?: return@run
            id = R.id.first_done_mask
            val firstDoneMask = ViewBindings.findChildViewById<RView>(view, id) ?: return@run
            id = R.id.top_divider
            val secondDoneMask = ViewBindings.findChildViewById<RView>(view, id) ?: return@run
            id = R.id.view_mask
            val currentDoneMask = ViewBindings.findChildViewById<RView>(view, id) ?: return@run
            // Several arguments share a type, so a swapped order would still compile; keep this
            // order matching the binding constructor's parameters.
            return ProgramStageSessionItemBinding(
                view as ConstraintLayout,
                currentCover, currentChange, firstDoneIcon, secondDoneIcon, currentDoneIcon,
                currentMore, firstPendingIcon, secondPendingIcon, dayStatusIcon, firstCover,
                secondCover, sessionContainer, firstSessionLayout, secondSessionLayout,
                currentSessionLayout, currentTitle, currentDayLabel, currentCalories, currentLevel,
                currentInfoLayout, firstSummary, secondSummary, firstTitle, secondTitle,
                firstDayLabel, secondDayLabel, currentDuration, currentPendingView, topDashedLine,
                bottomDashedLine, firstDoneMask, secondDoneMask, currentDoneMask
            )
        }
        // Reached only when a lookup failed. getResourceName turns the stored id into a readable
        // name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Fills the large current-day card for one session. sessionIndex is the session's slot in
     * session_list, 0 or 1, and decides which session startSession queues after it. position is
     * the adapter row, which is forwarded to the change dialog and the popup callback.
     */
    fun bindSessionItem(
        holder: ViewBindingHolder<ProgramStageSessionItemBinding>,
        data: RecommendListBean,
        dayListBean: DayListBean,
        sessionIndex: Int,
        position: Int
    ) {
        holder.binding.currentDayLabel.text = String.format(
            context.getString(R.string.program_session_title_number),
            "" + dayListBean.day_order
        )
        holder.binding.currentTitle.text = data.title
        // Calories and duration each end with "/", so the three texts read as one line together
        // with the level.
        holder.binding.currentCalories.text =
            data.calories.toString() + " " + context.getString(R.string.session_home_list_cal) + "/"
        holder.binding.currentDuration.text =
            data.duration.toString() + " " + context.getString(R.string.session_home_list_mins) + "/"
        holder.binding.currentLevel.text =
            CommonToolsUtils.getOptionText(context, data.level_id)
        val cropImageUrl = data.cover_image
        // With the MATRIX scale type the ImageView draws using imageMatrix instead of a fit rule.
        // A matrix translated by zero is the identity, so the cover is drawn from the top-left
        // corner.
        holder.binding.currentCover.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        matrix.postTranslate(0f, 0f)
        holder.binding.currentCover.imageMatrix = matrix
        // The cover is requested only when NetworkUtils reports a connection. Offline, the view
        // keeps whatever drawable it already holds.
        if (NetworkUtils.isAvailable()) {
            Glide.with(context).load(cropImageUrl).into(holder.binding.currentCover)
        }
        // Tapping the large card always starts the session. There is no future-day check here
        // because this card is bound only for the current day.
        holder.binding.currentSessionLayout.setOnClickListener(object : AbstractAction() {
            override fun onClicked() {
                startSession(sessionIndex, dayListBean.day_order, this@ProgramStageSessionItemAdapter, dayListBean, data)
            }
        })
        // When completed, the done mask and icon replace the pending marker.
        if (data.status == 1) {
            holder.binding.currentPendingView.visibility = View.GONE
            holder.binding.currentDoneMask.visibility = View.VISIBLE
            holder.binding.currentDoneIcon.visibility = View.VISIBLE
        } else {
            holder.binding.currentPendingView.visibility = View.VISIBLE
            holder.binding.currentDoneMask.visibility = View.GONE
            holder.binding.currentDoneIcon.visibility = View.GONE
        }
        // Slot tag for the first or second session, handed to the popup callback.
        val sessionTag = if (sessionIndex == 0) "_第一节" else "_第二节"
        // Members get the more menu and never the change button. Non-members get the change button
        // instead.
        if (MemberManager.getInstance().isMember()) {
            holder.binding.currentMore.visibility = View.VISIBLE
            holder.binding.currentChange.visibility = View.GONE
            holder.binding.currentMore.setOnClickListener {
                EventTracker.trackEvent(
                    0,
                    100142,
                    "",
                    ""
                )
                val viewContext = it.context
                if (viewContext is DanceMainActivity) {
                    // Dims the whole activity window to half opacity while the popup is open.
                    // WindowAlphaResetListener receives the same window when the popup is
                    // dismissed.
                    val window = viewContext.window
                    val attributes = window.attributes
                    attributes.alpha = 0.5f
                    window.attributes = attributes
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    val x = location[0]
                    // The anchor's screen x is compared with 122dp to detect a button sitting
                    // close to the left edge.
                    val standardPaddingRight = DensityUtils.dpToPx(context, 122f)

                    val leftPadding = DensityUtils.dpToPx(viewContext, 102f)
                    val topPadding = DensityUtils.dpToPx(context, 8f)
                    val popupWindow = HomeScMorePopupWindow(viewContext)
                    // Opens the popup 102dp left of and 8dp above the anchor's default drop-down
                    // position.
                    popupWindow.showAsDropDown(it, -leftPadding, -topPadding)
                    // Example at one pixel per dp: an anchor x of 80 gives offsetX = 122 - 80 - 16
                    // = 26, which is added to the content's right margin. For x between 106 and
                    // 122 the offset is negative and the margin shrinks.
                    if (standardPaddingRight > x) {
                        // Shift the popup content when the anchor sits too close to the left edge
                        val offsetX = standardPaddingRight - x - DensityUtils.dpToPx(context, 16f)
                        // apply adds offsetX to the existing right margin. The params are then
                        // reassigned so the layout sees the change.
                        val lp = (popupWindow.binding.contentLayout.layoutParams as LinearLayout.LayoutParams).apply {
                            rightMargin = rightMargin + offsetX
                        }
                        popupWindow.binding.contentLayout.layoutParams = lp
                    }
                    popupWindow.setOnDismissListener(WindowAlphaResetListener(window))
                    // The change-class item and its divider appear only for a session that is not
                    // completed, that is, status 0.
                    val show = data.status == 0
                    popupWindow.binding.changeClassItem.visibility = if (show) View.VISIBLE else View.GONE
                    // Check whether completed
                    popupWindow.binding.changeClassDivider.visibility =
                        if (data.status == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // ProgramSessionData receives the day order, slot index, row position,
                    // session bean, day bean and slot tag for the actions started from the popup
                    // items.
                    popupWindow.adapter = ProgramSessionData(
                        this,
                        dayListBean.day_order,
                        sessionIndex,
                        position,
                        data,
                        dayListBean,
                        sessionTag
                    )
                    // Each menu item's listener is given the popup window itself; the item's
                    // behaviour lives in that listener class.
                    popupWindow.binding.changeClassItem.setOnClickListener(
                        ChangeClassClickListener(
                            popupWindow
                        )
                    )
                    popupWindow.binding.homeMoreItem.setOnClickListener(
                        HomeMoreClickListener(
                            popupWindow,
                            0
                        )
                    )
                    popupWindow.binding.moreDetailsItem.setOnClickListener(
                        MoreDetailsClickListener(
                            popupWindow
                        )
                    )
                }
                // Sits after the context check, so the click is reported to the Sensors Data
                // helper even when the context is not DanceMainActivity.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            holder.binding.currentMore.visibility = View.GONE
            // Non-members can swap a session only while it is not completed.
            holder.binding.currentChange.visibility =
                if (data.status == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            holder.binding.currentChange.setOnClickListener(SessionClickListener(sessionIndex, position, this, dayListBean, data))
        }

    }

    /**
     * Click handler for the non-member change button. It opens stageAdapter's change-session
     * dialog for this program, day order, slot and row, passing the session's id.
     */
    class SessionClickListener(
        private val sessionIndex: Int,
        private val position: Int,
        private val adapter: ProgramStageSessionItemAdapter,
        private val dayListBean: DayListBean,
        private val data: RecommendListBean
    ) : View.OnClickListener {
        /**
         * Marks the method for Sensors Data instrumentation. trackViewOnClick at the end also
         * reports the click explicitly.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            EventTracker.trackEvent(0, 100071, "", "")
            // Throws if stageAdapter was never set on the adapter.
            adapter.stageAdapter!!.showChangeSessionDialog(
                adapter.programId,
                dayListBean.day_order,
                sessionIndex,
                position,
                data.session_id,
                null
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /**
     * Fills the small first card. Tapping it on a future day only shows a toast with the days
     * until practice_date; on a reachable day it starts slot 0.
     */
    fun bindFirstSession(
        holder: ViewBindingHolder<ProgramStageSessionItemBinding>,
        item: RecommendListBean,
        bean: DayListBean
    ) {
        holder.binding.firstDayLabel.text = String.format(
            context.getString(R.string.program_session_title_number),
            "" + bean.day_order
        )
        holder.binding.firstTitle.text = item.title
        // Resets the three-line limit that the empty-day placeholder may have left on this
        // recycled view.
        holder.binding.firstTitle.maxLines = 2
        holder.binding.firstSummary.text = CommonToolsUtils.formatExerciseInfo(context, item.calories, item.duration, item.level_id)
        GlideUtils.loadCropImage(context, item.cover_image, holder.binding.firstCover)
        holder.binding.firstSummary.visibility = View.VISIBLE
        holder.binding.firstSessionLayout.setOnClickListener(object : AbstractAction() {
            override fun onClicked() {
                if (currentDayOrder < bean.day_order) {
                    val date = bean.practice_date
                    // The daysBetween result is used directly here, without the +1 applied to the
                    // current-day placeholder. A result of 1 picks the singular toast, and any
                    // other value is formatted as text.
                    val days = DateTimeUtils.daysBetween(DateTimeUtils.getToday(), date)
                    if (days == 1) {
                        ToastUtils.showToast(R.string.burn_home_schedule_reserve_toast_yes)
                    } else {
                        ToastUtils.showToast(String.format(context.getString(R.string.burn_home_schedule_reserve_toast), days.toString()))
                    }
                    return
                }
                // Slot 0 is hard-coded, so startSession considers session 1 of the day as the
                // follow-up.
                startSession(0, bean.day_order, this@ProgramStageSessionItemAdapter, bean, item)
            }
        })
        // The pending icon shows only for an unfinished session on today or a past day. Future
        // days show neither the pending nor the done marker.
        if (item.status == 1) {
            holder.binding.firstDoneMask.visibility = View.VISIBLE
            holder.binding.firstDoneIcon.visibility = View.VISIBLE
            holder.binding.firstPendingIcon.visibility = View.GONE
        } else {
            holder.binding.firstDoneMask.visibility = View.GONE
            holder.binding.firstDoneIcon.visibility = View.GONE
            if (currentDayOrder < bean.day_order) {
                holder.binding.firstPendingIcon.visibility = View.GONE
            } else {
                holder.binding.firstPendingIcon.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Mirrors bindFirstSession for the second small card and starts slot 1. Unlike the first card,
     * it does not set secondTitle.maxLines.
     */
    fun bindSecondSession(
        holder: ViewBindingHolder<ProgramStageSessionItemBinding>,
        item: RecommendListBean,
        bean: DayListBean
    ) {
        holder.binding.secondDayLabel.text = String.format(
            context.getString(R.string.program_session_title_number),
            "" + bean.day_order
        )
        holder.binding.secondTitle.text = item.title
        holder.binding.secondSummary.text = CommonToolsUtils.formatExerciseInfo(context, item.calories, item.duration, item.level_id)
        GlideUtils.loadCropImage(context, item.cover_image, holder.binding.secondCover)
        holder.binding.secondSummary.visibility = View.VISIBLE
        holder.binding.secondSessionLayout.setOnClickListener(object : AbstractAction() {
            override fun onClicked() {
                if (currentDayOrder < bean.day_order) {
                    val date = bean.practice_date
                    val days = DateTimeUtils.daysBetween(DateTimeUtils.getToday(), date)
                    if (days == 1) {
                        ToastUtils.showToast(R.string.burn_home_schedule_reserve_toast_yes)
                    } else {
                        ToastUtils.showToast(String.format(context.getString(R.string.burn_home_schedule_reserve_toast), days.toString()))
                    }
                    return
                }
                // With slot 1, startSession considers session 0 as the follow-up.
                startSession(1, bean.day_order, this@ProgramStageSessionItemAdapter, bean, item)
            }
        })
        if (item.status == 1) {
            holder.binding.secondDoneMask.visibility = View.VISIBLE
            holder.binding.secondDoneIcon.visibility = View.VISIBLE
            holder.binding.secondPendingIcon.visibility = View.GONE
        } else {
            holder.binding.secondDoneMask.visibility = View.GONE
            holder.binding.secondDoneIcon.visibility = View.GONE
            if (currentDayOrder < bean.day_order) {
                holder.binding.secondPendingIcon.visibility = View.GONE
            } else {
                holder.binding.secondPendingIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Static helpers shared by the bind methods and the click listeners. They reach adapter state
     * only through the adapter argument.
     */
    companion object{
        /**
         * Starts playback of one session or redirects to purchase. index is the slot (0 or 1) and
         * order is the day_order. The analytics label depends on whether order equals
         * currentDayOrder.
         */
        @JvmStatic
        fun startSession(index: Int, order: Int, adapter: ProgramStageSessionItemAdapter, dayListBean: DayListBean, data: RecommendListBean) {
            // Any index other than 0 is treated as the second slot.
            val indexName = if (index == 0) {
                "_第一节"
            } else {
                "_第二节"
            }
            val behavior: String = if (adapter.currentDayOrder == order) {
                "智能课表_当天_按钮" + indexName
            } else {
                "智能课表_过去_按钮" + indexName
            }
            // The event carries the session id as a string along with the behavior label built
            // above.
            EventTracker.trackEvent(10001,
                100003,
                "" + data.session_id,
                behavior)
            val isMember: Boolean = MemberManager.getInstance().isMember()
            // A non-member can play only a session whose is_beta is not 0. Otherwise the session
            // is recorded as the purchase source, and the in-app purchase screen opens with
            // is_from_sc_program set.
            if (!isMember && data.is_beta == 0) {
                SourceReferUtils.getInstance().setSource(10019, data.session_id)
                adapter.context.startActivity(
                    NavigationIntents.buildInAppPurchaseIntent(adapter.context).putExtra("is_from_sc_program", true)
                )
            } else {
                // Sets a global user status in ApiConfig before the play intent is built.
                ApiConfig.CUR_USER_STATUS = 1
                val config = NavigationIntents.buildSessionPlayIntent(adapter.context, data)
                config.putExtra("action_type", 1)
                // playMessages is a shared list on CommonToolsUtils. It is cleared first so only
                // this launch's entries remain, and the tapped session is added first.
                val messageList = CommonToolsUtils.playMessages
                messageList.clear()
                var card = PlayMessage()
                card.programId = adapter.programId
                card.orderDay = order
                card.planId = adapter.planId
                card.session = data
                messageList.add(card)
                // Queues the day's other session after the tapped one, but only if it is not
                // completed. Example: tapping slot 1 while session 0 has status 0 gives [session
                // 1, session 0]. If session 0 has status 1, only session 1 is queued.
                if (dayListBean.session_list.size > 1) {
                    val sessionIndex = if (index == 0) 1 else 0
                    val sessionOnline = dayListBean.session_list[sessionIndex]
                    if (sessionOnline.status == 0) {
                        card = PlayMessage()
                        card.programId = adapter.programId
                        card.orderDay = order
                        card.planId = adapter.planId
                        card.session = sessionOnline
                        messageList.add(card)
                    }
                }
                // Started only after the list is filled, so the queue is complete when the
                // activity launches.
                adapter.context.startActivity(config)
            }
        }

        /**
         * Makes each view visible at alpha 0, then fades all of them to full opacity together over
         * one second. An empty array starts an empty set.
         */
        @JvmStatic
        fun fadeInViews(adapter: ProgramStageSessionItemAdapter, views: Array<View>) {
            val animators = arrayOfNulls<Animator>(views.size)
            for (i in views.indices) {
                views[i].visibility = View.VISIBLE
                views[i].alpha = 0f
                animators[i] = ObjectAnimator.ofFloat(views[i], "alpha", 0f, 1f)
            }
            val set = AnimatorSet()
            set.duration = 1000L
            set.playTogether(*animators)
            set.start()
        }
    }

    /**
     * Marks up to two sessions of one day as completed in the in-memory beans, then animates their
     * done markers on the on-screen row. It falls back to stageAdapter.refreshHomeSession when the
     * day, both sessions, the layout manager or the row view is missing. Any exception is printed
     * and swallowed.
     */
    fun markSessionDone(sessionId: Int, dayOrder: Int, otherSessionId: Int) {
        try {
            var sessionIndex1 = -1
            var sessionIndex2 = -1
            var data: DayListBean? = null
            var sessionListBeans: RecommendListBean
            // Scans every day. If several non-empty days share dayOrder, data ends up as the last
            // of them.
            for (dayListBean in this.items) {
                if (dayListBean.day_order == dayOrder && !dayListBean.session_list.isEmpty()) {
                    for (i in dayListBean.session_list) {
                        sessionListBeans = i
                        // A match sets status to 1, increments practice_times and records the
                        // session's slot, 0 or 1 in this layout.
                        if (sessionListBeans.session_id == sessionId) {
                            sessionIndex1 = dayListBean.session_list.indexOf(sessionListBeans)
                            sessionListBeans.status = 1
                            sessionListBeans.practice_times = sessionListBeans.practice_times + 1
                        }
                        if (sessionListBeans.session_id == otherSessionId) {
                            sessionIndex2 = dayListBean.session_list.indexOf(sessionListBeans)
                            sessionListBeans.status = 1
                            sessionListBeans.practice_times = sessionListBeans.practice_times + 1
                        }
                    }
                    data = dayListBean
                }
            }
            if (data == null) {
                stageAdapter?.refreshHomeSession()
                return
            }
            // Neither id was found in the day, so there is nothing to animate.
            if (sessionIndex1 == -1 && sessionIndex2 == -1) {
                stageAdapter?.refreshHomeSession()
                return
            }

            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) {
                stageAdapter?.refreshHomeSession()
                return
            }

            // The list index is used as the adapter position, so items must map one-to-one to
            // rows.
            val needDay = this.items.indexOf(data)
            // findViewByPosition returns null for a row that is not laid out, for example one
            // scrolled away. In that case the list is refreshed instead.
            val targetView = layoutManager.findViewByPosition(needDay)
            if (targetView == null) {
                stageAdapter?.refreshHomeSession()
            } else {
                val holder3 = recyclerView.getChildViewHolder(targetView)
                val dayListBean1 = data
                // Posted to the RecyclerView, so the fades start on a later UI-thread pass.
                recyclerView.post {
                    try {
// 拿到对应的binding,获取完成状态。
                        val holder2 = holder3 as ViewBindingHolder<ProgramStageSessionItemBinding>
                        // Going by the assignments, not the local names, these six views are the
                        // large card's done icon and mask, then the first card's done icon and
                        // mask, then the second card's.
                        val firstCompletedIcon =
                            holder2.binding.currentDoneIcon
                        val uncompletedFirstIcon =
                            holder2.binding.currentDoneMask
                        val firstSessionLayout =
                            holder2.binding.firstDoneIcon
                        val completedFirstLayout =
                            holder2.binding.firstDoneMask
                        val secondSessionLayout =
                            holder2.binding.secondDoneIcon
                        val completedSecondLayout =
                            holder2.binding.secondDoneMask

                        // On today's row, slot 0 alone fades the large card's pair and slot 1
                        // alone fades both small cards' pairs. Both slots together fade all six
                        // views.
                        if (dayListBean1?.isCurrentDay == true) {
                            // 当天的
                            if ((sessionIndex1 == 0 || sessionIndex2 == 0) && (sessionIndex1 == 1 || sessionIndex2 == 1)) {
                                fadeInViews(
                                    this,
                                    arrayOf(
                                        firstCompletedIcon,
                                        uncompletedFirstIcon,
                                        firstSessionLayout,
                                        completedFirstLayout,
                                        secondSessionLayout,
                                        completedSecondLayout
                                    )
                                )
                            } else {
                                if (sessionIndex1 == 0 || sessionIndex2 == 0) {
                                    // 第一节完成
                                   fadeInViews(this,
                                        arrayOf(
                                            firstCompletedIcon,
                                            uncompletedFirstIcon
                                        ))
                                } else if (sessionIndex1 == 1 || sessionIndex2 == 1) {
                                    // 第二节完成
                                    if (dayListBean1?.session_list?.get(0)?.status == 1) {
                                        holder2.binding.currentPendingView.visibility = View.GONE
                                        fadeInViews(this,
                                            arrayOf(
                                                firstCompletedIcon,
                                                uncompletedFirstIcon
                                            ))
                                    } else {
                                        fadeInViews(this,
                                            arrayOf(
                                                secondSessionLayout,
                                                completedSecondLayout
                                            ))
                                    }
                                }
                            }
                        } else {
                            // Other days have no large card. Slot 0 fades the first card's pair,
                            // slot 1 the second's, and both together fade all four.
                            if ((sessionIndex1 == 0 || sessionIndex2 == 0) && (sessionIndex1 == 1 || sessionIndex2 == 1)) {
                                fadeInViews(this,
                                    arrayOf(
                                        firstSessionLayout,
                                        completedFirstLayout,
                                        secondSessionLayout,
                                        completedSecondLayout
                                    ))
                            } else {
                                if (sessionIndex1 == 0 || sessionIndex2 == 0) {
                                    fadeInViews(this,
                                        arrayOf(
                                            firstSessionLayout,
                                            completedFirstLayout
                                        ))
                                } else if (sessionIndex1 == 1 || sessionIndex2 == 1) {
                                    // 第二节完成
                                    fadeInViews(this,
                                        arrayOf(
                                            secondSessionLayout,
                                            completedSecondLayout
                                        ))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
}
