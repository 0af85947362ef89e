/*
 * A clock whose b method reports wall-clock time in milliseconds since the epoch.
 */
package logging.time;

import com.elvishew.xlog.formatter.message.json.JsonFormatter;
import com.google.android.datatransport.runtime.time.Clock;

public class JsonClock implements JsonFormatter, Clock {
    @Override
    public long b() {
        return System.currentTimeMillis();
    }
}
