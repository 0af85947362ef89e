package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.GsonUtil
import config.AppConfig
import utils.DensityUtils
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnSingleClickListener
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.databinding.DialogNewInterruptExitReminder2Binding
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.session.bean.CastPracticeReport
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.session.contract.SessionPlayContract
import dance.fit.zumba.weightloss.danceburn.session.dialog.NewInterruptSessionExitDialog2
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionPLayPresenterImpl
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerGuideView
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.FitSessionWriter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.player.listener.OnBufferingListener
import dance.fit.zumba.weightloss.player.listener.OnCompletionListener
import dance.fit.zumba.weightloss.player.listener.OnErrorListener
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener
import dance.fit.zumba.weightloss.player.view.DYVideoView
import app.download.DownloadEntry
import app.download.DownloadManager
import app.session.model.MediaControllerPlayerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import rx.RxEventBus
import source.ApiConfig
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import java.util.Random

/**
 * Implements the presenter view contract and the download and player callbacks itself, so it
 * registers as this with DownloadManager and with the video view; B is the view binding of the
 * subclass layout.
 */
abstract class BaseSessionPlayActivity<B : ViewBinding> :
    BaseMvpActivity<SessionPLayPresenterImpl, B>(), SessionPlayContract.IView, DownloadListener, OnCompletionListener,
    OnPreparedListener,
    OnErrorListener, OnBufferingListener {

    /**
     * Wall-clock start of stream loading, set only in the streaming branch of initView. onPrepared
     * reports the load time once and sets it to -1, so the check for a value above 0 in onDestroy
     * skips a second report.
     */
    var playStartMillis: Long = 0
    /**
     * Set when buffering starts and reset to -1 when it ends. onDestroy reports a stall longer
     * than 1500 ms only when the activity is destroyed while still buffering.
     */
    var stopTime: Long = 0
    var actionType = 0

    var songStartTime = 0  // 节奏的开始时间
    var isCopyrightMusic = false // 是否是版权视频

    /**
     * True for session category 3; such sessions never play from a download and never start one in
     * onPrepared.
     */
    var isMasterSession = false
    var isTrial = false  //是否是试练视频

    /**
     * Views supplied by the subclass layout; this class only reads, toggles and repositions them,
     * and setLayoutMargins casts several of their layout params to RelativeLayout.LayoutParams.
     */
    abstract val videoView: DYVideoView

    abstract val bufferingView: ConstraintLayout

    abstract val bottomLayout: ConstraintLayout

    abstract val seekBar: CircularSeekBar

    abstract val completeLayout: ConstraintLayout

    abstract val loadingLayout: ConstraintLayout

    abstract val closeButton: ImageView

    abstract val progressView: PlayerProgressView

    abstract val retryButton: ImageView

    abstract val loadingIcon: ImageView

    abstract val coverImage: ImageView

    abstract val progressText: CustomGothamBlackTextView

    abstract val tipView: CustomGothamMediumTextView

    abstract val secondTipView: CustomGothamMediumTextView

    abstract val calorieText: FontRTextView

    abstract val remainingText: FontRTextView

    abstract val timerText: FontRTextView

    abstract val topLeftLayout: RelativeLayout

    abstract val errorView: FontRTextView

    abstract val recommendLayout: LinearLayout

    /**
     * Nullable. initView configures it only when this is a LandscapeSessionPlayActivity, and
     * finishing its steps starts the video.
     */
    abstract val guideView: PlayerGuideView?

    var playMessages: java.util.ArrayList<PlayMessage>? = null

    /**
     * Index into playMessages of the lesson on screen; forced to 0 when the shared list was empty
     * and initView adds the single entry itself.
     */
    var playIndex = 0

    /**
     * Results of the last saveProgress; they go into the single-lesson result intent of
     * finishWithResult.
     */
    var calories = 0
    var minutes = 0
    /**
     * Measured in applyImmersionBar; added to top margins in portrait or controller-visible
     * layout, and passed to the controller as top padding.
     */
    var statusBarHeight = 0

    override fun getStatusBarColor() = R.color.C_opacity15_FFFFFF

    override fun createPresenter() = SessionPLayPresenterImpl()

    /**
     * From the is_trial extra; with isVip it picks the limit_free, vip or free label sent with
     * each session event, with limit_free checked first.
     */
    var isTrialIntent = false
    var isVip = false

    /**
     * Cycles 0 to 4 through the loading tips; progressHandler message 4 advances it every 3 s and
     * wraps it after 4.
     */
    var tipIndex = 0

    /**
     * Assigned in initView. onPause and onResume touch it, so they must not run before initView
     * has completed.
     */
    lateinit var mediaController: MediaController

    /**
     * The play tick pauses it while the position is before songStartTime or the video isn't
     * playing, and resumes it once both hold.
     */
    var rotateAnimator: ObjectAnimator? = null

    // 视频留边
    var marginX = 0
    /**
     * Letterbox offsets in pixels from setLayoutMargins (marginX for side bars, marginY for top
     * and bottom bars); they are added to the overlay margins so the controls sit over the
     * picture.
     */
    var marginY = 0
    /**
     * One counter shared by all three bufferHandler message types, so each stage continues from
     * where the previous one stopped.
     */
    var progressPercent = 0
    /**
     * Previous sample of computeNetworkSpeed. onBufferingEnd reads it before and after a new
     * sample to get the stall length.
     */
    var lastRxTime: Long = 0
    var lastRxBytes: Long = 0
    /**
     * Player position at the previous tick; a second is counted only when the position changed, so
     * pauses and stalls add no time.
     */
    var lastPlayPosition: Long = 0
    /** Rebufferings of a streamed lesson, counted by BufferingInfoListener. */
    var level = 0

    /**
     * True if playback was active when onPause or finish paused it; onResume, exitPage(false) and
     * finishWithResult(false) restart the video only in that case.
     */
    var wasPlayingOnPause = false

    /**
     * Set in initView from extras with orEmpty, so it is never null afterwards; the same holds for
     * playUrl and m3u8Url.
     */
    lateinit var sessionTitle: String

    lateinit var playUrl: String
    lateinit var m3u8Url: String

    var sessionId = 0
    var sessionCalories = 0
    var programId = 0
    var planId = 0

    var challengesId = 0
    var masterProgramId = 0
    var orderDay = 0
    var practiceTime = 0
    /**
     * From the action_time extra. It is sent with every session event and gives the remaining
     * minutes in finish when the video duration is unknown.
     */
    var actionTime = 0
    var exitSource = 0
    var isShowCountdown = false

    var isControllerVisible = false

    /**
     * Raw session JSON from the session_info extra; it is parsed again into RecommendListBean at
     * each use. An empty value means the session is described by separate extras instead.
     */
    var sessionInfoJson = ""
    var copyrightVideoUrl = ""
    var copyrightTitle = ""

    var h265PlayUrl = ""

    /**
     * Built on first use, so sessionId, playUrl and sessionInfoJson must already be set; the URL
     * it captures does not follow later changes to playUrl. The task key is id_user_language plus
     * a channel suffix. Category 2 gives _plus, and a nonzero famous_plan_id gives _master, which
     * wins because it is checked second, e.g. 42_u1_en_master.
     */
    private val downloadWrapper: DownloadEntry by lazy {
        val df = DownloadEntry()
        df.resourceId = sessionId.toString()
        df.url = playUrl
        df.resourceType = 1
        df.language = AppConfig.getLanguage()
        df.userId = MemberManager.getInstance().getUserId()
        var channel = ""
        if (!TextUtils.isEmpty(sessionInfoJson)) {
            val sessionBean = GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            if (sessionBean.getSession_category() == 2) {
                channel = "_plus"
            }
            if (sessionBean.famous_plan_id != 0) {
                channel = "_master"
            }
        }
        df.taskId = "${df.resourceId}_${df.userId}_${df.language}$channel"
        df.sessionInfo = sessionInfoJson
        df
    }

    /**
     * Same task key as downloadWrapper but with h265PlayUrl as its URL. isDownloaded and initView
     * check the plain entry first.
     */
    private val h265DownloadWrapper: DownloadEntry by lazy {
        val df = DownloadEntry()
        df.resourceId = sessionId.toString()
        df.url = h265PlayUrl
        df.resourceType = 1
        df.language = AppConfig.getLanguage()
        df.userId = MemberManager.getInstance().getUserId()
        var channel = ""
        if (!TextUtils.isEmpty(sessionInfoJson)) {
            val sessionBean = GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            if (sessionBean.getSession_category() == 2) {
                channel = "_plus"
            }
            if (sessionBean.famous_plan_id != 0) {
                channel = "_master"
            }
        }
        df.taskId = "${df.resourceId}_${df.userId}_${df.language}$channel"
        df.sessionInfo = sessionInfoJson
        df
    }

    /**
     * Chosen once per activity on first use, so repeated exit dialogs show the same picture; the
     * range is 0 to 3.
     */
    private val bgImageIndex: Int by lazy { Random().nextInt(4) }

    /**
     * Seconds counted by the tick while the position moves; saveProgress turns values under 60
     * into 60 on success or 0 on exit.
     */
    var playTime = 0
    /**
     * The part of those seconds past songStartTime; it is the numerator of every calorie figure.
     */
    var actualPlayTime4Cal = 0

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)

        // 获取Intent传递的参数
        isTrialIntent = intent.getIntExtra("is_trial", 0) == 1
        isVip = intent.getIntExtra("is_vip", 0) == 1
        playIndex = intent.getIntExtra("playIndex", 0)
        // The circular seek bar only displays progress; the tick sets it in the range 0 to 1000.
        seekBar.setIsTouchEnabled(false)

        // Missing extras become empty strings; an empty playUrl then fails the URL check below.
        sessionInfoJson = intent.getStringExtra("session_info").orEmpty()
        playUrl = intent.getStringExtra("url").orEmpty()
        m3u8Url = intent.getStringExtra("m3u8_url").orEmpty()

        sessionTitle = intent.getStringExtra("title").orEmpty()
        sessionId = intent.getIntExtra("session_id", 0)
        sessionCalories = intent.getIntExtra("calories", 0)
        programId = intent.getIntExtra("program_id", 0)
        planId = intent.getIntExtra("plan_id", 0)
        orderDay = intent.getIntExtra("order_day", 0)
        practiceTime = intent.getIntExtra("practice_time", 0)
        actionTime = intent.getIntExtra("action_time", 0)
        isShowCountdown = intent.getBooleanExtra("is_show_countdown", false)
        actionType = intent.getIntExtra("action_type", 0)

        // 获取播放list
        val messages: ArrayList<PlayMessage> = CommonToolsUtils.playMessages
        // 未指定list
        if (messages.isEmpty()) {
            // With no list from the caller, one entry is built here, so saveProgress and the
            // result screens always find an entry at index 0.
            val message = PlayMessage()
            message.setSceneId(0)
            message.setOrderDay(orderDay)
            message.setProgramId(programId)
            message.setPlanId(planId)
            if (!TextUtils.isEmpty(sessionInfoJson)) {
                message.setSession(GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java))
                // 视频类型
                val sceneType = if (!TextUtils.isEmpty(message.getSession()?.copyright_music_video_url.orEmpty())) 1 else 0
                message.setSceneType(
                    if (message.getSession()?.getSession_category() == 3) 4
                    else sceneType
                )
            } else {
                // Without session JSON, the bean is filled from the individual extras read above.
                val bean = RecommendListBean()
                bean.setSession_id(sessionId)
                bean.setTitle(sessionTitle)
                bean.setVideo_url(playUrl)
                bean.setM3u8_url(m3u8Url)
                bean.setCalories(sessionCalories)
                bean.setIs_vip(if (isVip) 1 else 0)
                bean.setPractice_times(practiceTime)
                bean.setDuration(actionTime)
                message.setSession(bean)
            }
            // Adds to the list returned by CommonToolsUtils.playMessages, the same list the ids
            // are read from below.
            messages.add(message)
            playIndex = 0
        }

        playMessages = messages

        Logger.log("--------------------------------")
        for (message in messages) {
            Logger.log(GsonUtil.toJson(message))
        }
        Logger.log("--------------------------------")

        // Copies the per-lesson ids from the current entry. An out-of-range playIndex throws here
        // and is reported, which leaves the values read from the extras.
        try {
            val messages1: ArrayList<PlayMessage> = CommonToolsUtils.playMessages
            if (messages1.isNotEmpty()) {
                orderDay = messages1[playIndex].orderDay
                programId = messages1[playIndex].programId
                planId = messages1[playIndex].planId
                challengesId = messages1[playIndex].challengesId
                masterProgramId = messages1[playIndex].masterProgramId
            }
        } catch (e: Exception) {
            ErrorListenReportManager.report(
                ErrorLevel.ERROR,
                ErrorInfo.createSessionError(
                    "连播获取课程信息异常：$playIndex, ${CommonToolsUtils.playMessages.size}"
                )
            )
            ExceptionReporter.reportMessage("获取课程信息异常：$playIndex, ${CommonToolsUtils.playMessages.size}")
        }

        // The H.265 URL and the trial flag come only from the session JSON; an H.265 URL
        // containing the literal text xxx/xxx is discarded.
        if (!TextUtils.isEmpty(sessionInfoJson)) {
            val sessionBean = GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            h265PlayUrl = sessionBean.h265_video_url.orEmpty()
            if (h265PlayUrl.contains("xxx/xxx")) {
                h265PlayUrl = ""
            }
            isTrial = sessionBean.is_trial == 1
        }

        updateControlVisibility()

        // 校验播放链接
        val invalidPlayUrl = if (playUrl.isEmpty()) true else if (playUrl.startsWith("http")) {
            playUrl.indexOf("/") == -1
        } else {
            true
        }
        val invalidH65PlayUrl =
            if (h265PlayUrl.isNotEmpty() && h265PlayUrl.startsWith("http")) {
                h265PlayUrl.indexOf("/") == -1
            } else {
                true
            }
        // 链接异常
        if (invalidPlayUrl && invalidH65PlayUrl) {
            ExceptionReporter.reportMessage("播放链接异常：" + playUrl)
            ErrorListenReportManager.report(
                ErrorLevel.ERROR,
                ErrorInfo.createSessionError(
                    "播放链接异常",
                    sessionId,
                    "PlayUrl：$playUrl | H265PlayUrl：$h265PlayUrl"
                )
            )
            if (!isFinishing) {
                finish()
            }
        }

        val view = videoView
        view.setDisplayAspectRatio(2)
        view.setVolume(1f, 1f)

        // 锻炼节奏
        var trainingNode: String
        var stretchNode: String
        var musics: List<SessionDetailBean.SessionMusic> = emptyList()

        if (!TextUtils.isEmpty(sessionInfoJson)) {
            val sessionBean = GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            trainingNode = sessionBean.new_training_node.orEmpty()
            stretchNode = sessionBean.new_stretch_node.orEmpty()
            songStartTime = CommonToolsUtils.parseTimeToSeconds(sessionBean.song_start_time)
            musics = sessionBean.new_song_lists
            copyrightVideoUrl = sessionBean.copyright_music_video_url.orEmpty()
            sessionBean.copyright_music_cover_image
            copyrightTitle = sessionBean.copyright_music_title.orEmpty()

            isMasterSession = sessionBean.getSession_category() == 3

            if (!TextUtils.isEmpty(copyrightVideoUrl)) {
                if (SessionConfig.getInstance().isPlayCopyrightMusic()) {
                    isCopyrightMusic = true
                    playUrl = copyrightVideoUrl
                    if (sessionBean.copyright_song_lists.isNotEmpty()) {
                        trainingNode = sessionBean.copyright_training_node.orEmpty()
                        stretchNode = sessionBean.copyright_stretch_node.orEmpty()
                        songStartTime = CommonToolsUtils.parseTimeToSeconds(sessionBean.copyright_song_start_time)
                        musics = sessionBean.copyright_song_lists
                    }
                }
                m3u8Url = ""
            }

            // A recommendation is requested only outside a master program and only for the last
            // entry of the list; onRecommendSession appends it, so openSessionResult then sees one
            // more entry to continue with.
            if (masterProgramId == 0) {
                val messages1: ArrayList<PlayMessage> = CommonToolsUtils.playMessages
                if ((messages1.size - 1) == playIndex) {
                    presenter?.getRecommendSession(
                        sessionId, messages1[0].sceneId, messages1[0].sceneType
                    )
                }
            }
        } else {
            trainingNode = ""
            stretchNode = ""
        }

        // 初始化MediaController
        val controller = MediaController(this)
        controller.activity = this
        controller.videoView = view
        controller.title = sessionTitle
        controller.playUrl = playUrl
        controller.sessionId = sessionId.toString()
        controller.playerState = programId
        controller.maxProgress = orderDay
        controller.bufferedPosition = challengesId
        controller.lastProgress = masterProgramId
        controller.castDisabled = intent.getIntExtra("is_beta", 0) == 1
        controller.paddingTop = statusBarHeight
        controller.isShowCountdown = isShowCountdown
        controller.copyrightEnabled = !TextUtils.isEmpty(copyrightVideoUrl)
        controller.copyrightTitle = copyrightTitle
        controller.player = view.videoPlayer
        view.setOnVideoPlayerChangeListener(MediaControllerPlayerListener(controller))
        mediaController = controller
        mediaController.setMusicNode(trainingNode, stretchNode, musics)

        // 引导
        if (guideView != null && this is LandscapeSessionPlayActivity) {
            this.guideView!!.setInfo(
                sessionTitle, !TextUtils.isEmpty(copyrightVideoUrl), copyrightTitle, view, musics,
                trainingNode, stretchNode
            )
            this.guideView!!.setOnSteps {
                videoView.start()
            }
        }

        // Margins are recomputed each time the controller shows or hides, because setLayoutMargins
        // applies letterbox offsets only while the controller is hidden.
        mediaController.setMediaContrillerVisiableListener { visiable ->
            isControllerVisible = visiable
            setLayoutMargins()
        }
        view.setMediaController(mediaController)
        // The player reports a finish together with extra seconds; finishWithPlayTime adds them to
        // the counted time before saving.
        view.videoPlayer.onFinishListener = { isComplete: Boolean, seconds: Int ->
            finishWithPlayTime(isComplete, seconds)
        }
        videoView.setOnCompletionListener(this)
        videoView.setOnErrorListener(this)
        videoView.setOnPreparedListener(this)
        videoView.setOnBufferingListener(this)
        videoView.setOnInfoListener { what, _ ->
            if (what == 3) {
                bufferingView.gone()
            }
        }
        bufferingView.gone()
        // 拦截点击，避免穿透到播放器
        bufferingView.setOnClickListener { }
        completeLayout.setOnClickListener { }
        loadingLayout.setOnClickListener { }
        // Goes through the overridden finish, so closing during play pauses and shows the
        // interrupt dialog instead of leaving at once.
        closeButton.setOnSingleClickListener {
            finish()
        }
        mediaController.setOnMediaControllerViewListener(SessionPlayControlListener(this))

        videoView.setOnVideoSizeListener(VideoSizeChangeListener(this))

        // The shared subject is created on first use so the subscription below has a source. A
        // practice cast to a TV (CastDeviceConnectDialog) is recorded like one played here.
        if (RxEventBus.sessionSubject == null) {
            RxEventBus.sessionSubject = PublishSubject.create()
        }
        RxEventBus.sessionSubject.compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it is CastPracticeReport) finishWithPlayTime(it.isComplete, it.playTime) }

        // Starts at 0; the tick rewrites this every second.
        calorieText.text = "0 " + getString(R.string._Cal)

        if (!isFinishing) {
            if (!isCopyrightMusic && isDownloaded() && !isMasterSession && !isTrial) {
                val wrapper: DownloadEntry = if (downloadWrapper.isDownloaded()) {
                    downloadWrapper
                } else {
                    h265DownloadWrapper
                }
                loadCoverAndPlay(wrapper.getFilePath())
                try {
                    // A downloaded file with no stored row (no URL under its key) gets a row inserted with
                    // status 6 and its file size. For a "_plus" key, the row under the same key
                    // without "_plus" is removed, e.g. "42_u1_en_plus" drops "42_u1_en". Otherwise
                    // only the stored JSON is refreshed.
                    val sessionJson = DanceDatabase.getInstance().downloadWrapperDao.getUrlByPkg(wrapper.taskId)
                    if (TextUtils.isEmpty(sessionJson)) {
                        wrapper.status = 6
                        wrapper.contentLength = File(wrapper.getFilePath()).length()
                        DanceDatabase.getInstance().downloadWrapperDao.insert(wrapper)
                        if (wrapper.taskId.contains("_plus")) {
                            DanceDatabase.getInstance().downloadWrapperDao.delete(wrapper.taskId.replace("_plus", ""))
                        }
                    } else {
                        // 更新sessionJson
                        DanceDatabase.getInstance().downloadWrapperDao.updateSessionInfo(wrapper.taskId, wrapper.sessionInfo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Starts load timing and the fast run to 80 (message 2 every 25 ms), which then
                // hands over to the slow message 4.
                playStartMillis = System.currentTimeMillis()
                progressText.text = "0%"
                val msg = bufferHandler.obtainMessage()
                msg.what = 2
                bufferHandler.sendMessageDelayed(msg, 20)
                videoView.setBufferingIndicator(bufferingView)
                if (TextUtils.isEmpty(h265PlayUrl)) videoView.setVideoPath(playUrl, m3u8Url)
                else videoView.setVideoPath(if (isCopyrightMusic) playUrl else h265PlayUrl, "")

                startPlayback()
            }
        }

        // Clears the cached trial-challenge config before fetching it again; if the request fails
        // the cache stays empty.
        CommonCacheManager.getInstance().editor.putString("complete_trial_challenge_config", "")
        CommonCacheManager.getInstance().commit()
        EasyHttp.get("share/completeTrialChallenge").execute(null, object : SimpleCallBack<String>() {
            override fun onSuccess(t: String?) {
                CommonCacheManager.getInstance().editor.putString("complete_trial_challenge_config", t)
                CommonCacheManager.getInstance().commit()
            }

            override fun onError(e: ApiException?) {
            }
        })

        eventbus.RxEventBus.events().compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val code = (event as Number).toInt()
                if (code == 1002) {
                    val mediaController1 = mediaController
                    val dialog = mediaController1.musicDialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                    mediaController1.musicButton?.setImageResource(R.drawable.ic_music_on)
                }
                if (code == 1010) {
                    updateControlVisibility()
                }
                if (code == 1013) {
                    if (SessionConfig.getInstance().isPlayCopyrightMusic()) {
                        setPlayUrlAndPlay(copyrightVideoUrl)
                    } else {
                        setPlayUrlAndPlay(intent.getStringExtra("url").orEmpty())
                    }
                }
            }

        val loadingAnim = bufferingView.findViewById<ImageView>(R.id.iv_loading_outer)
        startRotation(loadingIcon)
        startRotation(loadingAnim)

        // Starts the tip rotation, which reposts itself every 3 s.
        progressHandler.sendEmptyMessage(4)
    }

    companion object {
        /**
         * Plan id that means no current plan; saveProgress skips plan bookkeeping when
         * ApiConfig.currentPlanId equals it.
         */
        const val NO_TARGET = 0

        /**
         * Spins the view around its centre once every 1.6 s at a constant speed; a repeat count of
         * -1 is Animation.INFINITE, so the spin lasts until the animation is cancelled.
         */
        fun startRotation(view: ImageView) {
            val mRotateAnimation: Animation =
                RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mRotateAnimation.duration = (1000 * 1.6).toLong() // 加载图标旋转动画时间
            mRotateAnimation.interpolator = LinearInterpolator()
            mRotateAnimation.repeatCount = -1 // 设置旋转次数
            view.startAnimation(mRotateAnimation)
        }
    }

    /**
     * Simulated loading percentage. Message 2 counts to 80 every 25 ms, message 4 creeps toward 99
     * every 150 ms, and message 3, sent from onPrepared, counts to 100 every 15 ms and then starts
     * the cover countdown. From 0, message 2 reaches 80 after about 2 s; if preparation arrives at
     * 85, message 3 needs 15 steps, about 0.2 s.
     */
    private val bufferHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    progressPercent++
                    progressText.text = progressPercent.toString() + "%"
                    // At 80 the fast run hands over to the slow message 4, so the number can't
                    // reach 100 before the player is ready.
                    if (progressPercent == 80) {
                        removeMessages(2)
                        val msg2 = obtainMessage()
                        msg2.what = 4
                        sendMessageDelayed(msg2, 150)
                    }
                    if (progressPercent < 80) {
                        val msg2 = obtainMessage()
                        msg2.what = 2
                        sendMessageDelayed(msg2, 25)
                    }
                }

                3 -> {
                    progressPercent++
                    progressText.text = progressPercent.toString() + "%"
                    if (progressPercent == 100) {
                        // At 100 the cover countdown plays; for an http playUrl, loadCoverAndPlay
                        // leaves the source already set on the player.
                        loadCoverAndPlay(playUrl)
                        removeMessages(3)
                    }
                    if (progressPercent < 100) {
                        val msg3 = obtainMessage()
                        msg3.what = 3
                        sendMessageDelayed(msg3, 15)
                    }
                }

                4 -> {
                    progressPercent++
                    progressText.text = progressPercent.toString() + "%"

                    // Stops at 99 and waits; only message 3 from onPrepared takes the number to
                    // 100.
                    if (progressPercent == 99) {
                        removeMessages(4)
                    }
                    if (progressPercent < 99) {
                        val msg4 = obtainMessage()
                        msg4.what = 4
                        sendMessageDelayed(msg4, 150)
                    }
                }
            }
        }
    }
    /**
     * Message 3 is the play tick that reposts itself about once a second; message 4 rotates the
     * loading tips every 3 s.
     */
    val progressHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    3 -> {
                        val begin = SystemClock.uptimeMillis()
                        val currentPosition = videoView.currentPosition
                        // A second counts only when the position moved since the last tick, and it
                        // counts toward calories only past songStartTime, e.g. with songStartTime
                        // 30 a position of 25000 ms adds to playTime alone.
                        if (lastPlayPosition != currentPosition) {
                            playTime++
                            if (currentPosition > songStartTime * 1000) {
                                actualPlayTime4Cal++

                                if (videoView.isPlaying()) {
                                    if (rotateAnimator != null && rotateAnimator!!.isPaused) rotateAnimator?.resume()
                                } else {
                                    if (rotateAnimator != null && !rotateAnimator!!.isPaused) rotateAnimator?.pause()
                                }
                            } else {
                                rotateAnimator?.pause()
                            }

                            Logger.log("mPlayTime:$playTime========mActualPlayTime:${actualPlayTime4Cal}")
                        }
                        lastPlayPosition = currentPosition

                        // 更新进度条
                        val duration = videoView.duration
                        // An unknown duration of 0 or less blanks the bars and the remaining time
                        // instead of dividing by zero.
                        if (duration <= 0L) {
                            progressView.setProgress(0L)
                            seekBar.setProgress(0)
                            remainingText.text = ""
                        } else {
                            val currentPos = videoView.currentPosition
                            val delta = duration - currentPos
                            val remaining = MediaController.formatTime(delta)
                            // The seek bar uses the range 0 to 1000, e.g. 90000 of 180000 ms gives
                            // 500. With under 1 s left, both bars are pinned to full so the end
                            // looks complete.
                            val progress = currentPos * 1000L / duration
                            this@BaseSessionPlayActivity.remainingText.text = remaining
                            if (delta < 1000L) {
                                progressView.setProgress(duration)
                                seekBar.setProgress(1000)
                            } else {
                                progressView.setProgress(currentPos)
                                seekBar.setProgress(progress.toInt())
                            }
                        }

                        // Under an hour the timer shows minutes and seconds of the hour; from one
                        // hour on it shows total minutes, e.g. 3725 s gives 62:05, and past 999
                        // minutes it stays at 999:59.
                        var seconds = playTime % 60
                        var totalMinutes = playTime / 60
                        val minutesOfHour = totalMinutes % 60
                        val t: String
                        if ((playTime / 3600) > 0) {
                            if (totalMinutes > 999) {
                                seconds = 59
                                totalMinutes = 999
                            }
                            t = String.format(Locale.US, "%d:%02d", totalMinutes, seconds)
                        } else {
                            t = String.format(Locale.US, "%02d:%02d", minutesOfHour, seconds)
                        }

                        this@BaseSessionPlayActivity.timerText.text = t
                        var consumption: Int
                        try {
                            // Scales the session total by counted seconds over the length of video
                            // after songStartTime, rounded half up (mode 4 is ROUND_HALF_UP), e.g.
                            // 300 s counted, 200 kcal and a 600000 ms video starting at 0 give
                            // 100. A 0/0 case gives NaN and shows 0, and an infinite result throws
                            // in BigDecimal and also shows 0.
                            val calories = sessionCalories * 1f
                            val sessionCalorie =
                                (actualPlayTime4Cal * 1000f) * calories / (videoView.duration - songStartTime * 1000)
                            consumption = if (!sessionCalorie.isNaN()) {
                                BigDecimal(sessionCalorie.toDouble()).setScale(0, 4).toInt()
                            } else {
                                0
                            }
                        } catch (e: Exception) {
                            consumption = 0
                        }

                        this@BaseSessionPlayActivity.calorieText.text =
                            consumption.toString() + " " + getString(R.string._Cal)

                        val message = obtainMessage(3)
                        // The next tick is delayed by 1000 ms minus the time this tick took, which
                        // keeps roughly one tick per second.
                        sendMessageDelayed(message, 1000 - (SystemClock.uptimeMillis() - begin))
                    }

                    4 -> {
                        if (tipView.isVisible()) {
                            when (tipIndex) {
                                0 -> tipView.text = getString(R.string._yoga_session_title)
                                1 -> tipView.text = getString(R.string.deep_breathing)
                                2 -> tipView.text = getString(R.string.blood_pressure)
                                3 -> tipView.text = getString(R.string.session_tip3)
                                4 -> tipView.text = getString(R.string.session_tip4)
                            }
                        }
                        // The index advances even while the tip view is hidden, so tips resume
                        // mid-cycle when it shows again.
                        tipIndex++
                        if (tipIndex > 4) tipIndex = 0
                        val message = obtainMessage(4)
                        sendMessageDelayed(message, 3000L)
                    }
                }
            }
        }

    /**
     * 播放完成后补记播放时长并退出
     */
    fun finishWithPlayTime(isComplete: Boolean, seconds: Int) {
        // Extra seconds from the player or a cast report are capped at the video length when that
        // is known, e.g. 900 s reported on a 600 s video adds 600. They count toward both playTime
        // and calorie time before saveProgress runs.
        var extraSeconds = seconds
        if (videoView.duration > 0L) {
            val duration = videoView.duration
            if (extraSeconds > duration / 1000) {
                extraSeconds = (videoView.duration / 1000).toInt()
            }
        }
        val time = playTime + extraSeconds
        playTime = time
        actualPlayTime4Cal += extraSeconds
        // Leaves through super.finish, skipping the interrupt dialog; the complete path opens the
        // result or next-lesson screen first.
        saveProgress(isComplete)
        if (isComplete) {
            openSessionResult()
            EventTracker.trackSessionComplete(
                sessionId.toString(), actionTime, time, 0,
                if (isTrialIntent) "limit_free" else if (isVip) "vip" else "free",
                challengesId, orderDay, actionType, copyrightVideoUrl, computeCalories(time), planId
            )
        } else {
            EventTracker.trackSessionExit(
                sessionId.toString(), actionTime, time, 0,
                if (isTrialIntent) "limit_free" else if (isVip) "vip" else "free",
                challengesId, orderDay, actionType, copyrightVideoUrl, computeCalories(time), planId
            )
        }
        super.finish()
    }

    /**
     * 结束练习并跳转结果页，isComplete为false时恢复播放
     */
    fun finishWithResult(isComplete: Boolean) {
        // False only resumes playback. True saves as a success and builds the result from the
        // summed list totals, or from this lesson's own calories and minutes when there is no
        // list.
        if (!isComplete) {
            if (wasPlayingOnPause) videoView.start()
            return
        }
        // Captured before saveProgress, which may turn it into 60 or 0, so the event carries the
        // raw count.
        val outTime = playTime
        saveProgress(true)
        EventTracker.trackEvent(10217, if (SessionConfig.getInstance().isMuted()) "无音乐" else "有音乐")
        EventTracker.trackSessionComplete(
            sessionId.toString(), actionTime, outTime, exitSource,
            if (isTrialIntent) "limit_free" else if (isVip) "vip" else "free",
            challengesId, orderDay, actionType, copyrightVideoUrl, computeCalories(outTime), planId
        )
        val messages = playMessages
        if (messages != null && messages.isNotEmpty()) {
            val resultIntent = Intent()
            resultIntent.putExtra("playIndex", playIndex)
            var allCalories = 0
            var allPracticeMinutes = 0
            var completedCount = 0
            // Sums every entry, e.g. entries with 50 and 30 kcal and one complete give calories 80
            // and the count 1 in the title.
            for (index in messages.indices) {
                allCalories += messages[index].practiceCalories
                allPracticeMinutes += messages[index].practiceMinutes
                if (messages[index].isComplete) completedCount += 1
            }
            resultIntent.putExtra("practice_time", -1)
            resultIntent.putExtra("session_id", sessionId)
            resultIntent.putExtra("session_name", sessionTitle)
            resultIntent.putExtra("calories", allCalories)
            resultIntent.putExtra("minutes", allPracticeMinutes)
            resultIntent.putExtra(
                "title",
                String.format(getString(R.string._activity_completed), completedCount.toString())
            )
            finishIntent(resultIntent)
            super.finish()
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("session_name", sessionTitle)
            resultIntent.putExtra("title", sessionTitle)
            resultIntent.putExtra("session_id", sessionId)
            resultIntent.putExtra("calories", calories)
            resultIntent.putExtra("minutes", minutes)
            resultIntent.putExtra("playTime", playTime)
            resultIntent.putExtra("practice_time", practiceTime)
            resultIntent.putExtra("is_trial", intent.getIntExtra("is_trial", 0))
            resultIntent.putExtra("level", intent.getIntExtra("level", 1))
            finishIntent(resultIntent)
            super.finish()
        }
    }

    /**
     * 按视频比例调整控件边距
     */
    fun setLayoutMargins() {
        // Only landscape with the controller hidden gets letterbox offsets; every other case uses
        // fixed margins, plus the status bar height at the top.
        if (!isControllerVisible && DensityUtils.isLandscape(this)) {
            var width = videoView.width
            var height = videoView.height
            // Before the video view is laid out its size is 0, so the screen size is used instead.
            if (width == 0 || height == 0) {
                width = resources.displayMetrics.widthPixels
                height = resources.displayMetrics.heightPixels
            }
            // Makes width the longer side, so the ratio is at least 1.
            if (height > width) {
                val tmp = height
                height = width
                width = tmp
            }
            val w = width.toFloat()
            val h = height.toFloat()
            // 1.7777778f is 16:9. A narrower view gets marginY for the bands above and below a
            // 16:9 picture, and a wider one gets marginX, e.g. 2400x1080 gives (2400 - 1920) / 2 =
            // 240 px per side. Full-screen mode clears both.
            val ratio = 1.0f * w / h
            if (ratio == 1.7777778f) {
                marginX = 0
                marginY = 0
            } else if (SessionConfig.getInstance().isFullScreen()) {
                marginX = 0
                marginY = 0
            } else if (ratio < 1.7777778f) {
                val margin = ((h - w * 9.0f / 16) / 2).toInt()
                marginY = if (margin >= 0) margin else 0
            } else {
                val margin = ((w - h * 16.0f / 9) / 2).toInt()
                marginX = if (margin >= 0) margin else 0
            }
            val params = topLeftLayout.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = DensityUtils.dp2px(this, 24.0f) + marginX
            params.topMargin = DensityUtils.dp2px(this, 24.0f) + marginY
            topLeftLayout.layoutParams = params
            val params1 = timerText.layoutParams as RelativeLayout.LayoutParams
            params1.rightMargin = DensityUtils.dp2px(this, 24.0f) + marginX
            params1.topMargin = DensityUtils.dp2px(this, 24.0f) + marginY
            timerText.layoutParams = params1
            val params2 = progressView.layoutParams as RelativeLayout.LayoutParams
            params2.rightMargin = marginX
            params2.leftMargin = params2.rightMargin
            progressView.layoutParams = params2
            val params3 = bottomLayout.layoutParams as RelativeLayout.LayoutParams
            params3.leftMargin = DensityUtils.dp2px(this, 32.0f) + marginX
            params3.bottomMargin = DensityUtils.dp2px(this, 50.0f) + marginY
            bottomLayout.layoutParams = params3
            val params4 = progressView.layoutParams as RelativeLayout.LayoutParams
            params4.leftMargin = marginX
            params4.rightMargin = params4.leftMargin
            params4.bottomMargin = marginY
            progressView.layoutParams = params4
        } else {
            val params = topLeftLayout.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = DensityUtils.dp2px(this, 24.0f)
            params.topMargin = DensityUtils.dp2px(this, 24.0f) + statusBarHeight
            topLeftLayout.layoutParams = params
            val params1 = timerText.layoutParams as RelativeLayout.LayoutParams
            params1.rightMargin = DensityUtils.dp2px(this, 16.0f)
            params1.topMargin = DensityUtils.dp2px(this, 24.0f) + statusBarHeight
            timerText.layoutParams = params1
            val params2 = progressView.layoutParams as RelativeLayout.LayoutParams
            params2.rightMargin = 0
            params2.leftMargin = 0
            progressView.layoutParams = params2
            val params3 = bottomLayout.layoutParams as RelativeLayout.LayoutParams
            params3.leftMargin = DensityUtils.dp2px(this, 32.0f)
            params3.bottomMargin = DensityUtils.dp2px(this, 50.0f)
            bottomLayout.layoutParams = params3
        }
    }

    /**
     * Every error is reported, with a prefix chosen by videoView.playerType. Any code except 1201
     * pauses playback, swaps the loading view for the recommendation list, and turns the error
     * text into a retry button.
     */
    override fun onError(what: Int, extra: String) {
        try {
            val prefix = if (videoView.playerType == 1) "Exo：" else "七牛："
            ErrorListenReportManager.report(
                ErrorLevel.WARN,
                ErrorInfo.createSessionError(
                    prefix + what + ", " + extra,
                    sessionId,
                    "PlayUrl：$playUrl | H265PlayUrl：$h265PlayUrl| M3U8Url：$m3u8Url"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (what != 1201) {
            videoView.pause()
            EventTracker.trackEvent(10175, "")
            loadingLayout.visible()
            recommendLayout.visible()
            loadingIcon.animation?.cancel()
            tipView.gone()
            secondTipView.gone()
            loadingIcon.gone()
            progressText.gone()
            EventTracker.trackPlayError(sessionId, 1)
            // Retry restores the loading views and calls setPlayUrlAndPlay, which chooses again
            // between a local file, H.265 and the remote URL.
            errorView.setOnSingleClickListener {
                recommendLayout.gone()
                tipView.visible()
                secondTipView.visible()
                loadingIcon.visible()
                progressText.visible()
                startRotation(loadingIcon)
                setPlayUrlAndPlay(playUrl)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onDownloadProgress(downloadWrapper: DownloadEntry?, progress: Int) {
        Logger.log("downloadProgress: $progress%")
    }

    override fun onDownloadStatusChanged(wrapper: DownloadEntry?) {}

    /**
     * Measures the status bar first because later margins use it. Notched screens hide the bars
     * through ImmersionBar; other screens hide the status bar through insets on API 30 and up, or
     * FLAG_FULLSCREEN (1024) below that.
     */
    override fun applyImmersionBar() {
        statusBarHeight = DensityUtils.getStatusBarHeight(this)
        if (DensityUtils.hasNotch(this)) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        } else {
            super.applyImmersionBar()
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(1024, 1024)
            }
        }
    }

    override fun finish() {
        // While the loading or completion layout shows, the page closes at once without saving
        // progress.
        if (loadingLayout.isVisible() || completeLayout.isVisible()) {
            exitPage(true, false)
            return
        }
        // Once finishing has started, a second call shows no further dialog.
        if (isFinishing) {
            return
        }

        // 记录正在播放，回来恢复继续播放
        wasPlayingOnPause =
            if (videoView.isPlaying() || videoView.currentPlayState == 5) {
                videoView.pause()
                true
            } else {
                false
            }

        // 获取视频总时长
        val duration = videoView.duration
        // 视频剩余时长
        val currentPos = videoView.currentPosition
        // Remaining minutes fall back to actionTime when the duration is unknown and are raised to
        // at least 1, e.g. a 600000 ms video at 150000 ms leaves 7.5. Less than a tenth counts as
        // played when position × 10 < duration, e.g. 50000 of 600000 ms.
        var surplusMinute = if (duration <= 0L) {
            actionTime * 1f
        } else {
            (duration - currentPos) / 60f / 1000f
        }
        // 播放进度是否不足十分之一
        val isLessThenHalf = currentPos * 10 < duration

        if (surplusMinute < 1) surplusMinute = 1f

        // 显示中断弹窗
        showInterruptDialog(isLessThenHalf, surplusMinute)
    }

    /**
     * Reading the lazy entries here fixes their URLs and keys for the rest of the activity.
     */
    fun isDownloaded(): Boolean {
        if (downloadWrapper.isDownloaded()) return true
        else if (h265DownloadWrapper.isDownloaded()) return true
        return false
    }

    /**
     * Subclass hook, called in the streaming branch of initView after the source has been set on
     * the player.
     */
    abstract fun startPlayback()

    /**
     * Appends the recommendation to the shared list. A null result leaves the list as it is, so
     * the current lesson stays last.
     */
    override fun onRecommendSession(bean: RecommendListBean?) {
        if (bean != null) {
            val message = PlayMessage()
            message.setSession(bean)
            CommonToolsUtils.playMessages.add(message)

            Logger.log("--------${GsonUtil.toJson(message)}")
        }
    }

    /**
     * 播放结束跳转成功结果页
     */
    override fun onCompletion() {
        // Counts the final second and saves as a success, then plays the countdown animation once;
        // the result screen opens and the page closes only after the animation ends.
        val time = ++playTime
        actualPlayTime4Cal++
        saveProgress(true)
        completeLayout.visible()
        val view = coverImage
        GlideUtils.loadAnimatedWebp(view.context, R.drawable.session_start_countdown, view, 1, GlideUtils.AnimationEndListener {
            EventTracker.trackEvent(10217, if (SessionConfig.getInstance().isMuted()) "无音乐" else "有音乐")
            openSessionResult()
            EventTracker.trackSessionComplete(
                sessionId.toString(), actionTime, time, exitSource,
                if (isTrialIntent) "limit_free" else if (isVip) "vip" else "free",
                challengesId, orderDay, actionType, copyrightVideoUrl, computeCalories(time), planId
            )
            super.finish()
        })
    }

    /**
     * 跳转到结果页
     */
    fun finishIntent(intent: Intent) {
        // Every result route ends in SessionCompleteActivity; callers still finish this activity
        // themselves.
        intent.setClass(this, SessionCompleteActivity::class.java)
        startActivity(intent)
    }

    fun setPlayUrlAndPlay(playUrl: String) {
        refreshMusicNode()
        this.playUrl = playUrl
        mediaController.setPlayUrl(playUrl)
        if (SessionConfig.getInstance().isPlayCopyrightMusic()) {
            videoView.setBufferingIndicator(bufferingView)
            videoView.setVideoPath(playUrl, "")
        } else {
            val df = DownloadEntry()
            df.resourceId = sessionId.toString()
            df.url = playUrl
            df.resourceType = 1
            df.language = AppConfig.getLanguage()
            df.userId = MemberManager.getInstance().getUserId()

            if (df.isDownloaded()) {
                videoView.setBufferingIndicator(null)
                videoView.setVideoPath(df.getFilePath(), "")
            } else if (h265DownloadWrapper.isDownloaded()) {
                videoView.setBufferingIndicator(null)
                videoView.setVideoPath(h265DownloadWrapper.getFilePath(), "")
            } else {
                videoView.setBufferingIndicator(bufferingView)
                if (TextUtils.isEmpty(h265PlayUrl)) videoView.setVideoPath(playUrl, "")
                else videoView.setVideoPath(h265PlayUrl, "")
            }
        }
        videoView.start()
    }

    /**
     * Returns the share of the video played: time over duration in whole seconds, rounded half up
     * to 2 places, e.g. 300 s of a 600 s video gives 0.5. A duration under 1000 ms divides by 0;
     * NaN and the exception thrown for infinity both return 0.0.
     */
    fun computeCalories(time: Int): Double {
        val averageTarget = time * 1.0
        var calories = 0.0
        try {
            val target = averageTarget / (videoView.duration / 1000)
            if (!target.isNaN()) {
                calories = BigDecimal(target).setScale(2, 4).toDouble()
            }
        } catch (e: Exception) {
        }
        return calories
    }

    /**
     * The title is picked at random from three strings. The body shows the remaining minutes
     * truncated to an integer, with wording chosen by whether less than a tenth was played. From
     * 60 counted seconds on, the buttons get different texts. The dialog answer goes to
     * exitPage(isExit, true): staying resumes, and leaving saves the lesson as not complete.
     */
    fun showInterruptDialog(isLessThenHalf: Boolean, surplusMinute: Float) {
        val dialog = NewInterruptSessionExitDialog2(this)
        val binding = dialog.binding as DialogNewInterruptExitReminder2Binding

        val ary = listOf(
            R.string._this_calories_good,
            R.string._not_bad_person_is_go, R.string._i_just_spare_time
        )
        val nextInt = Random().nextInt(3)
        binding.tvTitle.setText(ary[nextInt])

        val string = if (isLessThenHalf) getString(R.string.you_ready_you_re_more)
        else getString(R.string.you_ve_already_completed_you_go)
        val content = String.format(string, surplusMinute.toInt().toString())
        binding.tvContent.text =
            PriceTextUtils.buildHighlightText(content, Color.parseColor("#FFB043"), 4, false, 0)

        if (playTime >= 60) {
            binding.tvContinue.setText(R.string._keep_sweating)
            binding.tvExit.setText(R.string._34_every_training_hour)
            EventTracker.trackEvent(10067, "1分钟以上")
        } else {
            EventTracker.trackEvent(10067, "1分钟以下")
        }

        val resId = getExitIconRes()
        binding.ivIcon.setImageResource(resId)

        dialog.onExitListener = { isExit: Boolean ->
            exitPage(isExit, true)
        }
        dialog.show()
    }

    /**
     * 记录播放进度
     */
    fun saveProgress(isSuccess: Boolean) {
        // Stops the tick first, so playTime can't change while it is saved; anything reading
        // playTime afterwards sees the adjusted value.
        progressHandler.removeMessages(3)

        val actualTime = actualPlayTime4Cal
        // Under a minute becomes exactly 60 on success or 0 on exit, e.g. 40 s completed counts as
        // one minute and 40 s quit counts as nothing.
        if (playTime < 60) {
            playTime = if (isSuccess) 60 else 0
        }

        try {
            // Same calorie formula as the tick. Minutes are playTime / 60 rounded down (mode 1 is
            // ROUND_DOWN), e.g. 150 s gives 2.
            val sessionCalorie = actualTime * 1000f * (sessionCalories * 1f) / (videoView.duration - songStartTime * 1000)
            if (!sessionCalorie.isNaN()) {
                calories = BigDecimal(sessionCalorie.toDouble())
                    .setScale(0, 4).toInt()
                val tmpTime = playTime * 1f / 60.0
                minutes = BigDecimal(tmpTime)
                    .setScale(0, 1).toInt()
            } else {
                calories = 0
                minutes = 0
            }
        } catch (e: java.lang.Exception) {
            calories = 0
            minutes = 0
        }

        // Adds this run to the current entry. isComplete never goes from true back to false, so a
        // later exit keeps an entry that was already finished complete.
        try {
            playMessages?.takeIf { it.isNotEmpty() }?.let {
                val message: PlayMessage = it[playIndex]
                message.setPracticeMinutes(message.practiceMinutes + minutes)
                message.setPracticeSeconds(message.practiceSeconds + playTime)
                message.setPracticeCalories(message.practiceCalories + calories)
                if (!it[playIndex].isComplete) {
                    it[playIndex].isComplete = isSuccess
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionReporter.reportException(e)
        }

        // Writes to Google Fit only on success with nonzero calories and minutes, with the user
        // switch on, and with write access to calories and heart points already granted.
        if (isSuccess && calories != 0 && minutes != 0 &&
            MemberManager.getInstance().sp.getBoolean("google_fit_switch", false)
        ) {
            try {
                val options = FitnessOptions.builder()
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_HEART_POINTS, FitnessOptions.ACCESS_WRITE)
                    .build()
                if (GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(this, options), options)) {
                    FitSessionWriter.getInstance().insertSessionRecords(this, minutes, calories)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionReporter.reportException(e)
            }
        }

        // Success is sent as 0 and exit as 1, together with the current time in milliseconds as a
        // string.
        presenter?.reportPractice(
            minutes,
            calories,
            sessionId,
            programId,
            orderDay,
            if (isSuccess) 0 else 1,
            System.currentTimeMillis().toString(),
            false,
            challengesId,
            masterProgramId,
        )

        // On success, the practice count in the stored download row goes up by one. Scene type 2
        // marks the lesson as a practised recommendation, and scene type 3 marks it for the
        // current plan. Any failure, such as a bad index, is only printed.
        if (isSuccess) {
            try {
                val sessionBean =
                    GsonUtil.parseJson(downloadWrapper.sessionInfo, RecommendListBean::class.java)
                sessionBean.setPractice_times(sessionBean.getPractice_times() + 1)
                DanceDatabase.getInstance().downloadWrapperDao
                    .updateSessionInfo(downloadWrapper.taskId, GsonUtil.toJson(sessionBean))

                val messages = CommonToolsUtils.playMessages
                if (messages[playIndex].sceneType == 2) {
                    CommonCacheManager.getInstance().addRecommendPracticed(sessionId.toString())
                }
                if (messages[playIndex].sceneType == 3 && ApiConfig.currentPlanId != NO_TARGET) {
                    CommonCacheManager.getInstance().addPlanPracticed(ApiConfig.currentPlanId, sessionId.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The countdown shows only when the intent asked for it and the setting allows it; the other
     * three follow SessionConfig alone. It runs at start and on event 1010.
     */
    fun updateControlVisibility() {
        topLeftLayout.visibility = if (isShowCountdown && SessionConfig.getInstance().isCountdownShown())
            View.VISIBLE else View.GONE
        timerText.visibility = if (SessionConfig.getInstance().isDurationShown())
            View.VISIBLE else View.GONE // 时间展示
        progressView.visibility = if (SessionConfig.getInstance().isProgressShown())
            View.VISIBLE else View.GONE // 进度条
        bottomLayout.visibility = if (SessionConfig.getInstance().isFullScreenControlShow())
            View.VISIBLE else View.GONE
    }

    /**
     * Plays the cover GIF once, then SessionStartListener starts the session. Only local paths are
     * set here; a remote URL must already be set on the player.
     */
    fun loadCoverAndPlay(playUrl: String) {
        val view = coverImage
        GlideUtils.loadAnimatedWebp(view.context, R.drawable.session_start_countdown, view, 1, SessionStartListener(this))
        if (!playUrl.startsWith("http")) {
            videoView.setVideoPath(playUrl, playUrl)
        }
        // The loading screen hides right away, before the countdown ends.
        loadingLayout.gone()
    }

    /**
     * 新建结果页
     */
    fun openSessionResult() {
        // A null or empty list does nothing. With auto play off or on the last entry, the result
        // page opens, titled with the lesson name when auto play is off. Otherwise the
        // continuous-play screen for the current orientation opens. The caller closes this
        // activity.
        playMessages?.takeIf { it.isNotEmpty() }?.let {
            var isDone = false
            val intent = Intent()
            intent.putExtra("playIndex", playIndex)
            var cur = 0
            var allCalories = 0
            var allPracticeMinutes = 0
            for (index in it.indices) {
                allCalories += it[index].practiceCalories
                allPracticeMinutes += it[index].practiceMinutes
                if (it[index].isComplete) cur += 1
            }
            intent.putExtra("practice_time", -1)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_name", sessionTitle)
            intent.putExtra("calories", allCalories)
            intent.putExtra("minutes", allPracticeMinutes)
            intent.putExtra("title", String.format(getString(R.string._activity_completed), cur.toString()))
            intent.putExtra("action_type", actionType)
            intent.putExtra("practice_time", practiceTime)

            if (!SessionConfig.getInstance().isAutoPlay()) {
                intent.putExtra("title", sessionTitle)
                finishIntent(intent)
                return
            }

            // Three entries with playIndex 2 count as the last one.
            if ((it.size - 1) <= playIndex) {
                finishIntent(intent)
                isDone = true
            }
            if (isDone) return

            when (resources.configuration.orientation) {
                ORIENTATION_PORTRAIT -> {
                    intent.setClass(this, SCContinuousPlayActivity::class.java)
                    startActivity(intent)
                }

                else -> {
                    intent.setClass(this, LandscapeSCContinuousPlayActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 退出播放
     * @param isPause 为false时不退出，恢复播放
     * @param isPlay 是否记录本次退出的进度和埋点
     */
    fun exitPage(isPause: Boolean, isPlay: Boolean) {
        // isPause false only resumes, and only if playback was active before the pause.
        if (!isPause) {
            if (wasPlayingOnPause) videoView.start()
            return
        }

        // Only exits from the dialog record progress as not complete; finish during loading passes
        // false and skips saving.
        if (isPlay) {
            val outTime = playTime
            saveProgress(false)

            if (SessionConfig.getInstance().isMuted()) {
                EventTracker.trackEvent(10217, "无音乐")
            } else {
                EventTracker.trackEvent(10217, "有音乐")
            }
            EventTracker.trackSessionExit(
                sessionId.toString(), actionTime, outTime, exitSource,
                if (isTrialIntent) "limit_free"
                else if (isVip) "vip" else "free",
                challengesId, orderDay, actionType, copyrightVideoUrl, computeCalories(outTime), planId
            )
        }

        val isInContinuousPlay = intent.getBooleanExtra("is_continuous_play", false)
        // 是否为有效的播放课程id
        var validSessionId: Boolean
        try {
            val bean: RecommendListBean =
                GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            // A session is valid if it is category 1, or otherwise if both programId and orderDay
            // are nonzero; any parse failure counts as invalid.
            validSessionId =
                if (bean.getSession_category() == 1) true else {
                    if (programId == 0) false
                    else orderDay != 0
                }
        } catch (e: Exception) {
            e.printStackTrace()
            validSessionId = false
        }
        val practiceQuitHalfWayRate: Int =
            CommonCacheManager.getInstance().getAppConfig().practiceQuitHalfWayRate
        // When the remote rate is 1, a recorded exit that isn't in continuous play and has a valid
        // session goes to the recommendation screen. Otherwise a result page opens only if some
        // entry is complete, and if none is the activity just closes.
        if (practiceQuitHalfWayRate == 1
            && isPlay && !isInContinuousPlay && validSessionId
        ) {
            startActivity(
                Intent(this, SessionRecommedActivity::class.java)
                    .putExtra("session_id", sessionId.toString())
            )
        } else {
            playMessages?.takeIf { it.isNotEmpty() }?.let {
                var allCalories = 0
                var allPracticeMinutes = 0
                var completedCount = 0
                for (index in it.indices) {
                    allCalories += it[index].practiceCalories
                    allPracticeMinutes += it[index].practiceMinutes
                    if (it[index].isComplete) completedCount += 1
                }
                // 有已完成的课程时才显示结果页
                if (completedCount > 0) {
                    val intent = Intent()
                    intent.putExtra("playIndex", playIndex)
                    intent.putExtra("practice_time", -1)
                    intent.putExtra("session_id", sessionId)
                    intent.putExtra("session_name", sessionTitle)
                    intent.putExtra("calories", allCalories)
                    intent.putExtra("minutes", allPracticeMinutes)
                    intent.putExtra("title", String.format(getString(R.string._activity_completed), completedCount.toString()))
                    finishIntent(intent)
                    super.finish()
                    return
                }
            }
        }
        super.finish()
    }

    /**
     * Portrait has three pictures, so indices 2 and 3 share the third; landscape has four. The
     * final return is reached only for an index outside 0 to 3.
     */
    fun getExitIconRes(): Int {
        if ((resources.configuration.orientation) == ORIENTATION_PORTRAIT) {
            if (bgImageIndex == 0) {
                return R.drawable.bg_session_play_portrait_1
            } else if (bgImageIndex == 1) {
                return R.drawable.bg_session_play_portrait_2
            } else if (bgImageIndex == 2 || bgImageIndex == 3) {
                return R.drawable.bg_session_play_portrait_3
            }
        } else {
            if (bgImageIndex == 0) {
                return R.drawable.bg_session_play_landscape_1
            } else if (bgImageIndex == 1) {
                return R.drawable.bg_session_play_landscape_2
            } else if (bgImageIndex == 2) {
                return R.drawable.bg_session_play_landscape_3
            } else if (bgImageIndex == 3) {
                return R.drawable.bg_session_play_landscape_4
            }
        }
        return R.drawable.bg_session_play_portrait_1
    }

    /**
     * The play-state icon the subclasses show: pause while playing, play otherwise.
     */
    fun getPlayIcon(): Int = if (videoView.isPlaying()) R.drawable.ic_session_play_p else R.drawable.ic_session_play_n

    override fun onPrepared() {
        if (!isCopyrightMusic && !isMasterSession && !isTrial) {
            if (TextUtils.isEmpty(h265PlayUrl)) {
                if (downloadWrapper.status != 2) {
                    DownloadManager.getInstance().startDownload(downloadWrapper)
                }
            } else if (h265DownloadWrapper.status != 2) {
                DownloadManager.getInstance().startDownload(h265DownloadWrapper)
            }
            DownloadManager.getInstance().listeners.add(this)
        }
        // For player type 2, playback starts and is paused again 200 ms later.
        if (videoView.playerType == 2) {
            videoView.start()
            videoView.postDelayed({ videoView.pause() }, 200L)
        }
        // Streaming cases cut the slow percentage short and finish it with message 3, which then
        // starts the cover countdown.
        if (isCopyrightMusic || !isDownloaded() || isMasterSession) {
            bufferHandler.removeMessages(2)
            bufferHandler.removeMessages(4)
            val msg = bufferHandler.obtainMessage()
            msg.what = 3
            bufferHandler.sendMessageDelayed(msg, 15L)
        }
        // Load time is reported once, in seconds rounded half up to two places, e.g. 1500 ms gives
        // 1.5; -1 then marks it as reported.
        if (playStartMillis > 0L) {
            val duration = System.currentTimeMillis() - playStartMillis
            val time = BigDecimal(duration / 1000.0)
                .setScale(2, 4).toDouble() // 保留两位小数
            EventTracker.trackLoadTime(sessionId.toString(), 2, time, "")
            playStartMillis = -1L
        }
    }

    /**
     * Removes the pending percentage messages and the play tick so they can't touch released
     * views. It then releases the player, cancels both downloads and unregisters. A load still
     * pending is reported with type 3, and a stall still open after more than 1500 ms with type 4.
     */
    override fun onDestroy() {
        super.onDestroy()
        bufferHandler.removeMessages(2)
        bufferHandler.removeMessages(3)
        bufferHandler.removeMessages(4)
        progressHandler.removeMessages(3)
        videoView.releaseAll()
        DownloadManager.getInstance().cancelDownload(downloadWrapper)
        DownloadManager.getInstance().cancelDownload(h265DownloadWrapper)
        DownloadManager.getInstance().listeners.remove(this)

        if (playStartMillis > 0) {
            val duration = System.currentTimeMillis() - playStartMillis
            val time = BigDecimal(duration / 1000.0)
                .setScale(2, 4).toDouble() // 保留两位小数
            EventTracker.trackLoadTime(
                sessionId.toString(), 3, time, ""
            )
        }

        if (stopTime > 0) {
            val duration = System.currentTimeMillis() - stopTime
            if (duration > 1500) {
                val time = BigDecimal(duration / 1000.0)
                    .setScale(2, 4).toDouble() // 保留两位小数
                EventTracker.trackLoadTime(
                    sessionId.toString(), 4, time, ""
                )
                stopTime = -1
            }
        }
    }

    /**
     * Hides the controller and records whether playback was active (playing or in play state 5)
     * before pausing it.
     */
    override fun onPause() {
        super.onPause()
        mediaController.visibility = View.GONE
        // 记录正在播放，回来恢复继续播放
        wasPlayingOnPause =
            if (videoView.isPlaying() || videoView.currentPlayState == 5) {
                videoView.pause()
                true
            } else {
                false
            }
    }

    /**
     * The restart is posted 100 ms later and happens only if playback was active at pause.
     */
    override fun onResume() {
        super.onResume()
        mediaController.visibility = View.VISIBLE
        videoView.postDelayed(
            { if (wasPlayingOnPause) videoView.start() }, 100
        )
    }

    /**
     * Takes a traffic sample so the end of buffering can measure the interval, and records when
     * the stall began.
     */
    override fun onBufferingStart() {
        computeNetworkSpeed(applicationContext)
        stopTime = System.currentTimeMillis()
    }

    /**
     * The stall length is the time between the two samples, e.g. 2400 ms is reported as 2.4 s
     * together with the measured speed. A stall of 1500 ms or less, or one that ended in an error,
     * is not reported.
     */
    override fun onBufferingEnd(errType: Boolean) {
        stopTime = -1
        if (!errType) {
            val prevTime = lastRxTime
            val speed = computeNetworkSpeed(applicationContext)
            val delay = lastRxTime - prevTime
            if (delay > 1500) {
                Logger.log("+++++++++$delay+++++++$speed")
                //保留两位小数
                val time = BigDecimal(delay / 1000.0)
                    .setScale(2, 4).toDouble()
                EventTracker.trackLoadTime(
                    sessionId.toString(), 1, time,
                    speed.toString()
                )
            }
        }
    }

    /**
     * Returns kilobytes received per second since the previous sample and stores this one, e.g.
     * 2048 KB more after 2000 ms gives 1024. The sample counts device-wide received bytes and is 0
     * when per-app stats are unsupported. A zero interval returns 0 and stores nothing.
     */
    fun computeNetworkSpeed(context: Context?): Long {
        if (context == null) {
            return 0
        }
        return try {
            //当前流量
            val currentNumberBytes =
                if (TrafficStats.getUidRxBytes(context.applicationInfo.uid) ==
                    TrafficStats.UNSUPPORTED.toLong()
                ) {
                    0
                } else {
                    //表示总计
                    TrafficStats.getTotalRxBytes() / 1024
                }
            // 当前时间
            val currentTime = System.currentTimeMillis()
            val delay = currentTime - lastRxTime
            if (delay == 0L) {
                return 0
            }
            val speed = (currentNumberBytes - lastRxBytes) * 1000 / delay
            lastRxTime = currentTime
            lastRxBytes = currentNumberBytes
            speed
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 刷新音乐节点
     */
    fun refreshMusicNode() {
        if (!TextUtils.isEmpty(sessionInfoJson)) {
            val bean = GsonUtil.parseJson(sessionInfoJson, RecommendListBean::class.java)
            if (!TextUtils.isEmpty(copyrightVideoUrl) && bean.copyright_song_lists.isNotEmpty() && SessionConfig.getInstance().isPlayCopyrightMusic()) {
                progressView.setTimeNode(
                    bean.copyright_training_node.orEmpty(),
                    bean.copyright_stretch_node.orEmpty(), videoView.duration,
                    bean.copyright_song_lists
                )
                songStartTime = CommonToolsUtils.parseTimeToSeconds(bean.copyright_song_start_time)
                mediaController.setMusicNode(
                    bean.copyright_training_node.orEmpty(),
                    bean.copyright_stretch_node.orEmpty(),
                    bean.copyright_song_lists
                )
            } else {
                progressView.setTimeNode(
                    bean.new_training_node.orEmpty(),
                    bean.new_stretch_node.orEmpty(),
                    videoView.duration,
                    bean.new_song_lists
                )
                songStartTime = CommonToolsUtils.parseTimeToSeconds(bean.song_start_time)
                mediaController.setMusicNode(
                    bean.new_training_node.orEmpty(),
                    bean.new_stretch_node.orEmpty(),
                    bean.new_song_lists
                )
            }
        } else {
            progressView.setTimeNode("", "", videoView.duration, ArrayList())
        }
    }

}
