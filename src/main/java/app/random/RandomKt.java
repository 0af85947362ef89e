/*
 * Builds the message for an empty random range; for example, from 5 until 5 gives "Random range is
 * empty: [5, 5)."
 */
package app.random;

import org.jetbrains.annotations.NotNull;

public final class RandomKt {
    @NotNull
    public static final java.lang.String emptyRangeMessage(@NotNull java.lang.Number from, @NotNull java.lang.Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
