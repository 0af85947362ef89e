package app.util;

/**
 * Attaches a suppressed exception to its cause; the platform versions override it. Without
 * platform support (before Android 4.4) nothing is attached.
 */
public class ThrowableHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
    }
}
