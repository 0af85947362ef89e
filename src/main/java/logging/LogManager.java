package logging;

/** The global logger (see Logger) under the name the JSON logging uses. */
public class LogManager extends Logger {
    public static LogPrinter logger;

    public static void assertInitialization() {
        ensureInstance();
        logger = instance;
    }
}
