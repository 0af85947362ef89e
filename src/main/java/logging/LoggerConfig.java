/*
 * Carries the logger's settings from a mutable builder into a config whose fields are final:
 * callers assign the builder's public fields and then call build(), which copies each one into a
 * new LoggerConfig.
 */
package logging;

import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter;
import com.elvishew.xlog.formatter.message.json.JsonFormatter;

/** The logger's settings: the tag and the lowest level that prints (Integer.MAX_VALUE: none). */
public final class LoggerConfig {
    public final String tag;
    public final int logLevel;
    public final JsonFormatter jsonFormatter;

    LoggerConfig(Builder builder) {
        this.tag = builder.tag;
        this.logLevel = builder.logLevel;
        this.jsonFormatter = builder.jsonFormatter;
    }

    public static final class Builder {
        public String tag = "X-LOG";
        /**
         * Integer.MIN_VALUE is at or below every level, so by default every level prints.
         */
        public int logLevel = Integer.MIN_VALUE;
        public JsonFormatter jsonFormatter = new DefaultJsonFormatter();

        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }
}
