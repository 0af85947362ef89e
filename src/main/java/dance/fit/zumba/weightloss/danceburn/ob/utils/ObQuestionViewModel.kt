package dance.fit.zumba.weightloss.danceburn.ob.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

/**
 * Shared by a questionnaire activity and its question fragments: the questions with their answers,
 * the entry mode the activity started the flow in (0 new user, 1, 2 and 4 re-onboarding, 3 coach,
 * -1 editing one answer).
 */
class ObQuestionViewModel : ViewModel() {
    val questionList = MutableLiveData<MutableList<ObQuestion>>()
    val entryMode = MutableLiveData<Int>()
}
