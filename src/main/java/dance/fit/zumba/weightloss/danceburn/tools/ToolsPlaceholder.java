/*
 * Empty final class with no members, holding no state and doing nothing.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

public final class ToolsPlaceholder {
}
