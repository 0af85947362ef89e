/*
 * A consumer for two callback interfaces that dispatches on kind a: kind 0 passes the target, the
 * argument and the received List to EmbeddingCompat.a, and any other kind reads the received value
 * as an Integer code and answers a Flutter MethodChannel.Result.
 */
package androidx.window.embedding;

import androidx.window.extensions.core.util.function.Consumer;

import dance.fit.zumba.weightloss.danceburn.flutter.FlutterPageState;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public final class k_2 implements Consumer, io.reactivex.functions.Consumer {
    public final int a;
    public final Object b;
    public final Object c;

    public k_2(int kind, Object target, Object arg) {
        this.a = kind;
        this.b = target;
        this.c = arg;
    }

    @Override
    public final void accept(Object object) {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface)b, (EmbeddingCompat)c, (List)object);
                break;
            default:
                FlutterPageState flutterPageState = (FlutterPageState)b;
                // An empty-string success goes out only when the code is 1002, the user is a
                // member and the page's activity is not finishing; otherwise nothing is sent from
                // here, and a null code throws on unboxing.
                if ((Integer)object == 1002 && MemberManager.getInstance().isMember() && !flutterPageState.activity.isFinishing()) {
                    ((MethodChannel.Result)c).success((Object)"");
                }
        }
    }
}
