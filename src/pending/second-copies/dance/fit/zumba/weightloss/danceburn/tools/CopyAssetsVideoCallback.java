package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import types.KotlinUnit;

public final class CopyAssetsVideoCallback implements CommonToolsUtils.CopyAssetsFileVideoListener {
    public final Function0<KotlinUnit> onSuccess;
    public final Function1<String, KotlinUnit> onFailure;

    public CopyAssetsVideoCallback(Function0<KotlinUnit> onSuccess, Function1<? super String, KotlinUnit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = (Function1<String, KotlinUnit>) onFailure;
    }
}
