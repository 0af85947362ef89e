/*
 * Makes a coach list single-choice and plays the matching coach clip. A tap clears all flags,
 * marks the tapped option, reports that a selection exists, redraws and passes the full list on.
 * Unlike the age list it never calls onNext, so the user stays on the question.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObCoachAdapter

/**
 * [AdapterView.OnItemClickListener] implementation for coach options that taps into the view's [OptionSelectListener]
 */
class CoachItemClickListener(
    val coachAdapter: ObCoachAdapter,
    val coachView: ObCoachRecommendView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val options: List<ObQuestion.OptionDTO> = coachAdapter.items
        for (i in options.indices) {
            options[i].selected = false
        }
        val option: ObQuestion.OptionDTO = coachAdapter.getItem(position) as ObQuestion.OptionDTO
        option.selected = true
        // This is always true here, since one option is marked just above.
        coachView.listener.onEnableChanged(true)
        coachAdapter.notifyDataSetChanged()
        val question = coachView.question
        coachView.listener.onOptionChanged(options)
        // Audio plays only for the question whose id is 2. Position 0 calls playAudio twice in a
        // row with two different clips, positions 1 to 3 play one clip each, and any later
        // position plays nothing.
        if (question.question.id == 2) {
            when (position) {
                0 -> {
                    coachView.playAudio(R.raw.ob2_coach_1_1)
                    coachView.playAudio(R.raw.ob2_coach_1_2)
                }
                1 -> coachView.playAudio(R.raw.ob2_coach_2)
                2 -> coachView.playAudio(R.raw.ob2_coach_3)
                3 -> coachView.playAudio(R.raw.ob2_coach_4)
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
