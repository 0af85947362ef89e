package tracking;

/** The app's event tracking under this name; analytics.EventTracker sends the events. */
public class TrackingHelper extends analytics.EventTracker {
}
