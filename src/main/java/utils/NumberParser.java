/*
 * Each parser trims the text and returns defaultValue on any exception, which covers null (trim
 * throws), empty and malformed text; the other names forward to these three.
 */
package utils;

/**
 * Number parsing that gives a fallback instead of throwing. util.NumberParser, p3.NumberParser and
 * the NumberUtils names hand on to this class.
 */
public class NumberParser {
    public static double parseDouble(String value, double defaultValue) {
        try {
            // Double.parseDouble accepts forms such as "1e3" or "NaN", so those give numbers, not
            // the default.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDoubleOrDefault(String value, double defaultValue) {
        return parseDouble(value, defaultValue);
    }

    public static float parseFloat(String value, float defaultValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The default comes first here; parseInt(String, int) and parseIntOrDefault forward to it.
     * Text such as "2.5" or beyond int range gives the default.
     */
    public static int parseInt(int defaultValue, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseInt(String value, int defaultValue) {
        return parseInt(defaultValue, value);
    }

    public static int parseIntOrDefault(int defaultValue, String value) {
        return parseInt(defaultValue, value);
    }
}
