package analytics;

/** The app's event tracking under this name; analytics.EventTracker sends the events. */
public class AnalyticsHelper extends EventTracker {
    /** Here an event is an A/B test group: (test id, group). */
    public static void trackEvent(Object... args) {
        trackGroup(args);
    }
}
