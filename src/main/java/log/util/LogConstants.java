/*
 * Holds the platform line separator from the line.separator system property.
 */
package log.util;

public final class LogConstants {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
