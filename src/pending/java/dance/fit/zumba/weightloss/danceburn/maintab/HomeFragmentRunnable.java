/*
 * Kotlin no-argument callback that, when invoked, shows the fragment's loading state. It then asks
 * the fragment's sessionRouter to generate a program from the captured day order, next session id,
 * session count and hint, and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentRunnable implements Function0<Unit> {
    public final HomeFragment fragment;
    public final int dayOrder;
    public final int nextSessionId;
    public final int sessionCount;
    public final int hint;

    public HomeFragmentRunnable(HomeFragment base, int dayOrder, int nextSessionId, int sessionCount, int hint) {
        this.fragment = base;
        this.dayOrder = dayOrder;
        this.nextSessionId = nextSessionId;
        this.sessionCount = sessionCount;
        this.hint = hint;
    }

    @Override
    public final Unit invoke() {
        fragment.showLoading();
        fragment.sessionRouter.generateProgram(dayOrder, nextSessionId, sessionCount, hint);
        return null;
    }
}
