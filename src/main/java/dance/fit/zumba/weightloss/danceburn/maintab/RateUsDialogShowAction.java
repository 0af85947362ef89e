/*
 * A zero-argument Kotlin function that shows the RateUsDialog1 it was built with and returns null,
 * so code that takes a Function0 can show the dialog later.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;

import kotlin.jvm.functions.Function0;

public final class RateUsDialogShowAction implements Function0<Object> {
    public final RateUsDialog1 dialog;

    public RateUsDialogShowAction(RateUsDialog1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.show();
        return null;
    }
}
