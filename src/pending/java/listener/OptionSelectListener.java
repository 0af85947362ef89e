package listener;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

/** Hears an option view's choice; each view tells the one of these its host listens to. */
public interface OptionSelectListener {
    /** Whether an answer is chosen, so the next button can be enabled. */
    default void onSelectChanged(boolean isChoose) {
    }

    /** The options chosen so far and how many may be chosen. */
    default void onSelectionChanged(List<ObQuestion.OptionDTO> selectedOptions, int maxCount) {
    }
}
