package analytics;

/** The app's event tracking under this name; analytics.EventTracker sends the events. */
public class AnalyticsLogger extends analytics.EventTracker {
}
