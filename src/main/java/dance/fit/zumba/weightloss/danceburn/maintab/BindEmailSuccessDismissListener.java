/*
 * Marks the shared cache as dismissed whenever the dialog it is attached to closes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.DialogInterface;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

public final class BindEmailSuccessDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        CommonCacheManager.getInstance().markDismissed();
    }
}
