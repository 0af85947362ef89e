/*
 * Submits feedback text from the dialog. It shows loading, records an event with the text in its
 * label, then hands the current user id and text to the session presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import kotlin.jvm.functions.Function1;

// Submits the feedback text returned from the feedback dialog
public final class FeedbackSubmitHandler implements Function1<String, Object> {

    public final DanceMainActivity activity;

    public FeedbackSubmitHandler(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(String text) {
        DanceMainActivity a = activity;
        // Loading is shown before the presenter call. Hiding it is left to whatever handles the
        // submit result.
        a.showLoading();
        EventTracker.trackEvent(0, "", 100017, "提交_" + text, "非会员");
        a.sessionPresenter.submitFeedback(MemberManager.getInstance().getUserId(),
                text, -1, 1, "", null);
        return null;
    }
}
