/*
 * On a single click, finishes the SettingActvity it holds; SettingActvity attaches it to its back
 * icon.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;

public final class SettingBackClickListener extends AbstractAction {
    private final SettingActvity activity;

    public SettingBackClickListener(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        activity.finish();
    }
}
