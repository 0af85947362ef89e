/*
 * Drives a five-step tutorial overlay drawn over the video player. setInfo fills labels and icons
 * from the session and app settings and wires every button. setProgress reads the player's
 * position, duration and buffer to fill the progress views and segment labels, fits margins to the
 * screen shape, and then starts the tour at step 0. setSteps is the one place that changes
 * currentStep, reports each step to the onSteps callback and shows or hides children; step 5 ends
 * the tour and the overlay hides itself. setInfo should run before setProgress, because
 * setProgress reads the music list and node strings that setInfo stores.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import analytics.EventTracker
import androidx.core.content.ContextCompat
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.IncPlayerGuideBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.player.view.DYVideoView
import utils.DensityUtils

/**
 * 播放器子教程引导页
 */
class PlayerGuideView : FrameLayout {
    /**
     * Step now shown, 0 to 4, or 5 once the tour has ended; the tipTextA button reads it to choose
     * between restarting and skipping.
     */
    private var currentStep = 0
    private lateinit var binding: IncPlayerGuideBinding
    /**
     * Empty when no list was given, which sends setProgress down its branch that uses only the two
     * node strings.
     */
    private var musicList: List<SessionDetailBean.SessionMusic> = mutableListOf()
    /**
     * Parsed with CommonToolsUtils.parseTimeToSeconds in setProgress and compared against position
     * divided by 1000, the same scale as the tracks' start_time and end_time.
     */
    private var trainingNode: String = ""
    private var stretchNode: String = ""
    /**
     * Called on every step change, including 5 when the tour ends; does nothing until setOnSteps
     * replaces it.
     */
    private var onSteps:(steps: Int)->Unit = {
    }

    /**
     * Every constructor calls initViews, so binding is set before any other method can touch it.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this FrameLayout's child.
        binding =
            IncPlayerGuideBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setInfo(
        title: String,
        isShowSwitchMusic: Boolean,
        musicName: String,
        videoView: DYVideoView,
        musicList: List<SessionDetailBean.SessionMusic>?,
        mTrainingNode: String,
        mStretchNode: String,
    ) {
        // A null list is stored as empty, so setProgress can call isNotEmpty without a null check.
        this.musicList = musicList ?: mutableListOf()
        trainingNode = mTrainingNode
        stretchNode = mStretchNode

        binding.boldTitleText.text = title

        binding.footerLayout.visibility = GONE

        // With switching shown, the text depends on the merged-music setting: a fixed string when
        // merged, otherwise lite_switch_the formatted with musicName.
        if (isShowSwitchMusic) {
            if (SessionConfig.getInstance().isMusicMerged()) {
                binding.tipTextD.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_merge_soundtrack)
            } else {
                binding.tipTextD.text =
                    String.format(
                        context.getString(com.liteworks.dancefitness.burnfatfitness.R.string.lite_switch_the), musicName
                    )
            }
            binding.tipTextD.visibility = VISIBLE
        } else binding.tipTextD.visibility = GONE

        //镜像
        val isMirror = SessionConfig.getInstance().preferences.getBoolean("MirrorStatus", false)
        // The mirror icon follows the MirrorStatus preference, false when unset; the VIP logo
        // below follows MemberManager in the same way.
        if (isMirror) {
            binding.imageSkip.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.icon_mirror_selected)
        } else {
            binding.imageSkip.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.icon_mirror)
        }
        //会员
        val isVip = MemberManager.getInstance().isVip()
        if (isVip) {
            binding.imageArrow.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.ic_skin_new_vip_logo_white)
        } else {
            binding.imageArrow.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.ic_skin_new_vip_logo)
        }

        if (videoView.videoPlayer?.javaClass?.name?.contains("PLDroidMediaPlayer") == true) {
            binding.labelText.visibility = GONE
            binding.countText.visibility = GONE
        }

        // 拦截根布局点击，防止穿透
        binding.frameContainer.throttleClick {
        }
        // The buttons walk the tour: overlayLayout opens step 1, tipTextB and tipTextC go to 0 or 2,
        // buttonText and hintText to 1 or 3, titleText and subtitleText to 2 or 4. Each click logs the event id of the step being left, labelled back or
        // next.
        binding.overlayLayout.throttleClick {
            EventTracker.trackClick(0, 100238, "", "其他")
            setSteps(1)
        }
        binding.tipTextB.throttleClick {
            EventTracker.trackClick(0, 100239, "", "back")
            setSteps(0)
        }
        binding.tipTextC.throttleClick {
            EventTracker.trackClick(0, 100239, "", "next")
            setSteps(2)
        }
        binding.buttonText.throttleClick {
            EventTracker.trackClick(0, 100241, "", "back")
            setSteps(1)
        }
        binding.hintText.throttleClick {
            EventTracker.trackClick(0, 100241, "", "next")
            setSteps(3)
        }
        binding.titleText.throttleClick {
            EventTracker.trackClick(0, 100245, "", "back")
            setSteps(2)
        }
        binding.subtitleText.throttleClick {
            EventTracker.trackClick(0, 100245, "", "next")
            setSteps(4)
        }
        // Shown only at step 4; reports step 5 to the listener before hiding the whole overlay.
        binding.controlsLayout.throttleClick {//退出
            EventTracker.trackClick(0, 100242, "", "其他")
            setSteps(5)
            this@PlayerGuideView.hide()
        }
        binding.tipTextA.throttleClick {
            // At step 4 setSteps gives tipTextA the tutorial label, so the button restarts at step 0
            // instead of skipping.
            if (currentStep == 4) {
                EventTracker.trackClick(0, 100242, "", "Video player tutorial")
                setSteps(0)
                return@throttleClick
            }
            // Skip logs the event id of the current step, the same id that step's back and next
            // buttons use; at step 2, for example, it logs 100241. The tour then ends.
            EventTracker.trackClick(
                0, when (currentStep) {
                    0 -> 100238
                    1 -> 100239
                    2 -> 100241
                    3 -> 100245
                    else -> 100238
                }, "", "skip"
            )
            setSteps(5)
            this@PlayerGuideView.hide()
        }
    }

    /**
     * Replaces the listener rather than adding one, so only the last one registered is called.
     */
    fun setOnSteps(onSteps: (steps: Int)-> Unit){
        this.onSteps = onSteps
    }

    /**
     * 切换引导步骤，0~4 为各步骤，5 为结束
     */
    private fun setSteps(_step:Int){
        // The step is stored and the listener called before any view changes, so the listener also
        // hears step 5, which changes no views here.
        currentStep = _step
        onSteps.invoke(_step)
        // tipTextA is reset to the skip label on every call and only step 4 overrides it, so restarting
        // from step 4 brings the skip label back.
        binding.tipTextA.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_skip)
        // The blocks are separate ifs on the same value, so exactly one runs for steps 0 to 4 and
        // none runs for 5. Step 0 shows overlayLayout and hides bottomLayout and controlsLayout; steps 1 to 3 keep
        // bottomLayout shown and each
        // reveals a different group of children.
        if (_step == 0) {
            binding.overlayLayout.show()
            binding.bottomLayout.hide()
            binding.controlsLayout.hide()
            EventTracker.trackPageView(10232, "")
        }
        if (_step == 1) {
            binding.overlayLayout.hide()
            binding.bottomLayout.show()
            binding.imageTop.show()
            binding.imageRight.show()
            binding.panelTwo.show()
            binding.imageBottom.makeInvisible()
            binding.imageHand.hide()
            binding.panelOne.hide()
            binding.imageLeft.makeInvisible()
            binding.imageIcon.makeInvisible()
            binding.imagePlay.hide()
            binding.panelThree.hide()
            binding.controlsLayout.hide()

            EventTracker.trackPageView(10233, "")
        }
        if (_step == 2) {
            binding.overlayLayout.hide()
            binding.bottomLayout.show()
            binding.imageTop.makeInvisible()
            binding.imageRight.hide()
            binding.panelTwo.hide()
            binding.imageBottom.show()
            binding.imageHand.show()
            binding.panelOne.show()
            binding.imageLeft.makeInvisible()
            binding.imageIcon.makeInvisible()
            binding.imagePlay.hide()
            binding.panelThree.hide()
            binding.controlsLayout.hide()
            EventTracker.trackPageView(10235, "")
        }
        if (_step == 3) {
            binding.overlayLayout.hide()
            binding.bottomLayout.show()
            binding.imageTop.makeInvisible()
            binding.imageRight.hide()
            binding.panelTwo.hide()
            binding.imageBottom.makeInvisible()
            binding.imageHand.hide()
            binding.panelOne.hide()
            binding.imageLeft.show()
            binding.imageIcon.show()
            binding.imagePlay.show()
            binding.panelThree.show()
            binding.controlsLayout.hide()
            EventTracker.trackPageView(10238, "")
        }
        // Step 4 hides overlayLayout and bottomLayout, leaving controlsLayout and tipTextA with its
        // tutorial label.
        if (_step == 4) {
            binding.overlayLayout.hide()
            binding.bottomLayout.hide()
            binding.tipTextA.setText(com.liteworks.dancefitness.burnfatfitness.R.string.tutorial)
            binding.controlsLayout.show()
            EventTracker.trackPageView(10236, "")
        }
    }

    /**
     * Returns early without starting the tour when the player is null; otherwise it always ends
     * with setSteps(0).
     */
    fun setProgress(videoView: DYVideoView) {
        val videoPlayer = videoView.videoPlayer
        if (videoPlayer == null) {
            return
        }

        //按屏幕宽高比设置比例图标及画面边距
        binding.imageCenter.post {
            // Runs after layout via post, so this view's size is known; it falls back to the
            // screen size while still 0 and swaps the two so width is the longer side.
            var width = this.width
            var height = this.height
            if (width == 0 || height == 0) {
                width = DensityUtils.getScreenWidth(context)
                height = DensityUtils.getScreenHeight(context)
            }
            if (height > width) {
                val temp = width
                width = height
                height = temp
            }
            // An exact 16:9 ratio hides imageCenter and imageCoach. Otherwise, outside full-screen mode,
            // frameContainer gets
            // margins that trim the area to 16:9: 1600x1200 has ratio 1.33, giving height margins
            // of (1200 - 900) / 2 = 150; 2400x1080 gives width margins of (2400 - 1920) / 2 = 240.
            val ratio = 1f * width / height
            if (ratio == 16f / 9) {
                binding.imageCenter.visibility = GONE
                binding.imageCoach.visibility = GONE
            } else {
                binding.imageCenter.visibility = VISIBLE
                binding.imageCoach.visibility = VISIBLE
                if (SessionConfig.getInstance().isFullScreen()) {
                    binding.imageCenter.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.img_player_ratio_fullscreen_content)
                } else {
                    binding.imageCenter.setImageResource(com.liteworks.dancefitness.burnfatfitness.R.drawable.img_player_ratio_full)
                    if (ratio < 16f / 9) {
                        var height_margin = ((height - width * 9f / 16) / 2).toInt()
                        if (height_margin < 0) {
                            height_margin = 0
                        }
                        val lp = binding.frameContainer.layoutParams as FrameLayout.LayoutParams
                        lp.setMargins(0, height_margin, 0, height_margin)
                        binding.frameContainer.layoutParams = lp
                    } else {
                        var width_margin = ((width - height * 16f / 9) / 2).toInt()
                        if (width_margin < 0) {
                            width_margin = 0
                        }
                        val lp = binding.frameContainer.layoutParams as FrameLayout.LayoutParams
                        lp.setMargins(width_margin, 0, width_margin, 0)
                        binding.frameContainer.layoutParams = lp
                    }
                }
            }
        }

        binding.progressSeekBar.isEnabled = false

        val position = videoPlayer.getCurrentPosition()
        val duration = videoPlayer.getDuration()
        // Progress uses a 0 to 1000 scale computed in Long: position 30000 of duration 120000
        // gives 250. It is skipped when duration is 0.
        if (duration > 0) {
            binding.progressSeekBar.progress = (1000L * position / duration).toInt()
        }

        val percent = videoPlayer.getBufferedPercentage()
        // Buffer percentage times 10 puts it on the same 0 to 1000 scale, so 40 percent gives 400.
        binding.progressSeekBar.secondaryProgress = percent * 10

        binding.messageText.text = MediaController.formatTime(duration)
        binding.valueText.text = MediaController.formatTime(position)

        if (musicList.isNotEmpty()) {
            // Counts tracks per session_part 1, 2 and 3; any other part value is not counted, so
            // such a track rules out the single-part case.
            var i_train = 0
            var i_drink = 0
            var i_stretch = 0
            for (music in musicList) {
                if (music.session_part == 1) {
                    i_train++
                } else if (music.session_part == 2) {
                    i_drink++
                } else if (music.session_part == 3) {
                    i_stretch++
                }
            }
            // Position divided by 1000, the scale of the tracks' start_time and end_time.
            val current = (position / 1000).toInt()
            // When every track has the same part, each track start becomes a node: start_time /
            // duration * 1000, so start 60 with duration 240000 gives 0.25. Mixed parts use two
            // nodes from trainingNode and stretchNode instead.
            if (i_train == musicList.size || i_drink == musicList.size || i_stretch == musicList.size) {
                val nodeList = FloatArray(musicList.size)
                for (i in musicList.indices) {
                    nodeList[i] =
                        CommonToolsUtils.parseTimeToSeconds(musicList[i].start_time) * 1.0f / duration * 1000
                }
                binding.progressSeekBar.setNodes(nodeList)
            } else {
                val pdTrainingStartNode = CommonToolsUtils.parseTimeToSeconds(trainingNode)
                val pdStretchStartNode = CommonToolsUtils.parseTimeToSeconds(stretchNode)
                val nodeList = floatArrayOf(
                    pdTrainingStartNode * 1.0f / duration * 1000,
                    pdStretchStartNode * 1.0f / duration * 1000
                )
                binding.progressSeekBar.setNodes(nodeList)
                //设置节点信息
                for (music in musicList) {
                    // The first track whose end_time is after current picks durationText's label by its part.
                    // The separator is appended even when no track matched.
                    if (current >= CommonToolsUtils.parseTimeToSeconds(music.end_time)) continue
                    if (music.session_part == 1) {
                        binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_inhale)
                    } else if (music.session_part == 2) {
                        binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_Stay_hydrated)
                    } else if (music.session_part == 3) {
                        binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_Exhale)
                    }
                    break
                }
                binding.durationText.append(" · ")
            }
            // timeText shows the name of that same first unfinished track and keeps its old text if every
            // track has ended.
            for (music in musicList) {
                if (current >= CommonToolsUtils.parseTimeToSeconds(music.end_time)) continue
                binding.timeText.text = music.name
                break
            }
            //当前是播放音乐时
            if (musicList.isNotEmpty() && (current < CommonToolsUtils.parseTimeToSeconds(musicList[musicList.size - 1].end_time) && current >= CommonToolsUtils.parseTimeToSeconds(musicList[0].start_time))) {
                binding.timeText.visibility = VISIBLE
                val ic_music = ContextCompat.getDrawable(context, com.liteworks.dancefitness.burnfatfitness.R.drawable.ic_player_music_tx)
                val ic_arrow_more = ContextCompat.getDrawable(context, com.liteworks.dancefitness.burnfatfitness.R.drawable.ic_player_arrow_more)
                binding.timeText.setCompoundDrawablesWithIntrinsicBounds(
                    ic_music, null, ic_arrow_more, null
                )
            } else {
                binding.timeText.text = ""
                binding.durationText.text = ""
                binding.timeText.visibility = GONE
                binding.timeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            //设置节点信息
            val pdTrainingStartNode = CommonToolsUtils.parseTimeToSeconds(trainingNode)
            val pdStretchStartNode = CommonToolsUtils.parseTimeToSeconds(stretchNode)
            // With both nodes 0, no nodes are set and durationText is cleared. Otherwise current picks the
            // label: Exhale at or past a nonzero stretch node, inhale before the training node,
            // Stay_hydrated in between. Nodes 300 and 1500 with current 800 give Stay_hydrated.
            if (pdTrainingStartNode == 0 && pdStretchStartNode == 0) {
                binding.durationText.text = ""
            } else {
                val nodeList = floatArrayOf(
                    pdTrainingStartNode * 1.0f / duration * 1000,
                    pdStretchStartNode * 1.0f / duration * 1000
                )
                binding.progressSeekBar.setNodes(nodeList)
                val current = (position / 1000).toInt()
                if (current >= pdStretchStartNode && pdStretchStartNode != 0) {
                    binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_Exhale)
                } else {
                    if (current < pdTrainingStartNode) {
                        binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_inhale)
                    } else {
                        binding.durationText.setText(com.liteworks.dancefitness.burnfatfitness.R.string.lite_Stay_hydrated)
                    }
                }
            }
        }
        // Every call restarts the tour at step 0 and logs that step's page view.
        setSteps(0)
    }
}
