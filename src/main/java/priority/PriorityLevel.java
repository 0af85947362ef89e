/*
 * Defines five fixed priority levels, each with a numeric value and two flags, and lists them in
 * VALUES in order of value from 0 to 4.
 */
package priority;

public final class PriorityLevel {
  public static final PriorityLevel DEFAULT;
  public static final PriorityLevel HIGH;
  public static final PriorityLevel HIGHEST;
  public static final PriorityLevel[] VALUES;
  public static final PriorityLevel VERY_LOW;

  public final boolean isEnabled;
  public final boolean isUrgent;
  public final int value;

  static {
    DEFAULT = new PriorityLevel(0, true, false);
    VERY_LOW = new PriorityLevel(2, false, false);
    HIGH = new PriorityLevel(3, true, false);
    HIGHEST = new PriorityLevel(4, true, false);
    // The level with value 1 exists only inside VALUES and is the only one with isUrgent set;
    // VERY_LOW is the only level with isEnabled false.
    VALUES = new PriorityLevel[]{ DEFAULT, new PriorityLevel(1, true, true), VERY_LOW, HIGH, HIGHEST };
  }

  /**
   * Stores the three arguments, in order, as value, isEnabled and isUrgent.
   */
  public PriorityLevel(final int urlTask, final boolean alphabetComponentFinder, final boolean alphabetsByCode) {
    this.value = urlTask;
    this.isEnabled = alphabetComponentFinder;
    this.isUrgent = alphabetsByCode;
  }
}
