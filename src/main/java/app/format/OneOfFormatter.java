/*
 * Gives a fresh joiner that renders items as "(one of: a, b)".
 */
package app.format;

import java.util.StringJoiner;

public final class OneOfFormatter {
    public static StringJoiner newOneOfJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }
}
