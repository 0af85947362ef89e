/*
 * Lets one target serve two roles. As a Firebase deferred handler, it casts target to
 * RemoteConfigRolloutSubscriber and passes it to the RemoteConfig interop's a method, logging when
 * debug logging is enabled for the Crashlytics tag. As an RxJava Consumer, it casts target to a
 * one-argument function and calls it. A target of the wrong type for the role in use fails with
 * ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.util.Log
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import io.reactivex.functions.Consumer
import rollouts.RemoteConfigRolloutSubscriber

class DeferredSubscriberConsumer(@JvmField val target: Any) : Consumer<Any?>, Deferred.DeferredHandler<FirebaseRemoteConfigInterop> {
    override fun handle(provider: Provider<FirebaseRemoteConfigInterop>) {
        val provider2 = provider.get() as FirebaseRemoteConfigInterop
        provider2.a(target as RemoteConfigRolloutSubscriber)
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    override fun accept(t: Any?) {
        val function = target as Function1<Any?, *>
        function(t)
    }
}
