package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionPlayBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncSessionLoadingLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerGuideView
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.player.view.DYVideoView

/**
 * Maps each view of the session play layout onto the hooks that BaseSessionPlayActivity drives.
 */
class SessionPlayActivity : BaseSessionPlayActivity<ActivitySessionPlayBinding>() {
    /**
     * This layout has no guide view, so null is returned. The nullable return type lets callers
     * skip it.
     */
    override val guideView: PlayerGuideView? get() = null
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
     * The icon resource comes from getPlayIcon(), so the base class decides which icon shows.
     */
    override fun startPlayback() {
        binding.ivPlayIcon.setImageResource(getPlayIcon())
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent and not attached, so the caller must set binding.root as the
        // content view itself.
        val view = layoutInflater.inflate(2131492942, null, false)

        // Every child view is required; the first one not found is reported by its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val clFire = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296466) ?: throw missingView(2131296466)
        val clGif = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296469) ?: throw missingView(2131296469)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296486) ?: throw missingView(2131296486)
        val ivBack2 = ViewBindings.findChildViewById<ImageView>(view, 2131296804) ?: throw missingView(2131296804)
        val ivFire = ViewBindings.findChildViewById<ImageView>(view, 2131296874) ?: throw missingView(2131296874)
        val ivPlayIcon = ViewBindings.findChildViewById<ImageView>(view, 2131296904) ?: throw missingView(2131296904)
        val ivLoading = ViewBindings.findChildViewById<ImageView>(view, 2131296913) ?: throw missingView(2131296913)
        val ivPlayGif = ViewBindings.findChildViewById<ImageView>(view, 2131296933) ?: throw missingView(2131296933)
        val llLoadFail = ViewBindings.findChildViewById<LinearLayout>(view, 2131297067) ?: throw missingView(2131297067)
        val includeLoadingView = ViewBindings.findChildViewById<View>(view, 2131297114) ?: throw missingView(2131297114)
        // The included layout is bound through its own binding, so its inner views are checked
        // there rather than by the lookups in this method.
        val includeLoading = IncSessionLoadingLayoutBinding.bind(includeLoadingView)
        val pbProgressMin = ViewBindings.findChildViewById<PlayerProgressView>(view, 2131297301) ?: throw missingView(2131297301)
        val progressCountdown = ViewBindings.findChildViewById<CircularSeekBar>(view, 2131297322) ?: throw missingView(2131297322)
        val rlCountdown = ViewBindings.findChildViewById<RelativeLayout>(view, 2131297381) ?: throw missingView(2131297381)
        // A layout whose root is not a RelativeLayout fails here with ClassCastException, not the
        // NullPointerException used for missing children.
        val root = view as RelativeLayout
        val tvFontTextOne = ViewBindings.findChildViewById<FontRTextView>(view, 2131297459) ?: throw missingView(2131297459)
        val tvFontTextTwo = ViewBindings.findChildViewById<FontRTextView>(view, 2131297858) ?: throw missingView(2131297858)
        val tvBlackText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, 2131297887) ?: throw missingView(2131297887)
        val tvFontTextThree = ViewBindings.findChildViewById<FontRTextView>(view, 2131297888) ?: throw missingView(2131297888)
        val tvFontTextFour = ViewBindings.findChildViewById<FontRTextView>(view, 2131298053) ?: throw missingView(2131298053)
        val tvMediumTextOne = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131298236) ?: throw missingView(2131298236)
        val tvMediumTextTwo = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131298237) ?: throw missingView(2131298237)
        val videoView = ViewBindings.findChildViewById<DYVideoView>(view, 2131298296) ?: throw missingView(2131298296)
        // No getter in this class exposes this view. The lookup still makes inflation fail fast if
        // the layout drops it.
        val extraView = ViewBindings.findChildViewById<View>(view, 2131298363) ?: throw missingView(2131298363)

        // Arguments are positional and many share a type, so swapping two ConstraintLayouts or
        // ImageViews still compiles but wires the wrong view. Keep this order matched to the
        // binding's constructor.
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
     * This container belongs to the included loading layout and is a different view from
     * clLoading.
     */
    override val bufferingView: ConstraintLayout get() = binding.includeLoading.contentLayout
    override val bottomLayout: ConstraintLayout get() = binding.clFire
    override val completeLayout: ConstraintLayout get() = binding.clGif
    override val loadingLayout: ConstraintLayout get() = binding.clLoading
    override val closeButton: ImageView get() = binding.ivBack2
    override val retryButton: ImageView get() = binding.ivFire
    override val loadingIcon: ImageView get() = binding.ivLoading
    override val coverImage: ImageView get() = binding.ivPlayGif
    override val recommendLayout: LinearLayout get() = binding.llLoadFail
}
