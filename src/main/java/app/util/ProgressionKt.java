/*
 * Returns the last value a progression from start reaches without passing end. For example, step 3
 * from start 0 to end 10 gives 9. A zero step throws, and an empty range returns end unchanged.
 */
package app.util;

import kotlin.PublishedApi;

public final class ProgressionKt {
    @PublishedApi
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is shifted up
                // by step to land in 0..step-1.
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (start > end) {
            int negStep = -step;
            int startRem = start % negStep;
            int startMod = startRem < 0 ? startRem + negStep : startRem;
            int endRem = end % negStep;
            int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
            end += diff < 0 ? diff + negStep : diff;
        }
        return end;
    }
}
