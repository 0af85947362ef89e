/*
 * Shows one master program: a muted, looping preview video with a custom control bar, two tabs
 * (introduction and session list), and a start button whose action depends on membership. Each
 * resume requests the program detail over HTTP, and the result arrives in showMasterDetail. That
 * method sets up the video once, publishes the detail through the shared ViewModel and wires the
 * start button. The video's controller callbacks, the seek bar listener and progressHandler share
 * videoDuration and the llController visibility. The handler refreshes progress every second and
 * hides the controls five seconds after they are shown.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMasterDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FundamentalPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.FragmentAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterList
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract
import dance.fit.zumba.weightloss.danceburn.session.fragment.MasterSessionIntroduceFragment
import dance.fit.zumba.weightloss.danceburn.session.fragment.MasterSessionListFragment
import dance.fit.zumba.weightloss.danceburn.session.model.MasterDatailsViewModel
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.session.presenter.MasterDetailCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.MasterPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.player.listener.IMediaController
import font.FontManager
import mvp.BasePresenter
import source.ApiConfig
import utils.DensityUtils

/**
 * Acts as the view of MasterContract: the presenter from createPresenter reports results through
 * showMasterDetail and hideMasterList.
 */
class MasterDetailsActivity : BaseMvpActivity<BasePresenter<*>, ActivityMasterDetailsBinding>(), MasterContract.IView {
    //0代表课程介绍，1代表课程列表
    companion object {
        /**
         * Besides picking the opening tab, it also serves as the fallback session index when the
         * start button picks which session to play.
         */
        const val DEFAULT_POSITION = 0
    }

    private lateinit var mMasterDatailsViewModel: MasterDatailsViewModel
    private val fragments = arrayListOf<Fragment>()

    /**
     * Duration in the player's time unit, cached by progressHandler. It stays 0 until a refresh
     * sees a positive duration, so dragging the seek bar before then seeks to 0.
     */
    private var videoDuration = 0L
    /**
     * Set only by the play button, so onResume restarts playback only when the user did not pause
     * it.
     */
    private var userPaused = false
    /**
     * Starts true to match the zero volume that showMasterDetail sets before starting playback.
     */
    private var isMuted = true

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMasterDetailsBinding =
        ActivityMasterDetailsBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.color.C_opacity16_000000

    override fun createPresenter(): BasePresenter<*> = MasterPresenter()

    override fun showMasterList(list: MasterList?) {
    }

    override fun hideMasterList() {
        // Replaces the loading state with the empty-data message.
        binding.loadingView.showEmpty(getString(R.string.default_data_set_no_session))
    }

    override fun initViews() {
        // A missing program_id extra is reported as "0".
        EventTracker.trackPageView(
            10105,
            intent.getIntExtra("program_id", 0).toString()
        )
        binding.loadingView.setAllBackgroundColor(R.color.white)
        // Stays in the loading state until showMasterDetail switches it to content or error.
        binding.loadingView.showLoading()

        // Scoped to this activity, so any component that gets the same ViewModel from this
        // activity sees the detail posted later.
        mMasterDatailsViewModel = ViewModelProviders.of(this).get(MasterDatailsViewModel::class.java)

        val titles = arrayListOf(
            getString(R.string.introduce),
            getString(R.string.session_txt)
        )
        fragments.add(
            MasterSessionIntroduceFragment()
        )
        fragments.add(
            MasterSessionListFragment()
        )
        // Titles and fragments share the same order, so tab 0 is the introduction and tab 1 the
        // list. offscreenPageLimit of 2 keeps both pages alive.
        val adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.apply {
            this.adapter = adapter
            offscreenPageLimit = 2
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Walks the tab strip inside the TabLayout and restyles every TextView in each tab: 100dp
        // wide, custom font and centered.
        val mTabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabStripCount: Int = mTabStrip.childCount
        for (i in 0 until tabStripCount) {
            val tabView = mTabStrip.getChildAt(i) as ViewGroup
            val tabViewChildCount: Int = tabView.childCount
            for (j in 0 until tabViewChildCount) {
                val tabViewChild: View = tabView.getChildAt(j)
                if (tabViewChild is TextView) {
                    //修改TextView的宽度为100dp
                    tabViewChild.layoutParams.width = DensityUtils.dp2px(100)
                    //设置字体
                    tabViewChild.typeface =
                        FontManager.FontProvider.getTypeface(2)
                    tabViewChild.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                }
            }
        }
        // Members with VIP status 1 open on the session list, everyone else on the introduction.
        if (MemberManager.getInstance().getVipStatus() == 1) {
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.currentItem = DEFAULT_POSITION
        }
        // Registered after the initial page is set, so only later page changes are tracked. The
        // label sent depends on whether the new position is the introduction.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                EventTracker.trackClick(
                    0,
                    "",
                    100111,
                    if (position == DEFAULT_POSITION) "课程介绍" else "课程列表",
                    this@MasterDetailsActivity.intent.getIntExtra("program_id", 0).toString()
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        // A per-mille scale: progressHandler maps position/duration onto 0..1000, and
        // seekBarListener maps it back.
        binding.seekBar.max = 1000
        // Pushes the toolbar below the status bar. The volume icon gets the same offset plus 10dp.
        val layoutParams = binding.toolbar.layoutParams
        (layoutParams as CollapsingToolbarLayout.LayoutParams).topMargin =
            DensityUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams

        val layoutParams1 = binding.ivVolume.layoutParams
        (layoutParams1 as RelativeLayout.LayoutParams).topMargin =
            DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2px(10)
        binding.ivVolume.layoutParams = layoutParams1

        binding.ivBack.throttleClick {
            this@MasterDetailsActivity.finish()
        }
        // Lets the video view drive the custom llController bar instead of a stock controller.
        binding.videoView.setMediaController(object : IMediaController {
            override fun hide() {
                this@MasterDetailsActivity.binding.llController.hide()
            }

            override fun isShowing(): Boolean {
                return this@MasterDetailsActivity.binding.llController.isVisible()
            }

            override fun setAnchorView(view: View?) {
            }

            // Each show starts a progress refresh at once, cancels any pending hide and schedules
            // a new hide 5 seconds later, so repeated taps keep the bar visible.
            override fun show() {
                this@MasterDetailsActivity.binding.llController.show()
                progressHandler.sendEmptyMessage(1)
                progressHandler.removeMessages(2)
                progressHandler.sendEmptyMessageDelayed(2, 5000)
            }

        })

        binding.ivPlay.throttleClick {
            try {
                // Toggles on the player's actual state and records the choice in userPaused before
                // updatePlayIcon reads the new state.
                if (this@MasterDetailsActivity.binding.videoView.isPlaying()) {
                    userPaused = true
                    this@MasterDetailsActivity.binding.videoView.pause()
                } else {
                    userPaused = false
                    this@MasterDetailsActivity.binding.videoView.start()
                }
                updatePlayIcon()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        binding.ivVolume.throttleClick {
            try {
                // Switches between full and zero volume and swaps the icon to match the new state.
                if (isMuted) {
                    this@MasterDetailsActivity.binding.videoView.setVolume(1f, 1f)
                    this@MasterDetailsActivity.binding.ivVolume.setImageResource(R.mipmap.icon_fundamental_video_volume)
                    isMuted = false
                } else {
                    this@MasterDetailsActivity.binding.videoView.setVolume(0f, 0f)
                    this@MasterDetailsActivity.binding.ivVolume.setImageResource(R.mipmap.icon_fundamental_video_voice)
                    isMuted = true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Reads the player rather than userPaused, so the icon reflects pauses from onPause too.
     */
    private fun updatePlayIcon() {
        if (binding.videoView.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_fundamental_video_pause)
        } else {
            binding.ivPlay.setImageResource(R.mipmap.icon_fundamental_video_play)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the player, then stops the per-second refresh messages.
            binding.videoView.releaseAll()
            progressHandler.removeMessages(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Always pauses on leaving the screen, whatever userPaused says.
            binding.videoView.pause()
            updatePlayIcon()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Restarts playback only if the user had not paused it by hand.
            if (!userPaused) {
                binding.videoView.resumeIfPaused()
            }
            updatePlayIcon()
            // The detail is fetched again on every resume, with program_id sent as plan_id. The
            // response goes to MasterDetailCallback built around the presenter.
            val masterPresenter = presenter as MasterPresenter?
            if (masterPresenter != null) {
                val programId = intent.getIntExtra("program_id", 0)
                val callback = MasterDetailCallback(masterPresenter)
                val params = HttpParams()
                params.put("plan_id", programId)
                EasyHttp.get("share/famousPlanDetail").params(params).execute(null, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMasterDetail(detail: MasterDetail?) {
        if (detail == null) {
            // A null detail shows the error state and skips all setup.
            binding.loadingView.showError()
            return
        }

        // Video setup runs only while the player state is 0. A detail from a later resume
        // therefore refreshes the content and button without restarting the preview.
        if (binding.videoView.currentPlayState == 0) {
            GlideUtils.loadImage(this, detail.planListImage, binding.ivCover)
            val fundamentalVideoUrl: String = detail.planVideo
            // Only non-empty URLs starting with "http" are played. Otherwise only the cover is
            // shown and the buffering spinner is hidden.
            if (TextUtils.isEmpty(fundamentalVideoUrl).not()
                && fundamentalVideoUrl.startsWith("http")
            ) {
                val listener = MasterDetailsPreparedListener(this)
                binding.videoView.setOnPreparedListener(listener)
                binding.videoView.setVideoPath(fundamentalVideoUrl)
                binding.progressBar.visibility = View.VISIBLE
                binding.videoView.setBufferingIndicator(binding.progressBar)
                binding.videoView.setLooping(true)
                binding.videoView.setDisplayAspectRatio(2)
                // The preview always starts muted, and the icon and isMuted are reset to stay in
                // sync with that.
                binding.videoView.setVolume(0f, 0f)
                binding.ivVolume.setImageResource(R.mipmap.icon_fundamental_video_voice)
                isMuted = true
                binding.ivCover.visibility = View.VISIBLE
                binding.videoView.start()
            } else {
                binding.ivCover.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.loadingView.showContent()

        // The LiveData is created lazily. postValue delivers the detail on the main thread later,
        // not synchronously.
        if (mMasterDatailsViewModel.masterDetail == null) {
            mMasterDatailsViewModel.masterDetail = MutableLiveData()
        }
        mMasterDatailsViewModel.masterDetail.postValue(detail)
        if (MemberManager.getInstance().getVipStatus() == 1) {
            // Picks the first session with status 0, or index 0 if none. For statuses [1, 1, 0, 0]
            // playIndex is 2, and the button shows day 3.
            var playIndex = DEFAULT_POSITION
            for (i in 0 until detail.list.size) {
                if (detail.list[i].status == 0) {
                    playIndex = i
                    break
                }
            }
            binding.tvStart.text = String.format(
                getString(R.string.coach_guide_session_to_do_day),
                (playIndex + 1).toString()
            )
            binding.clStart.throttleClick {
                EventTracker.trackClick(
                    0,
                    "",
                    100111,
                    "开始按钮",
                    this@MasterDetailsActivity.intent.getIntExtra("program_id", 0).toString()
                )
                if (detail.list.isEmpty()) return@throttleClick
                // Marks the play source for the player before the session intent is built.
                ApiConfig.playSource = 15
                val intent = NavigationIntents.buildSessionPlayIntent(this@MasterDetailsActivity, detail.list[playIndex])
                intent.putExtra("action_type", 3)
                // Rebuilds the shared play queue starting at playIndex. In the example above it
                // holds days 3 and 4, each with its session and famous_plan_id.
                CommonToolsUtils.playMessages.clear()
                var temp = PlayMessage()
                temp.masterProgramId = detail.list[playIndex].famous_plan_id
                temp.orderDay = playIndex + 1
                temp.session = detail.list[playIndex]
                CommonToolsUtils.playMessages.add(temp)
                for (i in playIndex + 1 until detail.list.size) {
                    temp = PlayMessage()
                    temp.masterProgramId = detail.list[i].famous_plan_id
                    temp.orderDay = i + 1
                    temp.session = detail.list[i]
                    CommonToolsUtils.playMessages.add(temp)
                }
                this@MasterDetailsActivity.startActivity(intent)
            }
        } else {
            // Non-members get the learn-more label, and the button opens the purchase screen
            // instead of a session.
            binding.tvStart.setText(R.string.coach_guide_btn_learn_more)
            binding.clStart.throttleClick {
                EventTracker.trackClick(
                    0,
                    "",
                    100111,
                    "开始按钮",
                    this@MasterDetailsActivity.intent.getIntExtra("program_id", 0).toString()
                )
                this@MasterDetailsActivity.startActivity(
                    Intent(this@MasterDetailsActivity, FundamentalPurchaseActivity::class.java)
                )
            }
        }

    }

    /**
     * Only drags by the user seek: programmatic setProgress calls from progressHandler return
     * early, so refreshing never seeks.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(bar: SeekBar) {

        }

        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser.not()) {
                return
            }
            val activity = this@MasterDetailsActivity
            // With videoDuration 600000 and progress 250 the target is 600000 * 250 / 1000 =
            // 150000. The current-time label updates at once, without waiting for the next
            // refresh.
            val tempTime = activity.videoDuration * progress / 1000
            val stringForTime = MediaController.formatTime(tempTime)
            activity.binding.videoView.seekTo(tempTime)
            activity.binding.tvCurrentTime.text = stringForTime
        }

        override fun onStopTrackingTouch(bar: SeekBar) {
            SensorsDataAutoTrackHelper.trackViewOnClick(bar)
        }
    }

    //1：每秒刷新进度，2：隐藏控制栏
    @SuppressLint("HandlerLeak")
    val progressHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper and ignores messages once the activity is finishing. Message 1
        // refreshes progress, and message 2 hides the controls.
        override fun handleMessage(msg: Message) {
            if (this@MasterDetailsActivity.isFinishing) return
            when (msg.what) {
                1 -> {
                    if (binding.llController.isVisible()) {
                        val currentTime = binding.videoView.currentPosition
                        val duration = binding.videoView.duration
                        if (duration > 0) {
                            // The 1000L factor keeps the math in Long. For position 30000 of
                            // 120000 the progress is 1000 * 30000 / 120000 = 250.
                            val pos = 1000L * currentTime / duration
                            binding.seekBar.setProgress(pos.toInt())
                            this@MasterDetailsActivity.videoDuration = duration
                            binding.tvTotalTime.text =
                                MediaController.formatTime(duration)
                            binding.tvCurrentTime.text =
                                MediaController.formatTime(currentTime)
                            updatePlayIcon()
                        }
                    }
                    // Message 1 always reschedules itself one second later, even while the
                    // controls are hidden. Once started, it keeps running until the activity
                    // finishes or onDestroy removes it.
                    val message = obtainMessage(1)
                    sendMessageDelayed(message, 1000)
                }
                // Posted 5 seconds after the last show() call and cancelled by the next show().
                2 -> binding.llController.hide()
            }
        }
    }


}
