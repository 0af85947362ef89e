/*
 * Builds the a_2 heartbeat object from a component container, using the Qualified key given at
 * construction to choose which executor it receives.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.u_2;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.a_2;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public final Qualified qualified;

    public HeartBeatComponentFactory(Qualified qualified) {
        this.qualified = qualified;
    }

    @Override
    public final Object b(u_2 container) {
        // Five dependencies are taken from the container in constructor order; the executor lookup
        // is cast, so anything under that key that is not an Executor fails here.
        return new a_2(
                container.get(Context.class),
                container.get(FirebaseApp.class).d(),
                container.g(HeartBeatConsumer.class),
                container.b(UserAgentPublisher.class),
                (Executor) container.d(qualified
                ));
    }

}
