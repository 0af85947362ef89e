/*
 * Builds the text for an empty random range, so from 5 until 5 gives "Random range is empty: [5,
 * 5)."
 */
package random.delegate;

import org.jetbrains.annotations.NotNull;

public final class RandomMessages {
   @NotNull
   public static final String emptyRangeMessage(@NotNull Number from, @NotNull Number until) {
      return "Random range is empty: [" + from + ',' + ' ' + until + ").";
   }
}
