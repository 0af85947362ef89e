/*
 * Takes an order ID, shows the activity's loading state and logs a click event naming the order.
 * It then submits the user's nickname with the order to the activity's presenter.
 */
package app.billing;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import kotlin.jvm.functions.Function1;

public final class OrderSubmitCallback implements Function1 {
    public final BasePurchaseActivity activity;

    public OrderSubmitCallback(BasePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String orderId = (String) obj;
        BasePurchaseActivity  activity=this.activity;
        activity.showLoading();
        EventTracker.trackClickGeneral(0, "", 100017, "提交_" + orderId, "会员");
        activity.presenter.submit(UserPreferences.getInstance().getNickName(),
                orderId, -1, 0, "", null);
        // null stands for no result, since the raw Function1 return type is Object.
        return null;
    }
}
