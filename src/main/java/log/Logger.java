package log;

import org.json.JSONObject;

/** The global logger (logging.Logger) with a helper for event properties. */
public class Logger extends logging.Logger {
    public static void logObject(JSONObject object) {
        log(String.valueOf(object));
    }
}
