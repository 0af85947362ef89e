/*
 * Shows the screen after a dance session ends: a list of the finished sessions with their collect
 * flags, a three-choice difficulty rating and an optional text feedback box. initData fills the
 * list from CommonToolsUtils.playMessages, or from one entry built from the intent extras when
 * that list is empty, and then requests the collect flags from the server. The
 * CollectContract.IView callbacks below patch rows in the adapter's dataSource in place and
 * refresh them with a "collect" payload. The continue button posts the feedback if any was typed
 * and then calls finish. finish is overridden to choose the next page from stored counters and
 * membership before the activity closes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import analytics.EventTracker

import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RLinearLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompletePart2ActivityBinding
import dance.fit.zumba.weightloss.danceburn.login.utils.KeyboardProvider
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionCompleteSessionInfoAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenter
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectListCallback
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils
import utils.VersionUtils

class SessionComplatePart2Activity :
    BaseMvpActivity<CollectPresenter, SessionCompletePart2ActivityBinding>(), CollectContract.IView {
    /**
     * Lazily read once from the launching intent; falls back to NO_VALUE (0) when the extra is
     * absent.
     */
    private val sessionIdVal by lazy {
        intent.getIntExtra("session_id", NO_VALUE)
    }

    /**
     * Every use below reads the id through this getter, so the intent is parsed only on first
     * access.
     */
    private fun getSessionId() = sessionIdVal
    /**
     * A missing extra becomes an empty string, so the fallback entry and the feedback request
     * never carry a null name.
     */
    private val sessionNameVal by lazy {
        intent.getStringExtra("session_name") ?: ""
    }

    /**
     * Guards the scroll so it is scheduled at most once per activity instance.
     */
    private var hasScrolled = false

    private fun scrollToCollectionIfNeeded() {
        if (!hasScrolled) {
            hasScrolled = true

            val recyclerView = binding.rvSessions

            val handler = Handler(Looper.getMainLooper())

            // post defers the runnable until the RecyclerView has been attached and laid out, so
            // the scroll sees real item positions; the main-looper handler and the activity are
            // passed in for the runnable's own use.
            recyclerView.post(ScrollRunnable(recyclerView, handler, this))
        }
    }

    /**
     * Created in initData; stays null until then.
     */
    private var keyboardProvider: KeyboardProvider? = null
    /**
     * Holds the first non-zero keyboard height reported and is never updated afterwards, so later
     * height changes do not resize the spacer.
     */
    private var keyboardHeight: Int = 0

    override fun initView() {
    }

    /**
     * Order matters: the adapter must hold its rows before the session ids are joined and the
     * title count is read.
     */
    override fun initData() {
        EventTracker.trackPageView(
            10255,
            ""
        )

        val adapter = SessionCompleteSessionInfoAdapter(this)
        // The ids and the count below are read from this dataSource reference after setData has
        // run.
        val mutableList = adapter.dataSource

        binding.rvSessions.setAdapter(adapter)
        binding.rvSessions.setLayoutManager(
            LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        )
        val playMessages = CommonToolsUtils.playMessages
        // With play messages present, only the completed ones are shown. If none are complete, the
        // list is empty, the count is 0 and session_ids is sent as an empty string.
        if (playMessages.size >= 1) {
            val completedMessages = playMessages.filter { it.isComplete() }
            adapter.setData(completedMessages)
        } else {
            // Fallback when no play messages exist: one row built from the intent extras, with a
            // playTime of 0 when that extra is missing.
            val temporaryMessages = mutableListOf<PlayMessage>()
            temporaryMessages.add(PlayMessage().apply {
                practiceSeconds = intent.getIntExtra("playTime", NO_VALUE)
                session = RecommendListBean().apply {
                    title = sessionNameVal
                    session_id = getSessionId()
                }
            })
            adapter.setData(temporaryMessages)
        }

        // Comma-joined ids in row order, e.g. rows with ids 12 and 34 give "12,34".
        val joinToString =
            mutableList.joinToString(",") { it.session.session_id.toString() }
        val callback = CollectListCallback(presenter)
        val collectParams = HttpParams()
        collectParams.put("session_ids", joinToString)
        // The collect-status response goes to CollectListCallback, built around this activity's
        // presenter.
        EasyHttp.get("session/getCollectStatus").params(collectParams).execute(null, callback)

        val totalCount = mutableList.size
        // The plural string is used only when more than one row exists; 0 or 1 rows use
        // plus_question. The count is passed as text, e.g. "3".
        CommonToolsUtils.setStyledText(
            binding.tvTitle,
            getString(
                if (totalCount > 1) R.string.plus_question_core else R.string.plus_question,
                totalCount.toString()
            ),
            Color.parseColor("#FF8A1B"),
            24
        )

        scrollToCollectionIfNeeded()

        keyboardProvider = KeyboardProvider()
        keyboardProvider?.attach(this)
        keyboardProvider?.addObserver(object : KeyboardProvider.KeyboardObserver {
            override fun onKeyboardChanged(height: Int, screenHeight: Int, isOpen: Boolean) {

                // Only the first positive height is stored.
                if (keyboardHeight == 0 && height > 0) {
                    keyboardHeight = height
                }

                if (isOpen) {
                    // The spacer is the keyboard height minus 72dp. For example, a 900px keyboard
                    // at density 3 gives 900 - 216 = 684px. The scroll is posted so it runs after
                    // requestLayout has applied the new height.
                    binding.viewKeyboardSpace.layoutParams.height =
                        keyboardHeight - DensityUtils.dp2px(this@SessionComplatePart2Activity, 72f)
                    binding.viewKeyboardSpace.requestLayout()
                    binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }
                } else {
                    // Collapsing the spacer to 0 when the keyboard closes removes the extra scroll
                    // room.
                    binding.viewKeyboardSpace.layoutParams.height = 0
                    binding.viewKeyboardSpace.requestLayout()
                }
            }
        })
        // Shared by the three answer handlers and the continue button. It stays 0 if continue is
        // tapped before any answer is chosen, and the last tapped answer (1 easy, 2 medium, 3
        // hard) wins.
        var score = 0
        binding.llAnswer1.throttleClick {

            score = 1
            // The feedback box is revealed by the first answer chosen. Each handler sets its own
            // icon and text to the selected style and resets the other two, so exactly one answer
            // looks selected.
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.trackEvent(
                10255,
                100261,
                "选择感受-简单",
                getSessionId().toString()
            )
            binding.ivAnswer1.setImageResource(R.drawable.ic_answer_1_selected)
            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_F0673D))

            binding.ivAnswer2.setImageResource(R.drawable.ic_answer_2_unselected)
            binding.tvAnswer2.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))

            binding.ivAnswer3.setImageResource(R.drawable.ic_answer_3_unselected)
            binding.tvAnswer3.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))

            binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }
        }
        binding.llAnswer2.throttleClick {

            score = 2
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.trackEvent(
                10255,
                100261,
                "选择感受-中等",
                getSessionId().toString()
            )
            binding.ivAnswer1.setImageResource(R.drawable.ic_answer_1_unselected)
            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))

            binding.ivAnswer2.setImageResource(R.drawable.ic_answer_2_selected)
            binding.tvAnswer2.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_F0673D))

            binding.ivAnswer3.setImageResource(R.drawable.ic_answer_3_unselected)
            binding.tvAnswer3.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))
            binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }
        }
        binding.llAnswer3.throttleClick {

            score = 3
            binding.etFeedback.visibility = View.VISIBLE
            EventTracker.trackEvent(
                10255,
                100261,
                "选择感受-困难",
                getSessionId().toString()
            )
            binding.ivAnswer1.setImageResource(R.drawable.ic_answer_1_unselected)
            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))

            binding.ivAnswer2.setImageResource(R.drawable.ic_answer_2_unselected)
            binding.tvAnswer2.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_1D2531))

            binding.ivAnswer3.setImageResource(R.drawable.ic_answer_3_selected)
            binding.tvAnswer3.setTextColor(ContextCompat.getColor(this@SessionComplatePart2Activity, R.color.color_F0673D))
            binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }
        }
        binding.etFeedback.setOnTouchListener(TouchInterceptListener())
        binding.btnBottomNext.throttleClick {

            // The evaluation always sends program_id 0.
            val programId = NO_VALUE

            EventTracker.trackEvent(
                10255,
                100261,
                "continue",
                getSessionId().toString()
            )

            val comment: String = binding.etFeedback.text.toString()


            // An empty comment skips the request, but the activity still finishes below.
            if (!TextUtils.isEmpty(comment)) {
                val playMessages1 = CommonToolsUtils.playMessages
                var sessionName1 = sessionNameVal
                var sessionId1: String = getSessionId().toString()
                // When play messages exist, the names and ids are both joined from the same
                // filtered list in the same order. For example, completed sessions A (12) and B
                // (34) give "A,B" and "12,34", so positions line up.
                if (playMessages1.isNotEmpty()) {
                    sessionName1 =
                        playMessages1.filter { it.isComplete() }.joinToString(",") { it.session.title.toString() }
                    sessionId1 =
                        playMessages1.filter { it.isComplete() }.joinToString(",") { it.session.session_id.toString() }
                }

                val params = HttpParams().apply {
                    put("program_id", programId)
                    put("session_id", sessionId1)
                    put("content", comment)
                    put("session_name", sessionName1)
                    put("score", score)
                }

                // The request result is ignored, and finish does not wait for it.
                EasyHttp.post("session/addSessionEvaluate").params(params)
                    .execute(null, object : SimpleCallBack<String?>() {
                        override fun onError(e: ApiException?) {
                        }

                        override fun onSuccess(t: String?) {
                        }
                    })
            }
            // Goes through the overridden finish, which may start another page first.
            finish()

        }

    }


    companion object {
        const val NO_VALUE = 0
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): SessionCompletePart2ActivityBinding {
        // Inflated without a parent; the binding's root is this view.
        val view = layoutInflater.inflate(R.layout.session_complete_part2_activity, null, false)
        // id of the view looked up last; reported if it is missing
        var id = R.id.session_complete_part2_ob_bottom_button_view
        // Each lookup either yields a view or leaves the run block through return@run, with id
        // still naming the view that was not found. A full match returns the binding straight out
        // of the function.
        run {
            val btnBottomNext = ViewBindings.findChildViewById<ObBottomButtonView>(view, id) ?: return@run
            id = R.id.et_feedback
            val etFeedback = ViewBindings.findChildViewById<FontEditText>(view, id) ?: return@run
            id = R.id.frame_container
            // Presence is required, but the view is not kept in the binding; the same holds for
            // the layout and status bar lookups below.
            ViewBindings.findChildViewById<RFrameLayout>(view, id) ?: return@run
            id = R.id.iv_answer1
            val ivAnswer1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_answer2
            val ivAnswer2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.arrow_image1
            // ivAnswer3 is bound from arrow_image1 and tvAnswer1 from tv_status2, so those ids
            // must stay in the layout for the answer highlighting to reach the right views.
            val ivAnswer3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ll_answer1
            val llAnswer1 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_answer2
            val llAnswer2 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_answer3
            val llAnswer3 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.session_complete_part2_layout
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.session_complete_part2_nested_scroll_view
            val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.session_complete_part2_list
            val rvSessions = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.session_complete_part2_status_bar
            ViewBindings.findChildViewById<StatusBarView>(view, id) ?: return@run
            id = R.id.tv_status2
            val tvAnswer1 = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.tv_answer2
            val tvAnswer2 = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.tv_answer3
            val tvAnswer3 = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.set_target_weight_text_2
            val tvTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.view_other
            val viewKeyboardSpace = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return SessionCompletePart2ActivityBinding(
                view as ConstraintLayout,
                btnBottomNext, etFeedback, ivAnswer1, ivAnswer2, ivAnswer3,
                llAnswer1, llAnswer2, llAnswer3, nestedScrollView, rvSessions,
                tvAnswer1, tvAnswer2, tvAnswer3, tvTitle, viewKeyboardSpace
            )
        }
        // Reached only when a lookup failed; the exception names the missing id's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int = R.color.ob_FE624B

    override fun createPresenter(): CollectPresenter = CollectPresenter()

    override fun finish() {

        // Defaults to 0 when nothing is stored, so a new user takes the early-days branch.
        val accurateLocalCompletedDays =
            AppPreferences.getInstance().preferences.getInt("practice_completion_days", 0)

        // Users with fewer than 2 completion days may see the weight-loss page; others go to the
        // rate, stretch or streak pages.
        if (accurateLocalCompletedDays < 2) {
            val currentVersion = AppPreferences.getInstance().getCurrentVersion()
            val latestVersion = AppPreferences.getInstance().getLatestVersion()

            // notUpdate is true if either version string is empty, if they are equal, or if the
            // current version does not parse as lower than the latest. For example, "1.2.0"
            // against "1.3.0" gives false, so the weight-loss page is skipped while an update is
            // available.
            val notUpdate =
                currentVersion.isEmpty() || latestVersion.isEmpty() || currentVersion == latestVersion || !(VersionUtils.parse(
                    currentVersion,
                    0.0
                ) < VersionUtils.parse(latestVersion, 0.0))


            // The show is recorded before the page starts. The intent is this activity's own,
            // retargeted with setClass, so its extras such as session_id and playTime travel with
            // it.
            if (SessionConfig.getInstance().weightLossShowCount == 0 && notUpdate) {
                SessionConfig.getInstance().markWeightLossShown()
                startActivity(
                    intent.setClass(
                        this@SessionComplatePart2Activity,
                        WeightLossAfterPracticeActivity::class.java
                    )
                )

            } else if (CommonToolsUtils.isMember()) {
                // The next pages receive the id as a String under "sessionId", not as the int
                // "session_id" this activity reads.
                val sessionId = getSessionId().toString()
                startActivity(
                    Intent(
                        this@SessionComplatePart2Activity, SessionRateActivity::class.java
                    ).putExtra("sessionId", sessionId)
                )
            } else {
                // The result is ignored here, so early-days non-members get either the stretch
                // page or nothing.
                showStretchIfNeeded()
            }
        } else if (CommonToolsUtils.isMember()) {
            val sessionId = getSessionId().toString()
            startActivity(
                Intent(
                    this@SessionComplatePart2Activity, SessionRateActivity::class.java
                ).putExtra("sessionId", sessionId)
            )
        } else if (!showStretchIfNeeded()) {
            val today = DateUtils.currentDate()
            if (!AppPreferences.getInstance().hasShownToday(today)) {
                AppPreferences.getInstance().markShownToday(today)
                val sessionId = getSessionId().toString()
                startActivity(
                    Intent(
                        this@SessionComplatePart2Activity, SessionStreakActivity::class.java
                    ).putExtra("sessionId", sessionId)
                )
            }
        }

        // Called last, after any next page has been started.
        super.finish()
    }

    override fun showCollectList(collectList: CollectList?) {
    }

    override fun showCollectLoading() {

    }

    /**
     * 返回 true 表示已经跳转到 stretch 页面
     */
    private fun showStretchIfNeeded(): Boolean {
        // Checked first, so a disabled pop-up setting skips all the counting below.
        if (!AppPreferences.getInstance().isPopEnabled()) return false
        try {
            val messages = CommonToolsUtils.playMessages
            // Needs at least one play message with a non-zero programId; any exception while
            // reading the messages counts as "no".
            if (messages.isEmpty() || messages.none { it.programId != 0 }) return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        // The counted pop-up path runs only when canShowStretch returns false; otherwise the
        // method returns false.
        if (!CommonToolsUtils.canShowStretch(this@SessionComplatePart2Activity)) {
            val cm = CommonCacheManager.getInstance()
            // Both the count and the last-date keys include the member uid, so each account has
            // its own limits.
            val countKey =
                "pop_stretch_count_" + MemberManager.getInstance().uid
            val popupCount = cm.preferences.getInt(countKey, 0)
            // The cap is 3 shows per uid, and at most one per day. For example, a stored count of
            // 2 with a last date of yesterday writes 3 and today and opens the page; the next day
            // returns false here.
            if (popupCount >= 3) return false
            val todayStr = DateUtils.today()
            val cm2 = CommonCacheManager.getInstance()
            val dateKey =
                "last_pop_stretch_date_" + MemberManager.getInstance().uid
            val lastPopDate = cm2.preferences.getString(dateKey, "")
            // An empty stored date means the page has never been shown for this uid.
            if (TextUtils.isEmpty(lastPopDate) || !lastPopDate.equals(todayStr)) {
                CommonCacheManager.getInstance()
                    .editor.putInt(countKey, popupCount + 1)
                val cmF = CommonCacheManager.getInstance()
                val dateKeyF =
                    "last_pop_stretch_date_" + MemberManager.getInstance().uid
                val editor = cmF.editor
                editor.putString(dateKeyF, todayStr)
                editor.apply()
                // Reuses this activity's intent, so the stretch page gets the same extras.
                startActivity(
                    intent.setClass(
                        this@SessionComplatePart2Activity,
                        JustStretchAfterPracticeActivity::class.java
                    )
                )
                return true
            }
        }
        return false
    }

    override fun showCollectEmpty() {
    }

    override fun showCollectRemoved(sessionId: String) {
        val adapter = binding.rvSessions.adapter
        val collectAdapter = adapter as SessionCompleteSessionInfoAdapter
        val messages = collectAdapter.dataSource
        // Matches rows by comparing the session id as a string with the callback's id. It sets
        // is_collect to 1 and refreshes only that row with the "collect" payload; an unknown id
        // changes nothing.
        val position =
            messages.indexOfFirst { it.session.session_id.toString() == sessionId }
        if (position != -1) {
            messages[position].session.is_collect = 1
            collectAdapter.notifyItemChanged(position, "collect")
        }
    }

    /** A removal went through (CollectPresenter.removeCollect answers with the id): the row shows uncollected. */
    override fun showCollectError(sessionId: String) {
        val collectAdapter = binding.rvSessions.adapter as SessionCompleteSessionInfoAdapter
        // Same lookup by string id as above, but is_collect is set to 0.
        val position = collectAdapter.dataSource.indexOfFirst { it.session.session_id.toString() == sessionId }
        if (position != -1) {
            collectAdapter.dataSource[position].session.is_collect = 0
            collectAdapter.notifyItemChanged(position, "collect")
        }
    }

    override fun showCollectStatus(collectStatusList: List<CollectStatus>) {
        // Any failure, such as an adapter of another type, is printed and otherwise ignored.
        try {
            val adapter = binding.rvSessions.adapter
            val collectAdapter = adapter as SessionCompleteSessionInfoAdapter
            val messages = collectAdapter.dataSource
            collectStatusList.forEach {
                // Ids are compared directly here rather than as strings. A status with no matching
                // row is skipped, and duplicate rows with the same id update only the first.
                val position =
                    messages.indexOfFirst { r -> r.session.session_id == it.session_id }
                if (position != -1) {
                    messages[position].session.is_collect = it.is_collect
                    collectAdapter.notifyItemChanged(position, "collect")
                }
            }
            // This is the only place in this class that assigns itemClickListener, so it is set
            // after the first collect-status answer.
            collectAdapter.itemClickListener = SessionCompleteItemClickListener(collectAdapter, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun hideCollectStatus() {
    }

}
