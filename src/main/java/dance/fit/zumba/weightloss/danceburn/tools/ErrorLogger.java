package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * Reports an error or a message to the crash reporter (see ExceptionReporter) under the names the
 * screens use.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        ExceptionReporter.reportException(throwable);
    }

    public static void log(String message) {
        ExceptionReporter.reportMessage(message);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void report(Throwable throwable) {
        log(throwable);
    }
}
