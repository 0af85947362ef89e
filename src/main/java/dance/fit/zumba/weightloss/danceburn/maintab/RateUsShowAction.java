package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;

import kotlin.jvm.functions.Function0;

/**
 * Shows the rate-us dialog it holds each time it is invoked, and returns null.
 */
public final class RateUsShowAction implements Function0<Object> {

    public final RateUsDialog1 dialog;

    public RateUsShowAction(RateUsDialog1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dialog.show();
        return null;
    }
}
