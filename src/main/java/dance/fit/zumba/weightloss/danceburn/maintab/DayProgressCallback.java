/*
 * Deferred action that holds a program id, plan id, day order and practice count; when invoked, it
 * shows the fragment's loading state and then passes those four values to the fragment's
 * statsPresenter.changeSession.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import kotlin.jvm.functions.Function0;


public final class DayProgressCallback implements Function0 {
    public final NewHomeFragment fragment;
    public final int programId;
    public final int planId;
    public final int dayOrder;
    public final int practiceTimes;

    public DayProgressCallback(NewHomeFragment fragment, int programId, int planId, int dayOrder, int practiceTimes) {
        this.fragment = fragment;
        this.programId = programId;
        this.planId = planId;
        this.dayOrder = dayOrder;
        this.practiceTimes = practiceTimes;
    }

    @Override
    public final Object invoke() {
        NewHomeFragment homeFragment = this.fragment;
        // Loading shows before the session change is sent. statsPresenter must already
        // exist.
        homeFragment.showLoading();
        homeFragment.statsPresenter.changeSession(this.programId, this.planId, this.dayOrder, this.practiceTimes);
        // Always returns null; the call has effect only through the two fragment calls above.
        return null;
    }
}
