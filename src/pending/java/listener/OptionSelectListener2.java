package listener;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

/** The host of the onboarding question pages: the answers chosen and the next button. */
public interface OptionSelectListener2 {
    void onOptionSelected(List<ObQuestion.OptionDTO> options, int questionId);

    void onNextClick(boolean isAuto);
}
