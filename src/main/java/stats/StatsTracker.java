package stats;

/** The quick start's event tracking under this name; analytics.EventTracker sends the events. */
public class StatsTracker extends analytics.EventTracker {
    /** How many sessions the quick start picked. */
    public static void recordSessionCount(int count) {
        event("quick_start_session_count", count);
    }
}
