/*
 * Adapts two Kotlin lambdas to the asset-copy listener interface: success runs the no-argument
 * lambda, and error passes the message to the one-argument lambda.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CopyAssetsVideoCallbacks implements CommonToolsUtils.CopyAssetsFileVideoListener {
  public final Function1<String, Unit> onError;

  public final Function0<Unit> onSuccess;

  public CopyAssetsVideoCallbacks(Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {
    this.onSuccess = onSuccess;
    this.onError = (Function1<String, Unit>) onError;
  }

  public void onSuccess(String path) {
    // The copied file path is dropped, because the success lambda takes no arguments.
    this.onSuccess.invoke();
  }

  public void onError(String error) {
    this.onError.invoke(error);
  }
}
