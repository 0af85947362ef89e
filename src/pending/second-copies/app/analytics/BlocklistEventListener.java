/*
 * Forwards Measurement events whose names are outside AllowedEventNames.NAMES to the holder's sink
 * as message type 3, carrying the name, timestamp and original params bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * 事件监听器
 */
public final class BlocklistEventListener implements AppMeasurementSdk.OnEventListener {
    public final ConnectorHolder holder;

    public BlocklistEventListener(ConnectorHolder connectorHolder) {
        this.holder = connectorHolder;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // 只转发有来源且不在事件名集合中的事件
        if (origin != null && !AllowedEventNames.NAMES.contains(name)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("name", name);
            bundle1.putLong("timestampInMillis", timestampInMillis);
            bundle1.putBundle("params", params);
            // Type 3 sets these apart from the type 2 messages AllowlistEventListener sends;
            // holder.sink must be set before events arrive.
            this.holder.sink.onMessageTriggered(3, bundle1);
        }
    }
}
