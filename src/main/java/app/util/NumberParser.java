/*
 * Parsers that return the caller's fallback instead of throwing, printing the stack trace on
 * failure.
 */
package app.util;

import java.util.regex.Pattern;

public class NumberParser {
    public static final int defaultValue = 0;

    static {
        Pattern.compile("[0-9]*");
    }

    /**
     * The fallback comes first here but last in the other two methods; parseIntOr(5, "12a") and
     * parseIntOr(5, null) both return 5.
     */
    public static int parseIntOr(int i, String obj) {
        try {
            return Integer.parseInt(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }

    public static float parseFloatOr(String obj, float f) {
        try {
            return Float.parseFloat(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return f;
        }
    }

    public static double parseDoubleOr(String obj, double d) {
        try {
            return Double.parseDouble(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return d;
        }
    }

}
