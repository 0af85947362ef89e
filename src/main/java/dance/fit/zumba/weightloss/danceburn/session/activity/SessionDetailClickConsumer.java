/*
 * Click consumer that switches the session detail's status view to loading, then reloads the
 * detail.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.view.RxView;

public final class SessionDetailClickConsumer implements RxView.Consumer<View> {

    final SessionDetailActivity activity;

    public SessionDetailClickConsumer(SessionDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(View view) {
        activity.binding.loadingStatusView.showLoading();
        activity.loadDetail();
    }
}
