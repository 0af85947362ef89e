/*
 * Logs a click, then replaces email sign-up with the email log-in screen, passing a boolean extra
 * that marks where the user came from.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class LoginRedirectAction extends AbstractAction {

    public final SignUpWithEmailActivity activity;

    public LoginRedirectAction(SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        EventTracker.trackClick(0, 100253, "", "log in");
        Intent intent = new Intent(activity, LogInEmailActivity.class);
        intent.putExtra("is_from_sign_with_emial", true);
        activity.startActivity(intent);
        // Finishing removes sign-up from the back stack, so Back on the log-in screen does not
        // return here.
        activity.finish();
    }
}
