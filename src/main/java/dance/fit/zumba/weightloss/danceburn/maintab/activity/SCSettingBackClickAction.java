/*
 * Back action for SCSettingActivity: on a single click it logs element-click event 100124 labelled
 * 返回 (back) and then finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;
import analytics.EventTracker;

/**
 * 返回点击事件处理类
 *
 */
public final class SCSettingBackClickAction extends AbstractAction {
    private final SCSettingActivity activity;

    /**
     * 构造函数
     *
     * @param activity 活动实例
     */
    public SCSettingBackClickAction(SCSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        EventTracker.trackElementClick(0, "", 100124, "返回", "");
        activity.finish();
    }
}
