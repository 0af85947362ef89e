/*
 * Click action that opens a feedback email. The recipient comes from a string resource, the
 * subject is fixed, and the body is built by CommonToolsUtils.buildFeedbackInfo for this activity
 * with null as its second argument.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.appcompat.app.AppCompatActivity;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import click.ClickAction;

public final class SessionDetailShareTask extends ClickAction {
    public final SessionDetailActivity activity;

    public SessionDetailShareTask(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // click.ClickAction
    public final void onAction() {
        AppCompatActivity appCompatActivity = this.activity;
        String string = appCompatActivity.getResources().getString(R.string.feedback_email_address);
        CommonToolsUtils.sendFeedbackEmail(appCompatActivity, string, "Valuable advice from dancefit user", CommonToolsUtils.buildFeedbackInfo(appCompatActivity, null));
    }
}
