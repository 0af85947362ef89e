/*
 * Holds the parts of one log request: client info, event list, source info and log source name,
 * along with a Builder that has the same four fields.
 */
package transport.batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {
    public static final int DEFAULT_PRIORITY = 0;
    public final ScheduledExecutorFactory clientInfo;
    public final List<TrackSelectionBundleCreator> events;
    public final AnalyticsRunnable sourceInfo;
    public final String logSource;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public LogRequest(ScheduledExecutorFactory scheduledExecutorFactory, List<TrackSelectionBundleCreator> list, AnalyticsRunnable analyticsRunnable, String logSource) {
        this.clientInfo = scheduledExecutorFactory;
        // The list is stored by reference, so later changes made by the caller show through
        // events.
        this.events = list;
        this.sourceInfo = analyticsRunnable;
        this.logSource = logSource;
    }

    public static final class Builder {
        public AnalyticsRunnable sourceInfo;
        public ScheduledExecutorFactory clientInfo;
        public ArrayList events;
        public String logSource;
    }
}
