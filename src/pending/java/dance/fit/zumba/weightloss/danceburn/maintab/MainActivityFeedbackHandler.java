/*
 * Receives feedback text entered in the main activity and hides loading. It logs a submit event
 * whose label joins a fixed prefix with the text, then sends the text to the feedback presenter
 * together with the user's nickname.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import kotlin.jvm.functions.Function1;

public final class MainActivityFeedbackHandler implements Function1<String, Object> {
    public final DanceMainActivity activity;

    public MainActivityFeedbackHandler(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(String s) {
        DanceMainActivity a = activity;
        a.hideLoading();
        EventTracker.trackClickGeneral(0, "",
                100017, "提交_" + s, "非会员");
        a.feedbackPresenter.submitFeedback(
                UserPreferences.getInstance().getNickName(),
                s, -1, 1, "", null);
        return null;
    }
}
