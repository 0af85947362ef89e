/*
 * Performs one of two actions, chosen by the type given at construction, and casts target to the
 * class that action needs. Type 0 empties the confirm field of a SignUpActivity. Any other type
 * treats target as a FloatPayInfoView and dismisses it: it records a page event, sets ApiConfig's
 * shared flags to closed and not showing, hides the view, and posts event code 1023 on RxEventBus.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.view.KeyEvent;
import android.view.View;

import analytics.EventTracker;
import source.ApiConfig;
import bus.RxEventBus;
import view.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.view.FloatPayInfoView;

public final class SignUpClearOrHomeTask extends AbstractAction {

    public final KeyEvent.Callback target;
    public final int type;
    public SignUpClearOrHomeTask(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void execute() {
        final Object obj = target;
        switch (type) {
            case 0:
                final int DEFAULT_VALUE = SignUpActivity.DEFAULT_VALUE;
                ((ActivitySignUpBinding) ((SignUpActivity) obj).binding).confirmInput.setText("");
                break;
            default:
                EventTracker.trackPageName("home_吸底单独购买页", "");
                // The static flags are updated before the view is hidden and before 1023 is
                // posted, so code handling that event reads the new values.
                ApiConfig.floatPayClosed = true;
                ApiConfig.floatPayShowing = false;
                ((FloatPayInfoView) obj).setVisibility(View.GONE);
                RxEventBus.getInstance().onNext(1023);
        }
    }
}
