package log.thread;

import com.elvishew.xlog.formatter.thread.ThreadFormatter;

/**
 * A {@link ThreadFormatter} which returns the name of the thread, prefixed with "Thread: ".
 */
public final class ThreadNameFormatter implements ThreadFormatter {

    @Override
    public String format(Thread thread) {
        // For example, the main thread yields "Thread: main".
        return "Thread: " + thread.getName();
    }
}
