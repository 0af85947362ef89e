package listener;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

/** Hears an onboarding option view: answer changes, whether the user may go on, and auto-advance. */
public interface OnOptionSelectListener {
    void onAutoNext();

    void onOptionsChanged(List<ObQuestion.OptionDTO> questionOptionList);

    void onCanContinue(boolean isCanContinue);
}
