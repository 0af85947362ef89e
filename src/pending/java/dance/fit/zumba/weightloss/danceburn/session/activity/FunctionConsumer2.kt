/*
 * Wraps one object that is used two ways: as an Rx Consumer it invokes the object as a
 * one-argument function, and as a breadcrumb source it treats it as a HandlerRegistry.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import breadcrumb.NotifyingHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import crashreport.HandlerRegistry
import io.reactivex.functions.Consumer

class FunctionConsumer2(val function: Any) : Consumer<Any?>, BreadcrumbSource {
    override fun accept(input: Any?) {
        (function as (Any?) -> Any?).invoke(input)
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        val registry = function as HandlerRegistry
        // Locking the registry keeps the pending-list add and the registration from interleaving
        // with other threads that use the same registry.
        synchronized(registry) {
            // Handlers registered while this source type is active are also kept for later
            if (registry.breadcrumbSource is NotifyingHandler) {
                registry.pendingHandlers.add(handler)
            }
            registry.breadcrumbSource.registerBreadcrumbHandler(handler)
        }
    }

}
