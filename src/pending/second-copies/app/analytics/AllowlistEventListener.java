/*
 * Forwards Measurement events whose names are in the subscription's allowedEvents set to its
 * eventSink as message type 2, with the event name stored under "events".
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzii;
import com.google.common.collect.ImmutableSet;

/**
 * 事件监听器
 */
public final class AllowlistEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventSubscription eventSubscription;

    public AllowlistEventListener(EventSubscription eventSubscription) {
        this.eventSubscription = eventSubscription;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long l) {
        EventSubscription eventSubscription = this.eventSubscription;

        // 只接收名字在事件白名单列表中的事件
        if (!eventSubscription.allowedEvents.contains(name)) {
            return;
        }
        // 将分析事件名字通知给app层
        Bundle bundle1 = new Bundle();
        ImmutableSet<String> allowedSet = AllowedEventNames.NAMES;
        // The value from zzii.zza replaces the name unless it is null, in which case the raw name
        // is sent.
        String eventName = zzii.zza(name);
        bundle1.putString("events", eventName != null ? eventName : name);
        // eventSink is read when each event arrives, so it must be set before events come in.
        eventSubscription.eventSink.onMessageTriggered(2, bundle1);
    }
}
