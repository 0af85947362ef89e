/*
 * Flips the stored auto-play setting each time the action fires. Before writing the new value, it
 * sets the settings screen's switch icon and logs an analytics event, both describing the value it
 * is about to store.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences;

import analytics.EventTracker;
import listener.AbstractAction;

public final class AutoPlayToggleTask extends AbstractAction {

    /**
     * Its binding is cast to SettingActivityBinding, so the activity must hold a binding of that
     * type.
     */
    public final SettingActvity activity;

    public AutoPlayToggleTask(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // Update the switch icon and report the new state before flipping it
        if (!AppPreferences.getInstance().isAutoPlay()) {
            ((SettingActivityBinding) activity.binding).iconImage1.setImageResource(R.drawable.open_adapter);
            EventTracker.trackEvent(10030, 100030, "", "autoplay_开");
        } else {
            ((SettingActivityBinding) activity.binding).iconImage1.setImageResource(R.drawable.close_adapter);
            EventTracker.trackEvent(10030, 100030, "", "autoplay_关");
        }
        // This call reads the flag again and stores the inverse of what the branch saw. For
        // example, false leads to the open icon, and true is saved.
        AppPreferences.getInstance().setAutoPlay(!AppPreferences.getInstance().isAutoPlay());
    }
}
