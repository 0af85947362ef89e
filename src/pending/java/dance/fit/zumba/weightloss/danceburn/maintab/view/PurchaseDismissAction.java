/*
 * Closes the floating pay view. It logs a close event with an empty value, marks the float pay
 * closed and not showing, hides the view and sends 1023 through onNext.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.view.View;

import analytics.EventTracker;
import listener.ClickAction;
import state.AppState;

public final class PurchaseDismissAction extends ClickAction {
  public final FloatPayInfoView view;

  public PurchaseDismissAction(final FloatPayInfoView view) {
    super();
    this.view = view;
  }

  @Override
  public void onClicked() {
    // Unlike the forced purchase close, this event carries no id or strategy value.
    EventTracker.trackCloseAdSimple("home_吸底单独购买页", "");
    AppState.isFloatPayClosed = true;
    AppState.isFloatPayShowing = false;
    this.view.setVisibility(View.GONE);
    io.reactivex.internal.util.a_2.b().onNext(1023);
  }
}
