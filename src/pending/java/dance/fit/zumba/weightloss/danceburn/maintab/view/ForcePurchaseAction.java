/*
 * Click handler that closes the floating pay view. It logs a close event whose value joins the pay
 * info id and the manager's strategy with a hyphen, marks the float pay as closed and not showing
 * in AppState, hides the view, and sends 1023 through onNext on the object that a_2.b() returns.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.view.View;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import listener.ClickAction;
import state.AppState;

public final class ForcePurchaseAction extends ClickAction {
  public final FloatPayInfoView view;

  public final ForcePurchaseManager manager;

  public ForcePurchaseAction(final FloatPayInfoView view, final ForcePurchaseManager dismiss) {
    super();
    this.view = view;
    this.manager = dismiss;
  }

  @Override
  public void onClicked() {
    EventTracker.trackCloseAdSimple("home_吸底强付费", this.view.payInfo.getId() + "-" + this.manager.getStrategy());
    // Both flags are set before the view is hidden, so code reading AppState already sees the
    // closed state.
    AppState.isFloatPayClosed = true;
    AppState.isFloatPayShowing = false;
    this.view.setVisibility(View.GONE);
    io.reactivex.internal.util.a_2.b().onNext(1023);
  }
}
