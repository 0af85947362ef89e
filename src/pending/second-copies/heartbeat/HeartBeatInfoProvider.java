/*
 * Supplies HeartBeatStorage for a fixed context and SDK name; each get call constructs a new
 * storage object rather than reusing an earlier one.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class HeartBeatInfoProvider implements Provider {
    public final Context context;
    public final String sdkName;

    public HeartBeatInfoProvider(final Context context, final String sdkName) {
        this.context = context;
        this.sdkName = sdkName;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        String sdkName = this.sdkName;
        return new HeartBeatStorage(context, sdkName);
    }
}
