package dance.fit.zumba.weightloss.danceburn.session.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import analytics.EventTracker
import app.player.PiliVideoPlayer
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisible
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPlayerSettingBinding
import dance.fit.zumba.weightloss.danceburn.maintab.MainEventConsumer
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseVideoSpeedDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.PlayerMusicDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.PlayerSettingDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.ProjectionScreenSelectDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionMusicDialog
import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionMusicItemClickListener
import dance.fit.zumba.weightloss.danceburn.session.dialog.UpgradeCastByPlayerDialog
import dance.fit.zumba.weightloss.danceburn.session.listener.MediaControllerViewListener
import dance.fit.zumba.weightloss.danceburn.session.view.CustomSeekBar
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer
import dance.fit.zumba.weightloss.player.listener.IMediaController
import dance.fit.zumba.weightloss.player.view.DYVideoView
import org.json.JSONObject
import utils.DensityUtils
import utils.StatusBarHelper
import view.AbstractAction
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import logging.Logger
import eventbus.RxEventBus

@SuppressLint("SetTextI18n")
class MediaController(context: Context) : FrameLayout(context), IMediaController, Animation.AnimationListener,
    View.OnClickListener {
    val appContext: Context = context.applicationContext
    /**
     * Main-looper handler that drives three loops: REFRESH_MUSIC repeats every second while the
     * track dialog is open, SHOW_PROGRESS repeats while the controls are shown, and FADE_OUT hides
     * them once.
     */
    val uiHandler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                REFRESH_MUSIC -> {
                    Logger.log("-----------REFRESH_MUSIC-")
                    val musicDialog = musicDialog
                    if (musicDialog?.isShowing == true) {
                        // Needs a non-null player; the position is cut to whole seconds, for
                        // example 65400 ms becomes 65, so the dialog adapter can mark the track
                        // that is playing.
                        val curprogress = (player!!.currentPosition / 1000).toInt()
                        musicDialog?.adapter?.playPosition = curprogress
                        musicDialog?.adapter?.notifyDataSetChanged()
                        val uiMsg = obtainMessage(REFRESH_MUSIC)
                        sendMessageDelayed(uiMsg, 1000)
                    } else {
                        // Ends the refresh loop once the dialog has been closed, so no further
                        // ticks are queued.
                        this.removeMessages(REFRESH_MUSIC)
                    }
                }

                FADE_OUT -> {
                    // Clearing this flag makes the next tap in onTouchEvent schedule a 3-second
                    // timeout instead of hiding at once.
                    progressUpdating = false
                    hide()
                }

                SHOW_PROGRESS -> {
                    // While true, onTouchEvent treats a tap as a request to hide immediately
                    // through show(0).
                    progressUpdating = true
                    var pos = 0L
                    // With no player, pos stays 0 and nothing is redrawn; the re-post below then
                    // waits a full 1000 ms.
                    player.let {
                        if (it != null) {
                            if (!seeking) {
                                pos = it.currentPosition
                                val duration = it.duration
                                if (seekBar != null) {
                                    if (duration > 0) {
                                        // The seek bar max is 1000 (set in bindViews), so progress
                                        // is in tenths of a percent: position 30000 of duration
                                        // 120000 gives 250.
                                        val progress = 1000 * pos / duration
                                        seekBar!!.progress = progress.toInt()
                                    }
                                    val percent = it.bufferedPercentage
                                    // bufferedPercentage runs from 0 to 100 and is multiplied by
                                    // 10 to fit the same 0 to 1000 scale.
                                    seekBar!!.secondaryProgress = percent * 10
                                }
                                // These cached values are what seekListener converts drag progress
                                // with, and what getCurrentPosition falls back on when the player
                                // reports 0.
                                this@MediaController.duration = duration
                                lastPosition = pos
                                currentTimeText?.text = formatTime(duration)
                                totalTimeText?.text = formatTime(pos)

                                // Whole seconds of playback, compared against the track start and
                                // end strings after parseTimeToSeconds.
                                val currentTime = (pos / 1000).toInt()
                                if (musicList != null && musicList!!.isNotEmpty()) {
                                    var part1Num =
                                        musicList!!.count { musicBean ->
                                            musicBean.session_part == 1
                                        }
                                    var part2Num = musicList!!.count { musicBean ->
                                        musicBean.session_part == 2
                                    }
                                    var part3Num = musicList!!.count { musicBean ->
                                        musicBean.session_part == 3
                                    }
                                    // When every track has the same session_part, one node is
                                    // placed at each track start. Start times are in seconds and
                                    // duration is in ms, so seconds times 1000 over duration gives
                                    // a fraction: a start of 60 s in a 240000 ms video gives 0.25.
                                    if (part1Num == musicList!!.size || part2Num == musicList!!.size || part3Num == musicList!!.size) {
                                        //只有一个等级
                                        val nodes = FloatArray(musicList!!.size) {
                                            return@FloatArray CommonToolsUtils.parseTimeToSeconds(musicList!![it].start_time)
                                                .toFloat() * 1.0f / duration * 1000
                                        }
                                        seekBar?.setNodes(nodes)
                                    } else {
                                        // Mixed parts: two nodes, at the intro end and at the
                                        // outro start, and the segment label comes from the part
                                        // of the first track that has not yet ended.
                                        val introEndS = CommonToolsUtils.parseTimeToSeconds(introEndTime)
                                        val outroSEndS = CommonToolsUtils.parseTimeToSeconds(outroStartTime)
                                        val nodes = floatArrayOf(
                                            1.0f * introEndS / duration * 1000,
                                            1.0f * outroSEndS / duration * 1000
                                        )
                                        seekBar?.setNodes(nodes)
                                        for (musicBean in musicList!!) {
                                            if (currentTime < CommonToolsUtils.parseTimeToSeconds(musicBean.end_time)) {
                                                if (musicBean.session_part == 1) {
                                                    partText?.setText(R.string.super_session_text)
                                                } else if (musicBean.session_part == 2) {
                                                    partText?.setText(R.string.zumba_session_text)
                                                } else if (musicBean.session_part == 3) {
                                                    partText?.setText(R.string.free_style_session_text)
                                                }
                                                break
                                            }
                                        }
                                        // Adds a separator after the segment label, ahead of the
                                        // track name shown next to it.
                                        partText?.append(" · ")
                                    }

                                    // Picks the first track in list order whose end lies after the
                                    // current second, so the list is expected to be sorted by
                                    // time.
                                    for (musicBean in musicList!!) {
                                        if (currentTime < CommonToolsUtils.parseTimeToSeconds(musicBean.end_time)) {
                                            musicNameText?.text = musicBean.name
                                            break
                                        }
                                    }

                                    if (musicList!!.isNotEmpty()) {
                                        // The name and its icons show only from the first track's
                                        // start up to the last track's end; outside that window
                                        // both labels are cleared and the name is hidden.
                                        if (currentTime < CommonToolsUtils.parseTimeToSeconds(musicList?.last()?.end_time)
                                            && currentTime >= CommonToolsUtils.parseTimeToSeconds(musicList?.first()?.start_time)
                                        ) {
                                            musicNameText?.visibility = VISIBLE
                                            musicNameText?.setCompoundDrawablesWithIntrinsicBounds(
                                                ContextCompat.getDrawable(appContext, R.drawable.ic_session_notes),
                                                null,
                                                ContextCompat.getDrawable(appContext, R.drawable.ic_session_notes_versions),
                                                null
                                            )
                                        } else {
                                            musicNameText?.text = ""
                                            partText?.text = ""
                                            musicNameText?.visibility = GONE
                                            musicNameText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                        }
                                    } else {
                                        musicNameText?.visibility = VISIBLE
                                        musicNameText?.setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(appContext, R.drawable.ic_session_notes),
                                            null,
                                            ContextCompat.getDrawable(appContext, R.drawable.ic_session_notes_versions),
                                            null
                                        )
                                    }
                                } else {
                                    // With no track list, segments come only from the intro and
                                    // outro times; if both parse to 0 there are no segments and
                                    // the label is cleared.
                                    val introEndS = CommonToolsUtils.parseTimeToSeconds(introEndTime)
                                    val outroSEndS = CommonToolsUtils.parseTimeToSeconds(outroStartTime)

                                    if (introEndS == 0 && outroSEndS == 0) {
                                        partText?.text = ""
                                    } else {
                                        val nodes = floatArrayOf(
                                            1.0f * introEndS / duration * 1000,
                                            1.0f * outroSEndS / duration * 1000
                                        )
                                        //设置小节点在进度条上
                                        seekBar?.setNodes(nodes)

                                        // The outroSEndS != 0 check stops a missing outro from
                                        // labelling every second as the last segment. Example:
                                        // intro 120, outro 1500 and current 1600 gives the
                                        // free-style label; current 100 gives the first label.
                                        if (currentTime >= outroSEndS && outroSEndS != 0) {
                                            partText?.setText(R.string.free_style_session_text)
                                        } else if (currentTime < introEndS) {
                                            partText?.setText(R.string.super_session_text)
                                        } else {
                                            partText?.setText(R.string.zumba_session_text)
                                        }
                                    }
                                }

                                // Refreshed on every tick so the label follows the preference even
                                // when it is changed from another screen such as the settings
                                // dialog.
                                if (copyrightEnabled) {
                                    if (SessionConfig.getInstance().isPlayCopyrightMusic) {
                                        copyrightText?.setText(R.string.stop_this_music_)
                                    } else {
                                        copyrightText?.text = String.format(
                                            appContext.getString(R.string.copyright_play),
                                            copyrightTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (!seeking && showing) {
                        // Waits until the next whole second of playback: at pos 12345 the delay is
                        // 1000 - 345 = 655 ms. Once a drag starts or the controls are hidden the
                        // loop stops, and show or onStopTrackingTouch starts it again.
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), (1000 - pos % 1000))
                        updatePlayButton()
                    }
                }
            }
        }
    }
    /**
     * Set to the platform's default popup animation in init and applied to the popup in show.
     */
    var animationStyle: Int = 0
    var controlsLayout: RelativeLayout? = null
    /**
     * The view the popup covers; its width and height set the popup size in show and
     * setAnchorView.
     */
    @JvmField var anchorView: View? = null
    var bottomBar: LinearLayout? = null
    var bufferedPosition: Int = 0
    var controlView: View? = null
    var copyrightText: TextView? = null
    var copyrightTitle: String? = null
    /**
     * Must be non-null before bindViews runs or any dialog opens, because those paths use
     * activity!!.
     */
    var activity: BaseSessionPlayActivity<*>? = null
    /**
     * When true, the cast button gets the entitled icon and showProjection skips the upgrade
     * dialog, just as it does for VIP members.
     */
    var castDisabled = false
    @JvmField
    var duration: Long = 0
    var forwardButton: ImageView? = null
    var currentTimeText: TextView? = null
    /**
     * Both fades last 800 ms (set in init); this class listens for the end of the fade-out to
     * dismiss the popup.
     */
    var fadeInAnimation: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
    var fadeOutAnimation: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
    /**
     * Time strings read through CommonToolsUtils.parseTimeToSeconds to place the segment nodes.
     */
    var introEndTime: String? = null
    var outroStartTime: String? = null
    /**
     * Last position seen by SHOW_PROGRESS, returned by getCurrentPosition when the player is null
     * or reports 0.
     */
    var lastPosition: Long = 0
    var lastProgress: Int = 0
    var isShowCountdown = false
    var listener: MediaControllerViewListener? = null
    var lockButton: ImageView? = null
    var maxProgress: Int = 0
    var mirrorButton: ImageView? = null
    /**
     * Track list whose presence decides whether the name label is clickable and how segment nodes
     * are drawn; set through setMusicNode.
     */
    var musicList: List<SessionDetailBean.SessionMusic>? = null
    var musicNameText: TextView? = null
    var partText: TextView? = null
    /**
     * Kept so REFRESH_MUSIC can check whether the dialog is still open and update its adapter.
     */
    var musicDialog: SessionMusicDialog? = null
    /**
     * Told true by every fadeInControls call and false by every fadeOutControls call that does not
     * throw.
     */
    var visibilityListener: MediaContrillerVisiableListener? = null
    var musicBar: LinearLayout? = null
    var musicButton: ImageView? = null
    @JvmField
    var paddingTop: Int = 0
    var bottomOffset: Int = 0
    var title: String? = null
    var titleText: TextView? = null
    var playButton: ImageButton? = null
    /**
     * Reset to false each time the projection dialog opens; if it is still false when the dialog
     * is dismissed, playback resumes.
     */
    var projectionSelected = false
    var player: AbsVideoPlayer? = null
    @JvmField
    var playUrl: String? = null
    var copyrightEnabled = false
    var rewindButton: ImageView? = null
    var sessionId: String? = null
    var seekBar: CustomSeekBar? = null
    /**
     * The pending delayed seek from a drag; it is cancelled and replaced on every progress change.
     */
    var seekRunnable: Runnable? = null
    /**
     * True while the user drags the thumb, so progress ticks do not move it back to the playback
     * position.
     */
    var seeking = false
    var settingsButton: ImageView? = null
    /**
     * Whether the popup is considered visible; show and hide check it to avoid showing or fading
     * twice.
     */
    var showing = false
    var speedDialog: ChooseVideoSpeedDialog? = null
    var isSpeedEnabled = false
    var speedText: TextView? = null
    var totalTimeText: TextView? = null
    var screenModeButton: ImageView? = null
    /**
     * Set by fadeInControls when it finds the lock button already visible; the next show with a
     * non-zero timeout then fades out at once and clears it.
     */
    var delayHide = false
    var progressUpdating = false
    /**
     * Shown in the speed label as, for example, "1.0x".
     */
    var playbackSpeed = 1.0f
    var castButton: ImageView? = null
    var playerState = 0
    /**
     * Used to mute the music stream while the seek thumb is dragged and to unmute it on release.
     */
    val audioManager: AudioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Holds the inflated controls. It is not focusable, has no background and can be touched
     * outside (set in init).
     */
    val popupWindow: PopupWindow = PopupWindow(appContext)
    var videoView: DYVideoView? = null
    var upgradeDialog: UpgradeCastByPlayerDialog? = null

    init {
        fadeInAnimation.duration = 800
        fadeOutAnimation.duration = 800
        fadeInAnimation.setAnimationListener(this)
        fadeOutAnimation.setAnimationListener(this)
        // A non-focusable popup does not take input focus away from the window below it.
        popupWindow.isFocusable = false
        popupWindow.setBackgroundDrawable(null)
        popupWindow.isOutsideTouchable = true
        animationStyle = android.R.style.Animation
    }

    /**
     * Wraps this controller so the projection dialog can reach it through controllerHolder.
     */
    class ProjectionItemClickListener(val controller: MediaController) :
        ProjectionScreenSelectDialog.OnItemClkListener

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "AutoTrackAllClick")
    fun bindViews(view: View) {
        // The view with this id serves as the play/pause toggle: onClick routes it to
        // togglePlayback.
        playButton = view.findViewById<View>(R.id.mute_button) as ImageButton?
        rewindButton = view.findViewById(R.id.recoverIv)
        rewindButton?.setOnClickListener(this)
        forwardButton = view.findViewById(R.id.speedIv)
        forwardButton?.setOnClickListener(this)
        playButton?.requestFocus()
        playButton?.setOnClickListener(this)

        seekBar = view.findViewById<View>(R.id.custom_seekbar) as CustomSeekBar?
        seekBar?.let {
            it.setOnSeekBarChangeListener(seekListener)
            // A 0 to 1000 range lets SHOW_PROGRESS and seekListener work in tenths of a percent.
            it.max = 1000
        }
        musicBar = view.findViewById(R.id.music_bar)
        currentTimeText = view.findViewById(R.id.currentTimeTv)
        totalTimeText = view.findViewById(R.id.totalTimeTv)

        lockButton = view.findViewById(R.id.lockerIv)
        castButton = view.findViewById(R.id.castView)

        screenModeButton = view.findViewById(R.id.screemSwitchIv)
        settingsButton = view.findViewById(R.id.settingView)
        mirrorButton = view.findViewById(R.id.mirrorView)
        musicButton = view.findViewById(R.id.musicView)
        speedText = view.findViewById(R.id.speedText)
        titleText = view.findViewById(R.id.titleTv)
        musicNameText = view.findViewById(R.id.musicNameTv)
        partText = view.findViewById(R.id.partTv)
        copyrightText = view.findViewById(R.id.copyrightTv)
        bottomBar = view.findViewById(R.id.sessionControlBt)
        if (copyrightEnabled) {
            if (SessionConfig.getInstance().isPlayCopyrightMusic) {
                copyrightText?.setText(R.string.stop_this_music_)
            } else {
                copyrightText?.text =
                    String.format(appContext.getString(R.string.copyright_play), copyrightTitle)
            }
            copyrightText?.visibility = VISIBLE
            copyrightText?.setOnClickListener(object : AbstractAction() {
                override fun onAction() {
                    hide()
                    val b = SessionConfig.getInstance().isPlayCopyrightMusic
                    val settings = SessionConfig.getInstance()
                    settings.editor().putBoolean("is_play_copyright_music", !b)
                    settings.editor().apply()
                    RxEventBus.getInstance().onNext(1013)
                    if (!b) {
                        copyrightText?.setText(R.string.stop_this_music_)
                    } else {
                        copyrightText?.text = String.format(
                            appContext.getString(R.string.copyright_play),
                            copyrightTitle
                        )
                    }
                    EventTracker.track(
                        0,
                        "",
                        100195,
                        if (!b) "版权音乐" else "常规",
                        sessionId
                    )
                }
            })
        } else {
            copyrightText?.visibility = GONE
        }

        // The name label opens the track dialog only when a non-empty track list was set before
        // binding.
        if (musicList != null && musicList!!.isNotEmpty()) {
            musicNameText?.let {
                it.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        EventTracker.track(0, "音乐", 100026, "", sessionId)
                        // A new dialog is built on each tap; picking a track seeks to its start,
                        // converting seconds to ms.
                        musicDialog = SessionMusicDialog(activity!!)
                        musicDialog?.onMusicClick = { progress: Int ->
                            videoView?.seekTo((progress * 1000).toLong())
                        }
                        musicDialog?.show()
                        // map returns the same bean objects, so setting title here also changes
                        // the beans held in musicList.
                        val musics =
                            musicList!!.map { musicBean ->
                                if (musicBean.session_part == 1) {
                                    musicBean.title = musicDialog?.context?.getString(R.string.super_session_text)
                                } else if (musicBean.session_part == 2) {
                                    musicBean.title = musicDialog?.context?.getString(R.string.zumba_session_text)
                                } else if (musicBean.session_part == 3) {
                                    musicBean.title = musicDialog?.context?.getString(R.string.free_style_session_text)
                                }
                                musicBean
                            }
                        // Keeps the part title only on the first track of each run: parts 1, 1, 2
                        // give titles for the first and third tracks and an empty title for the
                        // second.
                        var nodes = ArrayList<SessionDetailBean.SessionMusic>()
                        var lastResult = ""
                        for (item in musics) {
                            if (lastResult == item.title) {
                                item.title = ""
                            } else {
                                lastResult = item.title ?: ""
                            }
                            nodes.add(item)
                        }
                        // If all tracks share one part, every title is cleared, since a single
                        // heading would add nothing.
                        if (musics.count { musicBean ->
                                musicBean.session_part == 1
                            } == musics.size || musics.count { musicBean ->
                                musicBean.session_part == 2
                            } == musics.size || musics.count { musicBean ->
                                musicBean.session_part == 3
                            } == musics.size) {
                            nodes.forEach { musicBean ->
                                musicBean.title = ""
                            }
                        }
                        musicDialog?.adapter?.setItems(nodes)

                        musicDialog?.adapter?.onItemClickListener =
                            SessionMusicItemClickListener(musicDialog!!)
                        // Removes any queued refresh and starts a new loop at once, so only one
                        // loop runs.
                        uiHandler.removeMessages(REFRESH_MUSIC)
                        uiHandler.sendEmptyMessageDelayed(REFRESH_MUSIC, 0)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }
        titleText?.text = title
        speedText?.text = "$playbackSpeed" + "x"
        // Applies the stored "MirrorStatus" value to both the icon and the video when the controls
        // are bound.
        if (SessionConfig.getInstance()
                .preferences.getBoolean("MirrorStatus", false)
        ) {
            mirrorButton?.setImageResource(R.drawable.ic_buttons2_shadow_on_off_mouth)
            videoView?.setMirror(true)
        } else {
            mirrorButton?.setImageResource(R.drawable.ic_buttons2_shadow_off_off_mouth)
            videoView?.setMirror(false)
        }
        if (SessionConfig.getInstance().isMuted()) {
            videoView?.setVolume(0f, 0f)
        } else {
            videoView?.setVolume(1f, 1f)
        }
        // Entitled users, VIP or castDisabled, get a different cast icon from those who would see
        // the upgrade dialog.
        if (MemberManager.getInstance().isVip || castDisabled) {
            castButton?.setImageResource(R.drawable.ic_buttons2_shadow_on_projection_mouth)
        } else {
            castButton?.setImageResource(R.drawable.ic_buttons_shadow_projection_mouth_4dpmode)
        }
        settingsButton?.setOnClickListener(this)
        screenModeButton?.setOnClickListener(this)
        castButton?.setOnClickListener(this)
        mirrorButton?.setOnClickListener(this)
        lockButton?.setOnClickListener(this)
        speedText?.setOnClickListener(this)
        musicButton?.setOnClickListener(this)

        lockButton?.visibility = GONE
        castButton?.visibility=VISIBLE
        mirrorButton?.visibility=VISIBLE
        controlsLayout = view.findViewById(R.id.controlsLayout)
        // In landscape the track bar becomes horizontal and its first six children are added back
        // in reverse order. The layout adjustment is posted so that the anchor has been measured.
        if (DensityUtils.getScreenWidth(activity!!) > DensityUtils.getScreenHeight(activity!!)) {
            musicBar?.orientation = LinearLayout.HORIZONTAL
            var v0 = musicBar?.getChildAt(0)
            var v1 = musicBar?.getChildAt(1)
            var v2 = musicBar?.getChildAt(2)
            var v3 = musicBar?.getChildAt(3)
            var v4 = musicBar?.getChildAt(4)
            var v5 = musicBar?.getChildAt(5)
            musicBar?.removeAllViews()
            musicBar?.addView(v5)
            musicBar?.addView(v4)
            musicBar?.addView(v3)
            musicBar?.addView(v2)
            musicBar?.addView(v1)
            musicBar?.addView(v0)
            anchorView?.post {
                adjustLayoutForOrientation()
            }
        } else {
            // In portrait the screen-mode toggle is hidden and the controls are pushed down by
            // paddingTop.
            screenModeButton?.visibility = GONE
            controlsLayout?.setPadding(0, paddingTop, 0, 0)
        }
        // This player type gets no speed label.
        if (player is PiliVideoPlayer) {
            speedText?.let {
                it.visibility = GONE
            }
        }
        // The cast button stays visible only if the stored JSON has a non-zero value for at least
        // one listed key; the early return skips the hiding below. A missing, empty, unparsable or
        // all-zero config hides it, because optInt returns 0 for absent keys.
        val miracastConfigJson = SessionConfig.getInstance().preferences.getString("miracast_device_config", "")
        if (!TextUtils.isEmpty(miracastConfigJson)) {
            try {
                val jsonObject = JSONObject(miracastConfigJson)
                val dial = jsonObject.optInt("dial")
                val roku = jsonObject.optInt("roku")
                val dlna = jsonObject.optInt("dlna")
                val webos_tv = jsonObject.optInt("webos_tv")
                val netCast = jsonObject.optInt("net_cast")
                val fireTV = jsonObject.optInt("fire_tv")
                val googleCast = jsonObject.optInt("google_cast")
                if (dial != 0 || roku != 0 || dlna != 0 || webos_tv != 0 || netCast != 0 || fireTV != 0
                    || googleCast != 0
                ) {
                    return
                }
            } catch (e: Exception) {

            }
        }

        castButton?.visibility = GONE
    }

    /**
     * Pauses playback and hides the controls before opening a dialog. Users who are not entitled
     * get the upgrade dialog; others get the device picker. Either way playback resumes on
     * dismiss, unless a projection was selected.
     */
    fun showProjection() {
        if (player!!.isPlaying) {
            togglePlayback()
        }
        hide()
        if (!MemberManager.getInstance().isVip && !castDisabled) {

            // sessionId must be set here, since it is passed with !!.
            upgradeDialog = UpgradeCastByPlayerDialog(activity!!, sessionId!!)

            upgradeDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    resumePlayback()
                }
            })

            upgradeDialog?.show()

        } else {
            projectionSelected = false
            val listener = ProjectionItemClickListener(this)
            val projectionDialog = ProjectionScreenSelectDialog(activity!!)
            projectionDialog.activity = activity!!
            projectionDialog.controllerHolder = listener
            projectionDialog.show()
            projectionDialog.setOnDismissListener {
                if (!projectionSelected) {
                    resumePlayback()
                }
            }
        }
        EventTracker.track(0, "投屏", 100026, "", sessionId)
    }

    /**
     * Starts the player only if it is paused; any throwable is printed and dropped, so a failed
     * start leaves the button icon unchanged.
     */
    fun resumePlayback() {
        try {

            if (!player!!.isPlaying) {
                player!!.start()
            }
            updatePlayButton()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Jumps 10 s using the cached duration. Forward past the end lands 3 s before it: duration
     * 60000 and position 55000 give 65000, which becomes 57000. Rewind stops at 0. Progress is
     * refreshed 1 s later, after the seek has settled.
     */
    fun seekByStep(rewind: Boolean) {
        val duration = getDuration()
        val currentPosition = getCurrentPosition()
        if (!rewind) {
            var position = currentPosition + 10000
            if (position > duration) {
                position = duration - 3000
            }
            videoView?.seekTo(position)
            uiHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
        } else {
            videoView?.seekTo(if (currentPosition < 10000) 0 else currentPosition - 10000)
            uiHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
        }
    }

    /**
     * Toggles between start and pause, then syncs the icon; exceptions are printed and not
     * rethrown.
     */
    fun togglePlayback() {
        try {
            if (player!!.isPlaying) {
                player!!.pause()
            } else {
                player!!.start()
            }
            updatePlayButton()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the controls' padding so they line up with a 16:9 picture inside the anchor. The anchor
     * size is used, or the screen size if the anchor is not yet measured, and the sides are
     * swapped so that width is the longer one.
     */
    fun adjustLayoutForOrientation() {
        // 获取视频容器的实际尺寸
        var videoWidth = anchorView!!.width
        var videoHeight = anchorView!!.height
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = DensityUtils.getScreenWidth(activity!!)
            videoHeight = DensityUtils.getScreenHeight(activity!!)
        }
        if (videoHeight > videoWidth) {
            val temp = videoHeight
            videoHeight = videoWidth
            videoWidth = temp
        }
        // 计算当前比例
        val currentRatio = videoWidth.toFloat() / videoHeight.toFloat()

        // 根据不同比例调整布局
        when (currentRatio) {
            // Exact float equality: 1920×1080 gives the same float as 16f/9f and matches, but
            // 2400×1080 does not.
            16f / 9f -> { // 16:9
                screenModeButton?.visibility = GONE
                controlsLayout?.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
            }

            else -> { // 其他不知道是什么比例
                screenModeButton?.visibility = VISIBLE
                // In full-screen mode only the 8 dp side padding is used, and the icon offers to
                // shrink.
                if (SessionConfig.getInstance().isFullScreen) {
                    screenModeButton?.setImageResource(R.drawable.ic_buttons_shadow_shrinkage_4dpmode)
                    controlsLayout?.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
                } else {
                    screenModeButton?.setImageResource(R.drawable.ic_buttons_shadow_enlarge_4dpmode)
                    if (currentRatio < 16f / 9){
                        // Narrower than 16:9, so the picture is letterboxed: for 2048×1536 the
                        // 16:9 height is 1152, giving (1536 - 1152) / 2 = 192 px top and bottom.
                        val height: Float = (videoHeight - 9f * videoWidth / 16f) / 2

                        val paddingTop: Int = if (height >= 0) height.toInt() else 0

                        controlsLayout?.setPadding(DensityUtils.dp2px(8f), paddingTop, DensityUtils.dp2px(8f), paddingTop)
                    }else{
                        // Wider than 16:9, so the picture is pillarboxed: for 2400×1080 the 16:9
                        // width is 1920, giving 240 px on each side plus 8 dp.
                        val width: Float = (videoWidth - 16f * videoHeight / 9f) / 2
                        val paddingLeft: Int = if (width >= 0) width.toInt() else 0
                        controlsLayout?.setPadding(DensityUtils.dp2px(8f) + paddingLeft, 0, DensityUtils.dp2px(8f)+paddingLeft, 0)
                    }
                }
            }
        }
    }

    fun getDuration(): Long {
        return duration
    }

    /**
     * Stops the progress loop and starts the fade-out; the popup itself is dismissed later in
     * onAnimationEnd.
     */
    override fun hide() {
        if (showing) {
            try {
                uiHandler.removeMessages(SHOW_PROGRESS)
                fadeOutControls()
            } catch (e: IllegalArgumentException) {
                Log.d("PLMediaController", "MediaController already removed")
            }
            showing = false
        }
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /**
     * Dismissing only after the fade-out lets the animation play before the popup disappears;
     * errors from dismiss are ignored.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (animation === fadeOutAnimation) {
            try {
                popupWindow.dismiss()
            } catch (e: Exception) {
            }
        }
    }


    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        progressUpdating = false
        show(3000)
        when (v.id) {

            R.id.lockerIv -> listener?.onControllerExit()

            R.id.mute_button -> {
                togglePlayback()
                show(3000)
            }

            R.id.recoverIv -> {
                EventTracker.track(0, "进退", 100026, "后退", sessionId)
                seekByStep(true)
            }

            R.id.speedIv -> {
                EventTracker.track(0, "进退", 100026, "快进", sessionId)
                seekByStep(false)
            }

            // The stored value is only read here: the icon is set to the opposite state and
            // listener.onControllerPause is notified.
            R.id.mirrorView -> {
                val status = SessionConfig.getInstance()
                    .preferences.getBoolean("MirrorStatus", false)
                if (status) {
                    EventTracker.track(0, "镜面", 100026, "正常", sessionId)
                    mirrorButton?.setImageResource(R.drawable.ic_buttons2_shadow_off_off_mouth)
                } else {
                    mirrorButton?.setImageResource(R.drawable.ic_buttons2_shadow_on_off_mouth)
                    EventTracker.track(0, "镜面", 100026, "镜面", sessionId)
                }
                listener?.onControllerPause()
            }

            // Tells the listener, then re-runs the layout, which reads SessionConfig's
            // isFullScreen to pick the icon and padding.
            R.id.screemSwitchIv -> {
                listener?.onControllerPlay()
                adjustLayoutForOrientation()
            }

            // The speed dialog is built once and reused on later taps.
            R.id.speedText -> {
                hide()
                if (speedDialog == null) {
                    var consumer = MainEventConsumer(this)
                    speedDialog = ChooseVideoSpeedDialog(activity!!, consumer)
                }
                speedDialog?.show()
            }

            // Pauses while the external-music dialog is open; its mute switch sets the video
            // volume to 0 or 1, and playback resumes when it closes.
            R.id.musicView -> {
                EventTracker.track(0, "外接音乐", 100026, "", sessionId)
                if (player!!.isPlaying) {
                    togglePlayback()
                }
                hide()
                val musicDialog = PlayerMusicDialog(activity!!)
                musicDialog.show()
                musicDialog.onMuteChange = { mute ->

                    if (mute) {
                        videoView?.setVolume(0f, 0f)
                    } else {
                        videoView?.setVolume(1f, 1f)
                    }
                }
                musicDialog.setOnDismissListener {
                    resumePlayback()
                }
            }

            R.id.castView -> {
                showProjection()
            }

            R.id.settingView -> {
                EventTracker.track(0, "设置", 100026, "", sessionId)
                if (player!!.isPlaying) {
                    togglePlayback()
                }
                hide()

                EventTracker.trackEvent(10115, "")
                val setting = PlayerSettingDialog(activity!!, 0)
                setting.activity = activity!!

                (setting.binding as DialogPlayerSettingBinding).let {
                    it.tvSpeedLabel.setVisible(isSpeedEnabled)
                    it.speedContainer.setVisible(isSpeedEnabled)
                    it.tvCopyrightLabel.setVisible(copyrightEnabled)
                    it.copyrightContainer.setVisible(copyrightEnabled)
                }

                setting.show()
                setting.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface) {
                        resumePlayback()
                    }
                })

            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Binds only if controlView was already set, which setAnchorView does.
     */
    override fun onFinishInflate() {
        controlView?.let {
            bindViews(it)
        }
        super.onFinishInflate()
    }

    /**
     * On ACTION_UP a tap either hides the controls at once, when progressUpdating is set and
     * show(0) queues FADE_OUT immediately, or keeps them for 3 s. Touches are always consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            if (progressUpdating) {
                show(0)
            } else {
                show(3000)
            }
        }
        return true
    }

    override fun onTrackballEvent(event: MotionEvent?): Boolean {
        show(3000)
        return false
    }

    /**
     * The work is posted so the anchor has a size. Old children are removed, the controller layout
     * is inflated into this view and becomes the popup content, and clipping is turned off so the
     * popup can cover the status bar. On phones the status bar style follows whether the screen is
     * wider than tall.
     */
    override fun setAnchorView(view: View?) {
        try {
            anchorView = view
            anchorView?.post {
                removeAllViews()
                if (!CommonToolsUtils.isTablet()) {
                    val light: Boolean = (appContext.resources.displayMetrics.widthPixels >
                            appContext.resources.displayMetrics.heightPixels)
                    StatusBarHelper.setLightStatusBar(activity, light)
                }

                val mainView: View = (appContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater).inflate(R.layout.view_media_controller, this)
                controlView = mainView
                popupWindow.contentView = controlView
                popupWindow.width = anchorView!!.width
                popupWindow.height = anchorView!!.height
                // 设置MediaController全屏，覆盖状态栏
                popupWindow.isClippingEnabled = false

                bindViews(mainView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setMediaContrillerVisiableListener(listener: MediaContrillerVisiableListener?) {
        this.visibilityListener = listener
    }

    fun setMusicNode(introEndTime: String?, outroStartTime: String?, musicList: List<SessionDetailBean.SessionMusic>?) {
        this.introEndTime = introEndTime
        this.outroStartTime = outroStartTime
        this.musicList = musicList
    }

    fun setOnMediaControllerViewListener(listener: MediaControllerViewListener?) {
        this.listener = listener
    }

    fun setPlayUrl(url: String?) {
        playUrl = url
    }

    override fun show() {
        show(3000)
    }

    /**
     * On the first call the popup is sized to the anchor, shown at its top-left and faded in.
     * Every call then starts a progress tick and reschedules FADE_OUT: show(3000) hides after 3000
     * ms unless called again, and timeout 0 hides right away. If opening the popup throws, nothing
     * is scheduled.
     */
    fun show(timeout: Int) {
        try {
            if (!showing) {
                playButton?.requestFocus()

                popupWindow.width = anchorView!!.width
                popupWindow.height = anchorView!!.height

                popupWindow.animationStyle = animationStyle
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
                fadeInControls()
                showing = true
            }
            updatePlayButton()
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val handler = uiHandler
        try {
            handler.sendEmptyMessage(SHOW_PROGRESS)
            if (timeout != 0) {
                handler.removeMessages(FADE_OUT)
                if (delayHide) {
                    delayHide = false
                    handler.sendMessage(handler.obtainMessage(FADE_OUT))
                } else {
                    handler.sendMessageDelayed(handler.obtainMessage(FADE_OUT), timeout.toLong())
                }
                return
            }
            handler.sendMessage(handler.obtainMessage(FADE_OUT))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Drag seeks are debounced: each change cancels the pending seek and schedules a new one 200
     * ms later, so only the last position is sought. Progress 500 of a 120000 ms video seeks to
     * 60000 ms.
     */
    val seekListener = object : SeekBar.OnSeekBarChangeListener {

        private var fromPos: Long = 0
        private var toPos: Long = 0

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                val position = duration * progress / 1000L
                toPos = position
                val timeTxt = formatTime(position)
                // 删除之前的延迟任务
                seekRunnable?.let { uiHandler.removeCallbacks(it) }
                // 创建新的延迟任务
                val runnable = Runnable {
                    videoView?.seekTo(position)
                }
                seekRunnable = runnable
                // 200ms 后执行
                uiHandler.postDelayed(runnable, 200)
                totalTimeText?.text = timeTxt
            }
        }

        // Keeps the controls up for an hour during the drag, stops the progress loop, records the
        // starting position and mutes the music stream.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seeking = true
            show(3600000)
            uiHandler.removeMessages(SHOW_PROGRESS)
            try {
                fromPos = getCurrentPosition()
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
            } catch (e: Exception) {
                ExceptionReporter.reportException(e)
            }
        }

        @SensorsDataInstrumented
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Restores the 3-second timeout and records the jump in whole seconds: from 30000 to
            // 45500 ms gives 15, tagged as forward. It then unmutes, clears seeking and restarts
            // the progress loop 1 s later.
            show(3000)
            uiHandler.removeMessages(SHOW_PROGRESS)
            try {
                val diff = ((toPos - fromPos) / 1000).toInt()
                EventTracker.trackSeek(
                    100132,
                    formatTime(toPos),
                    abs(diff).toString() + "", sessionId, if (diff > 0) "前进" else "后退"
                )
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
            } catch (e: Exception) {
                ExceptionReporter.reportException(e)
            }

            seeking = false
            uiHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        }
    }

    /**
     * Play/pause keys toggle only on the first press (repeatCount 0); held repeats fall through to
     * the last branch. Stop pauses, and back or menu hide the controls and are consumed. Any other
     * key shows the controls and is passed on. The event must be non-null.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val keyCode = event!!.keyCode
        if (event.repeatCount == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE)) {
            togglePlayback()
            show(3000)
            playButton?.run { requestFocus() }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (player!!.isPlaying) {
                player!!.pause()
                updatePlayButton()
            }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide()
            return true
        } else {
            show(3000)
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * A reported position of 0 is treated as unknown, and the last position seen by SHOW_PROGRESS
     * is returned instead.
     */
    fun getCurrentPosition(): Long {
        return if (player == null) {
            lastPosition
        } else player!!.currentPosition.let { position ->
            if (position != 0L) position else lastPosition
        }
    }

    /**
     * Returns 100 minus the buffered percentage, never below 0: 70 percent buffered gives 30.
     */
    fun getBufferPercentage(): Long {
        val percentage = (if (player == null) 0 else 100 - player!!.bufferedPercentage).toLong()
        return if (percentage < 0) 0 else percentage
    }

    /**
     * If the lock button exists and is not visible, every control is made visible with the
     * fade-in. If it is already visible, all are hidden at once and delayHide is set so the next
     * timed show fades out immediately. The listener is told true in both cases.
     */
    fun fadeInControls() {
        try {
            if (lockButton != null && lockButton?.visibility != View.VISIBLE) {
                controlsLayout?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                lockButton?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                musicBar?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                titleText?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                bottomBar?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                totalTimeText?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                seekBar?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                currentTimeText?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                playButton?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                forwardButton?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                rewindButton?.let {
                    it.visibility = VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
            } else if (lockButton != null) {
                controlsLayout?.visibility = GONE
                lockButton?.visibility = GONE
                musicBar?.visibility = GONE
                titleText?.visibility = GONE
                bottomBar?.visibility = GONE
                totalTimeText?.visibility = GONE
                seekBar?.visibility = GONE
                currentTimeText?.visibility = GONE
                playButton?.visibility = GONE
                forwardButton?.visibility = GONE
                rewindButton?.visibility = GONE
                delayHide = true
            }

            visibilityListener?.onVisibilityChanged(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Controls are animated out only when the lock button is visible, and showing is cleared only
     * in that branch. The listener is told false either way.
     */
    fun fadeOutControls() {
        try {
            if (lockButton?.visibility == View.VISIBLE) {
                controlsLayout?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                lockButton?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                musicBar?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                titleText?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                bottomBar?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                totalTimeText?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                seekBar?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                currentTimeText?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                playButton?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                forwardButton?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                rewindButton?.let {
                    it.visibility = INVISIBLE
                    it.startAnimation(fadeOutAnimation)
                }
                showing = false
            }
            visibilityListener?.onVisibilityChanged(false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until the views are bound; after that the player must be set, because its state
     * picks the icon.
     */
    fun updatePlayButton() {
        if (controlView == null || playButton == null) {
            return
        } else if (player!!.isPlaying) {
            playButton?.setImageResource(R.drawable.ic_session_play_p)
        } else {
            playButton?.setImageResource(R.drawable.ic_session_play_n)
        }
    }

    /**
     * Callback told whether the controls are being shown or hidden, from fadeInControls and
     * fadeOutControls.
     */
    fun interface MediaContrillerVisiableListener {
        fun onVisibilityChanged(isVisibility: Boolean)
    }

    /**
     * Message codes for uiHandler; each loop is stopped by removing its code.
     */
    companion object {
        private const val FADE_OUT = 1
        private const val REFRESH_MUSIC = 3
        private const val SHOW_PROGRESS = 2

        @JvmStatic
        fun formatTime(length: Long): String {
            val totalSeconds = (length / 1000).toInt()
            val seconds: Int = totalSeconds % 60
            val minutes: Int = totalSeconds / 60 % 60
            val hours: Int = totalSeconds / 3600
            return if (hours > 0) {
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds).toString()
            }
        }
    }
}
