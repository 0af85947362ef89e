/*
 * Listener for CommonToolsUtils.CopyAssetsFileVideoListener that holds a Kotlin success callback
 * and a failure callback taking a String. The constructor narrows the failure function's wildcard
 * type with an unchecked cast.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CopyAssetsVideoCallback implements CommonToolsUtils.CopyAssetsFileVideoListener {
    public final Function0<Unit> onSuccess;
    public final Function1<String, Unit> onFailure;

    public CopyAssetsVideoCallback(Function0<Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = (Function1<String, Unit>) onFailure;
    }
}
