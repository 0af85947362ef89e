/*
 * Builds the landscape session player screen on top of BaseSessionPlayActivity by supplying its
 * own view binding and mapping each view the base class asks for onto a child of that binding.
 * createBinding inflates the layout and gathers every required child, and each overridden getter
 * then reads its view back out of that binding. onCreate picks the screen orientation from intent
 * extras before the base setup runs, and initView and onConfigurationChanged set the video display
 * aspect ratio from the fullscreen flag, the current orientation and whether the device has a
 * notch.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLandscapeSessionPlayBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncSessionLoadingLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerGuideView
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.player.view.DYVideoView

class LandscapeSessionPlayActivity : BaseSessionPlayActivity<ActivityLandscapeSessionPlayBinding>() {

    /**
     * Each getter casts binding to ActivityLandscapeSessionPlayBinding, so it relies on binding
     * being the object createBinding returns; the getters hold no view references of their own and
     * look the view up again on every access.
     */
    override val guideView get() = (binding as ActivityLandscapeSessionPlayBinding).playerGuideView
    override val seekBar get() = (binding as ActivityLandscapeSessionPlayBinding).progressCountdown
    override val progressView get() = (binding as ActivityLandscapeSessionPlayBinding).pbProgressMin
    override val calorieText get() = (binding as ActivityLandscapeSessionPlayBinding).tvCalorie
    override val topLeftLayout get() = (binding as ActivityLandscapeSessionPlayBinding).rlCountdown
    override val remainingText get() = (binding as ActivityLandscapeSessionPlayBinding).tvRemaining
    override val progressText get() = (binding as ActivityLandscapeSessionPlayBinding).tvPercent
    override val errorView get() = (binding as ActivityLandscapeSessionPlayBinding).tvError
    override val timerText get() = (binding as ActivityLandscapeSessionPlayBinding).tvTimer
    override val tipView get() = (binding as ActivityLandscapeSessionPlayBinding).tvTip
    override val secondTipView get() = (binding as ActivityLandscapeSessionPlayBinding).tvSecondTip
    override val videoView get() = (binding as ActivityLandscapeSessionPlayBinding).videoView
    override val bufferingView get() = (binding as ActivityLandscapeSessionPlayBinding).incLoading.contentLayout

    override val bottomLayout get() = (binding as ActivityLandscapeSessionPlayBinding).clFire
    override val completeLayout get() = (binding as ActivityLandscapeSessionPlayBinding).clGif
    override val loadingLayout get() = (binding as ActivityLandscapeSessionPlayBinding).clLoading
    override val retryButton get() = (binding as ActivityLandscapeSessionPlayBinding).ivFire
    override val loadingIcon get() = (binding as ActivityLandscapeSessionPlayBinding).ivLoading
    override val closeButton get() = (binding as ActivityLandscapeSessionPlayBinding).ivBack2
    override val coverImage: ImageView get() = (binding as ActivityLandscapeSessionPlayBinding).ivPlayGif
    override val recommendLayout get() = (binding as ActivityLandscapeSessionPlayBinding).llLoadFail

    /**
     * Fixed at true for this class, even when onCreate requests portrait.
     */
    val isLandscapeLayout = true

    var isFullscreenFlag = true

    /**
     * Inflates the layout with no parent and without attaching it, then looks up every required
     * child in a fixed order and passes them all to the generated binding's constructor.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_landscape_session_play, null, false)
        // id of the view currently looked up; reported if it is missing
        var id = R.id.cl_gif
        // Any lookup that returns null leaves the run block early, and id still holds the id of
        // the view that was missing; for example, if clGif is absent, id was last set to clGif's
        // id, so the error below names that view.
        run {
            val clFire = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_gif) ?: return@run
            id = R.id.progress_text2
            val clGif = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress_text2) ?: return@run
            id = R.id.landscape_session_play_layout
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.landscape_session_play_layout) ?: return@run
            id = R.id.landscape_session_play_image
            val ivBack2 = ViewBindings.findChildViewById<ImageView>(view, R.id.landscape_session_play_image) ?: return@run
            id = R.id.landscape_session_play_image_2
            val ivFire = ViewBindings.findChildViewById<ImageView>(view, R.id.landscape_session_play_image_2) ?: return@run
            id = R.id.iv_orientation
            val ivOrientation = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_orientation) ?: return@run
            id = R.id.iv_loading
            val ivLoading = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_loading) ?: return@run
            id = R.id.iv_preview3
            val ivPlayGif = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_preview3) ?: return@run
            id = R.id.landscape_session_play_layout_2
            val llLoadFail = ViewBindings.findChildViewById<LinearLayout>(view, R.id.landscape_session_play_layout_2) ?: return@run
            id = R.id.inc_loading
            val incLoadingView = ViewBindings.findChildViewById<View>(view, R.id.inc_loading) ?: return@run
            // The included loading layout is bound on its own, and its clBuffering child becomes
            // bufferingView.
            val incLoading = IncSessionLoadingLayoutBinding.bind(incLoadingView)
            id = R.id.landscape_session_play_player_progress_view
            val pbProgressMin = ViewBindings.findChildViewById<PlayerProgressView>(view, R.id.landscape_session_play_player_progress_view) ?: return@run
            id = R.id.player_guide_view
            val playerGuideView = ViewBindings.findChildViewById<PlayerGuideView>(view, R.id.player_guide_view) ?: return@run
            id = R.id.landscape_session_play_circular_seek_bar
            val progressCountdown = ViewBindings.findChildViewById<CircularSeekBar>(view, R.id.landscape_session_play_circular_seek_bar) ?: return@run
            id = R.id.landscape_session_play_layout_3
            val rlCountdown = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.landscape_session_play_layout_3) ?: return@run
            // This cast throws ClassCastException rather than the missing-view error if the
            // inflated root is not a RelativeLayout.
            val root = view as RelativeLayout
            id = R.id.tv_no
            val tvCalorie = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_no) ?: return@run
            id = R.id.tv_remaining
            val tvRemaining = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_remaining) ?: return@run
            id = R.id.tv_percent
            val tvPercent = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_percent) ?: return@run
            id = R.id.tv_error
            val tvError = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_error) ?: return@run
            id = R.id.tv_timer
            val tvTimer = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_timer) ?: return@run
            id = R.id.landscape_session_play_text
            val tvTip = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.landscape_session_play_text) ?: return@run
            id = R.id.tv_second_tip
            val tvSecondTip = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_second_tip) ?: return@run
            id = R.id.video_play_view
            val videoView = ViewBindings.findChildViewById<DYVideoView>(view, R.id.video_play_view) ?: return@run
            id = R.id.view_mask
            val viewMask = ViewBindings.findChildViewById<View>(view, R.id.view_mask) ?: return@run
            // This is reached only when every lookup above found its view.
            return ActivityLandscapeSessionPlayBinding(
                root,
                clFire, clGif, clLoading, ivBack2, ivFire,
                ivOrientation, ivLoading, ivPlayGif, llLoadFail, incLoading,
                pbProgressMin, playerGuideView, progressCountdown, rlCountdown, tvCalorie,
                tvRemaining, tvPercent, tvError, tvTimer, tvTip,
                tvSecondTip, videoView, viewMask
            )
        }
        // Turns the numeric id into its resource name so that the exception message names the
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The base initView runs first, and then the aspect ratio is chosen: fullscreen mode always
     * uses 2, while otherwise a notched device uses 2 and any other device uses 0.
     */
    override fun initView() {
        super.initView()
        //如果当前是全屏播放模式，那么不考虑适配手机刘海屏的效果
        if (isFullscreenFlag) {
            videoView.setDisplayAspectRatio(2)
        } else {
            if (SessionConfig.getInstance().hasNotch()) {
                videoView.setDisplayAspectRatio(2)
            } else {
                videoView.setDisplayAspectRatio(0)
            }
        }
    }

    override fun startPlayback() {
        (binding as ActivityLandscapeSessionPlayBinding).ivOrientation.setImageResource(getPlayIcon())
    }

    companion object {
        const val INITIAL_PLAY_STATE = 0
    }

    /**
     * After the base handling, posts MediaControllerAttachTask to the video view's message queue
     * and reapplies the aspect ratio for the new configuration: portrait uses 2, landscape on a
     * notched device uses 2, and landscape without a notch uses 0.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Because the task is posted, it runs on a later pass of the main thread's queue,
            // after this method returns.
            videoView.post(MediaControllerAttachTask(this))
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoView.setDisplayAspectRatio(2)
            } else if (SessionConfig.getInstance().hasNotch()) {
                videoView.setDisplayAspectRatio(2)
            } else {
                videoView.setDisplayAspectRatio(0)
            }
            // Refreshes the orientation icon to match the new configuration. Any exception in this
            // block is printed and swallowed, so a failure here leaves the old ratio or icon in
            // place instead of crashing the activity.
            startPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the fullscreen flag from the extra "screen_orientation_portrait", which defaults to
     * true. Landscape is requested only when that extra is false and "isShowResult" is false or
     * absent; for example, false and false give landscape, while false and true give portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isFullscreenFlag = intent.getBooleanExtra("screen_orientation_portrait", true)
        if (!isFullscreenFlag && !intent.getBooleanExtra("isShowResult", false)) {
            //请求立即横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation and the flag are set before super.onCreate, so the base setup and
        // initView already see them.
        super.onCreate(savedInstanceState)
    }

}
