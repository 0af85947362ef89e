package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * Reports an error to the crash reporter (see ExceptionReporter).
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        ExceptionReporter.reportException(throwable);
    }
}
