/*
 * Shows a recommended coach's details and session list, and decides which session to play or
 * whether to send the user to sharing or purchase instead. requestDetail fetches
 * "class/miniOb/detail" through a callback that holds the presenter, and the contract's view
 * methods (showDetailLoading, showCoachDetail, showDetailEmpty, refreshCoachDetail) fill in the
 * screen. isShared, the adapter's items and a per-user preferences key holding the last started
 * session id are shared between the start button, the per-row buttons and startPlayback. Sharing
 * posts "class/miniOb/start". refreshCoachDetail then marks every session as a trial so that later
 * starts play instead of asking the user to share.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import analytics.EventTracker
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import app.component.HeartBeatComponentFactory
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachRecommendDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.adapter.CoachRecommendSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.CoachRecommendDetailContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.CoachRecommendCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.CoachRecommendDetailPresenter
import dance.fit.zumba.weightloss.danceburn.session.presenter.CoachDetailRefreshCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.UpdateCollectCallback
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.InAppPurchaseNavigator
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView
import rx.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import source.ApiConfig
import toast.ToastUtils

/**
 * Binding comes from inflateBinding and the presenter from createPresenter, both used by the base
 * class; setupViews wires the listeners and starts the first load.
 */
class CoachRecommendDetailsActivity :
    BaseMvpActivity<CoachRecommendDetailPresenter, ActivityCoachRecommendDetailsBinding>(),
    CoachRecommendDetailContract.IView {
    /**
     * Set from bean.isShare == 1 in showCoachDetail and forced to true in refreshCoachDetail; it
     * gates both startPlayback's second branch and reportShareCount.
     */
    private var isShared = false
    /**
     * Lazily built and public so the companion's startPlayback can read its items to build the
     * play queue.
     */
    val adapter: CoachRecommendSessionAdapter by lazy {
        CoachRecommendSessionAdapter(this)
    }
    /**
     * Empty until showCoachDetail runs, so pageName for any event logged before the detail loads
     * is just the English title.
     */
    private var coachName = ""
    override fun getStatusBarColor(): Int {
        return R.color.ripple_material_light
    }

    /**
     * Inflates with no parent, then checks every required child and passes a subset of them to the
     * binding constructor; a missing child makes this throw instead of returning a partial
     * binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCoachRecommendDetailsBinding {
        val view = layoutInflater.inflate(R.layout.activity_coach_recommend_details, null, false)
        // id always holds the id currently being looked up, so when a lookup fails the code after
        // the block reports that exact view.
        var id = R.id.coach_image
        // Each required child is looked up in turn; the first missing one ends the block with its id set
        run missingId@{
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.view_bg
            val viewBg = ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
            id = R.id.iv_answer2
            // Looked up only to check that it exists; the result is not passed to the binding, and
            // the same holds for the other unassigned lookups below.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_coach
            val ivCoach = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_coach2
            val ivCoach2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.coach_recommend_details_layout
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.error_image_view2
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@missingId
            id = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<LoadingStatusView>(view, id) ?: return@missingId
            id = R.id.rl_favorite
            val rlFavorite = ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@missingId
            id = R.id.cl_next
            val rlStart = ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@missingId
            id = R.id.yes_button
            val tvCardFoot = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@missingId
            id = R.id.coach_recommend_details_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.screenshot_view
            val screenshotView = ViewBindings.findChildViewById<ScreenshotView>(view, id) ?: return@missingId
            id = R.id.scroll_view
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@missingId
            id = R.id.share_card_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = R.id.all_plans_status_bar
            val statusBar = ViewBindings.findChildViewById<StatusBarView>(view, id) ?: return@missingId
            id = R.id.title_layout
            val rlTitle = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@missingId
            id = R.id.tv_coach_intro
            val tvCoachIntro = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, id) ?: return@missingId
            id = R.id.tv_goto_collect
            val tvCoachIntro2 = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, id) ?: return@missingId
            id = R.id.name_text_view
            val tvCoachName = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@missingId
            id = R.id.tv_coach_name2
            val tvCoachName2 = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@missingId
            id = R.id.tv_dance_type
            val tvDanceType = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, id) ?: return@missingId
            id = R.id.tv_dance_type2
            val tvDanceType2 = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, id) ?: return@missingId
            id = R.id.coach_recommend_details_image
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.tv_title
            ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, id) ?: return@missingId
            id = R.id.second_text
            ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, id) ?: return@missingId
            id = R.id.tv_member_tip
            val tvMemberTip = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, id) ?: return@missingId
            id = R.id.tv_coach_title
            val tvCoachTitle = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, id) ?: return@missingId
            id = R.id.view_mask
            ViewBindings.findChildViewById<RView>(view, id) ?: return@missingId
            // Reached only when every lookup succeeded; the cast requires the layout's root to be
            // a RelativeLayout.
            return ActivityCoachRecommendDetailsBinding(
                view as RelativeLayout,
                ivBack, viewBg, ivCoach, ivCoach2, loadingView,
                rlFavorite, rlStart, tvCardFoot, recyclerView, screenshotView,
                scrollView, statusBar, rlTitle, tvCoachIntro, tvCoachIntro2,
                tvCoachName, tvCoachName2, tvDanceType, tvDanceType2, ivShare,
                tvMemberTip, tvCoachTitle
            )
        }
        // Only reached when a lookup returned null and left the block early.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // The adapter is attached before requestDetail so that setItems in showCoachDetail fills a
        // list that is already on screen.
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each row's button logs a click and starts that row's session through the same checks as
        // the start button.
        adapter.onBtnClick = {
            EventTracker.trackClick(
                1,
                MemberManager.getInstance().getUid(), pageName, "开训_课程"
            )
            startPlayback(this, it)
        }
        requestDetail()
        // Bound to the activity lifecycle and delivered on the main thread; only the value 1016
        // reaches reportShareCount, and every other value is ignored.
        val analysisRxDisposable = RxEventBus.toObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
        analysisRxDisposable.subscribe { value: Int ->
            if (value == 1016) {
                reportShareCount()
            }
        }
        binding.ivBack.throttleClick {
            EventTracker.trackClick(
                1,
                MemberManager.getInstance().getUid(), pageName, "返回"
            )
            finish()
        }
        binding.ivShare.throttleClick { share() }
        binding.loadingView.setOnErrorClickListener(HeartBeatComponentFactory(this))
        binding.scrollView.setOnScrollChangeListener(CoachRecommendDetailsScrollListener(this))
        // Picks the session to start from the practiced session ids held by CommonCacheManager,
        // compared as strings with each item's session_id.
        binding.rlStart.throttleClick {
            // Items are empty until the detail has loaded, and every path below indexes the list.
            if (adapter.items.isEmpty()) return@throttleClick
            EventTracker.trackClick(1,
                MemberManager.getInstance().getUid(), pageName, "开训_btn"
            )
            val activity = this@CoachRecommendDetailsActivity
            val nextSessionId = CommonCacheManager.getInstance().getPracticedSessionIds()
            if (nextSessionId.isEmpty()) {
                startPlayback(activity, adapter.items[START_INDEX])
            } else {
                // Compares counts only. When there are as many practiced ids as items, the session
                // last started through startPlayback, stored under the per-user key, is replayed,
                // or the first item if that id is not in the list.
                if (nextSessionId.size == adapter.items.size) {
                    val manager = CommonCacheManager.getInstance()
                    val key = "mini_ob_final_practice_session_id_" + MemberManager.getInstance().getUid()
                    val trailSessionId = manager.preferences.getString(key, "")
                    val startPlayBeans =
                        adapter.items.filter { it.session_id.toString() == trailSessionId }
                    if (startPlayBeans.isEmpty()) {
                        startPlayback(activity, adapter.items[START_INDEX])
                    } else {
                        startPlayback(activity, startPlayBeans[START_INDEX])
                    }
                } else {
                    // Continue with the session after the last practiced one
                    val playSessionId = nextSessionId.last()
                    val startPlayBeans =
                        adapter.items.filter { it.session_id.toString() == playSessionId }
                    if (startPlayBeans.isEmpty()) {
                        startPlayback(activity, adapter.items[START_INDEX])
                    } else {
                        val startIndex = adapter.items.indexOf(startPlayBeans[START_INDEX]) + 1
                        // The last practiced id was the final item, so the first item not yet
                        // practiced plays; if every item is already practiced, nothing plays.
                        if (startIndex >= adapter.items.size) {
                            adapter.items.forEach {
                                if (!nextSessionId.contains(it.session_id.toString())) {
                                    startPlayback(activity, it)
                                    return@throttleClick
                                }
                            }
                            return@throttleClick
                        } else {
                            startPlayback(activity, adapter.items[startIndex])
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used throughout as the index of the first element of a list.
         */
        private const val START_INDEX: Int = 0

        @JvmStatic
        fun startPlayback(activity: CoachRecommendDetailsActivity, bean: RecommendListBean) {
            when {
                MemberManager.getInstance().isPro() -> {
                    // The source type and index are global values on ApiConfig, set just before
                    // each playback.
                    ApiConfig.sourceType = 27
                    ApiConfig.sourceIndex = 0
                    val manager = CommonCacheManager.getInstance()
                    val key = "mini_ob_final_practice_session_id_" + MemberManager.getInstance().getUid()
                    // Writes the key that the start button reads when every session has been
                    // practiced.
                    manager.editor.putString(key, bean.session_id.toString())
                    manager.editor.apply()
                    val intent: Intent = InAppPurchaseNavigator.buildSessionPlayIntent(activity, bean)
                    // The global play queue is rebuilt: the chosen session comes first, then every
                    // later item in adapter order. Example: items A, B, C with B chosen give the
                    // queue B, C.
                    CommonToolsUtils.playMessages.clear()
                    val message = PlayMessage()
                    message.session = bean
                    message.sceneId = 0
                    message.sceneType = 2
                    CommonToolsUtils.playMessages.add(message)
                    // If bean is not in the list, indexOf returns -1, so the loop starts at 0 and
                    // the queue holds bean followed by every item.
                    for (index in activity.adapter.items.indexOf(bean) + 1 until activity.adapter.items.size) {
                        val message1 = PlayMessage()
                        message1.session = activity.adapter.items[index]
                        message1.sceneId = 0
                        message1.sceneType = 2
                        CommonToolsUtils.playMessages.add(message1)
                    }
                    activity.startActivity(intent)
                }
                // Here the user is not pro; the shared branch repeats the pro playback only for
                // trial sessions.
                activity.isShared -> {
                    if (bean.is_trial == 1) {
                        ApiConfig.sourceType = 27
                        ApiConfig.sourceIndex = 0
                        val manager = CommonCacheManager.getInstance()
                        val key = "mini_ob_final_practice_session_id_" + MemberManager.getInstance().getUid()
                        manager.editor.putString(key, bean.session_id.toString())
                        manager.editor.apply()
                        val intent: Intent = InAppPurchaseNavigator.buildSessionPlayIntent(activity, bean)
                        CommonToolsUtils.playMessages.clear()
                        val message = PlayMessage()
                        message.session = bean
                        message.sceneId = 0
                        message.sceneType = 2
                        CommonToolsUtils.playMessages.add(message)
                        for (index in activity.adapter.items.indexOf(bean) + 1 until activity.adapter.items.size) {
                            val message1 = PlayMessage()
                            message1.session = activity.adapter.items[index]
                            message1.sceneId = 0
                            message1.sceneType = 2
                            CommonToolsUtils.playMessages.add(message1)
                        }
                        activity.startActivity(intent)
                    } else {
                        // A non-trial session records its id as the purchase source before the
                        // purchase screen opens.
                        SourceReferUtils.getInstance().setSource(10052, bean.session_id)
                        activity.startActivity(InAppPurchaseNavigator.buildInAppPurchaseIntent(activity))
                    }
                }
                else -> {
                    // Neither pro nor shared: starting a session opens the share flow instead.
                    activity.share()
                }
            }
        }

    }


    /**
     * Fills the screen from the loaded detail; a null bean shows the error state and leaves
     * everything else unchanged.
     */
    override fun showCoachDetail(bean: CoachRecommendBean?) {
        if (isFinishing) return
        if (bean == null) {
            binding.loadingView.showError()
            return
        }
        binding.loadingView.hideView()
        // Only four coach ids map to an image and intro. Any other id leaves the layout's
        // defaults. Each value is set on both the plain views and their "2" counterparts.
        when (bean.coachId) {
            49 -> {
                binding.ivCoach.setImageResource(R.drawable.coach_ellie)
                binding.tvCoachIntro.setText(R.string.final_part3_evan)
                binding.ivCoach2.setImageResource(R.drawable.coach_ellie)
                binding.tvCoachIntro2.setText(R.string.final_part3_evan)
            }
            50 -> {
                binding.ivCoach.setImageResource(R.drawable.coach_karina)
                binding.tvCoachIntro.setText(R.string.final_part3_karina)
                binding.ivCoach2.setImageResource(R.drawable.coach_karina)
                binding.tvCoachIntro2.setText(R.string.final_part3_karina)
            }
            52 -> {
                binding.ivCoach.setImageResource(R.drawable.coach_josh)
                binding.tvCoachIntro.setText(R.string.final_part3_josh)
                binding.ivCoach2.setImageResource(R.drawable.coach_josh)
                binding.tvCoachIntro2.setText(R.string.final_part3_josh)
            }
            70 -> {
                binding.ivCoach.setImageResource(R.drawable.coach_tricia)
                binding.tvCoachIntro.setText(R.string.final_part3_tricia)
                binding.ivCoach2.setImageResource(R.drawable.coach_tricia)
                binding.tvCoachIntro2.setText(R.string.final_part3_tricia)
            }
        }
        // indexing the filter result throws when no choice has questionId 4; the catch leaves the
        // dance type texts at their layout defaults.
        try {
            val chose3 =
                bean.choiceContent.filter { it.questionId == 4 }[START_INDEX].optionId
            // optionId is compared as a string, so "1" and "3" get their own text and every other
            // value, including an empty one, falls to the default.
            when (chose3) {
                "1" -> {
                    binding.tvDanceType.setText(R.string.final_guide_dance13)
                    binding.tvDanceType2.setText(R.string.final_guide_dance13)
                }
                "3" -> {
                    binding.tvDanceType.setText(R.string.final_guide_dance8)
                    binding.tvDanceType2.setText(R.string.final_guide_dance8)
                }
                else -> {
                    binding.tvDanceType.setText(R.string.final_guide_dance14)
                    binding.tvDanceType2.setText(R.string.final_guide_dance14)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stored before the page view is logged so that pageName already includes the coach name.
        coachName = bean.coachName
        EventTracker.trackPageView(
            1,
            MemberManager.getInstance().getUid(), pageName
        )
        binding.tvCoachName.text = coachName
        binding.tvCoachName2.text = coachName
        binding.tvCoachTitle.text = String.format(getString(R.string.final_part3_text_p), coachName)
        if (MemberManager.getInstance().isPro()) {
            binding.tvMemberTip.hide()
        } else {
            binding.tvMemberTip.show()
        }
        // Items are replaced before isShared is updated; both must be set before the user can
        // start a session.
        adapter.setItems(bean.sessionList)
        isShared = bean.isShare == 1
        // The favorite button shows only when the coach is not collected already, and its click
        // listener is attached only in that case.
        if (bean.isCollect == 1) {
            binding.rlFavorite.hide()
        } else {
            binding.rlFavorite.show()
            binding.rlFavorite.throttleClick {
                EventTracker.trackClick(1,
                    MemberManager.getInstance().getUid(), pageName, "添加收藏"
                )
                showLoadingDialog()
                presenter?.let { detailPresenter ->
                    val sessionIds = bean.sessionList.joinToString(",") {
                        it.session_id.toString()
                    }
                    val callback = UpdateCollectCallback(detailPresenter)
                    val params = HttpParams()
                    params.put("session_ids", sessionIds)
                    params.put("status", 1)
                    EasyHttp.post("user/updateCollect").params(params).execute(null, callback)
                }
            }
        }
        // These two conditions are complementary, so exactly one footer text is set: one for pro
        // or shared users, the other otherwise.
        if (MemberManager.getInstance().isPro() || isShared) {
            binding.tvCardFoot.setText(R.string.final_part3_card_foot)
        }
        if (!MemberManager.getInstance().isPro() && !isShared) {
            binding.tvCardFoot.setText(R.string.final_part3_card_foot2)
        }
    }

    override fun showDetailLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Hides the favorite button and shows a toast; the loading view's state is not changed here.
     */
    override fun showDetailEmpty() {
        binding.rlFavorite.hide()
        ToastUtils.showToast(R.string.bodyScan_failed)
    }

    /**
     * Runs after sharing has been reported. Marking every item as a trial makes startPlayback's
     * shared branch play any session, and notifyDataSetChanged redraws the rows with the new flag.
     */
    override fun refreshCoachDetail() {
        binding.tvCardFoot.setText(R.string.final_part3_card_foot)
        isShared = true
        adapter.items.forEach {
            it.is_trial = 1
        }
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(): CoachRecommendDetailPresenter {
        return CoachRecommendDetailPresenter()
    }

    /**
     * Recomputed on each read, so it reflects coachName at the time of the event.
     */
    val pageName: String
        get() = CommonToolsUtils.getStringInEnglish(this, R.string.completed_coach_room_title) + coachName

    /**
     * Shows loading first; the request is sent only when a presenter exists, and it carries no
     * parameters.
     */
    fun requestDetail() {
        binding.loadingView.showLoading()
        presenter?.let {
            val callback = CoachRecommendCallback(it)
            val params = HttpParams()
            EasyHttp.get("class/miniOb/detail").params(params).execute(null, callback)
        }
    }

    /**
     * Saves a screenshot of screenshotView and hands its path to ShareActivity together with fixed
     * extras.
     */
    fun share() {
        EventTracker.trackEvent(0, 100207, "", "")
        EventTracker.trackClick(
            1,
            MemberManager.getInstance().getUid(), pageName, "分享"
        )
        val path = CommonToolsUtils.saveScreenshot(this, binding.screenshotView)
        val intent = Intent(this, ShareActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("isShowShareText", true)
        intent.putExtra("title", "")
        intent.putExtra("pageInfo", "miniOB")
        startActivity(intent)
        // Below API 22 the share is reported right away
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On other versions reportShareCount runs only when the event bus emits 1016.
            reportShareCount()
        }
    }

    /**
     * Returns early for shared or pro users, so the share is posted at most until the detail or
     * refreshCoachDetail marks it shared.
     */
    fun reportShareCount() {
        if (isShared || MemberManager.getInstance().isPro()) return
        presenter?.let {
            val callback = CoachDetailRefreshCallback(it)
            val params = HttpParams()
            params.put("is_share", 1)
            EasyHttp.post("class/miniOb/start").params(params).execute(null, callback)
        }
    }

    /**
     * Logs the back press and then defers to the base behaviour, so back still closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            EventTracker.trackClick(1,
                MemberManager.getInstance().getUid(), pageName, "返回"
            )
        }
        return super.onKeyDown(keyCode, event)
    }
}
