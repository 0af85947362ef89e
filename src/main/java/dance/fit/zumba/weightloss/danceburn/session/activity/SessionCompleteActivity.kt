/*
 * Shows the summary screen after a workout. Calories, minutes and practice counts come from the
 * launching intent and from the shared play message list, and they fill both the visible stats and
 * the share and streak layouts. The screen also asks the server whether each listed session is a
 * favourite, and CollectPresenter reports the results back through the show* methods. The user
 * picks a feeling and can type feedback; continue posts that feedback and then calls finish, which
 * decides which follow-up screen to open before closing. A PAG animation plays and the page
 * scrolls down, while a screenshot monitor is started in initViews, resumed in onResume and
 * stopped in onDestroy.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.android.screenshot.screenshot.ScreenshotChecks
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RLinearLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteShareLayoutBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SessionStreakShareLayoutBinding
import dance.fit.zumba.weightloss.danceburn.login.utils.KeyboardProvider
import dance.fit.zumba.weightloss.danceburn.ob.activity.ActivityStepRunnable
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionCompleteSessionInfoAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectListCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenter
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvp.BasePresenter
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView
import p3.AppConfig
import utils.DensityUtils
import p3.NumberParser
import analytics.EventTracker

/**
 * Implements CollectContract.IView so the presenter from createPresenter can report favourite
 * results here; the binding is built by hand in inflateBinding and cast to
 * SessionCompleteActivityBinding at each use.
 */
class SessionCompleteActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>(), CollectContract.IView {
    /**
     * Read once from the intent and 0 when the extra is absent; it is public because the
     * companion's shareScreenshot reads it for tracking.
     */
    val sessionId by lazy {
        intent.getIntExtra("session_id", DEFAULT_VALUE)
    }
    /**
     * An empty string when the extra is absent; used for the single-session fallback row and as
     * the default feedback session name.
     */
    private val sessionName by lazy {
        intent.getStringExtra("session_name") ?: ""
    }

    /**
     * Attached in initViews; its observer resizes the keyboard spacer.
     */
    private var keyboardProvider: KeyboardProvider? = null
    /**
     * Keeps the first positive keyboard height reported, so later reports with other heights do
     * not change the spacer size.
     */
    private var keyboardHeight = 0

    /**
     * Stays 0 until one of the three feeling rows is tapped, then holds 1, 2 or 3 and is sent as
     * the score with the feedback.
     */
    private var feelingScore = 0

    private var startTime = 0L

    /**
     * Looks up each required child in a fixed order, with id always holding the last id tried, so
     * any failed lookup leaves the block and the exception below names exactly that resource. Some
     * lookups only check that the view exists, and their results are dropped.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.session_complete_activity, null, false)
        var id = R.id.btn_continue
        // return@bind leaves only this run block, not inflateBinding, so control falls through to
        // the exception.
        run bind@{
            val btnContinue = ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@bind
            id = R.id.session_complete_input
            val etFeedback = ViewBindings.findChildViewById<FontEditText>(view, id) ?: return@bind
            id = R.id.fl_pag_container
            val flPagContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.session_complete_layout
            ViewBindings.findChildViewById<RFrameLayout>(view, id) ?: return@bind
            id = R.id.layout_share_stats
            val shareView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The included share layouts are bound from their root views to get their nested
            // bindings.
            val shareLayout = SessionCompleteShareLayoutBinding.bind(shareView)
            id = R.id.layout_stats
            val streakShareView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            val streakShareLayout = SessionStreakShareLayoutBinding.bind(streakShareView)
            id = R.id.iv_easy
            val ivEasy = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.iv_proper
            val ivProper = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.iv_answer1
            val ivDifficult = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.session_complete_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.guide_js_app_image_2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.guide_js_app_image_3
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.iv_action
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.iv_plan
            val ivPlan = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.guide_js_app_image_6
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ll_easy
            val llEasy = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.ll_proper
            val llProper = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.ll_difficult
            val llDifficult = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.session_complete_layout_2
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@bind
            id = R.id.session_complete_layout_3
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@bind
            id = R.id.session_complete_nested_scroll_view
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind
            id = R.id.cl_practice_count
            val clPracticeCount = ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@bind
            id = R.id.yes_button
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@bind
            id = R.id.rv_session
            val rvSessions = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = R.id.screen_view
            val shareScreenshotView = ViewBindings.findChildViewById<ScreenshotView>(view, id) ?: return@bind
            id = R.id.screenshot_view2
            val streakScreenshotView = ViewBindings.findChildViewById<ScreenshotView>(view, id) ?: return@bind
            id = R.id.all_plans_status_bar
            ViewBindings.findChildViewById<StatusBarView>(view, id) ?: return@bind
            id = R.id.tv_easy
            val tvEasy = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@bind
            id = R.id.tv_proper
            val tvProper = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@bind
            id = R.id.tv_difficult
            val tvDifficult = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@bind
            id = R.id.tv_black_text
            val tvStreakDays = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@bind
            id = R.id.calories_text
            val tvCalories = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@bind
            id = R.id.tv_minutes
            val tvMinutes = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@bind
            id = R.id.tv_practice_count
            val tvPracticeCount = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@bind
            id = R.id.view_week_day_update
            val spaceTop = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_two
            val spaceMiddle = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.keyboard_space
            val keyboardSpace = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The views are passed by position, so this order must match the parameter order of
            // the binding's constructor.
            return SessionCompleteActivityBinding(
                view as ConstraintLayout,
                btnContinue, etFeedback, flPagContainer, shareLayout,
                streakShareLayout, ivEasy, ivProper, ivDifficult, ivShare,
                ivPlan, llEasy, llProper, llDifficult, scrollView,
                clPracticeCount, rvSessions, shareScreenshotView, streakScreenshotView, tvEasy,
                tvProper, tvDifficult, tvStreakDays, tvCalories, tvMinutes,
                tvPracticeCount, spaceTop, spaceMiddle, keyboardSpace
            )
        }
        // Reached only when a lookup returned null; id is the resource that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getContentLayoutId(): Int {
        return R.color.ripple_material_light
    }

    /**
     * initViews and the collect callbacks cast presenter to CollectPresenter, so this must keep
     * returning that type.
     */
    override fun createPresenter(): BasePresenter<*> {
        return CollectPresenter()
    }

    override fun initViews() {
        val binding = this.binding as SessionCompleteActivityBinding

        EventTracker.trackEvent(10005, "")

        AppConfig.getInstance()
        // Picks the localised plan image from the language prefix; any prefix not listed falls
        // back to ic_img_plan. For example, "fr_" gives ic_img_plan_fr.
        val planImg = when (AppConfig.getLanguagePrefix()) {
            "zh_TW_" -> {
                R.drawable.ic_img_plan_zh
            }
            "fr_" -> {
                R.drawable.ic_img_plan_fr
            }
            "de_" -> {
                R.drawable.ic_img_plan_de
            }
            "es_" -> {
                R.drawable.ic_img_plan_es
            }
            "it_" -> {
                R.drawable.ic_img_plan_it
            }
            "pt_" -> {
                R.drawable.ic_img_plan_pt
            }
            "ja_" -> {
                R.drawable.ic_img_plan_ja
            }
            else -> {
                R.drawable.ic_img_plan
            }
        }
        binding.ivPlan.setImageResource(planImg)

        // A missing extra shows 0; the same text goes to the share layout so the shared image
        // matches the screen.
        val calories = intent.getIntExtra("calories", DEFAULT_VALUE).toString()
        binding.shareLayout.tvCalories.text = calories
        binding.tvCalories.text = calories

        val minutes = intent.getIntExtra("minutes", DEFAULT_VALUE)
        binding.shareLayout.tvMinutes.text = minutes.toString()
        binding.tvMinutes.text = minutes.toString()
        // For 0 or 1 minutes the share layout's unit switches to res_min; larger values keep the
        // layout's default unit.
        if (minutes <= 1) {
            binding.shareLayout.tvMinutesUnit.text = resources.getString(R.string.res_min)
        }

        // The extra counts earlier practices, and the increment adds this one, so an extra of 4
        // shows 5 and a missing extra shows 1.
        var practiceTime = intent.getIntExtra("practice_time", DEFAULT_VALUE)
        practiceTime++
        val list = CommonToolsUtils.playMessages
        // When play messages exist, the count is recomputed from the completed ones: exactly one
        // gives its session.practice_times + 1, two or more give 0, and none leaves the
        // intent-based value.
        if (list.size >= 1) {
            val anotherList = ArrayList<PlayMessage>()
            list.forEach {
                if (it.isComplete) {
                    anotherList.add(it)
                }
            }
            if (anotherList.size == 1) {
                practiceTime = anotherList[0].session.practice_times + 1
            } else if (anotherList.size > 1) {
                // 完成多个课程时，不显示累计次数
                practiceTime = 0
            }
        }
        // Zero or less hides the count row on both the screen and the share layout; two completed
        // sessions always land here.
        if (practiceTime <= 0) {
            // 隐藏累计天数
            binding.shareLayout.llPracticeCount.hide()
            binding.clPracticeCount.hide()
        } else {
            // Only a count of exactly 1 swaps the share layout's unit to res_complete_a_day.
            if (practiceTime <= 1) {
                // 累计天数练习文案
                binding.shareLayout.tvPracticeCountUnit.text = resources.getString(R.string.res_complete_a_day)
            }
            binding.shareLayout.tvPracticeCount.text = practiceTime.toString()
            binding.tvPracticeCount.text = practiceTime.toString()
        }

        val adapter = SessionCompleteSessionInfoAdapter(this)
        val dataSource = adapter.dataSource
        binding.rvSessions.adapter = adapter
        binding.rvSessions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val messages = CommonToolsUtils.playMessages
        // Only completed messages are listed. If no play messages exist, one row is built from the
        // playTime, session_name and session_id extras. If messages exist but none is completed,
        // the list is empty.
        if (messages.size >= 1) {
            val anotherMessages = ArrayList<PlayMessage>()
            messages.forEach {
                if (it.isComplete) {
                    anotherMessages.add(it)
                }
            }
            adapter.setData(anotherMessages)
        } else {
            val list = ArrayList<PlayMessage>()
            val message = PlayMessage().apply {
                practiceSeconds = intent.getIntExtra("playTime", DEFAULT_VALUE)
                session = RecommendListBean().apply {
                    title = sessionName
                    session_id = sessionId
                }
            }
            list.add(message)
            adapter.setData(list)
        }
        // Sends one tracking event per listed session.
        dataSource.forEach {
            EventTracker.trackEvent(10268, it.session.session_id.toString())
        }

        // Builds a comma-joined id list where a 0 id becomes an empty element, so ids 12, 0 and 7
        // give "12,,7".
        val sessionIds = dataSource.joinToString(",") {
            if (it.session.session_id == 0) {
                ""
            } else {
                it.session.session_id.toString()
            }
        }
        // 查询课程收藏状态
        val collectPresenter = presenter as CollectPresenter
        // The collect-status response is handled by CollectListCallback, which is built on the
        // presenter, not by the activity directly.
        val collectCallback = CollectListCallback(collectPresenter)
        val collectParams = HttpParams()
        collectParams.put("session_ids", sessionIds)
        EasyHttp.get("session/getCollectStatus").params(collectParams).execute(null, collectCallback)

        // Observer keeps the bottom spacer as tall as the open keyboard so the feedback field can
        // scroll above it.
        keyboardProvider = KeyboardProvider().apply {
            attach(this@SessionCompleteActivity)
            addObserver(KeyboardProvider.KeyboardObserver { height, _, isOpen ->
                if (keyboardHeight == 0 && height > 0) {
                    keyboardHeight = height
                }

                if (isOpen) {
                    // Spacer height is the keyboard height minus 72dp; for example, a 900px
                    // keyboard at 3x density gives 900 − 216 = 684px. The runnable is posted so it
                    // runs after this callback returns, with the relayout already requested.
                    binding.keyboardSpace.layoutParams.height = keyboardHeight - DensityUtils.dpToPx(this@SessionCompleteActivity, 72f)
                    binding.keyboardSpace.requestLayout()
                    binding.scrollView.post(ActivityStepRunnable(this@SessionCompleteActivity, 1))
                } else {
                    // Collapses the spacer when the keyboard closes.
                    binding.keyboardSpace.layoutParams.height = 0
                    binding.keyboardSpace.requestLayout()
                }
            })
        }

        // Each feeling row follows the same pattern. It sets its score, reveals the feedback box,
        // and highlights its own icon and text in color_9B77FF. It resets the other two rows to
        // their normal icons and color_FF1A4F, then posts a scroll.
        binding.llEasy.throttleClick {
            feelingScore = 1
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.track(10005, 100005, "选择感受-简单", sessionId.toString())
            binding.ivEasy.setImageResource(R.drawable.ic_session_complete_easy_p)
            binding.tvEasy.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_9B77FF))
            binding.ivProper.setImageResource(R.drawable.ic_session_complete_proper_n)
            binding.tvProper.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))
            binding.ivDifficult.setImageResource(R.drawable.ic_session_complete_difficulty_n)
            binding.tvDifficult.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))

            binding.scrollView.post(SessionCompleteScrollRunnable(this@SessionCompleteActivity))
        }
        // Medium choice: score 2, with only the proper row highlighted.
        binding.llProper.throttleClick {
            feelingScore = 2
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.track(10005, 100005, "选择感受-中等", sessionId.toString())
            binding.ivEasy.setImageResource(R.drawable.ic_session_complete_easy_n)
            binding.tvEasy.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))
            binding.ivProper.setImageResource(R.drawable.ic_session_complete_proper_p)
            binding.tvProper.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_9B77FF))
            binding.ivDifficult.setImageResource(R.drawable.ic_session_complete_difficulty_n)
            binding.tvDifficult.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))

            binding.scrollView.post(SessionCompleteScrollRunnable(this@SessionCompleteActivity))
        }
        // Difficult choice: score 3; its selected drawable ends in _h, not _p like the other two.
        binding.llDifficult.throttleClick {
            feelingScore = 3
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.track(10005, 100005, "选择感受-困难", sessionId.toString())
            binding.ivEasy.setImageResource(R.drawable.ic_session_complete_easy_n)
            binding.tvEasy.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))
            binding.ivProper.setImageResource(R.drawable.ic_session_complete_proper_n)
            binding.tvProper.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_FF1A4F))
            binding.ivDifficult.setImageResource(R.drawable.ic_session_complete_difficulty_h)
            binding.tvDifficult.setTextColor(ContextCompat.getColor(this@SessionCompleteActivity, R.color.color_9B77FF))

            binding.scrollView.post(SessionCompleteScrollRunnable(this@SessionCompleteActivity))
        }

        binding.etFeedback.setOnTouchListener(TouchInterceptListener())

        // Sharing goes through the companion's shareScreenshot, which captures the share layout,
        // not the visible screen.
        binding.ivShare.throttleClick {
            shareScreenshot(this@SessionCompleteActivity)
        }

        // Continue tracks the tap and posts feedback only when text was entered. finish runs right
        // away without waiting for the request.
        binding.btnContinue.throttleClick {
            EventTracker.track(10005, 100005, "continue", sessionId.toString())
            val content = binding.etFeedback.text.toString()
            if (!TextUtils.isEmpty(content)) {
                var sessionName = this@SessionCompleteActivity.sessionName
                var sessionId = this@SessionCompleteActivity.sessionId.toString()
                // When play messages exist, the session name and id become comma-joined values
                // from the completed messages; both filtered lists hold the same entries. Two
                // completed sessions "A" (id 3) and "B" (id 8) give "A,B" and "3,8", and no
                // completed sessions give empty strings.
                val messages = CommonToolsUtils.playMessages
                if (messages.isNotEmpty()) {
                    val list1 = ArrayList<PlayMessage>()
                    messages.forEach {
                        if (it.isComplete) {
                            list1.add(it)
                        }
                    }
                    sessionName = list1.joinToString(",") {
                        it.realSessionName
                    }
                    val list2 = ArrayList<PlayMessage>()
                    messages.forEach {
                        if (it.isComplete) {
                            list2.add(it)
                        }
                    }
                    sessionId = list2.joinToString(",") {
                        it.realSessionId
                    }
                }
                EasyHttp.post("session/addSessionEvaluate")
                    .params(HttpParams().apply {
                        // program_id is always sent as 0.
                        put("program_id", DEFAULT_VALUE)
                        put("session_id", sessionId)
                        put("content", content)
                        put("session_name", sessionName)
                        put("score", feelingScore) // 1 简单，2 中等，3 困难
                    })
                    .execute(null, SessionStringCallback())
            }
            // Runs whether or not feedback was sent; the overridden finish may open a follow-up
            // screen before closing.
            finish()
        }

        // 注册截屏监听
        CoroutineScope(Dispatchers.Main).launch {
            ScreenShotMonitor.getInstance().startListen(WeakReference(this@SessionCompleteActivity))

            ScreenshotChecks.screenshotCallback = ScreenshotListener(this@SessionCompleteActivity)
        }

        // Any failure while loading or playing the animation, or while scheduling the scroll, is
        // only logged, so the rest of the screen still sets up.
        try {
            // Inserted at index 0 so the animation sits beneath the container's other children; it
            // plays once.
            val pagView = PAGView(this@SessionCompleteActivity)
            binding.flPagContainer.addView(pagView, 0)
            pagView.setRepeatCount(1)
            pagView.composition = PAGFile.Load(assets, "pag/session_complate_pag.pag")
            pagView.play()
            binding.scrollView.postDelayed({
                // Scrolls down by the first child's measured height over 1500 ms.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).measuredHeight, 1500)
            }, 1500)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Adds one day when the stored last practice has min 0 or less, has no min (optInt gives
        // 0), cannot be parsed, or is absent. For example, streak 4 with min 20 shows 4, and with
        // min 0 it shows 5.
        var streakDays = MemberManager.getInstance().streakDays
        //判断今天是否有跳过（min==0），有跳过的话 连续打卡数要+1，当天未跳过的话连续打卡数不+1
        val jsonStr = MemberManager.getInstance().lastPracticeJson
        if (jsonStr != null) {
            try {
                val jsonObj = JSONObject(jsonStr)
                val min = jsonObj.optInt("min")
                if (min <= 0) {
                    streakDays += 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
                streakDays += 1
            }
        } else {
            streakDays += 1
        }
        // The share layout hides its extra info and shows the streak flag, so the shared image
        // carries the streak.
        binding.tvStreakDays.text = getString(R.string.session_complete_streak_day, streakDays.toString())
        binding.shareLayout.llExtraInfo.visibility = View.GONE
        binding.shareLayout.ivFlag.setImageResource(R.drawable.ic_session_streak_flag)
        binding.streakShareLayout.firstTextView.text = streakDays.toString()
        // Only a streak of exactly 1 uses the single-day string; 0 and anything above 1 use
        // res_days.
        binding.streakShareLayout.secondTextView.text = if (streakDays == 1) {
            getString(R.string.practice_queue_day)
        } else {
            getString(R.string.res_days)
        }
    }

    /**
     * Only shows the no-network toast.
     */
    override fun showCollectLoading() {
        Toast.makeText(this, R.string.res_no_network, Toast.LENGTH_SHORT).show()
    }

    override fun showCollectEmpty() {

    }

    override fun showCollectList(list: CollectList?) {

    }

    /**
     * Finds the row whose id matches as a string, sets its is_collect to 0, and refreshes only
     * that item with the "collect" payload. If no row matches, only the toast and the tracking
     * event happen.
     */
    override fun showCollectError(sessionId: String) {
        val binding = this.binding as SessionCompleteActivityBinding
        Toast.makeText(this, R.string.home_load_failed, Toast.LENGTH_SHORT).show()
        val adapter = binding.rvSessions.adapter as SessionCompleteSessionInfoAdapter
        val dataSource = adapter.dataSource
        val index = dataSource.indexOfFirst {
            it.session.session_id.toString() == sessionId
        }
        if (index != -1) {
            dataSource[index].session.is_collect = 0
            adapter.notifyItemChanged(index, "collect")
        }
        EventTracker.track(10005, 100005, "取消收藏", sessionId)
    }

    /**
     * Same lookup as showCollectError, but it sets is_collect to 1 and shows the
     * removed-collection toast.
     */
    override fun showCollectRemoved(sessionId: String) {
        val binding = this.binding as SessionCompleteActivityBinding
        Toast.makeText(this, R.string.res_has_removed_collection, Toast.LENGTH_SHORT).show()
        val adapter = binding.rvSessions.adapter as SessionCompleteSessionInfoAdapter
        val dataSource = adapter.dataSource
        val index = dataSource.indexOfFirst {
            it.session.session_id.toString() == sessionId
        }
        if (index != -1) {
            dataSource[index].session.is_collect = 1
            adapter.notifyItemChanged(index, "collect")
        }
        EventTracker.track(10005, 100005, "收藏", sessionId)
    }

    /**
     * Copies each server status onto the row with the same integer id. The item click listener is
     * installed only after every status is applied. If any cast or update throws, the error is
     * logged and the listener is not set.
     */
    override fun showCollectStatus(collectStatusList: MutableList<CollectStatus>) {
        try {
            val binding = this.binding as SessionCompleteActivityBinding
            val adapter = binding.rvSessions.adapter as SessionCompleteSessionInfoAdapter
            val dataSource = adapter.dataSource
            collectStatusList.forEach {
                val index = dataSource.indexOfFirst { bean ->
                    bean.session.session_id == it.session_id
                }
                if (index != -1) {
                    dataSource[index].session.is_collect = it.is_collect
                    adapter.notifyItemChanged(index, "collect")
                }
            }
            adapter.itemClickListener = SessionCompleteItemClickListener(adapter, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only shows the no-network toast.
     */
    override fun hideCollectStatus() {
        Toast.makeText(this, R.string.res_no_network, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens at most one follow-up screen before closing. Users with fewer than 2 completion days
     * can get the weight-loss screen on a first practice; otherwise it tries rating, then the
     * stretch pop, then the once-a-day streak screen.
     */
    override fun finish() {
        val practiceDays = MemberManager.getInstance().prefs
            .getInt("practice_completion_days", 0)
        if (practiceDays < 2) {
            var isFirstPractice = false
            val firstPracticeDate = MemberManager.getInstance().firstPracticeDate
            val lastPracticeDate = MemberManager.getInstance().lastPracticeDate
            // Counts as a first practice when there is no first date, no last date, the two are
            // equal, or first is not numerically below last (an unparsable date counts as 0.0).
            // First 12 and last 15 give false.
            isFirstPractice = if (firstPracticeDate.isEmpty()) {
                true
            } else {
                lastPracticeDate.isEmpty() || firstPracticeDate == lastPracticeDate ||
                    !(NumberParser.parseDouble(firstPracticeDate, 0.0) < NumberParser.parseDouble(lastPracticeDate, 0.0))
            }

            // The weight-loss screen needs today's show count to be 0. The count is stored under a
            // key built from today's date key and the user id, then raised by one.
            if (SessionConfig.getInstance().weightLossShowCount == 0 && isFirstPractice) {
                val settings = SessionConfig.getInstance()
                val showCount = settings.weightLossShowCount + 1
                settings.edit().putInt(
                    "${SessionConfig.dateKey(System.currentTimeMillis())}_${MemberManager.getInstance().userId}_show_weight_loss_count",
                    showCount
                )
                settings.edit().apply()
                // Reuses this activity's intent with a new target class, so every extra passes
                // along.
                startActivity(intent.setClass(this, WeightLossAfterPracticeActivity::class.java))
            } else if (CommonToolsUtils.shouldShowRate()) {
                startActivity(Intent(this, SessionRateActivity::class.java)
                    .putExtra("sessionId", sessionId.toString()))
            } else if (shouldShowStretchPop()) {
                // 跳转到 activity
                val shouldShowCount = CommonCacheManager.getInstance().popStretchCount
                val lastDate = DateTimeUtils.getToday()
                CommonCacheManager.getInstance().editor.putInt("pop_stretch_count_${MemberManager.getInstance().userId}", shouldShowCount + 1)
                val editor = CommonCacheManager.getInstance().editor
                editor.putString("last_pop_stretch_date_${MemberManager.getInstance().userId}", lastDate)
                editor.apply()
                startActivity(intent.setClass(this, JustStretchAfterPracticeActivity::class.java))
            }
        } else if (CommonToolsUtils.shouldShowRate()) {
            startActivity(Intent(this, SessionRateActivity::class.java)
                    .putExtra("sessionId", sessionId.toString()))
        } else if (shouldShowStretchPop()) {
            // 跳转到 activity
            val shouldShowCount = CommonCacheManager.getInstance().popStretchCount
            val lastDate = DateTimeUtils.getToday()
            CommonCacheManager.getInstance().editor.putInt("pop_stretch_count_${MemberManager.getInstance().userId}", shouldShowCount + 1)
            val editor = CommonCacheManager.getInstance().editor
            editor.putString("last_pop_stretch_date_${MemberManager.getInstance().userId}", lastDate)
            editor.apply()
            startActivity(intent.setClass(this, JustStretchAfterPracticeActivity::class.java))
        } else {
            // The streak screen appears at most once per padded date, and only when neither rating
            // nor stretch was chosen.
            if (!MemberManager.getInstance().isStreakShown(DateTimeUtils.getTodayPadded())) {
                MemberManager.getInstance().markStreakShown(DateTimeUtils.getTodayPadded())
                startActivity(intent.setClass(this, SessionStreakActivity::class.java))
            }
        }

        // Always closes, after whichever screen was started.
        super.finish()
    }

    /**
     * True only when all of these hold: the user is a member, at least one play message has a
     * nonzero programId, pops are enabled, fewer than 3 have been shown, and none was shown today.
     * For example, a count of 2 and a last date of yesterday give true, while a count of 3 gives
     * false.
     */
    fun shouldShowStretchPop(): Boolean {
        if (!MemberManager.getInstance().isMember()) {
            return false
        }

        try {
            val messages = CommonToolsUtils.playMessages
            if (messages.size > 0) {
                var hasPlanSession = false
                // The labelled run lets return@breaking stop the forEach at the first plan
                // session.
                run breaking@{
                    messages.forEach {
                        if (it.programId != 0) {
                            hasPlanSession = true
                            return@breaking
                        }
                    }
                }
                if (!hasPlanSession) {
                    return false
                }
            } else {
                // An empty message list means no plan session, so there is no pop.
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        if (!AppPreferences.getInstance().isPopEnabled()) {
            return false
        }

        val shouldShowCount = CommonCacheManager.getInstance().popStretchCount
        if (shouldShowCount >= 3) {
            return false
        }
        // 检查 “每天最多出现一次”
        val lastDate = DateTimeUtils.getToday()
        val lastSavedData =
                CommonCacheManager.getInstance().prefs.getString("last_pop_stretch_date_${MemberManager.getInstance().userId}", "")
        // An empty stored date, meaning the pop was never shown, passes this check.
        if (!TextUtils.isEmpty(lastSavedData) && lastSavedData == lastDate) {
            return false
        }

        return true
    }

    /**
     * Reports the back action once per press by ignoring non-down events; super still handles the
     * key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 真的有按返回的行为，再做上报
            if (event?.action == KeyEvent.ACTION_DOWN) {
                EventTracker.track(10005, 100005, "continue", sessionId.toString())
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops listening and clears the static callback so it no longer refers to this activity; both
     * run on the main dispatcher.
     */
    override fun onDestroy() {
        CoroutineScope(Dispatchers.Main).launch {
            ScreenShotMonitor.getInstance().stopListen(WeakReference(this@SessionCompleteActivity))
            ScreenshotChecks.screenshotCallback = null
        }
        super.onDestroy()
    }

    /**
     * Resumes the screenshot listener each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 恢复屏幕监听
        CoroutineScope(Dispatchers.Main).launch {
            ScreenShotMonitor.getInstance().resumeListen(WeakReference(this@SessionCompleteActivity))
        }
    }

    companion object {
        /**
         * The fallback for every int extra read here, and the value sent as program_id.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun shareScreenshot(activity: SessionCompleteActivity) {
            EventTracker.track(10005, 100005, "share", activity.sessionId.toString())

            // 分享前截图控件
            val binding = activity.binding as SessionCompleteActivityBinding
            val imagePath = CommonToolsUtils.captureScreenshot(activity, binding.shareScreenshotView)
            binding.shareScreenshotView.postDelayed(
                SessionCompleteShareRunnable(activity, imagePath),
                100
            )
        }
    }
}
