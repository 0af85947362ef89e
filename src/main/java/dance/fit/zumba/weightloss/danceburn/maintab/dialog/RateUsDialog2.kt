package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRateUs2Binding
import mvp.BaseDialog

/**
 * The second rate-us step, for fewer than five stars: the stars can be changed and a comment
 * typed, and submit hands both to onSubmitListener. Back returns to the first step through
 * onBackListener.
 */
class RateUsDialog2(context: Activity) : BaseDialog<DialogRateUs2Binding>(context, 0) {

    var onBackListener: () -> Any? = {}
    var onSubmitListener: (Int, String) -> Any? = { _, _ -> }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_rate_us2, null, false)
        return DialogRateUs2Binding(
            view as RConstraintLayout, view.findViewById(R.id.et_input), view.findViewById(R.id.rating_bar),
            view.findViewById(R.id.title_view), view.findViewById(R.id.tv_title_like)
        )
    }

    override fun initView() {
        binding.tvTitleLike.setText(R.string.bad_rate_msg)
        binding.titleView.setText(R.string.rate_us_submit)
        binding.titleView.setOnClickListener {
            onSubmitListener(binding.ratingBar.star, binding.etInput.text.toString())
        }
    }

    override fun onBackPressed() {
        dismiss()
        onBackListener()
    }
}
