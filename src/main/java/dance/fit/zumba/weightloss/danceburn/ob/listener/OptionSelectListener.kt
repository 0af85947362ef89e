package dance.fit.zumba.weightloss.danceburn.ob.listener

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

/**
 * What a question's option view tells its fragment: the answer is complete and the flow may go on,
 * the next button may or may not be enabled, the options' selection changed.
 */
interface OptionSelectListener {
    fun onNext()

    fun onEnableChanged(isEnabled: Boolean)

    fun onOptionChanged(option: List<ObQuestion.OptionDTO>)
}
