/*
 * Runs when the floating pay view is tapped. It logs an analytics event tagged with the bean id
 * and the manager's popup type. It then sets the shared ApiConfig flags to closed and not showing,
 * hides the view, and posts code 1023 on the event bus.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.view.View;

import action.AbstractAction;
import analytics.EventTracker;
import config.ApiConfig;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import rxbus.RxEventBus;

public final class ForcePurchaseClickTask extends AbstractAction {
    public final FloatPayInfoView view;
    public final ForcePurchaseManager manager;

    public ForcePurchaseClickTask(FloatPayInfoView view, ForcePurchaseManager manager) {
        super();
        this.view = view;
        this.manager = manager;
    }

    @Override
    public final void onAction() {
        // The view must already hold a bean here; a null from getForcedPurchaseData throws before
        // any flag is set or the view is hidden.
        EventTracker.trackEvent("home_\u5438\u5e95\u5f3a\u4ed8\u8d39", view.getForcedPurchaseData().getId() + "-" + this.manager.getPopupType());
        ApiConfig.floatPayClosed = true;
        ApiConfig.floatPayShowing = false;
        this.view.setVisibility(View.GONE);
        // The bus is notified after the flags change, so subscribers that read ApiConfig see the
        // closed state.
        RxEventBus.getInstance().onNext(1023);
    }
}
