/*
 * Keeps the logging setup in static fields and builds it lazily. Each log call first runs
 * checkInitialized, which calls init when the flag or either part is missing. Messages then go
 * dispatcher, printer, android.util.Log, filtered by config.logLevel. tag() gives a separate
 * dispatcher with its own tag on the same printer.
 */
package logging;

import android.util.Log;

import com.android.billingclient.api.Purchase;

/**
 * The app's global logger. The application sets it up once (config, printer, dispatcher); before
 * that it logs with the default settings. AppLogger, LogManager, LogHelper, LogUtils and log.Logger
 * hand on to it.
 */
public class Logger {
    public static boolean initialized;
    /**
     * Assigning a new config after init leaves existing printers on the old object, though tag()
     * reads the new level and formatter.
     */
    public static LoggerConfig config = new LoggerConfig.Builder().build();
    public static LogPrinter printer;
    public static LogDispatcher dispatcher;
    public static LogPrinter instance;

    public static void init() {
        // Each part is created only when missing, so one assigned beforehand is kept.
        if (printer == null) printer = new LogPrinter(config);
        if (dispatcher == null) {
            dispatcher = new LogDispatcher();
            dispatcher.config = config;
            dispatcher.printer = printer;
        }
        if (instance == null) instance = dispatcher;
        initialized = true;
    }

    public static void checkInitialized() {
        if (!initialized || printer == null || dispatcher == null) init();
    }

    public static void ensureInstance() {
        checkInitialized();
        if (instance == null) instance = dispatcher;
    }

    public static void ensureInitialized() {
        ensureInstance();
    }

    /** A printer that writes under the given tag, with the global level and output. */
    public static LogPrinter tag(String tag) {
        checkInitialized();
        LoggerConfig.Builder builder = new LoggerConfig.Builder();
        builder.tag = tag;
        // Only the tag differs: with a global level of 4 this printer drops its debug lines too.
        builder.logLevel = config.logLevel;
        builder.jsonFormatter = config.jsonFormatter;
        LogDispatcher tagged = new LogDispatcher();
        tagged.config = builder.build();
        tagged.printer = printer;
        return tagged;
    }

    public static void log(String msg) {
        checkInitialized();
        dispatcher.print(Log.DEBUG, msg);
    }

    public static void log(Object value) {
        log(String.valueOf(value));
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void info(String msg) {
        checkInitialized();
        dispatcher.print(Log.INFO, msg);
    }

    public static void print(String msg) {
        info(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logPurchase(Purchase purchase) {
        info("purchase: " + purchase.getProducts() + " token=" + purchase.getPurchaseToken() + " state=" + purchase.getPurchaseState());
    }

    public static void error(String msg, Throwable e) {
        checkInitialized();
        // LogPrinter.log joins msg and the throwable's stack trace with a space, under the global
        // tag.
        dispatcher.log(Log.ERROR, config.tag, new Object[]{msg, e});
    }
}
