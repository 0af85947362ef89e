/*
 * Binds the session playback screen's layout to the view roles its base activity asks for.
 * inflateBinding inflates activity_session_play, looks up every required child by id, and packs
 * them into an ActivitySessionPlayBinding; a lookup that fails throws a NullPointerException
 * naming that resource. The property overrides map those binding fields onto role names such as
 * seek bar, timer text, video view and the loading, complete and recommend layouts. Each getter
 * reads binding when it is accessed, so none stores its own view reference. guideView is fixed at
 * null, and startPlayback only swaps the play icon image.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionPlayBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncSessionLoadingLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerGuideView
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.player.view.DYVideoView

class SessionPlayActivity : BaseSessionPlayActivity<ActivitySessionPlayBinding>() {
    /**
     * Returns null on every access, so this screen supplies no guide view even though the role is
     * declared.
     */
    override val guideView: PlayerGuideView? get() = null
    /**
     * These are getters, not stored fields: each access goes through binding again, so a view is
     * only reachable once binding holds the inflated layout.
     */
    override val seekBar: CircularSeekBar get() = binding.progressCountdown
    override val progressView: PlayerProgressView get() = binding.pbProgressMin
    override val calorieText: FontRTextView get() = binding.tvFontTextOne
    override val topLeftLayout: RelativeLayout get() = binding.rlCountdown
    override val remainingText: FontRTextView get() = binding.tvFontTextTwo
    override val progressText: CustomGothamBlackTextView get() = binding.tvBlackText
    override val errorView: FontRTextView get() = binding.tvFontTextThree
    override val timerText: FontRTextView get() = binding.tvFontTextFour
    override val tipView: CustomGothamMediumTextView get() = binding.tvMediumTextOne
    override val secondTipView: CustomGothamMediumTextView get() = binding.tvMediumTextTwo
    override val videoView: DYVideoView get() = binding.videoView

    /**
     * Only sets ivPlayIcon to the resource from getPlayIcon(); this override does not call
     * anything on videoView.
     */
    override fun startPlayback() {
        binding.ivPlayIcon.setImageResource(getPlayIcon())
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the returned root is
     * detached. The declared return type is the general ViewBinding, not the concrete binding
     * type.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_session_play, null, false)

        // Every child view is required; the first one not found is reported by its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups run top to bottom and stop at the first miss. For example, if both cl_fire and
        // video_view were absent, the exception would name cl_fire, because that line throws
        // before the video_view lookup runs.
        val clFire = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_fire) ?: throw missingView(R.id.cl_fire)
        val clGif = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_gif) ?: throw missingView(R.id.cl_gif)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_loading) ?: throw missingView(R.id.cl_loading)
        val ivBack2 = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back2) ?: throw missingView(R.id.iv_back2)
        // The ImageView with id view_bottom_bar is stored as ivFire and later serves as
        // retryButton.
        val ivFire = ViewBindings.findChildViewById<ImageView>(view, R.id.view_bottom_bar) ?: throw missingView(R.id.view_bottom_bar)
        val ivPlayIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_icon) ?: throw missingView(R.id.iv_play_icon)
        // The view with id divider is stored as ivLoading and later serves as loadingIcon.
        val ivLoading = ViewBindings.findChildViewById<ImageView>(view, R.id.divider) ?: throw missingView(R.id.divider)
        val ivPlayGif = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_gif) ?: throw missingView(R.id.iv_play_gif)
        val llLoadFail = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_load_fail) ?: throw missingView(R.id.ll_load_fail)
        // The included layout is first found as a plain View and then wrapped by
        // IncSessionLoadingLayoutBinding.bind, whose contentLayout becomes bufferingView.
        val includeLoadingView = ViewBindings.findChildViewById<View>(view, R.id.include_loading) ?: throw missingView(R.id.include_loading)
        val includeLoading = IncSessionLoadingLayoutBinding.bind(includeLoadingView)
        val pbProgressMin = ViewBindings.findChildViewById<PlayerProgressView>(view, R.id.pb_progress_min) ?: throw missingView(R.id.pb_progress_min)
        val progressCountdown = ViewBindings.findChildViewById<CircularSeekBar>(view, R.id.progress_countdown) ?: throw missingView(R.id.progress_countdown)
        val rlCountdown = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_countdown) ?: throw missingView(R.id.rl_countdown)
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException. It
        // runs after the earlier lookups, so a missing child listed above is reported before a
        // wrong root type.
        val root = view as RelativeLayout
        val tvFontTextOne = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_font_text_one) ?: throw missingView(R.id.tv_font_text_one)
        val tvFontTextTwo = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_font_text_two) ?: throw missingView(R.id.tv_font_text_two)
        val tvBlackText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_black_text) ?: throw missingView(R.id.tv_black_text)
        val tvFontTextThree = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_font_text_three) ?: throw missingView(R.id.tv_font_text_three)
        val tvFontTextFour = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_font_text_four) ?: throw missingView(R.id.tv_font_text_four)
        val tvMediumTextOne = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_medium_text_one) ?: throw missingView(R.id.tv_medium_text_one)
        val tvMediumTextTwo = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_medium_text_two) ?: throw missingView(R.id.tv_medium_text_two)
        val videoView = ViewBindings.findChildViewById<DYVideoView>(view, R.id.video_view) ?: throw missingView(R.id.video_view)
        // extra_view is required here even though none of this class's role getters uses it.
        val extraView = ViewBindings.findChildViewById<View>(view, R.id.extra_view) ?: throw missingView(R.id.extra_view)

        // Arguments are positional, so their order must follow the binding constructor's parameter
        // order; swapping two views of the same type would still compile but would bind the wrong
        // views.
        return ActivitySessionPlayBinding(
            root,
            clFire, clGif, clLoading, ivBack2, ivFire,
            ivPlayIcon, ivLoading, ivPlayGif, llLoadFail, includeLoading,
            pbProgressMin, progressCountdown, rlCountdown, tvFontTextOne, tvFontTextTwo,
            tvBlackText, tvFontTextThree, tvFontTextFour, tvMediumTextOne, tvMediumTextTwo,
            videoView, extraView
        )
    }

    /**
     * This goes through the nested include binding, so buffering shows the content layout inside
     * include_loading rather than a top-level view.
     */
    override val bufferingView: ConstraintLayout get() = binding.includeLoading.contentLayout
    override val bottomLayout: ConstraintLayout get() = binding.clFire
    override val completeLayout: ConstraintLayout get() = binding.clGif
    override val loadingLayout: ConstraintLayout get() = binding.clLoading
    override val closeButton: ImageView get() = binding.ivBack2
    /**
     * The retry role is filled by the view_bottom_bar image looked up as ivFire.
     */
    override val retryButton: ImageView get() = binding.ivFire
    override val loadingIcon: ImageView get() = binding.ivLoading
    override val coverImage: ImageView get() = binding.ivPlayGif
    /**
     * The recommend role is filled by the LinearLayout with id ll_load_fail.
     */
    override val recommendLayout: LinearLayout get() = binding.llLoadFail
}
