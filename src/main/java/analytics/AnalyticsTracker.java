package analytics;

/** The app's event tracking under this name; analytics.EventTracker sends the events. */
public class AnalyticsTracker extends analytics.EventTracker {
}
