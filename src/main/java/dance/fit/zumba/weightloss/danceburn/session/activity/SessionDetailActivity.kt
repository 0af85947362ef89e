/*
 * Shows the details of one dance session and lets the user play, download, share, favourite or
 * schedule it. initViews must run first: it reads the intent extras into sessionId, programId,
 * planId and orderDay, builds the three adapters, then calls loadDetail, which sends a GET for the
 * session with a SessionDetailCallback built from the presenter. When the data arrives,
 * showSessionDetail fills the header, tags, music, coach and recommendation lists, and binds the
 * play, download, calendar and share buttons to that response. downloadState is shared by the
 * download click handler, onResume and onDownloadProgress, and updateDownloadIcon redraws from it.
 * saveToCalendar runs from onResume when pendingCalendarSave is set and permission is held, or
 * from a granted permission result.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import log.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.utils.GsonUtil

import app.dialog.CommonDialog
import app.dialog.DialogParams
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.DetailActivityContentDetailBinding
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButtonBinding
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FitnessBundleAction
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.session.adapter.CoachItemAdapter
import dance.fit.zumba.weightloss.danceburn.session.adapter.MusicItemChildAdapter
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionDetailsMusicAdapter
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract
import dance.fit.zumba.weightloss.danceburn.session.contract.SessionDetailContract
import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract
import dance.fit.zumba.weightloss.danceburn.session.dialog.CalendarSelectedDateDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenPortraitDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectScreenTVDialog
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenter
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionDetailCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionDetailPresenter
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.tools.NotificationScheduler
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils
import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView
import dance.fit.zumba.weightloss.player.view.DYVideoView
import common.AppConfig
import utils.DensityUtils
import app.download.DownloadEntry
import app.download.DownloadManager
import session.tracking.SessionClickTracker
import app.AppContextHolder
import click.AbstractAction
import event.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import source.ApiConfig
import toast.ToastUtils
import font.FontManager

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Acts as the view for session details, favourites and recommendations, and as a download
 * listener. It registers with DownloadManager in initViews and unregisters in onDestroy.
 */
class SessionDetailActivity() : BaseMvpActivity<SessionDetailPresenter, DetailActivityContentDetailBinding>(), SessionDetailContract.IView, CollectContract.IView, YouMayLikeContract.IView,
    DownloadListener {
    /**
     * Alias for the base class binding, so it is usable only after createBinding has run.
     */
    private val detailBinding: DetailActivityContentDetailBinding
        get() = binding

    /**
     * Comes from the "program_id" extra. A value above zero makes createPlayIntent forward the
     * plan, order day and action type to the player.
     */
    @JvmField
    var programId = 0
    @JvmField
    var planId = 0
    /**
     * Comes from the "order_day" extra. Zero selects one purchase source id on a locked play tap
     * and any other value selects the other. It is also sent with the cast code request.
     */
    @JvmField
    var orderDay = 0
    /**
     * Favourites presenter, kept apart from mPresenter. It is created in createPresenter and
     * attached with a non-null assertion in attachPresenter.
     */
    @JvmField
    var presenter: CollectPresenter? = null
    @JvmField
    var commonDialog: CommonDialog? = null
    @JvmField
    var headerHeight = 0
    @JvmField
    var headerAlpha = 0f

    /**
     * When true, showCollectRemoved skips its toast for exactly one call and then resets the flag.
     */
    @JvmField
    var skipCollectToast = false
    /**
     * Set from is_collect == 1 on each detail load, and overwritten by the favourites callbacks.
     */
    @JvmField
    var isCollected = false
    /**
     * This adapter and the next two are created in initViews. Any callback that reaches them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var coachAdapter: CoachItemAdapter
    lateinit var sessionAdapter: SessionItemAdapter
    lateinit var musicAdapter: SessionDetailsMusicAdapter
    @JvmField
    var sessionId: String? = null
    /**
     * Appended to the share caption and the calendar description. The share button does nothing
     * while this is empty or null.
     */
    @JvmField
    var deepLinkUrl: String? = ""
    /**
     * Guards the third-visit download dialog so it shows at most once per activity. Category 3
     * sessions set it up front, so they never see the dialog.
     */
    @JvmField
    var hasShownUpsell = false
    /**
     * Value of the visit counter read in initViews. Non-category-3 loads store openCount + 1. For
     * example, a stored 2 is read, 3 is written, and the dialog check below then matches 3.
     */
    @JvmField
    var openCount = 0
    /**
     * Copied from the response. A value of 3 switches to the square layout, and 1 picks the dance
     * page label over the other one.
     */
    @JvmField
    var sessionCategory = 0
    /**
     * 0 means no download record, 1 means a record exists that has not finished, and 2 means it
     * reached status 6. onResume recomputes it from the database on every resume.
     */
    @JvmField
    var downloadState = 0
    /**
     * Set only when the share-card cover loads successfully. Sharing is refused until then,
     * because the screenshot contains that image.
     */
    @JvmField
    var isCoverLoaded = false
    /**
     * When set, the next onResume tries saveToCalendar if WRITE_CALENDAR is granted, then clears
     * the flag whether or not it saved.
     */
    @JvmField
    var pendingCalendarSave = false
    /**
     * Event start in epoch milliseconds. saveToCalendar returns at once while this is zero or
     * negative.
     */
    @JvmField
    var sessionStartTime = 0L // 0 = 未设置
    @JvmField
    var coachExposed = false
    @JvmField
    var recommendExposed = false

    /**
     * Only shows a short loading toast; no view state changes.
     */
    override fun showCollectLoading() {
        Toast.makeText(this@SessionDetailActivity, R.string.common_load_data_loading, Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadStatusChanged(task: DownloadEntry?) {

    }

    /**
     * Fills the whole screen from one response and rebinds every button listener to it. It can run
     * more than once, for example after a retry from the error view, so it guards the parts that
     * must happen only once.
     */
    override fun showSessionDetail(sessionResp: SessionDetailBean?) {
        // A response can arrive after the user has closed the screen; finishing activities are
        // left untouched.
        if (isFinishing) {
            return
        }
        // A null response shows the empty state and skips all binding, so the button listeners
        // stay unset.
        if (sessionResp == null) {
            detailBinding.loadingStatusView.showEmpty()
            return
        }
        detailBinding.loadingStatusView.showContent()
        deepLinkUrl = sessionResp.deep_link_url
        sessionCategory = sessionResp.session_category
        // INVISIBLE keeps the button's space in the layout, so beta sessions do not shift the
        // bottom bar.
        if (sessionResp.is_beta == 1) {
            detailBinding.actionButton.visibility = View.INVISIBLE
        }
        if (sessionResp.session_category == 2 && MemberManager.getInstance().plusState() != 1 && sessionResp.is_beta == 0) {
            detailBinding.playButton.iconImage.setImageResource(R.drawable.ic_play_locked)
        } else if (!MemberManager.getInstance().isVip() && sessionResp.is_beta == 0) {
            detailBinding.playButton.iconImage.setImageResource(R.drawable.ic_play_locked)
        } else {
            detailBinding.playButton.iconImage.setImageResource(R.drawable.ic_play_locked)
        }

        // Category 3 uses a square video and share cover, an "mm:ss" duration, read-only coaches,
        // a compact recommendation list and no upsell dialog.
        if (sessionCategory == 3) {
            detailBinding.startTrainingText.visibility = View.VISIBLE
            detailBinding.infoLayout.visibility = View.GONE
            detailBinding.bottomLine.visibility = View.GONE

            // Cloning the current constraints and applying them back changes only the dimension
            // ratio of that one view.
            val constraintSet: ConstraintSet = ConstraintSet()
            constraintSet.clone(detailBinding.headerLayout)
            constraintSet.setDimensionRatio(detailBinding.videoView.id, "1:1")
            constraintSet.applyTo(detailBinding.headerLayout)

            val constraintSet1: ConstraintSet = ConstraintSet()
            constraintSet1.clone(detailBinding.shareCardLayout)
            constraintSet1.setDimensionRatio(detailBinding.shareCoverImage.id, "1:1")
            constraintSet1.applyTo(detailBinding.shareCardLayout)

            // Pads seconds to two digits. duration 12 with duration_sec 5 gives "12:05";
            // duration_sec 45 gives "12:45".
            val seconds = if (sessionResp.duration_sec < 10) "0${sessionResp.duration_sec}" else {
                "${sessionResp.duration_sec}"
            }
            val duration = "${sessionResp.duration}" + ":" + seconds

            detailBinding.durationText.text = duration
            detailBinding.shareDurationText.text = duration
            coachAdapter.readOnly = true
            sessionAdapter.compact = true
            hasShownUpsell = true

            // Deferred to the view's message queue. The finishing check repeats because the
            // activity may close before the posted block runs.
            detailBinding.coverImage.post {
                if (isFinishing) {
                    return@post
                }

                GlideUtils.loadImage(this, sessionResp.cover_image, detailBinding.coverImage)
            }
        } else {
            // Other categories show whole minutes with the localized unit, for both the header and
            // the share card.
            detailBinding.durationText.text = "${sessionResp.duration} ${getString(R.string.common_unit_minute)}"
            detailBinding.shareDurationText.text = "${sessionResp.duration} ${getString(R.string.common_unit_minute)}"
            // commit writes synchronously, so the read of the same key at the dialog check below
            // already sees the new count.
            val editor = CommonCacheManager.getInstance().editor
            editor.putInt("enter_session_details_count", openCount + 1)
            editor.commit()
            GlideUtils.loadImage(this, sessionResp.cover_image, detailBinding.coverImage)
        }

        // The page label depends on two things: whether the category is 1, and whether a preview
        // video URL exists.
        val hasVideo = !TextUtils.isEmpty(sessionResp.pre_video_url)
        EventTracker.trackPageLabel(10004, "$sessionId", if (sessionCategory == 1) {
            if (hasVideo) "舞蹈_顶部视频" else "舞蹈_顶部图片"
        } else {
            if (hasVideo) "拉伸_顶部视频" else "拉伸_顶部图片"
        })

        val sessionList: List<RecommendListBean> = sessionResp.recommend_list
        val newSongLists = mutableListOf<SessionDetailBean.SessionMusic>()
        val musicList = if (SessionConfig.getInstance().isPlayCopyrightMusic() && !TextUtils.isEmpty(sessionResp.copyright_music_video_url) && sessionResp.copyright_song_lists.isNotEmpty()) {
            sessionResp.copyright_song_lists
        } else {
            sessionResp.new_song_lists
        }
        // Keeps only songs flagged detail_is_show == 1 for the collapsed view.
        for (i in musicList.indices) {
            val musicItem = musicList[i]
            if (musicItem.detail_is_show == 1) {
                newSongLists.add(musicItem)
            }
        }
        // If no song is flagged, the first song is still shown. For example, five unflagged songs
        // give a one-item list, and an empty source list stays empty.
        if (newSongLists.isEmpty() && musicList.isNotEmpty()) {
            newSongLists.add(musicList[0])
        }

        // items holds the shown subset and sessionMusic holds the full list. The child adapter
        // gets the full list only when hasMore is set, which initViews initialises to false.
        val adapter = musicAdapter
        adapter.items = newSongLists
        adapter.sessionMusic = musicList
        adapter.notifyDataSetChanged()
        val childAdapter = adapter.childAdapter
        if (childAdapter != null) {
            childAdapter.emptyText = sessionResp.music_type
            if (adapter.hasMore) {
                childAdapter.setData(adapter.sessionMusic)
            } else {
                childAdapter.setData(newSongLists)
            }
        }
        coachAdapter.coaches = sessionResp.coach_list
        coachAdapter.notifyDataSetChanged()

        // Tag views are built only while the Flow has no references. This stops a second
        // showSessionDetail call from adding duplicate tags.
        if (detailBinding.tagFlow.referencedIds.isEmpty()) {
            val idList = mutableListOf<Int>()
            if (!TextUtils.isEmpty(sessionResp.session_type)) {
                // Inflated without a parent, so layout params are set by hand: wrap-content width
                // and 30dp height.
                val itemView = LayoutInflater.from(this).inflate(R.layout.item_details_type, null)
                itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(30f))

                val typeTv = itemView.findViewById<FontRTextView>(R.id.rtvType1)
                typeTv.text = sessionResp.session_type
                // Category 3 tags are not clickable, and their icons are cleared and refreshed.
                if (sessionResp.session_category != 3) {
                    typeTv.setOnClickListener(SessionTypeClickAction(this@SessionDetailActivity, sessionResp))
                } else {
                    val helper = typeTv.helper
                    helper.setIconNormal(null)
                    helper.setIconSelected(null)
                    helper.refreshIcon()
                }

                // Flow lays out views by id, so each tag needs a generated id and must be a child
                // of the same ConstraintLayout.
                val id = View.generateViewId()
                itemView.id = id
                idList.add(id)

                // The type tag goes at child index 0 and body parts at i + 1, so the hierarchy
                // order matches the tag order.
                detailBinding.headerLayout.addView(itemView, 0)
                detailBinding.tagFlow.addView(itemView)
            }
            for (i in sessionResp.body_part.indices) {
                val bodyPart = sessionResp.body_part[i]

                val itemView = LayoutInflater.from(this).inflate(R.layout.item_details_type, null)
                itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(30f))

                val typeTv = itemView.findViewById<FontRTextView>(R.id.rtvType1)
                typeTv.text = bodyPart.title

                val labelId = bodyPart.label_id
                // The icon is chosen from label_id, with one set for gender 2 and another for
                // everyone else. Unlisted label ids fall back to the same leg drawable in both
                // branches.
                val resId = if (MemberManager.getInstance().gender() == 2) {
                    when (labelId) {
                        12 -> R.drawable.load_tag_hand_w
                        6 -> R.drawable.load_tag_leg_w
                        33 -> R.drawable.load_tag_spinal_w
                        9 -> R.drawable.load_tag_butt_w
                        10 -> R.drawable.load_tag_hip_w
                        11 -> R.drawable.load_tag_waist_w
                        else -> R.drawable.load_tag_leg_m
                    }
                } else {
                    when (labelId) {
                        12 -> R.drawable.load_tag_hand_m
                        6 -> R.drawable.load_tag_leg_m
                        33 -> R.drawable.load_tag_spinal_b
                        9 -> R.drawable.load_tag_butt_m
                        10 -> R.drawable.load_tag_hip_m
                        11 -> R.drawable.load_tag_waist_m
                        else -> R.drawable.load_tag_leg_m
                    }
                }
                val drawable = ContextCompat.getDrawable(this, resId)
                typeTv.helper.setIconNormal(drawable)

                // In category 3 the icon assigned just above is removed again, and the tag gets no
                // click action.
                if (sessionResp.session_category != 3) {
                    typeTv.setOnClickListener(OpenCategoryAction(this@SessionDetailActivity, bodyPart))
                } else {
                    val helper = typeTv.helper
                    helper.setIconNormal(null)
                    helper.setIconSelected(null)
                    helper.refreshIcon()
                }

                val id = View.generateViewId()
                itemView.id = id
                idList.add(id)

                detailBinding.headerLayout.addView(itemView, i + 1)
                detailBinding.tagFlow.addView(itemView)
            }

            // Copies the ids in insertion order. Setting referencedIds replaces whatever the
            // addView calls registered with the Flow.
            val flowIds = IntArray(idList.size) {
                idList[it]
            }
            detailBinding.tagFlow.referencedIds = flowIds
        }

        // Horizontal padding is reapplied on every call, including calls that skip the tag
        // building.
        detailBinding.tagFlow.setPaddingRight(DensityUtils.dp2px(16f))
        detailBinding.tagFlow.setPaddingLeft(DensityUtils.dp2px(16f))

        // Recommendations from the detail response. onRecommendListLoaded can later replace them
        // with a separate list.
        sessionAdapter.setRecommendList(sessionList)

        detailBinding.titleText.text = sessionResp.title
        detailBinding.levelText.text = CommonToolsUtils.getLevelName(this@SessionDetailActivity, sessionResp.level_id)
        detailBinding.caloriesText.text = sessionResp.calories.toString() + " " + getString(R.string.common_unit_calories)

        // A second, centre-cropped load of the same cover goes into the share card. The
        // placeholder and error drawable keep the card filled.
        Glide.with(this)
            .load(sessionResp.cover_image).centerCrop()
            .error(R.drawable.planner_header_bg)
            .placeholder(R.drawable.planner_header_bg)
            .addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide set the drawable itself; the callback only marks the
                // cover as ready for sharing.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    isCoverLoaded = true
                    return false
                }

                // A failed load leaves isCoverLoaded false, so the share button keeps refusing to
                // share.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

            }).into(detailBinding.shareCoverImage)

        detailBinding.shareTitleText.text = sessionResp.title
        detailBinding.shareLevelText.text = CommonToolsUtils.getLevelName(this@SessionDetailActivity, sessionResp.level_id)
        detailBinding.shareCaloriesText.text = sessionResp.calories.toString() + " " + getString(R.string.common_unit_calories)
        detailBinding.copyrightText.text = sessionResp.copyright
        detailBinding.copyrightText.visibility = if (TextUtils.isEmpty(sessionResp.copyright)) View.GONE else View.VISIBLE

        // A trial applies only to non-VIP users with is_trial == 1. It shows the badge, switches
        // the label to "free today" and uses font 4 instead of 2.
        val isTrial = !MemberManager.getInstance().isVip() && sessionResp.is_trial == 1
        detailBinding.playButton.tvPlay.visibility = if (isTrial) View.VISIBLE else View.INVISIBLE
        detailBinding.playButton.buttonText.setText(if (isTrial) R.string.common_free_today else R.string.common_start)
        detailBinding.playButton.buttonText.typeface = FontManager.instance.getFont(if (isTrial) 4 else 2)

        detailBinding.practiceTimeText.text = "" + sessionResp.practice_time
        // A practice count of zero hides the practice row entirely.
        detailBinding.practiceLayout.visibility = if (sessionResp.practice_time == 0) View.GONE else View.VISIBLE

        // Decides between playing and selling. Category 2 needs plusState 1 or a beta session, or
        // else it opens PlusPurchaseActivity. Other sessions go to purchase only when they are
        // VIP-only and the user is non-VIP, and the session is neither beta nor a trial.
        detailBinding.playButton.rootLayout.setOnClickListener(object : AbstractAction() {
            override fun onSingleClick() {
                EventTracker.trackEvent(0, "", 100068, "", "${sessionResp.session_id}")
                if (sessionResp.session_category == 2) {
                    if (MemberManager.getInstance().plusState() != 1 && sessionResp.is_beta == 0) {
                        startActivity(Intent(this@SessionDetailActivity, PlusPurchaseActivity::class.java))
                    } else {
                        val intent = createPlayIntent(this@SessionDetailActivity, sessionResp)
                        startActivity(intent)
                    }
                } else if (sessionResp.is_vip == 1 && !MemberManager.getInstance().isVip() && sessionResp.is_beta == 0 && sessionResp.is_trial != 1) {
                    // The purchase source depends on orderDay and the entrance. For example,
                    // orderDay 3 with entrance 1 gives 10019, orderDay 0 gives 10003, and entrance
                    // 9 always gives 10026.
                    val sourceId = if (orderDay == 0) 10003 else 10019
                    val source = if (ApiConfig.entrance == 9) 10026 else sourceId
                    SourceReferUtils.getInstance().setSource(source, sessionResp.session_id)

                    // The standard in-app purchase screen opens only when showInAppPolling returns
                    // false.
                    val isForcePurchase = ForcePurchaseManager.showInAppPolling(this@SessionDetailActivity, false, "")
                    if (!isForcePurchase) {
                        startActivity(NavigationIntents.buildInAppPurchaseIntent(this@SessionDetailActivity))
                    }
                } else {
                    val intent = createPlayIntent(this@SessionDetailActivity, sessionResp)
                    startActivity(intent)
                }
            }
        })

        // The cast area of the play button opens its own dialog flow for this response.
        detailBinding.playButton.backgroundView.setOnClickListener(SessionDetailDialogListener(this@SessionDetailActivity, sessionResp))

        isCollected = sessionResp.is_collect == 1
        detailBinding.collectIcon.setImageResource(if (isCollected) R.drawable.vector_heart_fill else R.drawable.vector_heart)

        // The preview starts only while the player is idle (state 0), so a reload does not restart
        // a playing preview. Only http(s) URLs are used, and the preview loops muted.
        if (detailBinding.videoView.currentPlayState == 0) {
            val videoPath = sessionResp.pre_video_url
            val sessionId = sessionResp.session_id
            if (!TextUtils.isEmpty(videoPath) && videoPath!!.startsWith("http")) {
                val startTimeMillis = System.currentTimeMillis()
                // The prepared listener receives the start time so it can measure how long
                // preparation took.
                detailBinding.videoView.setOnPreparedListener(PreparedVideoListener(this@SessionDetailActivity, startTimeMillis, sessionId))
                detailBinding.videoView.setVideoPath(videoPath)
                detailBinding.videoView.setLooping(true)
                detailBinding.videoView.setDisplayAspectRatio(2)
                detailBinding.videoView.setVolume(0f, 0f)
                detailBinding.videoView.start()
            }
        }

        // Uses the same membership rules as the play button, but shows the upsell dialog instead
        // of opening a purchase screen. isStretch is true for category 2.
        detailBinding.downloadButton.setOnClickListener(object : AbstractAction() {
            override fun onSingleClick() {
                EventTracker.trackEvent(0, "", 100149, "", if (sessionResp.session_category == 2) "拉伸专区课程详情页" else "舞蹈课程详情页")
                if (sessionResp.session_category == 2) {
                    if (MemberManager.getInstance().plusState() != 1 && sessionResp.is_beta == 0) {
                        showUpsellDialog(this@SessionDetailActivity, true)
                        return
                    }
                } else {
                    if (!MemberManager.getInstance().isVip() && sessionResp.is_beta == 0) {
                        showUpsellDialog(this@SessionDetailActivity, false)
                        return
                    }
                }

                // The task id combines resource, user and language, with "_plus" added for
                // category 2. For example, session "88", user 5 and language "en" in category 2
                // give "88_5_en_plus".
                if (downloadState == 0) {
                    val downloadWrapper = DownloadEntry()
                    downloadWrapper.resourceId = sessionId

                    // The H.265 URL is preferred whenever it is non-empty.
                    downloadWrapper.url = if (TextUtils.isEmpty(sessionResp.h265_video_url)) sessionResp.video_url else sessionResp.h265_video_url

                    downloadWrapper.resourceType = 1
                    downloadWrapper.language = AppConfig.getLanguage()
                    downloadWrapper.userId = MemberManager.getInstance().userId()
                    val isPlus = if (sessionResp.session_category == 2) "_plus" else ""
                    downloadWrapper.taskId = "${downloadWrapper.resourceId}_${downloadWrapper.userId}_${downloadWrapper.language}" + isPlus
                    downloadWrapper.sessionInfo = GsonUtil.toJson(sessionResp)
                    // If the file is already on disk but has no database URL, a finished record
                    // (status 6, length taken from the file) is inserted, and for plus tasks the
                    // same task without "_plus" is deleted. An existing record only gets fresh
                    // session info.
                    if (downloadWrapper.isDownloaded()) {
                        val downloadUrl = DanceDatabase.getInstance().getDownloadWrapperDao().getUrlByPkg(downloadWrapper.taskId)
                        if (TextUtils.isEmpty(downloadUrl)) {
                            downloadWrapper.status = 6
                            downloadWrapper.contentLength = File(downloadWrapper.getFilePath()).length()
                            DanceDatabase.getInstance().getDownloadWrapperDao().insert(downloadWrapper)

                            if (downloadWrapper.taskId.contains("_plus")) {
                                DanceDatabase.getInstance().getDownloadWrapperDao().delete(downloadWrapper.taskId.replace("_plus", ""))
                            }
                        } else {
                            DanceDatabase.getInstance().getDownloadWrapperDao().updateSessionInfo(downloadWrapper.taskId, downloadWrapper.sessionInfo)
                        }
                    } else {
                        DownloadManager.getInstance().startDownload(downloadWrapper)
                    }
                    // State 1 is set after any of these branches, before the lookup below.
                    downloadState = 1
                    updateDownloadIcon()
                }

                // Finds this session's record among the user's downloads for the current language,
                // and hands a status-5 record back to the download manager. The first matching
                // resourceId ends the scan, and onResume recomputes downloadState when the user
                // returns.
                if (downloadState == 1) {
                    val downloadList = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppConfig.getLanguage(), MemberManager.getInstance().userId())
                    if (downloadList.isNotEmpty()) {
                        downloadState = 0
                        for (i in 0 until downloadList.size) {
                            val downloadItem = downloadList[i]
                            if (downloadItem.resourceId == sessionId) {
                                if (downloadItem.status == 5) {
                                    DownloadManager.getInstance().startDownload(downloadItem)
                                }
                                break
                            }
                        }
                    }
                }

                // Every path that passes the membership gate ends on the downloads screen.
                val intent = Intent(this@SessionDetailActivity, DownloadsManageActivity::class.java)
                intent.putExtra("source", "课程详情页")
                startActivity(intent)
            }
        })

        // The date dialog's callbacks and cancel listener are separate listener objects holding
        // this activity.
        detailBinding.calendarButton.setOnClickListener(object : AbstractAction() {
            override fun onSingleClick() {
                EventTracker.trackAction(0, 100219, "", "")
                EventTracker.trackPage(10188, sessionId)
                val dialog = CalendarSelectedDateDialog(this@SessionDetailActivity)
                dialog.dateCallback = CalendarEventInvoker(this@SessionDetailActivity)
                dialog.laterCallback = SessionDetailLaterCallback(this@SessionDetailActivity)
                dialog.setOnCancelListener(SessionDetailCancelListener(this@SessionDetailActivity))
                dialog.show()
            }
        })

        // The click is tracked only once a deep link exists. Nothing is shared until the
        // share-card cover has loaded.
        detailBinding.shareButton.setOnClickListener(object : AbstractAction() {
            override fun onSingleClick() {
                if (TextUtils.isEmpty(deepLinkUrl)) {
                    return
                }
                EventTracker.trackClick(0, 100192, "", "")

                if (!isCoverLoaded) {
                    return
                }

                // Shares a screenshot of screenshotView, with the title, fixed hashtags and deep
                // link as the caption.
                ShareActivity.IntentLauncher.startShare(
                    this@SessionDetailActivity,
                    CommonToolsUtils.captureScreenshot(this@SessionDetailActivity, detailBinding.screenshotView),
                    detailBinding.titleText.text.toString() + " #dancefitme  #dance #danceworkout $deepLinkUrl",
                    "课程详情页",
                    false
                )
            }
        })

        // Shows only when the stored visit count equals exactly 3 and the dialog has not shown yet
        // in this activity. A count of 4 or more never matches again.
        if (!hasShownUpsell && CommonCacheManager.getInstance().preferences.getInt("enter_session_details_count", 0) == 3) {
            hasShownUpsell = true
            EventTracker.trackPage(10187, sessionId)
            val typeface = FontManager.instance.getFont(4)
            // Defaults are filled first, and the localized title, subtitle, image and button
            // values then overwrite most of them.
            val params = DialogParams()
            params.title = ""
            params.subtitle = ""
            params.positiveBtn = ""
            params.negativeBtn = ""
            params.positiveBtnColor = R.color.C_A6A6A6
            params.positiveBtnFont = typeface
            params.imgRes = 0
            params.imgRatio = "375:240"
            params.showClose = true
            params.type = DialogType.TOP_TEXT_VERTICAL_BTN
            params.title = getString(R.string.session_download_dialog_title)
            params.subtitle = getString(R.string.session_download_dialog_subtitle)
            params.positiveBtn = getString(R.string.session_download_dialog_positive)
            params.imgRes = R.drawable.bg_session_download_dialog
            params.imgRatio = "375:245"
            params.positiveBtnColor = R.color.C_A6A6A6
            params.positiveBtnFont = FontManager.instance.getFont(2)
            // The positive button dismisses and tracks. A tap outside the dialog is tracked
            // through the cancel listener below, and the other callbacks do nothing.
            params.listener = object : DialogItemClickListener {
                override fun onCancelClick() {
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    EventTracker.trackEvent(0, "", 100189, "add", sessionId)
                }

                override fun onNegativeClick(dialog: Dialog) {
                }
            }
            val dialog = CommonDialog(this, 0)
            dialog.params = params
            dialog.setOnCancelListener {
                EventTracker.trackEvent(0, "", 100189, "弹窗外", sessionId)
            }
            dialog.show()
        }
    }

    override fun showCollectList(collectListResp: CollectList?) {
    }

    /**
     * Resets skipCollectToast after each call, so a suppressed toast stays suppressed for this one
     * response only.
     */
    override fun showCollectRemoved(value: String?) {
        if (!skipCollectToast) {
            Toast.makeText(this@SessionDetailActivity, R.string.common_action_deleted, Toast.LENGTH_SHORT).show()
        }
        skipCollectToast = false
        detailBinding.collectIcon.setImageResource(R.drawable.vector_heart_fill)
        isCollected = true
    }

    /**
     * On failure the icon returns to the outline heart and isCollected becomes false.
     */
    override fun showCollectError(errorMsg: String?) {
        Toast.makeText(this@SessionDetailActivity, R.string.common_action_failed, Toast.LENGTH_SHORT).show()
        detailBinding.collectIcon.setImageResource(R.drawable.vector_heart)
        isCollected = false
    }

    override fun showCollectStatus(status: List<CollectStatus>?) {

    }

    override fun hideCollectStatus() {
        Toast.makeText(this@SessionDetailActivity, R.string.common_load_data_loading, Toast.LENGTH_SHORT).show()
    }

    fun onComplete() {
    }

    /**
     * The intent extras and the three adapters are set up before loadDetail, because the response
     * callbacks write into those adapters and read sessionId.
     */
    override fun initViews() {
        openCount = CommonCacheManager.getInstance().preferences
            .getInt("enter_session_details_count", 0)
        detailBinding.backButton.setOnClickListener(DetailCloseClickListener(this@SessionDetailActivity))
        detailBinding.actionButton.setOnClickListener(SessionActionClickListener(this@SessionDetailActivity, 0))

        sessionId = intent.getStringExtra("session_id")
        programId = intent.getIntExtra("program_id", 0)
        planId = intent.getIntExtra("plan_id", 0)
        orderDay = intent.getIntExtra("order_day", 0)
        Logger.log("klglit")

        // The music adapter starts empty with hasMore false, and its child adapter is created only
        // if absent.
        val adapter = SessionDetailsMusicAdapter()
        adapter.items = ArrayList()
        adapter.sessionMusic = ArrayList()
        adapter.hasMore = false
        if (adapter.childAdapter == null) {
            adapter.childAdapter = MusicItemChildAdapter(this)
        }
        musicAdapter = adapter

        coachAdapter = CoachItemAdapter(this@SessionDetailActivity)
        sessionAdapter = SessionItemAdapter(this@SessionDetailActivity)
        sessionAdapter.title = getString(R.string.common_you_may_also_like)
        sessionAdapter.multiLine = true

        // Visibility listeners on the coach and recommendation lists call back into this activity
        // when those lists come into view.
        ViewUtils.setOnViewVisibleListener(detailBinding.coachList, DetailVisibilityListener(this@SessionDetailActivity))
        ViewUtils.setOnViewVisibleListener(detailBinding.recommendList, DetailExposureListener(this@SessionDetailActivity))
        detailBinding.musicList.layoutManager = WrapContentLinearLayoutManager(this)
        detailBinding.musicList.adapter = musicAdapter
        detailBinding.coachList.layoutManager = WrapContentLinearLayoutManager(this)
        detailBinding.coachList.adapter = coachAdapter
        detailBinding.recommendList.layoutManager = WrapContentLinearLayoutManager(this)
        detailBinding.recommendList.adapter = sessionAdapter
        sessionAdapter.clickListener = SessionClickTracker()

        if (CommonToolsUtils.isDarkMode(this)) {
            detailBinding.loadingStatusView.setAllBackgroundDark()
        }
        // The loading state stays until showSessionDetail, showLoadError or the empty state
        // replaces it.
        detailBinding.loadingStatusView.showLoading()

        loadDetail()

        // Event bus events arrive on the main thread, and the subscription is disposed with the
        // activity lifecycle.
        RxEventBus.toObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CrashlyticsSessionHandler(this@SessionDetailActivity))
        CommonToolsUtils.setMarkedClickableText(detailBinding.startTrainingText, getString(R.string.common_start_training), resources.getColor(R.color.white_30), false, FitnessBundleAction(this@SessionDetailActivity, 2))

        // Posted so the runnable runs after the title view has been laid out.
        detailBinding.topTitleView.post(DetailOffsetRunnable(this@SessionDetailActivity))

        detailBinding.scrollView.setOnScrollChangeListener(DetailScrollColorListener(this@SessionDetailActivity))

        // Tapping the error view goes through its click consumer, which holds this activity.
        detailBinding.loadingStatusView.setOnErrorClickListener(SessionDetailClickConsumer(this@SessionDetailActivity))

        // Registered after the views exist, since progress callbacks update downloadIcon. It is
        // removed in onDestroy.
        DownloadManager.getInstance().listeners.add(this)
    }

    /**
     * Only status 6 is acted on: it moves downloadState to 2 and redraws the icon. Other statuses
     * leave the state unchanged.
     */
    override fun onDownloadProgress(task: DownloadEntry?, totalProgress: Int) {
        if (isFinishing || task == null) {
            return
        }
        when (task.status) {
            6 -> {
                downloadState = 2
                updateDownloadIcon()
            }
        }
    }

    /**
     * Binds the views by hand. missingId tracks the id being looked up, so the exception names the
     * first view not found. Labelled do-while(false) blocks act as breakable scopes.
     */
    override fun createBinding(inflater: LayoutInflater): DetailActivityContentDetailBinding {
        val view = inflater.inflate(R.layout.detail_activity_content_detail, null, false)
        var missingId = R.id.bottom_bar
        bind@ do {
            val bottomBar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottom_bar) ?: break@bind
            missingId = R.id.detail_activity_content_detail_layout
            val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.detail_activity_content_detail_layout) ?: break@bind
            missingId = R.id.top_title_view
            val topTitleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.top_title_view) ?: break@bind
            missingId = R.id.tag_flow
            val tagFlow = ViewBindings.findChildViewById<Flow>(view, R.id.tag_flow) ?: break@bind
            missingId = R.id.iv_back
            val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: break@bind
            missingId = R.id.detail_activity_content_detail_image
            val coverImage = ViewBindings.findChildViewById<ImageView>(view, R.id.detail_activity_content_detail_image) ?: break@bind
            missingId = R.id.iv_back2
            val shareCoverImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back2) ?: break@bind
            missingId = R.id.iv_collect
            val collectIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_collect) ?: break@bind
            missingId = R.id.action_image
            val downloadIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.action_image) ?: break@bind
            missingId = R.id.calendar_button
            val calendarButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.calendar_button) ?: break@bind
            missingId = R.id.detail_activity_content_detail_layout_2
            val actionButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.detail_activity_content_detail_layout_2) ?: break@bind
            missingId = R.id.download_button
            val downloadButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.download_button) ?: break@bind
            missingId = R.id.info_layout
            val infoLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.info_layout) ?: break@bind
            missingId = R.id.practice_layout
            val practiceLayout = ViewBindings.findChildViewById<RLinearLayout>(view, R.id.practice_layout) ?: break@bind
            missingId = R.id.share_button
            val shareButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.share_button) ?: break@bind
            missingId = R.id.loading_view
            val loadingStatusView = ViewBindings.findChildViewById<LoadingStatusView>(view, R.id.loading_view) ?: break@bind
            missingId = R.id.rv_messages
            val coachList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_messages) ?: break@bind
            missingId = R.id.recommend_list
            val recommendList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recommend_list) ?: break@bind
            missingId = R.id.music_list
            val musicList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.music_list) ?: break@bind
            missingId = R.id.play_view
            val playView = ViewBindings.findChildViewById<View>(view, R.id.play_view) ?: break@bind
            // The play button's sub-layout has its own missing id, and its error message is
            // resolved through playView's resources.
            var playMissingId = R.id.detail_activity_content_detail_view
            play@ do {
                // The first view is only checked for presence; it is not passed to the play button
                // binding.
                ViewBindings.findChildViewById<RView>(playView, R.id.detail_activity_content_detail_view) ?: break@play
                playMissingId = R.id.play_icon
                val playIcon = ViewBindings.findChildViewById<ImageView>(playView, R.id.play_icon) ?: break@play
                playMissingId = R.id.button_text
                val playText = ViewBindings.findChildViewById<FontRTextView>(playView, R.id.button_text) ?: break@play
                playMissingId = R.id.tv_trial
                val trialBadge = ViewBindings.findChildViewById<FontRTextView>(playView, R.id.tv_trial) ?: break@play
                playMissingId = R.id.cast_button
                val castButton = ViewBindings.findChildViewById<RView>(playView, R.id.cast_button) ?: break@play
                // playView must be a ConstraintLayout, otherwise the cast throws
                // ClassCastException.
                val playButton = LayoutPlayButtonBinding(playView as ConstraintLayout, playIcon, playText, trialBadge, castButton)
                missingId = R.id.screenshot_view
                val screenshotView = ViewBindings.findChildViewById<ScreenshotView>(view, R.id.screenshot_view) ?: break@bind
                missingId = R.id.scroll_view
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view) ?: break@bind
                missingId = R.id.share_card_layout
                val shareCardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_card_layout) ?: break@bind
                missingId = R.id.all_plans_status_bar
                val statusBar = ViewBindings.findChildViewById<StatusBarView>(view, R.id.all_plans_status_bar) ?: break@bind
                missingId = R.id.calories_text
                val caloriesText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.calories_text) ?: break@bind
                missingId = R.id.share_calories_text
                val shareCaloriesText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.share_calories_text) ?: break@bind
                missingId = R.id.level_text
                val levelText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.level_text) ?: break@bind
                missingId = R.id.share_level_text
                val shareLevelText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.share_level_text) ?: break@bind
                missingId = R.id.start_training_text
                val startTrainingText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.start_training_text) ?: break@bind
                missingId = R.id.copyright_text
                val copyrightText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.copyright_text) ?: break@bind
                missingId = R.id.practice_time_text
                val practiceTimeText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.practice_time_text) ?: break@bind
                missingId = R.id.tv_time
                val durationText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_time) ?: break@bind
                missingId = R.id.share_duration_text
                val shareDurationText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.share_duration_text) ?: break@bind
                missingId = R.id.tv_title
                val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title) ?: break@bind
                missingId = R.id.second_text
                val shareTitleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.second_text) ?: break@bind
                missingId = R.id.video_play_view
                val videoView = ViewBindings.findChildViewById<DYVideoView>(view, R.id.video_play_view) ?: break@bind
                missingId = R.id.container
                val lineView = ViewBindings.findChildViewById<View>(view, R.id.container) ?: break@bind
                missingId = R.id.new_in_app_purchase_view
                val spaceView = ViewBindings.findChildViewById<View>(view, R.id.new_in_app_purchase_view) ?: break@bind
                missingId = R.id.divider_view
                val maskView = ViewBindings.findChildViewById<View>(view, R.id.divider_view) ?: break@bind
                missingId = R.id.bottom_line
                val bottomLine = ViewBindings.findChildViewById<View>(view, R.id.bottom_line) ?: break@bind
                // The root view must be a RelativeLayout. The arguments follow the binding
                // constructor's parameter order.
                return DetailActivityContentDetailBinding(
                    view as RelativeLayout,
                    bottomBar, headerLayout, topTitleView, tagFlow, backButton,
                    coverImage, shareCoverImage, collectIcon, downloadIcon, calendarButton,
                    actionButton, downloadButton, infoLayout, practiceLayout,
                    shareButton, loadingStatusView, coachList, recommendList, musicList,
                    playButton, screenshotView, scrollView, shareCardLayout,
                    statusBar, caloriesText, shareCaloriesText, levelText, shareLevelText,
                    startTrainingText, copyrightText, practiceTimeText, durationText, shareDurationText,
                    titleText, shareTitleText, videoView, lineView, spaceView,
                    maskView, bottomLine
                )
            } while (false)
            // Reached only through break@play, that is, when a play-button child is missing.
            throw NullPointerException("Missing required view with ID: " + playView.resources.getResourceName(playMissingId))
        } while (false)
        // Reached through any break@bind, including the lookups made inside the inner block after
        // the play button was bound.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Sends the session id and a dark-mode flag ("1" or "0"). The callback wraps the current
     * mPresenter.
     */
    fun loadDetail() {
        val currentPresenter = mPresenter
        val id = sessionId
        val callback = SessionDetailCallback(currentPresenter)
        val params = HttpParams()
        params.put("session_id", id)
        // The dark-mode flag uses the application context, so it reflects the app's theme rather
        // than this activity's.
        params.put("is_dark", if (CommonToolsUtils.isDarkMode(AppContextHolder.context)) "1" else "0")
        EasyHttp.get("session/detail").params(params).execute(null, callback)
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.C_opacity15_FFFFFF
    }

    /**
     * Also creates the favourites presenter as a side effect. attachPresenter asserts that
     * presenter is non-null, so it depends on this having run first.
     */
    override fun createPresenter(): SessionDetailPresenter {
        presenter = CollectPresenter()
        return SessionDetailPresenter()
    }

    override fun attachPresenter() {
        presenter!!.attachView(this)
    }

    override fun detachPresenter() {
        presenter?.detachView()
    }

    override fun showLoadError() {
        detailBinding.loadingStatusView.showError()
    }

    /**
     * A null list is ignored and keeps the current recommendations.
     */
    override fun onRecommendListLoaded(list: List<RecommendListBean>?) {
        if (list != null) {
            sessionAdapter.setRecommendList(list)
        }
    }

    fun updateDownloadIcon() {
        when (downloadState) {
            0, 1 -> detailBinding.downloadIcon.setImageResource(R.drawable.icon_details_unlocked)
            2 ->  detailBinding.downloadIcon.setImageResource(R.drawable.icon_details_unlocked)
            else ->  detailBinding.downloadIcon.setImageResource(R.drawable.icon_details_unlocked)
        }
    }

    /**
     * Resumes the preview, recomputes downloadState from the database and handles a pending
     * calendar save. Exceptions are printed rather than rethrown, so resume itself never fails on
     * these steps.
     */
    override fun onResume() {
        super.onResume()
        try {
            detailBinding.videoView.resumeIfPaused()
            val downloadList: List<DownloadEntry> = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppConfig.getLanguage(), MemberManager.getInstance().userId())
            if (downloadList.isNotEmpty()) {
                downloadState = 0

                // Takes the first record for this session whose task id lacks "_master". Status 6
                // maps to 2, any other status to 1, and no match keeps 0.
                val filterItem = downloadList.find { !it.taskId.contains("_master") && it.resourceId == sessionId }

                filterItem?.let {
                    downloadState = if (filterItem.status == 6) 2 else 1
                }
            } else {
                downloadState = 0
            }

            updateDownloadIcon()

            if (pendingCalendarSave) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    saveToCalendar()
                }
                pendingCalendarSave = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Saves only for request code 9001 with a non-empty result whose first entry is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 9001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToCalendar()
        }
    }

    /**
     * The provider inserts run on a new thread. The success toast is shown immediately on the
     * calling thread, whatever the insert returns.
     */
    fun saveToCalendar() {
        if (sessionStartTime <= 0) return
        Thread {
            val id = sessionId
            val title = "DanceFitme: ${detailBinding.titleText.text}"
            val description = "${getString(R.string.calendar_description)}\n$deepLinkUrl"
            val startMillis = sessionStartTime

            // A negative calendar id skips the insert entirely.
            val calId = NotificationScheduler.getCalendarId(this@SessionDetailActivity)
            if (calId >= 0) {
                // The end time is the start plus 20 minutes. For example, a start of 1,000,000 ms
                // gives an end of 2,200,000 ms.
                val endMillis = Calendar.getInstance().run {
                    timeInMillis = startMillis
                    time.time + 20 * 60 * 1000 // 默认20分钟时长
                }

                val values = ContentValues().apply {
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.DESCRIPTION, description)
                    put(CalendarContract.Events.CALENDAR_ID, calId)
                    put(CalendarContract.Events.DTSTART, startMillis)
                    put(CalendarContract.Events.DTEND, endMillis)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    // The event is stored in the device's default time zone.
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }

                // insert returns null on failure, and then no reminder is written.
                val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                uri?.let {
                    val eventId = ContentUris.parseId(it)

                    val reminderValues = ContentValues().apply {
                        put(CalendarContract.Reminders.EVENT_ID, eventId)
                        // A zero-minute alert reminder fires at the event start.
                        put(CalendarContract.Reminders.MINUTES, 0)
                        put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    }
                    contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
                }
            }
        }.start()
        ToastUtils.show(Gravity.TOP, getString(R.string.common_action_complete))
    }

    /**
     * A pause failure is printed, so onPause always completes.
     */
    override fun onPause() {
        super.onPause()
        try {
            detailBinding.videoView.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player and unregisters the download listener. Both are in one try block, so a
     * release failure skips the unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            detailBinding.videoView.releaseAll()
            DownloadManager.getInstance().listeners.remove(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The positive button records source 10020 for this session and opens PlusPurchaseActivity.
     * The negative button only tracks and dismisses.
     */
    class PremiumDialogListener(
        @JvmField val activity: SessionDetailActivity,
        @JvmField val bean: SessionDetailBean
    ) : DialogItemClickListener {
        override fun onCancelClick() {
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            EventTracker.trackClick(0, 100101, "", "Go Premium")
            SourceReferUtils.getInstance().setSource(10020, bean.session_id)
            activity.startActivity(Intent(activity, PlusPurchaseActivity::class.java))
        }

        override fun onNegativeClick(dialog: Dialog) {
            EventTracker.trackClick(0, 100101, "", "No Thanks")
            dialog.dismiss()
        }
    }

    /**
     * Same as PremiumDialogListener, except that the positive button opens the in-app purchase
     * intent instead of PlusPurchaseActivity.
     */
    class PremiumFallbackDialogListener(
        @JvmField val activity: SessionDetailActivity,
        @JvmField val bean: SessionDetailBean
    ) : DialogItemClickListener {
        override fun onCancelClick() {
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            EventTracker.trackClick(0, 100101, "", "Go Premium")
            SourceReferUtils.getInstance().setSource(10020, bean.session_id)
            activity.startActivity(NavigationIntents.buildInAppPurchaseIntent(activity))
        }

        override fun onNegativeClick(dialog: Dialog) {
            EventTracker.trackClick(0, 100101, "", "No Thanks")
            dialog.dismiss()
        }
    }

    /**
     * The positive button offers TV casting and the negative button requests a screen code. Both
     * dismiss this dialog first.
     */
    class ProjectScreenDialogListener(@JvmField val activity: SessionDetailActivity, @JvmField val bean: SessionDetailBean) :
        DialogItemClickListener {
        override fun onCancelClick() {

        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            EventTracker.trackEvent(0, "", 100102, "tv", "课程内容详情页")
            val tvDialog = ProjectScreenTVDialog(activity)
            // Confirming builds the normal play intent and adds is_cast = true.
            tvDialog.onConfirm = {
                val intent = createPlayIntent(activity, bean)
                intent.putExtra("is_cast", true)
                activity.startActivity(intent)
            }
            tvDialog.show()
        }

        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
            EventTracker.trackEvent(0, "", 100102, "code", "课程内容详情页")
            val codeDialog = ProjectScreenPortraitDialog(activity)
            codeDialog.show()
            val hasMusic = if (SessionConfig.getInstance().isPlayCopyrightMusic() && !TextUtils.isEmpty(bean.copyright_music_video_url)) 2 else 1
            codeDialog.requestMiracastCode(activity.programId, activity.sessionId!!, activity.orderDay, 0, 0, hasMusic)
        }

    }

    companion object {

        /**
         * play_type 2 selects the landscape player, which gets an orientation flag that is true
         * when player_type is below 2. Any other play_type uses the standard player. The full
         * response also travels as JSON under "session_info".
         */
        @JvmStatic
        fun createPlayIntent(activity: SessionDetailActivity, bean: SessionDetailBean): Intent {
            val intent = if (bean.play_type == 2) {
                Intent(activity, LandscapeSessionPlayActivity::class.java).apply {
                    putExtra("screen_orientation_portrait", bean.player_type < 2)
                    putExtra("is_show_switch", bean.is_show_switch == 1)
                }
            } else {
                Intent(activity, SessionPlayActivity::class.java)
            }
            intent.putExtra("is_show_countdown", bean.is_show_countdown == 1)
            intent.putExtra("title", bean.title)
            intent.putExtra("session_id", bean.session_id)
            intent.putExtra("url", bean.video_url)
            intent.putExtra("calories", bean.calories)
            intent.putExtra("practice_time", bean.practice_time)
            intent.putExtra("action_time", bean.duration)
            intent.putExtra("is_trial", bean.is_trial)
            intent.putExtra("is_vip", bean.is_vip)
            intent.putExtra("level", bean.level_id)
            intent.putExtra("m3u8_url", bean.m3u8_url)
            intent.putExtra("session_info", GsonUtil.toJson(bean))
            intent.putExtra("is_beta", bean.is_beta)

            val programId = activity.programId
            // Plan context is forwarded only when the activity was opened with a positive program
            // id.
            if (programId > 0) {
                intent.putExtra("program_id", programId)
                intent.putExtra("plan_id", activity.planId)
                intent.putExtra("order_day", activity.orderDay)
                intent.putExtra("action_type", 1)
            }
            // Cached sessions are cleared unless this activity was started with template_data =
            // true.
            if (!activity.intent.getBooleanExtra("template_data", false)) {
                CommonToolsUtils.cachedSessions.clear()
            }
            return intent
        }

        /**
         * Logs a page view and then shows a fixed premium dialog. isStretch is passed to the
         * button listener unchanged.
         */
        @JvmStatic
        fun showUpsellDialog(activity: SessionDetailActivity, isStretch: Boolean) {
            EventTracker.trackPage(10153, "")

            val typeface = FontManager.instance.getFont(4)
            // Defaults are set first, and most of them are then overwritten with the localized
            // upsell values.
            val params = DialogParams()
            params.title = ""
            params.subtitle = ""
            params.positiveBtn = ""
            params.negativeBtn = ""
            params.positiveBtnColor = R.color.C_A6A6A6
            params.positiveBtnFont = typeface
            params.imgRes = 0
            params.imgRatio = "375:240"
            params.showClose = true
            params.type = DialogType.TOP_IMG_HORIZONTAL_BTN
            params.title = activity.getString(R.string.dialog_become_premium_desc)
            params.subtitle = activity.getString(R.string.dialog_upsell_unlock_full_dance_workout_list_all_songs)
            params.positiveBtn = activity.getString(R.string.dialog_go_premium)
            params.negativeBtn = activity.getString(R.string.dialog_upsell_later)
            params.imgRes = R.drawable.dialog_banner_1
            params.imgRatio = "375:190"
            params.positiveBtnColor = R.color.C_B0FFCD
            params.listener = PlusPurchaseDialogListener(activity, isStretch)
            val dialog = CommonDialog(activity, 0)
            dialog.params = params
            dialog.show()
        }
    }
}
