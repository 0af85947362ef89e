/*
 * Plays a vertically paged feed of dance videos passed in as JSON, with one shared video player
 * moved into whichever page settles fully on screen. The parsed list is repeated so the pager can
 * start mid-list and be swiped either way, and playingPosition records which adapter position owns
 * the player. Scroll-idle and first-attach callbacks call startPlay, which stops the old clip,
 * picks a cached file or the remote URL, and moves the player into the new page. Detach callbacks
 * stop the player and reset playingPosition to -1, and lifecycle callbacks pause, resume and
 * release that same player.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import utils.DensityUtils
import app.download.DownloadManager
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.view.PagerLayoutManager
import dance.fit.zumba.weightloss.danceburn.maintab.view.RippleEffectButton
import dance.fit.zumba.weightloss.danceburn.maintab.view.GoldAnimationRepeater
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.player.view.DYVideoView
import java.io.File

class CopyrightMusicActivity : BaseActivity<CopyrightMusicActivityBinding>() {

    /**
     * Parses the "session_data" extra and appends the whole list 100 times, so the pager acts like
     * a loop; 3 sessions become 300 entries, where position p shows session p % 3.
     */
    val videoList by lazy {
        this.intent.getStringExtra("session_data").let {
            Gson().fromJson<List<RecommendListBean>>(it, object : TypeToken<List<RecommendListBean>>() {}.type)
        }.run {
            mutableListOf<RecommendListBean>().apply {
                repeat(100) {
                    addAll(this@run)
                }
            }
        }
    }

    /**
     * Adapter position that currently holds the shared player, or -1 when nothing is playing;
     * startPlay returns early when asked to play this position again.
     */
    var playingPosition: Int = -1

    /**
     * One player for the whole screen; startPlay moves it between item frames instead of creating
     * one per page.
     */
    val videoView by lazy { DYVideoView(this@CopyrightMusicActivity) }

    /**
     * Set by the first child-attach callback, so auto-play on attach happens only once; later
     * pages start from the scroll-idle check.
     */
    private var firstChildAttached = false

    override fun getLayoutId() = R.color.C_opacity15_FFFFFF

    override fun createBinding(layoutInflater: LayoutInflater): CopyrightMusicActivityBinding {
        // Looks up each required child in turn, keeping missingId on the view being looked up so
        // the exception names the first one that is absent.
        val view = layoutInflater.inflate(R.layout.copyright_music_activity, null, false)
        var missingId = R.id.swipe_guide
        val swipeGuide = ViewBindings.findChildViewById<FrameLayout>(view, R.id.swipe_guide)
        if (swipeGuide != null) {
            missingId = R.id.iv_back
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (btnBack != null) {
                missingId = R.id.view_list
                val viewList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_list)
                if (viewList != null) {
                    return CopyrightMusicActivityBinding(view as ConstraintLayout, swipeGuide, btnBack, viewList)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupViews() {
        // Keeps the screen on while videos play.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // 获取状态栏的高度
        val statusBarHeight = DensityUtils.getStatusBarHeight(this)
        // 获取返回按钮的布局参数并添加上边距
        val layoutParams = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back button below the status bar, since immersive mode draws content under
        // it.
        layoutParams.topMargin = statusBarHeight
        // 将修改后的布局参数设置回去
        binding.btnBack.layoutParams = layoutParams

        // Start position falls in a middle copy of the repeated list: with 4 sessions and
        // playIndex 2 it is 2 + 50 × 4 = 202 of 400 entries, leaving room to swipe both ways; a
        // missing extra counts as 0 and a negative sum is clamped to 0.
        val indexToPlay = intent.getIntExtra("playIndex", EMPTY_INDEX)
        val position = Gson().fromJson<List<RecommendListBean>>(
            intent.getStringExtra("session_data"),
            object : TypeToken<List<RecommendListBean>>() {}.type
        ).size.let {
            val base = it
            val repeat = 50
            
            indexToPlay + (repeat * base)
        }.let {
            if (it >= 0) it else 0
        }

        // 显示滑动引导
        if (!SessionConfig.getInstance().preferences.getBoolean("is_show_copyright_music_swipe_guide", false)) {
            binding.swipeGuide.visible()
            // save swipe bool
            val appSettings = SessionConfig.getInstance()
            appSettings.getEditor().putBoolean("is_show_copyright_music_swipe_guide", true)
            appSettings.getEditor().apply()
            // swipe 消失任务
            val delay = 2000L
            binding.swipeGuide.postDelayed(SwipeGuideHideTask(this@CopyrightMusicActivity), delay)
            binding.viewList.postDelayed(ScrollOrRefreshTask(this@CopyrightMusicActivity, 0), 500L)
        }

        binding.swipeGuide.setOnTouchListener(SwipeGuideTouchListener(this@CopyrightMusicActivity))
        binding.btnBack.setOnClickListener(BackOrCancelClickListener(this@CopyrightMusicActivity, 0))

        val list = videoList
        // The adapter gets the repeated list, so adapter positions index straight into videoList.
        val adapter = CopyrightMusicVideoAdapter(0).apply {
            this.activity = this@CopyrightMusicActivity
        }.apply {
            this.recommendList = list
        }
        val manager = PagerLayoutManager(this)
        binding.viewList.layoutManager = manager
        binding.viewList.adapter = adapter

        binding.viewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastOffset = 0

            private var scrollOffset = 0

            // When scrolling settles, walks the attached children in layout order and plays the
            // first whose video frame is fully on screen; untagged children are skipped, and every
            // tagged child checked gets its ripple restarted.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                for (index in EMPTY_INDEX until  binding.viewList.childCount) {
                    // check child item
                    val find = binding.viewList.getChildAt(index)
                    val find1 = find.tag != null
                    if (find1.not()) continue
                    // check visible region
                    val findHolder = find.tag as CopyrightMusicVideoAdapter.VideoHolder
                    val findPosition = findHolder.position
                    val rect = Rect()
                    val find2 = findHolder.frameLayout
                    // The visible rect is in the frame's own coordinates, so a fully shown frame
                    // has top 0 and bottom equal to its height; a frame clipped at either edge is
                    // passed over.
                    find2.getLocalVisibleRect(rect)
                    startRipple(findHolder.actionButton)
                    
                    val find4 = find2.height
                    // only a fully visible item is played
                    if (rect.top != 0 || rect.bottom != find4) continue
                    // Only a page other than the one already playing reports a swipe; startPlay is
                    // still called and returns early for the same page.
                    val find6 = findPosition != this@CopyrightMusicActivity.playingPosition
                    // find new video
                    if (find6) try {
                        // scrollOffset is the running sum of dy and lastOffset its value at the
                        // last reported swipe; a larger sum means the list moved forward ("上滑"), a
                        // smaller one backward ("下滑"). The event carries the session at
                        // findPosition − 1 or + 1; an index outside the list throws, the catch
                        // prints it and the page still plays.
                        when {
                            scrollOffset > lastOffset -> {
                                val find = videoList[findPosition - 1]
                                "上滑".also {
                                    EventTracker.trackDetailedEvent(0, "", 100193, it, find.session_id.toString())
                                }
                            }

                            scrollOffset < lastOffset -> {
                                val find = videoList[findPosition + 1]
                                "下滑".also {
                                    EventTracker.trackDetailedEvent(0, "", 100193, it, find.session_id.toString())
                                }
                            }

                            else -> {}
                        }

                        lastOffset = scrollOffset
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startPlay(this@CopyrightMusicActivity, findHolder)
                    break
                }
                return
            }

            // Accumulates vertical movement; negative dy lowers the sum.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // get scroll y
                scrollOffset += dy

            }
        })

        binding.viewList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

                // Starts the first page laid out after the adapter is set, since no scroll-idle
                // event fires before the user swipes; the flag is set even when that view has no
                // tag, so it then never plays from here.
                if (firstChildAttached.not()) {
                    firstChildAttached = true
                    if (view.tag == null) return
                    val attachHolder = view.tag as CopyrightMusicVideoAdapter.VideoHolder
                    startRipple(attachHolder.actionButton)
                    startPlay(this@CopyrightMusicActivity, attachHolder)
                }

                return
            }

            // A leaving page loses its ripple and spinner; the player is stopped only if it is
            // this page's first child, which is where startPlay inserts it.
            override fun onChildViewDetachedFromWindow(view: View) {
                val detachHolder = view.tag as CopyrightMusicVideoAdapter.VideoHolder
                cancelRipple(detachHolder.actionButton)
                hideLoading(detachHolder.mIvLoading)
                val detachedHolderView = detachHolder.frameLayout.getChildAt(EMPTY_INDEX)
                val same = detachedHolderView != null && detachedHolderView == videoView
                if (same.not()) return
                // stop play
                try {
                    videoView.videoPlayer?.let {
                        it.stop()
                        videoView.setPlayState(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Resetting to -1 lets startPlay run again when this page returns, without its
                // stop step.
                playingPosition = -1
                return
            }
        })

        adapter.itemClickListener = CopyrightMusicItemClickListener(this@CopyrightMusicActivity)
        // Scrolled last, so the attach listener is already registered when the starting page is
        // laid out.
        binding.viewList.scrollToPosition(position)
    }

    private fun startRipple(actionButton: RippleEffectButton) {
        // Posting defers the ripple start to the button's message queue, after the current
        // callback returns.
        actionButton.post(GoldAnimationRepeater(actionButton))
    }

    private fun cancelRipple(actionButton: RippleEffectButton) {
        // Undoes startRipple: clears each ring's animation, hides the pulse view and cancels the
        // animator if one exists.
        actionButton.ring1.clearAnimation()
        actionButton.ring2.clearAnimation()
        actionButton.ring3.clearAnimation()
        actionButton.pulseView.visibility = View.GONE
        actionButton.pulseView.clearAnimation()
        actionButton.animator?.cancel()
    }

    /**
     * Releases the shared player; here and in onPause and onResume any exception from the player
     * is printed and swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            videoView.releaseAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            videoView.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            videoView.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun applyImmersionBar() {
        // Large-screen devices hide the bars through ImmersionBar; other devices keep the base
        // setup and then hide only the status bar, through the insets controller on API 30 and
        // later or FLAG_FULLSCREEN before that.
        if (DensityUtils.isLargeScreenDevice(this)) {
            // 使用 ImmersionBar 来设置沉浸模式
            ImmersionBar.with(this).apply {
                hideBar(BarHide.FLAG_HIDE_BAR)
            }.init()
        } else {
            super.applyImmersionBar()
            // 设置沉浸式
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }


    companion object {

        /**
         * Used as the default play index and as the first-child index.
         */
        private const val EMPTY_INDEX = 0

        /**
         * 初始化 holder 内的 videoView
         */
        private fun startPlay(activity: CopyrightMusicActivity, holder: CopyrightMusicVideoAdapter.VideoHolder) {
            val playingPosition: Int = activity.playingPosition
            // Same page already playing: nothing to do, so repeated scroll-idle events do not
            // restart the clip.
            if (playingPosition == holder.position) return
            // release exist video
            if (playingPosition != -1) {
                try {
                    activity.videoView.let {
                        it.videoPlayer?.let { player ->
                            player.stop()
                            it.setPlayState(0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.playingPosition = -1
            }

            // msg info
            val data = activity.videoList[holder.position]
            // event track
            EventTracker.trackEvent(10191, data.session_id.toString())
            // do play
            when (TextUtils.isEmpty(data.portrait_video_url)) {
                true ->
                    holder.run {
                        coverImage.visible()
                        mLoadFail.gone()
                        mIvLoadFailBg.gone()
                        hideLoading(holder.mIvLoading)
                    }

                false ->
                    if (data.portrait_video_url.startsWith("http")) {
                        // Listeners are replaced on every start so their callbacks refer to this
                        // holder and data, not the page that had the player before.
                        activity.videoView.setOnPreparedListener(CopyrightMusicPreparedListener(activity, holder))
                        activity.videoView.setOnStateChangeListener(CopyrightMusicVideoStateListener(activity, holder))
                        activity.videoView.setOnInfoListener(CopyrightMusicInfoListener(activity, holder))
                        activity.videoView.setOnErrorListener(CopyrightMusicErrorListener(holder, activity, data))
                        val substring = data.portrait_video_url.substring(data.portrait_video_url.lastIndexOf("/") + 1)
                        val name = "copyright_$substring"
                        // A download is requested on every play; a non-empty cached file is played
                        // locally, otherwise the URL is streamed and the spinner is shown.
                        CommonToolsUtils.downloadResourceDefault(data.portrait_video_url, name)
                        val file = File(DownloadManager.getVideoPath(), name)
                        if (file.exists() && file.length() > 0) {
                            activity.videoView.setVideoPath(file.absolutePath)
                        } else {
                            activity.videoView.setVideoPath(data.portrait_video_url)
                            showLoading(holder.mIvLoading)
                        }

                        holder.run {
                            mLoadFail.gone()
                            mIvLoadFailBg.gone()
                            activity.videoView.setLooping(true)
                            activity.videoView.setDisplayAspectRatio(2)
                            activity.videoView.setVolume(1.0f, 1.0f)
                            coverImage.visible()
                        }
                        // remove from existing parent
                        activity.run {
                            // A view can have only one parent and addView throws if the player is
                            // still inside the previous page's frame, so it is detached first.
                            val view = videoView
                            view.let {
                                val parent = view?.parent
                                if (parent !is FrameLayout) return@let
                                parent.removeView(it)
                            }
                        }
                        // add to target
                        holder.frameLayout.addView(activity.videoView, 0)
                        activity.videoView.start()
                        // Recorded only after start, so only pages that received the player count
                        // as playing.
                        activity.playingPosition = holder.position
                    } else {
                        holder.coverImage.visible()
                        holder.mLoadFail.gone()
                        holder.mIvLoadFailBg.gone()
                        hideLoading(holder.mIvLoading)
                    }
            }
        }

        /** loading ui */
        fun hideLoading(loadingImage: View) {
            // Cancels a running spin before hiding the view.
            if (loadingImage.animation != null) {
                loadingImage.animation.cancel()
            }
            loadingImage.gone()
        }

        fun showLoading(loadingImage: View) {
            // Spins the view about its own center, one turn per 1600 ms at constant speed,
            // repeating without end (-1 is Animation.INFINITE).
            RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F).apply {
                duration = 1600
                interpolator = LinearInterpolator()
                repeatCount = -1
            }.let {
                loadingImage.startAnimation(it)
                loadingImage.visible()
            }
        }

    }
}
