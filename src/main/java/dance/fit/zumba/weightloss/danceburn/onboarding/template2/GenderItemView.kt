/*
 * A selectable gender card that animates its own width between two target sizes and dims itself
 * when unselected. setData supplies those sizes along with the image and title. setSelected
 * restyles the background, cancels any running width animation and posts the new one. The
 * companion animators write the view's widthAnimator field, and alphaLocked lets a caller's
 * setViewAlpha value survive the end of one unselect animation.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class GenderItemView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_INT,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INT = 0

        private fun selectedAnimation(view: GenderItemView) {
            view.widthAnimator?.cancel()
            view.alpha = 1f

            // Animates layoutParams.width from the current width to selectedWidth over 300 ms, for
            // example 200 to 260 px. The params are reassigned on every frame so the parent lays
            // the card out again.
            view.widthAnimator = ValueAnimator.ofInt(view.width, view.selectedWidth).apply {
                duration = 300
                addUpdateListener {
                    val params: LayoutParams = view.layoutParams as LayoutParams
                    params.width = it.animatedValue as Int
                    view.layoutParams = params
                }
                start()
            }
        }

        private fun unselectedAnimation(view: GenderItemView) {
            view.widthAnimator?.cancel()
            view.widthAnimator = ValueAnimator.ofInt(view.width, view.unselectedWidth).apply {
                duration = 300
                addUpdateListener {
                    val params: LayoutParams = view.layoutParams as LayoutParams
                    params.width = it.animatedValue as Int
                    view.layoutParams = params
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Cancelling a running ValueAnimator also fires onAnimationEnd, so an
                    // interrupted unselect still reaches this point. The 0.6 dim is skipped once
                    // if setViewAlpha ran in the meantime, and the lock is cleared either way.
                    override fun onAnimationEnd(animation: Animator) {
                        if (!view.alphaLocked) {
                            view.alpha = 0.6f
                        }
                        view.alphaLocked = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                start()
            }
        }
    }

    private val viewBg: RView
    private val ivImg: ImageView
    private val tvTitle: TextView

    private var widthAnimator: ValueAnimator? = null

    @JvmField var alphaLocked = false

    private var unselectedWidth = 0
    private var selectedWidth = 0

    init {
        inflate(context, R.layout.template2_genderitemview, this)

        viewBg = findViewById(R.id.view)
        ivImg = findViewById(R.id.iv_img)
        tvTitle = findViewById(R.id.tv_title)
    }

    /**
     * Uses only the first image and title regardless of gender, so both lists must be non-empty.
     * The widths are only stored for later animations and are not applied here.
     */
    fun setData(optionDTO: ObQuestion.OptionDTO, unselectedWidth: Int, selectedWidth: Int) {
        this.unselectedWidth = unselectedWidth
        this.selectedWidth = selectedWidth

        ivImg.setImageResource(optionDTO.imageList[0].image)
        tvTitle.text = optionDTO.titleList[0].title
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            // Only the gradient orientation differs between the two states; the same colour array
            // is applied afterwards in both.
            viewBg.helper.gradientOrientation = GradientDrawable.Orientation.TL_BR
            viewBg.helper.build()
            viewBg.helper.apply()
        } else {
            viewBg.helper.gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
            viewBg.helper.build()
            viewBg.helper.apply()
        }

        viewBg.helper.setGradientColors(context.resources.getIntArray(R.array.ob_gender_unselected_bg_color_area))

        // Cancelling first stops an older animation from writing widths over the new one.
        widthAnimator?.cancel()

        if (isSelected) {
            // Posting defers reading the starting width to a later main-thread message.
            post { selectedAnimation(this) }
        } else {
            post { unselectedAnimation(this) }
        }
    }

    /**
     * The given alpha stays until the next unselect animation ends, while selecting the card still
     * forces alpha back to 1.
     */
    fun setViewAlpha(viewAlpha: Float) {
        alphaLocked = true
        alpha = viewAlpha
    }
}
