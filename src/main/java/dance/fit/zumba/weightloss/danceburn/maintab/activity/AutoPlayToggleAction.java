/*
 * Toggles the autoplay setting from a settings screen switch. The click reads the current
 * SessionConfig value, sets the switch icon and logs a click for the state being switched to, then
 * stores the inverted value.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

import k3.ClickAction;
import analytics.EventTracker;

public final class AutoPlayToggleAction extends ClickAction {
    public final SettingActvity activity;

    public AutoPlayToggleAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        // Branches on the value before it flips, so the icon shows the new state: with autoplay
        // false, ic_switch_on is shown and the final step stores true.
        if (!SessionConfig.getInstance().isAutoPlay()) {
            SettingActvity activity = this.activity;
            int i = SettingActvity.INIT_MARKER;
            ((SettingActivityBinding) activity.binding).iconImage1.setImageResource(R.drawable.ic_switch_on);
            EventTracker.trackClick(10030, 100030, "", "autoplay_开");
        } else {
            SettingActvity activity2 = this.activity;
            int i2 = SettingActvity.INIT_MARKER;
            ((SettingActivityBinding) activity2.binding).iconImage1.setImageResource(R.drawable.ic_switch_off);
            EventTracker.trackClick(10030, 100030, "", "autoplay_关");
        }
        SessionConfig.getInstance().setAutoPlay(!SessionConfig.getInstance().isAutoPlay());
    }
}
