package factory

import android.app.Activity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.*
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObUnfoldView

/** The option view of a question's template, as the onboarding question page lays them out; null for an unknown template. */
object OptionViewFactory {
    @JvmStatic
    fun createOptionView(activity: Activity, question: ObQuestion): BaseObOptionView? =
        when (question.question.templateType) {
            1, 2 -> ObGoalView(activity, question)
            3 -> ObBodyAreaView(activity, question)
            4 -> HeightTemplateView(activity, question)
            5, 6 -> WeightTemplateView(activity, question)
            7 -> ObGenderView(activity, question)
            8, 21 -> ObAgeView(activity, question)
            10 -> ObInjuredAreaView(activity, question)
            11 -> ObUnfoldView(activity, question)
            12 -> ObLevelView(activity, question)
            13 -> ObEndorsementView(activity, question)
            14 -> ReObStyleView(activity, question)
            15, 16 -> ReWeightTemplateView(activity, question)
            17 -> ReObLevelView(activity, question)
            18 -> ReObMotivatesView(activity, question)
            19 -> ReObBodyAreaView(activity, question)
            20 -> ObBodyShapeView(activity, question)
            22 -> ReHeightTemplateView(activity, question)
            23 -> ObNewStyleView(activity, question)
            24 -> ObLoseWeightFirstStepView(activity, question)
            25 -> ReObUnfoldView(activity, question)
            26 -> ObSetTrainDayView(activity, question)
            else -> null
        }
}
