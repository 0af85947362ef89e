package app.analytics;

import com.google.firebase.analytics.connector.internal.zza;

import java.util.HashSet;

import app.listener.AnalyticsEventSink;

/**
 * 订阅某个事件
 */
public final class EventSubscription implements zza {
    /** 事件白名单 */
    public HashSet allowedEvents;
    /** 事件接收者 */
    public AnalyticsEventSink eventSink;
}
