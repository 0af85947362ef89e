/*
 * Shows one recommended class program: it loads the program's details by id, fills a visible
 * layout and a mirrored share layout, and lists its sessions in a RecyclerView. initView wires the
 * clicks and calls loadData, and loadData resolves programId before anything else reads it. The
 * presenter's callbacks then drive showCoachDetail, showDetailLoading and showDetailEmpty. Every
 * path that starts a session goes through playSession, which checks membership, fills the shared
 * CommonToolsUtils.playMessages queue and opens the player, or opens the purchase screen instead.
 * Practiced-session ids and a per-user favorite flag are kept in CommonCacheManager and decide
 * what the start button plays and whether the favorite button is shown.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityClassRecommendDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.adapter.CoachRecommendSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.ClassRecommendDetailContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassRecommendCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassRecommendDetailCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassRecommendDetailPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import analytics.EventTracker
import mvp.BasePresenter
import source.ApiConfig
import toast.ToastUtils
import util.NumberParser

/**
 * Implements the detail contract's view side; the presenter created in createPresenter is cast
 * back to ClassRecommendDetailPresenter before each request is sent.
 */
class ClassRecommendDetailsActivity : BaseMvpActivity<BasePresenter<*>, ActivityClassRecommendDetailsBinding>(), ClassRecommendDetailContract.IView {

    /**
     *  专题id
     */
    var programId = 0

    /**
     * Created lazily on first use in initView; its dataSource is the session order used by every
     * play and queue decision.
     */
    val adapter by lazy { CoachRecommendSessionAdapter(this) }
    /**
     * Set only when the share cover image finishes loading; sharing does nothing while it is
     * false.
     */
    private var coverLoaded = false

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityClassRecommendDetailsBinding {
        return ActivityClassRecommendDetailsBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColorRes(): Int = R.color.ripple_material_light

    override fun createPresenter(): BasePresenter<*> {
        return ClassRecommendDetailPresenter()
    }

    override fun initView() {
        // The click handlers below read adapter.dataSource, so the adapter is attached before data
        // arrives.
        binding.rvSession.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvSession.adapter = adapter
        adapter.onBtnClick = {
            EventTracker.trackClick(0, "", 100204, "开训_课程btn", programId.toString())
            playSession(it)
        }
        adapter.onItemClickListener = ClassRecommendItemClickListener(this)
        // Called before the page-view event at the end of this method, so programId is already
        // resolved when that event is sent.
        loadData()
        binding.ivBack.throttleClick {
            EventTracker.trackClick(0, "", 100204, "返回", programId.toString())
            finish()
        }
        binding.ivShare.throttleClick {
            EventTracker.trackClick(0, "", 100204, "分享", programId.toString())
            // The share screenshot is taken only after the share cover has loaded, so the image
            // appears in it; the post runs the capture 100 ms later on the view's queue.
            if (coverLoaded) {
                binding.screenshotView.postDelayed({
                    ShareActivity.startShare(this@ClassRecommendDetailsActivity, CommonToolsUtils.captureScreenshot(this@ClassRecommendDetailsActivity, binding.screenshotView), "", "", false)
                }, 100L)
            }
        }
        // Retrying from the error state repeats the whole load, including re-reading programId
        // from the intent.
        binding.loadingView.setOnErrorClickListener(View.OnClickListener {
            loadData()
        })

        binding.scrollView.setOnScrollChangeListener(
            ClassDetailScrollListener(this)
        )
        binding.rlStart.throttleClick {
            // With no sessions loaded yet there is nothing to index, so the tap is ignored.
            if (adapter.dataSource.size == 0) {
                return@throttleClick
            }
            EventTracker.trackClick(0, "", 100204, "开训_底部btn", programId.toString())
            // Ids of sessions already practiced in this program, compared as strings against each
            // session_id.toString().
            val practiceList =
                CommonCacheManager.getInstance().getPracticeSessionIds(programId)
            // Nothing practiced yet: start from the first session.
            if (practiceList.isEmpty()) {
                playSession(adapter.dataSource[0])
            } else if (practiceList.size == adapter.dataSource.size) {
                // All sessions practiced: resume from the last one played
                val cacheManager = CommonCacheManager.getInstance()
                // Key is per user and per program; it is read with an empty default, and if no
                // session id equals the stored value, the first session is played.
                val finalPracticeKey =
                    "final_practice_session_id_" + MemberManager.getInstance().getUid() + "_" + programId
                val needPlaySessionId = cacheManager.preferences.getString(finalPracticeKey, "")
                var sessions = adapter.dataSource.filter {
                    it.session_id.toString() == needPlaySessionId
                }
                if (sessions.isEmpty()) sessions =
                    mutableListOf<dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean>().apply {
                        add(
                            adapter.dataSource[0]
                        )
                    }
                playSession(sessions[0])
            } else {
                val practiceSessionId = practiceList.last()
                val sessions = adapter.dataSource.filter {
                    it.session_id.toString() == practiceSessionId
                }
                if (sessions.isEmpty()) {
                    playSession(adapter.dataSource[0])
                } else {
                    // Plays the session that follows the matched one; for example, a match at
                    // index 1 of 4 plays index 2.
                    val index =
                        adapter.dataSource.indexOf(sessions[0]) + 1
                    if (index < adapter.dataSource.size) {
                        playSession(adapter.dataSource[index])
                    } else {
                        // Past the end: play the first session not yet practiced
                        adapter.dataSource.forEach {
                            // Walks the list in display order and plays the first session whose id
                            // is not in practiceList, then leaves the handler; if every id is
                            // present, nothing plays.
                            if (!practiceList.contains(it.session_id.toString())) {
                                playSession(it)
                                return@throttleClick
                            }
                        }
                    }
                }
            }
        }

        EventTracker.trackPageView(10200, programId.toString())
    }

    override fun showDetailLoading() {
        // Switches the loading view to its error state, whose error click reruns loadData.
        binding.loadingView.showError()
    }

    /**
     * Hides the favorite button, stores the favorite flag under the same per-user, per-program key
     * that showCoachDetail reads, and shows the favorite tip.
     */
    override fun showDetailEmpty() {
        binding.rlFavorite.hide()
        val cacheManager = CommonCacheManager.getInstance()
        val favoriteKey = "collect_recommend_" + MemberManager.getInstance().getUid() + "_" + programId
        val editor = cacheManager.editor
        editor.putBoolean(favoriteKey, true)
        editor.apply()
        ToastUtils.show(R.string.favorite_tip)
    }

    override fun showCoachDetail(detail: CoachRecommendBean?) {
        // Returns early if the screen is already closing so views are not updated on a finishing
        // activity.
        if (isFinishing) {
            return
        }
        if (detail == null) {
            // A null detail shows the empty state and leaves the list and buttons untouched.
            binding.loadingView.showEmpty()
            return
        }
        binding.loadingView.showContent()

        // The visible cover is loaded through GlideUtils; the share cover below is loaded
        // separately so that its completion can be tracked.
        GlideUtils.loadImage(this, detail.coverImage, binding.ivCover)

        binding.tvDesc.text = detail.desc
        Glide.with(this).load(detail.coverImage)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still place the drawable into ivShareCover; a
                    // failed load leaves coverLoaded false, so sharing stays disabled.
                    coverLoaded = true
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })
            .into(binding.ivShareCover)

        // The share layout mirrors the visible title and description so the screenshot shows the
        // same content.
        binding.tvShareDesc.text = detail.desc
        val title = detail.title
        binding.tvTitle.text = title
        binding.tvShareTitle.text = title
        // An empty title hides the title text, tag and icon in both the visible and share layouts.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.hide()
            binding.tvShareTitle.hide()
            binding.tvTitleTag.hide()
            binding.tvShareTitleTag.hide()
            binding.ivTitleIcon.hide()
            binding.ivShareTitleIcon.hide()
        }

        if (TextUtils.isEmpty(detail.desc)) {
            binding.tvDesc.hide()
            binding.tvShareDesc.hide()
        }

        // The list must be set here, because the start button and playSession read their order
        // from adapter.dataSource.
        adapter.setData(detail.sessionList)

        val cacheManager = CommonCacheManager.getInstance()
        val favoriteKey = "collect_recommend_" + MemberManager.getInstance().getUid() + "_" + programId
        // A stored true flag means the program was already favorited for this user, so the button
        // stays hidden.
        if (cacheManager.preferences.getBoolean(favoriteKey, false)) {
            binding.rlFavorite.hide()
        } else {
            binding.rlFavorite.show()
            binding.rlFavorite.throttleClick {
                EventTracker.trackClick(0, "", 100204, "收藏", programId.toString())
                showLoadingDialog()
                val detailPresenter = presenter as ClassRecommendDetailPresenter?
                if (detailPresenter != null) {
                    // Sends every session in the program as one comma-separated id string, for
                    // example ids 3 and 7 become "3,7"; status 1 is posted with it.
                    val sessionIds = detail.sessionList.joinToString(",") {
                        it.session_id.toString()
                    }
                    val callback = ClassRecommendDetailCallback(detailPresenter)
                    val params = HttpParams()
                    params.put("session_ids", sessionIds)
                    params.put("status", 1)
                    EasyHttp.post("user/updateCollect").params(params).execute(null, callback)
                }
            }
        }
        // Exactly one of these two checks is true, so the start label reads either start or
        // unlock.
        if (MemberManager.getInstance().isVip()) {
            binding.tvStart.setText(R.string.action_start)
        }

        if (!MemberManager.getInstance().isVip()) {
            binding.tvStart.setText(R.string.click_to_unlock)
        }
    }

    private fun loadData() {
        binding.loadingView.showLoading()
        // An int "program_id" extra takes priority; when it is absent or 0, the string "id" extra
        // is parsed with 0 as the default.
        programId = intent.getIntExtra("program_id", 0)
        if (programId == 0) {
            programId = NumberParser.parseInt(0, intent.getStringExtra("id"))
        }
        val detailPresenter = presenter as ClassRecommendDetailPresenter?
        if (detailPresenter != null) {
            val callback = ClassRecommendCallback(detailPresenter)
            val params = HttpParams()
            params.put("id", programId)
            // The callback wraps the presenter, which is expected to report back through
            // showCoachDetail or the other view methods.
            EasyHttp.get("class/operateBannerDetail").params(params).execute(null, callback)
        }
    }

    /**
     * 播放课程小节
     */
    fun playSession(session: RecommendListBean) {
        // Members may play any session; the queue holds the chosen session followed by every later
        // session in list order.
        if (MemberManager.getInstance().isVip()) {
            ApiConfig.sceneType = 29
            // The scene globals are set before the player intent is built, and both programId and
            // sceneId take this program's id.
            ApiConfig.programId = programId
            ApiConfig.sceneId = programId
            // Saves this session under the program through the same cache manager whose practiced
            // list the start button reads.
            CommonCacheManager.getInstance()
                .addPlanPracticed(
                    programId,
                    session.session_id.toString()
                )
            val intent = NavigationIntents.buildSessionPlayIntent(this, session)
            val playList =
                CommonToolsUtils.playMessages
            // The shared play queue is cleared first so entries from an earlier launch do not
            // remain ahead of this session.
            playList.clear()

            val playMessageStart = PlayMessage().apply {
                this.session = session
                sceneId = programId
                sceneType = 3
            }
            playList.add(playMessageStart)
            // The queue continues from the session after the chosen one; for example, with 5
            // sessions and index 2 chosen, it holds 2, 3 and 4. If the session is not in the list,
            // indexOf gives -1 and the loop adds the whole list.
            val currentIndex = adapter.dataSource.indexOf(session) + 1
            for (it in currentIndex until adapter.dataSource.size) {
                val session = adapter.dataSource[it]
                val playMessage = PlayMessage().apply {
                    sceneId = programId
                    sceneType = 3
                    this.session = session
                }
                CommonToolsUtils.playMessages.add(playMessage)
            }
            startActivity(intent)
        } else {
            // A non-member may play only trial sessions or sessions not marked VIP; any other
            // session opens the purchase screen.
            if (session.is_trial == 1 || session.is_vip == 0) {
                ApiConfig.sceneType = 29
                ApiConfig.programId = programId
                ApiConfig.sceneId = programId
                CommonCacheManager.getInstance()
                    .addPlanPracticed(
                        programId,
                        session.session_id.toString()
                    )
                val intent = NavigationIntents.buildSessionPlayIntent(this, session)
                // The queue for non-members skips locked sessions, so the sessions that follow are
                // taken from this free list and not from the full list.
                val freeSessions = adapter.dataSource.filter {
                    it.is_trial == 1 || it.is_vip == 0
                }

                val playList =
                    CommonToolsUtils.playMessages
                playList.clear()

                val playMessageStart = PlayMessage().apply {
                    this.session = session
                    sceneId = programId
                    sceneType = 3
                }
                playList.add(playMessageStart)
                // Indexing uses freeSessions, so for example, with sessions A, B (locked) and C
                // and A chosen, the queue is A then C.
                val currentIndex = freeSessions.indexOf(session) + 1
                for (it in currentIndex until freeSessions.size) {
                    val session = freeSessions[it]
                    val playMessage = PlayMessage().apply {
                        this.session = session
                        sceneId = programId
                        sceneType = 3
                    }
                    CommonToolsUtils.playMessages.add(playMessage)
                }
                startActivity(intent)
            } else {
                // The source is recorded with the program id before the purchase screen opens.
                SourceReferUtils.getInstance().setSource(10053, programId)
                startActivity(NavigationIntents.buildPurchaseIntent(this))
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both back-key actions fall through, so the key is always passed to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                }
                KeyEvent.ACTION_UP -> {
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_PLAY_SCENE_ID = 0
    }
}
