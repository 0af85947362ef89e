/*
 * Kotlin no-argument callback that dismisses the given dialog and clears the manager's isShowing
 * flag, so the next dialog can be shown; it returns null.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.jvm.functions.Function0;

import q3.CommonDialog;

public final class DismissCallback implements Function0  {
    public final OperationDialogManager manager;
    public final CommonDialog dialog;

    public DismissCallback(OperationDialogManager manager, CommonDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        manager.isShowing = false;
        return null;
    }
}
