/*
 * Immutable pair of long values marking the start and end of a window.
 */
package transport.batch;

public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
