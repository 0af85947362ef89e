package listener;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

/** The host of an onboarding question page: the answers chosen and the move to the next page. */
public interface TemplateAnswerListener {
    void onOptionSelected(List<ObQuestion.OptionDTO> options, int questionId);

    void onNext(boolean skip);
}
