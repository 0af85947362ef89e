package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import onboarding.presenter.ObPresenter;

/**
 * The confirmed session swap of the home plan: shows loading and asks the presenter for another
 * session in slot position of day dayOrder; the answer comes back through the view's
 * showRecommendList.
 */
public final class ChangeSessionCallback implements Function0<Unit> {
    private final IDyBasicView view;
    private final ObPresenter presenter;
    private final int programId;
    private final int dayOrder;
    private final int position;
    private final int sessionId;

    public ChangeSessionCallback(IDyBasicView view, ObPresenter presenter, int programId, int dayOrder, int position, int sessionId) {
        this.view = view;
        this.presenter = presenter;
        this.programId = programId;
        this.dayOrder = dayOrder;
        this.position = position;
        this.sessionId = sessionId;
    }

    @Override
    public Unit invoke() {
        view.showLoading();
        presenter.changeSession(programId, dayOrder, position, sessionId);
        return Unit.INSTANCE;
    }
}
