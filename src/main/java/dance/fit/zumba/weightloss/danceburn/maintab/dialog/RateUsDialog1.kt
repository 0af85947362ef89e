/*
 * inflateBinding wires the dialog_rate_us1 views into a binding by hand, and initView sets both
 * titles and forwards every star change from the rating bar to onRateListener. Nothing here
 * dismisses the dialog, so the listener decides what follows a rating.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRateUs1Binding
import dance.fit.zumba.weightloss.danceburn.view.RatingBarView
import mvp.BaseDialog

/**
 * The first rate-us step: the user picks one to five stars, and onRateListener hears the count.
 */
class RateUsDialog1(context: Activity) : BaseDialog<DialogRateUs1Binding>(context, 0) {

    /**
     * Defaults to a no-op, so a star change before the caller assigns a listener is dropped.
     */
    var onRateListener: (Int) -> Any? = {}

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_rate_us1, null, false)
        return DialogRateUs1Binding(
            view as RConstraintLayout, view.findViewById(R.id.rating_bar),
            view.findViewById(R.id.title_view), view.findViewById(R.id.tv_title_like)
        )
    }

    override fun initView() {
        binding.tvTitleLike.setText(R.string.text_rate_title)
        binding.titleView.setText(R.string.text_rate_sub_title)
        binding.ratingBar.onStarChangeListener = RatingBarView.OnStarChangeListener { star -> onRateListener(star) }
    }
}
