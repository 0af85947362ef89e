package logging;

import android.util.Log;

import com.elvishew.xlog.printer.Printer;

/**
 * Writes log lines at or above the configured level to android.util.Log. Levels are Log's
 * (3 debug, 4 info, 5 warn, 6 error).
 */
public class LogPrinter implements Printer {
    public LoggerConfig config;

    public LogPrinter() {
        this(new LoggerConfig.Builder().build());
    }

    public LogPrinter(LoggerConfig config) {
        this.config = config;
    }

    @Override
    public void println(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }

    public void println(int level, String msg) {
        println(level, config.tag, msg);
    }

    public void print(int level, String msg) {
        if (level >= config.logLevel) println(level, msg);
    }

    /** One line under the given tag: the arguments joined by spaces, a throwable with its trace. */
    public void log(int level, String tag, Object[] args) {
        if (level < config.logLevel) return;
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
        }
        println(level, tag, sb.toString());
    }

    public void log(String msg) {
        print(Log.DEBUG, msg);
    }

    public void print(String msg) {
        print(Log.INFO, msg);
    }
}
