package unfold

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

/** Posted by UnfoldAdapter after a bind: the row's subtitle shows only while its option is selected. */
class SubtitleRunnable(private val option: ObQuestion.OptionDTO, private val binding: ObOptionUnfoldItemBinding) : Runnable {
    override fun run() {
        if (option.selected) binding.tvSubTitle.show() else binding.tvSubTitle.hide()
    }
}
