package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import types.KotlinUnit;

public final class CopyAssetsVideoCallbacks implements CommonToolsUtils.CopyAssetsFileVideoListener {
  public final Function1<String, KotlinUnit> onError;

  public final Function0<KotlinUnit> onSuccess;

  public CopyAssetsVideoCallbacks(Function0<KotlinUnit> onSuccess, Function1<? super String, KotlinUnit> onError) {
    this.onSuccess = onSuccess;
    this.onError = (Function1<String, KotlinUnit>) onError;
  }

  public void onSuccess(String path) {
    this.onSuccess.invoke();
  }

  public void onError(String error) {
    this.onError.invoke(error);
  }
}
