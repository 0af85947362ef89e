/*
 * Mutable holder for the sink that BlocklistEventListener sends its messages to.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.zza;

import app.listener.AnalyticsEventSink;

/**
 * 持有分析事件接收者
 */
public final class ConnectorHolder implements zza {
    public AnalyticsEventSink sink;
}
